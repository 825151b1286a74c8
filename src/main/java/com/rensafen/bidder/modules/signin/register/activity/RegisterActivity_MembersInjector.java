/*
 * Dagger MembersInjector for RegisterActivity. It holds a provider of ACAlertDialog, and on each
 * injectMembers call it takes one value from that provider and passes it to
 * BaseActivity_MembersInjector.injectMDialog together with the activity.
 */
package com.rensafen.bidder.modules.signin.register.activity;

import com.rensafen.bidder.base.activity.BaseActivity_MembersInjector;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<ACAlertDialog> mDialogProvider;

  public RegisterActivity_MembersInjector(Provider<ACAlertDialog> mDialogProvider) {
    this.mDialogProvider = mDialogProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<ACAlertDialog> mDialogProvider) {
    return new RegisterActivity_MembersInjector(mDialogProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    BaseActivity_MembersInjector.injectMDialog(instance, mDialogProvider.get());
  }
}
