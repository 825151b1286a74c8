/*
 * Dagger members injector for SettingsShopPhotoEditActivity. It stores a provider for the alert
 * dialog and one for the presenter. Each injectMembers call takes a value from both providers and
 * hands them to the base activity injectors, which set the inherited dialog and presenter fields.
 */
package com.rensafen.bidder.modules.bidder.activity.settings;

import com.rensafen.bidder.base.activity.BaseActivity_MembersInjector;
import com.rensafen.bidder.base.activity.PresenterActivity_MembersInjector;
import com.rensafen.bidder.presenter.bidder.settings.SettingsShopPhotoEditPresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsShopPhotoEditActivity_MembersInjector
        implements MembersInjector<SettingsShopPhotoEditActivity> {
    /**
     * Provider for the dialog field inherited from the base activity; get runs once per injection.
     */
    private final Provider<ACAlertDialog> mDialogProvider;

    private final Provider<SettingsShopPhotoEditPresenter> mPresenterProvider;

    public SettingsShopPhotoEditActivity_MembersInjector(
            Provider<ACAlertDialog> mDialogProvider,
            Provider<SettingsShopPhotoEditPresenter> mPresenterProvider) {
        this.mDialogProvider = mDialogProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory with the same effect as calling the constructor.
     */
    public static MembersInjector<SettingsShopPhotoEditActivity> create(
            Provider<ACAlertDialog> mDialogProvider,
            Provider<SettingsShopPhotoEditPresenter> mPresenterProvider) {
        return new SettingsShopPhotoEditActivity_MembersInjector(
                mDialogProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(SettingsShopPhotoEditActivity instance) {
        // The dialog and presenter fields are declared in superclasses, so the superclasses'
        // static inject methods perform the assignment.
        BaseActivity_MembersInjector.injectMDialog(instance, mDialogProvider.get());
        PresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
