/*
 * Dagger MembersInjector for ServiceDetailActivity that holds providers for the alert dialog and
 * the presenter. injectMembers takes one instance from each provider and hands it to the matching
 * base-class injector, setting the dialog first and then the presenter, before the activity uses
 * either field.
 */
package com.rensafen.bidder.modules.home.activity;

import com.rensafen.bidder.base.activity.BaseActivity_MembersInjector;
import com.rensafen.bidder.base.activity.PresenterActivity_MembersInjector;
import com.rensafen.bidder.presenter.home.ServiceDetailPresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceDetailActivity_MembersInjector implements MembersInjector<ServiceDetailActivity> {
  private final Provider<ACAlertDialog> mDialogProvider;

  private final Provider<ServiceDetailPresenter> mPresenterProvider;

  public ServiceDetailActivity_MembersInjector(
      Provider<ACAlertDialog> mDialogProvider,
      Provider<ServiceDetailPresenter> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ServiceDetailActivity> create(
      Provider<ACAlertDialog> mDialogProvider, Provider<ServiceDetailPresenter> mPresenterProvider) {
    return new ServiceDetailActivity_MembersInjector(mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ServiceDetailActivity instance) {
    // Provider.get runs on every injection, so whether instances are shared depends on how each
    // provider is bound.
    BaseActivity_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
