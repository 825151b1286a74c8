/*
 * Fills the injected fields of ShopBalanceWithdrawalsActivity from two providers. The providers
 * are kept by the constructor or the static create factory. injectMembers takes one instance from
 * each and sets the dialog through the BaseActivity injector and the presenter through the
 * PresenterActivity injector.
 */
package com.rensafen.bidder.modules.bidder.activity.shop;

import com.rensafen.bidder.base.activity.BaseActivity_MembersInjector;
import com.rensafen.bidder.base.activity.PresenterActivity_MembersInjector;
import com.rensafen.bidder.presenter.bidder.shop.ShopBalanceWithdrawalsPresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopBalanceWithdrawalsActivity_MembersInjector
    implements MembersInjector<ShopBalanceWithdrawalsActivity> {
  private final Provider<ACAlertDialog> mDialogProvider;

  private final Provider<ShopBalanceWithdrawalsPresenter> mPresenterProvider;

  public ShopBalanceWithdrawalsActivity_MembersInjector(
      Provider<ACAlertDialog> mDialogProvider,
      Provider<ShopBalanceWithdrawalsPresenter> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShopBalanceWithdrawalsActivity> create(
      Provider<ACAlertDialog> mDialogProvider,
      Provider<ShopBalanceWithdrawalsPresenter> mPresenterProvider) {
    return new ShopBalanceWithdrawalsActivity_MembersInjector(mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ShopBalanceWithdrawalsActivity instance) {
    // Each injection calls get() on its provider; whether that yields a shared or fresh instance
    // depends on how the provider was bound.
    BaseActivity_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
