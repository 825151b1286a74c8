/*
 * Dagger members injector for BidShopPassLoginFragment that sets two inherited fields: the alert
 * dialog and the password-login presenter. On each injectMembers call it asks both providers for
 * values. It then hands each value to the injector of the base class that declares the field,
 * dialog first, then presenter.
 */
package com.rensafen.bidder.modules.signin.login.fragment;

import com.rensafen.bidder.base.fragment.BaseFragment_MembersInjector;
import com.rensafen.bidder.base.fragment.PresenterFragment_MembersInjector;
import com.rensafen.bidder.presenter.login.BidShopPassLoginPresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BidShopPassLoginFragment_MembersInjector
    implements MembersInjector<BidShopPassLoginFragment> {
  private final Provider<ACAlertDialog> mDialogProvider;

  private final Provider<BidShopPassLoginPresenter> mPresenterProvider;

  public BidShopPassLoginFragment_MembersInjector(
      Provider<ACAlertDialog> mDialogProvider,
      Provider<BidShopPassLoginPresenter> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BidShopPassLoginFragment> create(
      Provider<ACAlertDialog> mDialogProvider,
      Provider<BidShopPassLoginPresenter> mPresenterProvider) {
    return new BidShopPassLoginFragment_MembersInjector(mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(BidShopPassLoginFragment instance) {
    // The dialog goes through BaseFragment's injector and the presenter through
    // PresenterFragment's injector, because each field is declared on that class.
    BaseFragment_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    PresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
