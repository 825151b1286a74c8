/*
 * Supplies a SettingsChangeBindingMobileActivity with an alert dialog and a presenter. The
 * constructor and the static create method both capture the two providers. Each injectMembers call
 * takes a fresh value from each provider and passes it to the base-class injectors: dialog first,
 * then presenter.
 */
package com.rensafen.bidder.modules.bidder.activity.settings;

import com.rensafen.bidder.base.activity.BaseActivity_MembersInjector;
import com.rensafen.bidder.base.activity.PresenterActivity_MembersInjector;
import com.rensafen.bidder.presenter.bidder.settings.SettingsChangeBindingMobilePresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsChangeBindingMobileActivity_MembersInjector implements MembersInjector<SettingsChangeBindingMobileActivity> {
  private final Provider<ACAlertDialog> mDialogProvider;

  private final Provider<SettingsChangeBindingMobilePresenter> mPresenterProvider;

  public SettingsChangeBindingMobileActivity_MembersInjector(Provider<ACAlertDialog> mDialogProvider,
      Provider<SettingsChangeBindingMobilePresenter> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingsChangeBindingMobileActivity> create(
      Provider<ACAlertDialog> mDialogProvider,
      Provider<SettingsChangeBindingMobilePresenter> mPresenterProvider) {
    return new SettingsChangeBindingMobileActivity_MembersInjector(mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingsChangeBindingMobileActivity instance) {
    // Both values go into fields declared on the base activity classes, which is why the base
    // injectors set them rather than this class.
    BaseActivity_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
