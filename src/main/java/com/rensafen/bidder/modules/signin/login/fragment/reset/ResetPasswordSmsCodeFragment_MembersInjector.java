/*
 * Dagger members injector for ResetPasswordSmsCodeFragment, built from a dialog provider and a
 * presenter provider. Calling create or the constructor gives the same result.
 */
package com.rensafen.bidder.modules.signin.login.fragment.reset;

import com.rensafen.bidder.base.fragment.BaseFragment_MembersInjector;
import com.rensafen.bidder.base.fragment.PresenterFragment_MembersInjector;
import com.rensafen.bidder.presenter.login.reset.ResetPasswordSmsCodePresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordSmsCodeFragment_MembersInjector
    implements MembersInjector<ResetPasswordSmsCodeFragment> {
  private final Provider<ACAlertDialog> mDialogProvider;

  private final Provider<ResetPasswordSmsCodePresenter> mPresenterProvider;

  public ResetPasswordSmsCodeFragment_MembersInjector(
      Provider<ACAlertDialog> mDialogProvider,
      Provider<ResetPasswordSmsCodePresenter> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ResetPasswordSmsCodeFragment> create(
      Provider<ACAlertDialog> mDialogProvider,
      Provider<ResetPasswordSmsCodePresenter> mPresenterProvider) {
    return new ResetPasswordSmsCodeFragment_MembersInjector(mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ResetPasswordSmsCodeFragment instance) {
    // The presenter written here is the one that initView's click listeners call. Injection has to
    // happen before those listeners fire.
    BaseFragment_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    PresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
