/*
 * Implements the dependency-injection member injector for SettingsShopEditActivity. It holds a
 * provider for the alert dialog and one for the shop-edit presenter. On each injectMembers call it
 * gets a fresh value from each provider and hands it to the injector of the base activity class
 * that declares the field. The dialog is set first, then the presenter.
 */
package com.rensafen.bidder.modules.bidder.activity.settings;

import com.rensafen.bidder.base.activity.BaseActivity_MembersInjector;
import com.rensafen.bidder.base.activity.PresenterActivity_MembersInjector;
import com.rensafen.bidder.presenter.bidder.settings.SettingsShopEditPresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsShopEditActivity_MembersInjector
        implements MembersInjector<SettingsShopEditActivity> {
    private final Provider<ACAlertDialog> mDialogProvider;
    private final Provider<SettingsShopEditPresenter> mPresenterProvider;

    public SettingsShopEditActivity_MembersInjector(
            Provider<ACAlertDialog> mDialogProvider,
            Provider<SettingsShopEditPresenter> mPresenterProvider) {
        this.mDialogProvider = mDialogProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SettingsShopEditActivity> create(
            Provider<ACAlertDialog> mDialogProvider,
            Provider<SettingsShopEditPresenter> mPresenterProvider) {
        return new SettingsShopEditActivity_MembersInjector(mDialogProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(SettingsShopEditActivity instance) {
        BaseActivity_MembersInjector.injectMDialog(instance, mDialogProvider.get());
        PresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
