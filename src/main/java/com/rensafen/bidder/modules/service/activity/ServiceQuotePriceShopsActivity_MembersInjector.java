/*
 * Fills a ServiceQuotePriceShopsActivity with its dependencies: the alert dialog and its
 * ServiceQuotePriceShopsPresenter. The two providers are held from construction; each
 * injectMembers call takes a value from each and passes it to the base-class injectors for mDialog
 * and mPresenter. create is a static shortcut for the constructor.
 */
package com.rensafen.bidder.modules.service.activity;

import com.rensafen.bidder.base.activity.BaseActivity_MembersInjector;
import com.rensafen.bidder.base.activity.PresenterActivity_MembersInjector;
import com.rensafen.bidder.presenter.home.ServiceQuotePriceShopsPresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceQuotePriceShopsActivity_MembersInjector implements MembersInjector<ServiceQuotePriceShopsActivity> {
    private final Provider<ACAlertDialog> mDialogProvider;

    private final Provider<ServiceQuotePriceShopsPresenter> mPresenterProvider;

    public ServiceQuotePriceShopsActivity_MembersInjector(
            Provider<ACAlertDialog> mDialogProvider,
            Provider<ServiceQuotePriceShopsPresenter> mPresenterProvider) {
        this.mDialogProvider = mDialogProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ServiceQuotePriceShopsActivity> create(
            Provider<ACAlertDialog> mDialogProvider,
            Provider<ServiceQuotePriceShopsPresenter> mPresenterProvider) {
        return new ServiceQuotePriceShopsActivity_MembersInjector(mDialogProvider, mPresenterProvider);
    }

    /**
     * The dialog is set before the presenter; whether each value is new or shared depends on its
     * provider.
     */
    @Override
    public void injectMembers(ServiceQuotePriceShopsActivity instance) {
        BaseActivity_MembersInjector.injectMDialog(instance, mDialogProvider.get());
        PresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
