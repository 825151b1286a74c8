/*
 * Supplies a SettingsActivity with its two dependencies. The constructor captures the two
 * providers, and each injectMembers call takes a fresh value from each one and passes it to the
 * base-class injectors: the alert dialog first, then the presenter.
 */
package com.rensafen.bidder.modules.bidder.activity.settings;

import com.rensafen.bidder.base.activity.BaseActivity_MembersInjector;
import com.rensafen.bidder.base.activity.PresenterActivity_MembersInjector;
import com.rensafen.bidder.presenter.bidder.settings.SettingsPresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<ACAlertDialog> mDialogProvider;

  private final Provider<SettingsPresenter> mPresenterProvider;

  public SettingsActivity_MembersInjector(Provider<ACAlertDialog> mDialogProvider,
      Provider<SettingsPresenter> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<ACAlertDialog> mDialogProvider, Provider<SettingsPresenter> mPresenterProvider) {
    return new SettingsActivity_MembersInjector(mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // The dialog goes through the base activity's injector and the presenter through the presenter
    // activity's injector, because both fields are declared on those superclasses.
    BaseActivity_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
