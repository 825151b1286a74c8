/*
 * Dagger MembersInjector for RegisterMobileFragment. It keeps one provider for the alert dialog
 * and one for RegisterMobilePresenter. On each injectMembers call it takes one value from each
 * provider, then sets the dialog through BaseFragment_MembersInjector and the presenter through
 * PresenterFragment_MembersInjector, in that order.
 */
package com.rensafen.bidder.modules.signin.register.fragment;

import com.rensafen.bidder.base.fragment.BaseFragment_MembersInjector;
import com.rensafen.bidder.base.fragment.PresenterFragment_MembersInjector;
import com.rensafen.bidder.presenter.register.RegisterMobilePresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterMobileFragment_MembersInjector implements MembersInjector<RegisterMobileFragment> {
  private final Provider<ACAlertDialog> mDialogProvider;

  private final Provider<RegisterMobilePresenter> mPresenterProvider;

  public RegisterMobileFragment_MembersInjector(Provider<ACAlertDialog> mDialogProvider,
      Provider<RegisterMobilePresenter> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor and takes the providers in the same
   * order.
   */
  public static MembersInjector<RegisterMobileFragment> create(
      Provider<ACAlertDialog> mDialogProvider,
      Provider<RegisterMobilePresenter> mPresenterProvider) {
    return new RegisterMobileFragment_MembersInjector(mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterMobileFragment instance) {
    BaseFragment_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    // Done after the dialog injection, through the helper that sets mPresenter on the fragment.
    PresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
