/*
 * Dagger members injector for ShopDayIncomeActivity that supplies its alert dialog and its
 * ShopDayIncomePresenter. create is a static wrapper around the constructor. injectMembers pulls
 * one value from each provider per call and sets the dialog before the presenter.
 */
package com.rensafen.bidder.modules.bidder.activity.shop;

import com.rensafen.bidder.base.activity.BaseActivity_MembersInjector;
import com.rensafen.bidder.base.activity.PresenterActivity_MembersInjector;
import com.rensafen.bidder.presenter.bidder.shop.ShopDayIncomePresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopDayIncomeActivity_MembersInjector implements MembersInjector<ShopDayIncomeActivity> {
  private final Provider<ACAlertDialog> mDialogProvider;

  private final Provider<ShopDayIncomePresenter> mPresenterProvider;

  public ShopDayIncomeActivity_MembersInjector(Provider<ACAlertDialog> mDialogProvider,
      Provider<ShopDayIncomePresenter> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShopDayIncomeActivity> create(
      Provider<ACAlertDialog> mDialogProvider,
      Provider<ShopDayIncomePresenter> mPresenterProvider) {
    return new ShopDayIncomeActivity_MembersInjector(mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ShopDayIncomeActivity instance) {
    // Both values are set through the injector helpers of the base classes named here.
    BaseActivity_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
