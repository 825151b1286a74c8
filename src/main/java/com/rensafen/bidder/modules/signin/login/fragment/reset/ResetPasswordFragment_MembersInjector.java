/*
 * Dagger members injector that fills a ResetPasswordFragment's dialog and presenter fields from
 * two providers, delegating the field writes to the base-fragment injectors.
 */
package com.rensafen.bidder.modules.signin.login.fragment.reset;

import com.rensafen.bidder.base.fragment.BaseFragment_MembersInjector;
import com.rensafen.bidder.base.fragment.PresenterFragment_MembersInjector;
import com.rensafen.bidder.presenter.login.reset.ResetPasswordPresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordFragment_MembersInjector implements MembersInjector<ResetPasswordFragment> {
  private final Provider<ACAlertDialog> mDialogProvider;

  private final Provider<ResetPasswordPresenter> mPresenterProvider;

  public ResetPasswordFragment_MembersInjector(
      Provider<ACAlertDialog> mDialogProvider, Provider<ResetPasswordPresenter> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ResetPasswordFragment> create(
      Provider<ACAlertDialog> mDialogProvider, Provider<ResetPasswordPresenter> mPresenterProvider) {
    return new ResetPasswordFragment_MembersInjector(mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ResetPasswordFragment instance) {
    // The dialog is written first and the presenter second. Whether get() returns a new object or
    // a shared one depends on the scope of each provider.
    BaseFragment_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    PresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
