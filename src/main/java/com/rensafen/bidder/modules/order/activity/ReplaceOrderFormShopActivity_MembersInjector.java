/*
 * Injects ReplaceOrderFormShopActivity with the alert dialog and the presenter that its base
 * activities declare, under Dagger's MembersInjector contract. The constructor and the static
 * create factory both just store the two providers. injectMembers then calls get on each provider
 * per call and hands the values to the BaseActivity and PresenterActivity helpers in that order,
 * dialog first, so the presenter is set last.
 */
package com.rensafen.bidder.modules.order.activity;

import com.rensafen.bidder.base.activity.BaseActivity_MembersInjector;
import com.rensafen.bidder.base.activity.PresenterActivity_MembersInjector;
import com.rensafen.bidder.presenter.order.ReplaceOrderFormShopPresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReplaceOrderFormShopActivity_MembersInjector implements MembersInjector<ReplaceOrderFormShopActivity> {
  private final Provider<ACAlertDialog> mDialogProvider;

  private final Provider<ReplaceOrderFormShopPresenter> mPresenterProvider;

  public ReplaceOrderFormShopActivity_MembersInjector(Provider<ACAlertDialog> mDialogProvider,
      Provider<ReplaceOrderFormShopPresenter> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReplaceOrderFormShopActivity> create(
      Provider<ACAlertDialog> mDialogProvider,
      Provider<ReplaceOrderFormShopPresenter> mPresenterProvider) {
    return new ReplaceOrderFormShopActivity_MembersInjector(mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ReplaceOrderFormShopActivity instance) {
    BaseActivity_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
