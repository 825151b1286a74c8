/*
 * Implements Dagger's MembersInjector for ServiceQuotePriceShopsActivity. It keeps providers for
 * the alert dialog and the quote-shops presenter. In injectMembers it takes one instance from each
 * provider and hands them to the base-class injectors, which set mDialog and mPresenter on the
 * activity.
 */
package com.rensafen.bidder.modules.home.activity;

import com.rensafen.bidder.base.activity.BaseActivity_MembersInjector;
import com.rensafen.bidder.base.activity.PresenterActivity_MembersInjector;
import com.rensafen.bidder.presenter.home.ServiceQuotePriceShopsPresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceQuotePriceShopsActivity_MembersInjector
    implements MembersInjector<ServiceQuotePriceShopsActivity> {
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

  @Override
  public void injectMembers(ServiceQuotePriceShopsActivity instance) {
    // Sets the dialog before the presenter; each call asks its provider anew, so the provider's
    // scope decides whether instances are shared.
    BaseActivity_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
