/*
 * Fills a ServiceItemDetailActivity with its dependencies: the alert dialog used for confirmations
 * and its ServiceItemDetailPresenter. The two providers are held from construction; each
 * injectMembers call takes a value from each and hands it to the base-class injectors that set
 * mDialog and mPresenter. create is a static shortcut for the constructor.
 */
package com.rensafen.bidder.modules.service.activity;

import com.rensafen.bidder.base.activity.BaseActivity_MembersInjector;
import com.rensafen.bidder.base.activity.PresenterActivity_MembersInjector;
import com.rensafen.bidder.presenter.home.ServiceItemDetailPresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceItemDetailActivity_MembersInjector implements MembersInjector<ServiceItemDetailActivity> {
    private final Provider<ACAlertDialog> mDialogProvider;

    private final Provider<ServiceItemDetailPresenter> mPresenterProvider;

    public ServiceItemDetailActivity_MembersInjector(
            Provider<ACAlertDialog> mDialogProvider,
            Provider<ServiceItemDetailPresenter> mPresenterProvider) {
        this.mDialogProvider = mDialogProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ServiceItemDetailActivity> create(
            Provider<ACAlertDialog> mDialogProvider,
            Provider<ServiceItemDetailPresenter> mPresenterProvider) {
        return new ServiceItemDetailActivity_MembersInjector(mDialogProvider, mPresenterProvider);
    }

    /**
     * The dialog is set before the presenter; each provider's get decides whether the instance is
     * new or shared.
     */
    @Override
    public void injectMembers(ServiceItemDetailActivity instance) {
        BaseActivity_MembersInjector.injectMDialog(instance, mDialogProvider.get());
        PresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
