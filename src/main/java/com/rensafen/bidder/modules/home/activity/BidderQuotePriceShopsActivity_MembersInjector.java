/*
 * Dagger members injector that fills the activity's dialog and presenter fields from two
 * providers, delegating each assignment to the injector of the base activity class that declares
 * that field.
 */
package com.rensafen.bidder.modules.home.activity;

import com.rensafen.bidder.base.activity.BaseActivity_MembersInjector;
import com.rensafen.bidder.base.activity.PresenterActivity_MembersInjector;
import com.rensafen.bidder.presenter.home.BidderQuotePriceShopsPresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BidderQuotePriceShopsActivity_MembersInjector implements MembersInjector<BidderQuotePriceShopsActivity> {
  private final Provider<ACAlertDialog> mDialogProvider;

  private final Provider<BidderQuotePriceShopsPresenter> mPresenterProvider;

  public BidderQuotePriceShopsActivity_MembersInjector(Provider<ACAlertDialog> mDialogProvider,
      Provider<BidderQuotePriceShopsPresenter> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<BidderQuotePriceShopsActivity> create(
      Provider<ACAlertDialog> mDialogProvider,
      Provider<BidderQuotePriceShopsPresenter> mPresenterProvider) {
    return new BidderQuotePriceShopsActivity_MembersInjector(mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(BidderQuotePriceShopsActivity instance) {
    // Each call asks both providers again, so whether the activity gets a new or a shared instance
    // depends on how the providers are bound; the dialog is set before the presenter.
    BaseActivity_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
