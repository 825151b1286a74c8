/*
 * Fills the two injectable fields of a SettingsSetupLoginPasswordActivity from Dagger providers,
 * handing each write to the field helpers of its base activity classes.
 */
package com.rensafen.bidder.modules.bidder.activity.settings;

import com.rensafen.bidder.base.activity.BaseActivity_MembersInjector;
import com.rensafen.bidder.base.activity.PresenterActivity_MembersInjector;
import com.rensafen.bidder.presenter.bidder.settings.SettingsSetupLoginPasswordPresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsSetupLoginPasswordActivity_MembersInjector implements MembersInjector<SettingsSetupLoginPasswordActivity> {
  private final Provider<ACAlertDialog> mDialogProvider;

  private final Provider<SettingsSetupLoginPasswordPresenter> mPresenterProvider;

  public SettingsSetupLoginPasswordActivity_MembersInjector(
      Provider<ACAlertDialog> mDialogProvider, Provider<SettingsSetupLoginPasswordPresenter> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Only stores the providers, so no dependency is resolved until injectMembers runs.
   */
  public static MembersInjector<SettingsSetupLoginPasswordActivity> create(
      Provider<ACAlertDialog> mDialogProvider, Provider<SettingsSetupLoginPasswordPresenter> mPresenterProvider) {
    return new SettingsSetupLoginPasswordActivity_MembersInjector(mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingsSetupLoginPasswordActivity instance) {
    // Each provider's get() is called once per injected activity, the dialog first and then the
    // presenter, so every injection takes whatever instance the provider's binding supplies at
    // that moment.
    BaseActivity_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
