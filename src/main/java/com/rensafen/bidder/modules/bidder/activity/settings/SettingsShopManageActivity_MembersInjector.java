/*
 * Dagger members injector for SettingsShopManageActivity. It keeps one provider for the alert
 * dialog and one for the presenter. On each injectMembers call it asks both providers for a value
 * and passes the values to the injectors of the base activity classes, which assign the inherited
 * fields.
 */
package com.rensafen.bidder.modules.bidder.activity.settings;

import com.rensafen.bidder.base.activity.BaseActivity_MembersInjector;
import com.rensafen.bidder.base.activity.PresenterActivity_MembersInjector;
import com.rensafen.bidder.presenter.bidder.settings.SettingsShopManagePresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsShopManageActivity_MembersInjector
        implements MembersInjector<SettingsShopManageActivity> {
    /**
     * Provider for the dialog field declared in the base activity; get is called once per
     * injection.
     */
    private final Provider<ACAlertDialog> mDialogProvider;

    private final Provider<SettingsShopManagePresenter> mPresenterProvider;

    public SettingsShopManageActivity_MembersInjector(
            Provider<ACAlertDialog> mDialogProvider,
            Provider<SettingsShopManagePresenter> mPresenterProvider) {
        this.mDialogProvider = mDialogProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<SettingsShopManageActivity> create(
            Provider<ACAlertDialog> mDialogProvider,
            Provider<SettingsShopManagePresenter> mPresenterProvider) {
        return new SettingsShopManageActivity_MembersInjector(
                mDialogProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(SettingsShopManageActivity instance) {
        // Both fields live in superclasses, so their own static inject methods assign them instead
        // of this class.
        BaseActivity_MembersInjector.injectMDialog(instance, mDialogProvider.get());
        PresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
