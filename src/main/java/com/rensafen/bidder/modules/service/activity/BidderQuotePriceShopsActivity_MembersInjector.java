/*
 * Sets the activity's injected fields from two providers, one for an ACAlertDialog and one for its
 * BidderQuotePriceShopsPresenter. injectMembers takes one value from each provider and passes it
 * to the base activity injectors, which fill mDialog and mPresenter on the given instance.
 */
package com.rensafen.bidder.modules.service.activity;

import com.rensafen.bidder.base.activity.BaseActivity_MembersInjector;
import com.rensafen.bidder.base.activity.PresenterActivity_MembersInjector;
import com.rensafen.bidder.presenter.home.BidderQuotePriceShopsPresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class BidderQuotePriceShopsActivity_MembersInjector implements MembersInjector<BidderQuotePriceShopsActivity> {
  private final Provider<ACAlertDialog> mDialogProvider;

  private final Provider<BidderQuotePriceShopsPresenter> mPresenterProvider;

  public BidderQuotePriceShopsActivity_MembersInjector(Provider<ACAlertDialog> mDialogProvider,
      Provider<BidderQuotePriceShopsPresenter> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * A static factory that returns the same injector the constructor would build from these two
   * providers.
   */
  public static MembersInjector<BidderQuotePriceShopsActivity> create(
      Provider<ACAlertDialog> mDialogProvider,
      Provider<BidderQuotePriceShopsPresenter> mPresenterProvider) {
    return new BidderQuotePriceShopsActivity_MembersInjector(mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(BidderQuotePriceShopsActivity instance) {
    // The dialog is set before the presenter, and each call to injectMembers asks both providers
    // again for a value.
    BaseActivity_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
