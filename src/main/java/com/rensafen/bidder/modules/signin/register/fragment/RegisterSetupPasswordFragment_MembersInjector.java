/*
 * Dagger MembersInjector for RegisterSetupPasswordFragment. It keeps one provider for the alert
 * dialog and one for RegisterSetupPasswordPresenter. Each injectMembers call takes one value from
 * each provider and sets the dialog and the presenter through the two base-class helpers.
 * handleIgnoreSetupPassword relies on that dialog, and initView relies on the presenter.
 */
package com.rensafen.bidder.modules.signin.register.fragment;

import com.rensafen.bidder.base.fragment.BaseFragment_MembersInjector;
import com.rensafen.bidder.base.fragment.PresenterFragment_MembersInjector;
import com.rensafen.bidder.presenter.register.RegisterSetupPasswordPresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterSetupPasswordFragment_MembersInjector implements MembersInjector<RegisterSetupPasswordFragment> {
  private final Provider<ACAlertDialog> mDialogProvider;

  private final Provider<RegisterSetupPasswordPresenter> mPresenterProvider;

  public RegisterSetupPasswordFragment_MembersInjector(Provider<ACAlertDialog> mDialogProvider,
      Provider<RegisterSetupPasswordPresenter> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterSetupPasswordFragment> create(
      Provider<ACAlertDialog> mDialogProvider,
      Provider<RegisterSetupPasswordPresenter> mPresenterProvider) {
    return new RegisterSetupPasswordFragment_MembersInjector(mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterSetupPasswordFragment instance) {
    // The dialog is set before the presenter, each through the helper named after its base class.
    BaseFragment_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    PresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
