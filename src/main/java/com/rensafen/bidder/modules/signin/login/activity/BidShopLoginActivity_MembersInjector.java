/*
 * Dagger members injector for BidShopLoginActivity that sets only the dialog field the activity
 * inherits from BaseActivity. Each injectMembers call asks the dialog provider for a value and
 * hands it to BaseActivity's injector.
 */
package com.rensafen.bidder.modules.signin.login.activity;

import com.rensafen.bidder.base.activity.BaseActivity_MembersInjector;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BidShopLoginActivity_MembersInjector implements MembersInjector<BidShopLoginActivity> {
  private final Provider<ACAlertDialog> mDialogProvider;

  public BidShopLoginActivity_MembersInjector(Provider<ACAlertDialog> mDialogProvider) {
    this.mDialogProvider = mDialogProvider;
  }

  public static MembersInjector<BidShopLoginActivity> create(
      Provider<ACAlertDialog> mDialogProvider) {
    return new BidShopLoginActivity_MembersInjector(mDialogProvider);
  }

  @Override
  public void injectMembers(BidShopLoginActivity instance) {
    // Delegates to BaseActivity's injector because the mDialog field is declared there, not on the
    // login activity.
    BaseActivity_MembersInjector.injectMDialog(instance, mDialogProvider.get());
  }
}
