/*
 * Supplies the activity's dependencies. injectMembers takes an instance from each provider and
 * hands the dialog to the base-activity injector and the presenter to the presenter-activity
 * injector.
 */
package com.rensafen.bidder.modules.service.activity.quoted;

import com.rensafen.bidder.base.activity.BaseActivity_MembersInjector;
import com.rensafen.bidder.base.activity.PresenterActivity_MembersInjector;
import com.rensafen.bidder.presenter.home.ServiceQuotePriceCheckPresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceQuotePriceCheckActivity_MembersInjector
    implements MembersInjector<ServiceQuotePriceCheckActivity> {
  private final Provider<ACAlertDialog> mDialogProvider;

  private final Provider<ServiceQuotePriceCheckPresenter> mPresenterProvider;

  public ServiceQuotePriceCheckActivity_MembersInjector(
      Provider<ACAlertDialog> mDialogProvider,
      Provider<ServiceQuotePriceCheckPresenter> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<ServiceQuotePriceCheckActivity> create(
      Provider<ACAlertDialog> mDialogProvider,
      Provider<ServiceQuotePriceCheckPresenter> mPresenterProvider) {
    return new ServiceQuotePriceCheckActivity_MembersInjector(mDialogProvider, mPresenterProvider);
  }

  /**
   * The dialog is set before the presenter. Each call asks both providers again, so whether the
   * objects are shared depends on how the providers are scoped.
   */
  @Override
  public void injectMembers(ServiceQuotePriceCheckActivity instance) {
    BaseActivity_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
