/*
 * Dagger members injector for the registration SMS fragment. It holds providers for the alert
 * dialog and the presenter, and on each injectMembers call takes a value from each and stores them
 * into the fragment's mDialog and mPresenter through the base-class injectors.
 */
package com.rensafen.bidder.modules.signin.register.fragment;

import com.rensafen.bidder.base.fragment.BaseFragment_MembersInjector;
import com.rensafen.bidder.base.fragment.PresenterFragment_MembersInjector;
import com.rensafen.bidder.presenter.register.RegisterSmsVerifyCodePresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterSmsVerifyCodeFragment_MembersInjector implements MembersInjector<RegisterSmsVerifyCodeFragment> {
  private final Provider<ACAlertDialog> mDialogProvider;

  private final Provider<RegisterSmsVerifyCodePresenter> mPresenterProvider;

  public RegisterSmsVerifyCodeFragment_MembersInjector(Provider<ACAlertDialog> mDialogProvider,
      Provider<RegisterSmsVerifyCodePresenter> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<RegisterSmsVerifyCodeFragment> create(
      Provider<ACAlertDialog> mDialogProvider,
      Provider<RegisterSmsVerifyCodePresenter> mPresenterProvider) {
    return new RegisterSmsVerifyCodeFragment_MembersInjector(mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterSmsVerifyCodeFragment instance) {
    // The dialog is injected before the presenter; each get() asks its provider again, so whether
    // instances are shared depends on the provider.
    BaseFragment_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    PresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
