/*
 * Dagger members injector for ResetPasswordMobileFragment. It takes one provider for the alert
 * dialog and one for the mobile-step presenter, and on each injectMembers call writes a value from
 * each into the fragment.
 */
package com.rensafen.bidder.modules.signin.login.fragment.reset;

import com.rensafen.bidder.base.fragment.BaseFragment_MembersInjector;
import com.rensafen.bidder.base.fragment.PresenterFragment_MembersInjector;
import com.rensafen.bidder.presenter.login.reset.ResetPasswordMobilePresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordMobileFragment_MembersInjector
    implements MembersInjector<ResetPasswordMobileFragment> {
  private final Provider<ACAlertDialog> mDialogProvider;

  private final Provider<ResetPasswordMobilePresenter> mPresenterProvider;

  public ResetPasswordMobileFragment_MembersInjector(
      Provider<ACAlertDialog> mDialogProvider,
      Provider<ResetPasswordMobilePresenter> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ResetPasswordMobileFragment> create(
      Provider<ACAlertDialog> mDialogProvider,
      Provider<ResetPasswordMobilePresenter> mPresenterProvider) {
    return new ResetPasswordMobileFragment_MembersInjector(mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ResetPasswordMobileFragment instance) {
    // The dialog goes in first and the presenter second, both through the shared base-fragment
    // injectors. The same field-writing code serves all three reset fragments.
    BaseFragment_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    PresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
