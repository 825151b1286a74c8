/*
 * Fills an activity's injectable fields under the dagger MembersInjector contract. It holds two
 * providers, and each injectMembers call takes one dialog and one presenter from them and hands
 * each to the injector of the base class that declares that field.
 */
package com.rensafen.bidder.modules.bidder.activity.shop;

import com.rensafen.bidder.base.activity.BaseActivity_MembersInjector;
import com.rensafen.bidder.base.activity.PresenterActivity_MembersInjector;
import com.rensafen.bidder.presenter.bidder.shop.ShopDayOrdersPresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopDayOrdersActivity_MembersInjector implements MembersInjector<ShopDayOrdersActivity> {
  private final Provider<ACAlertDialog> mDialogProvider;

  private final Provider<ShopDayOrdersPresenter> mPresenterProvider;

  public ShopDayOrdersActivity_MembersInjector(Provider<ACAlertDialog> mDialogProvider,
      Provider<ShopDayOrdersPresenter> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Same as the constructor. The providers are only kept here, so nothing is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<ShopDayOrdersActivity> create(
      Provider<ACAlertDialog> mDialogProvider,
      Provider<ShopDayOrdersPresenter> mPresenterProvider) {
    return new ShopDayOrdersActivity_MembersInjector(mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ShopDayOrdersActivity instance) {
    // get() runs on every injection, so the provider's binding decides whether the dialog and
    // presenter are shared between activities.
    BaseActivity_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
