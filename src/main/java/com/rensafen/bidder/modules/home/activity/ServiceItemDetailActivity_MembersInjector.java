/*
 * Implements Dagger's MembersInjector for ServiceItemDetailActivity. It keeps providers for the
 * alert dialog and the presenter. In injectMembers it takes one instance from each provider and
 * hands them to the base-class injectors, which set mDialog and mPresenter on the activity.
 */
package com.rensafen.bidder.modules.home.activity;

import com.rensafen.bidder.base.activity.BaseActivity_MembersInjector;
import com.rensafen.bidder.base.activity.PresenterActivity_MembersInjector;
import com.rensafen.bidder.presenter.home.ServiceItemDetailPresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceItemDetailActivity_MembersInjector
    implements MembersInjector<ServiceItemDetailActivity> {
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

  @Override
  public void injectMembers(ServiceItemDetailActivity instance) {
    // Sets the dialog before the presenter; each call asks its provider anew, so the provider's
    // scope decides whether instances are shared.
    BaseActivity_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
