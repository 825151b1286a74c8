/*
 * Implements the dependency-injection member injector that fills the injected fields of
 * SettingsShopAddressEditActivity. The activity component hands it two providers, one for the
 * alert dialog and one for the address-edit presenter. injectMembers then asks each provider for
 * an instance and passes it to the base-class injectors, so the fields declared on the parent
 * activity classes are set.
 */
package com.rensafen.bidder.modules.bidder.activity.settings;

import com.rensafen.bidder.base.activity.BaseActivity_MembersInjector;
import com.rensafen.bidder.base.activity.PresenterActivity_MembersInjector;
import com.rensafen.bidder.presenter.bidder.settings.SettingsShopAddressEditPresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsShopAddressEditActivity_MembersInjector
        implements MembersInjector<SettingsShopAddressEditActivity> {
    private final Provider<ACAlertDialog> mDialogProvider;
    private final Provider<SettingsShopAddressEditPresenter> mPresenterProvider;

    public SettingsShopAddressEditActivity_MembersInjector(
            Provider<ACAlertDialog> mDialogProvider,
            Provider<SettingsShopAddressEditPresenter> mPresenterProvider) {
        this.mDialogProvider = mDialogProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SettingsShopAddressEditActivity> create(
            Provider<ACAlertDialog> mDialogProvider,
            Provider<SettingsShopAddressEditPresenter> mPresenterProvider) {
        return new SettingsShopAddressEditActivity_MembersInjector(mDialogProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(SettingsShopAddressEditActivity instance) {
        // The dialog is set before the presenter, each through the injector of the class that
        // declares that field; both providers are queried on every call.
        BaseActivity_MembersInjector.injectMDialog(instance, mDialogProvider.get());
        PresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
