/*
 * Dagger members injector for the shop-info edit screen: it holds one provider for an
 * ACAlertDialog and one for the presenter. injectMembers fetches a value from each on every call.
 * It hands them to the base activities' injectors, dialog first, then presenter.
 */
package com.rensafen.bidder.modules.bidder.activity.settings;

import com.rensafen.bidder.base.activity.BaseActivity_MembersInjector;
import com.rensafen.bidder.base.activity.PresenterActivity_MembersInjector;
import com.rensafen.bidder.presenter.bidder.settings.SettingsShopInfoEditPresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsShopInfoEditActivity_MembersInjector implements MembersInjector<SettingsShopInfoEditActivity> {
  private final Provider<ACAlertDialog> mDialogProvider;

  private final Provider<SettingsShopInfoEditPresenter> mPresenterProvider;

  public SettingsShopInfoEditActivity_MembersInjector(Provider<ACAlertDialog> mDialogProvider,
      Provider<SettingsShopInfoEditPresenter> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingsShopInfoEditActivity> create(
      Provider<ACAlertDialog> mDialogProvider,
      Provider<SettingsShopInfoEditPresenter> mPresenterProvider) {
    return new SettingsShopInfoEditActivity_MembersInjector(mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingsShopInfoEditActivity instance) {
    // The dialog and presenter fields live in the base activity classes, so their injectors set
    // them.
    BaseActivity_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
