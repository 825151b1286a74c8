/*
 * Fills the activity's injected fields for Dagger from two providers, one for the alert dialog and
 * one for the presenter. injectMembers takes one instance from each provider and assigns them
 * through the base-class injectors, dialog first, then presenter.
 */
package com.rensafen.bidder.modules.home.activity.quoted;

import com.rensafen.bidder.base.activity.BaseActivity_MembersInjector;
import com.rensafen.bidder.base.activity.PresenterActivity_MembersInjector;
import com.rensafen.bidder.presenter.home.ServiceQuotePriceCheckPresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceQuotePriceCheckActivity_MembersInjector implements MembersInjector<ServiceQuotePriceCheckActivity> {
  private final Provider<ACAlertDialog> mDialogProvider;

  private final Provider<ServiceQuotePriceCheckPresenter> mPresenterProvider;

  public ServiceQuotePriceCheckActivity_MembersInjector(Provider<ACAlertDialog> mDialogProvider,
      Provider<ServiceQuotePriceCheckPresenter> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<ServiceQuotePriceCheckActivity> create(
      Provider<ACAlertDialog> mDialogProvider,
      Provider<ServiceQuotePriceCheckPresenter> mPresenterProvider) {
    return new ServiceQuotePriceCheckActivity_MembersInjector(mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ServiceQuotePriceCheckActivity instance) {
    // Each call asks both providers again, so any scoping of the dialog or presenter comes from
    // the providers themselves.
    BaseActivity_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
