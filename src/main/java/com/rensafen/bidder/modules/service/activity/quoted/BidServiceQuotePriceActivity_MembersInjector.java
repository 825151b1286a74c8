/*
 * Dagger members injector for the quote-price activity. It holds one provider for the alert dialog
 * and one for the presenter, and injectMembers takes an instance from each and assigns it through
 * the base activity's and presenter activity's injectors.
 */
package com.rensafen.bidder.modules.service.activity.quoted;

import com.rensafen.bidder.base.activity.BaseActivity_MembersInjector;
import com.rensafen.bidder.base.activity.PresenterActivity_MembersInjector;
import com.rensafen.bidder.presenter.home.BidServiceQuotePricePresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BidServiceQuotePriceActivity_MembersInjector implements MembersInjector<BidServiceQuotePriceActivity> {
  private final Provider<ACAlertDialog> mDialogProvider;

  private final Provider<BidServiceQuotePricePresenter> mPresenterProvider;

  public BidServiceQuotePriceActivity_MembersInjector(Provider<ACAlertDialog> mDialogProvider,
      Provider<BidServiceQuotePricePresenter> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BidServiceQuotePriceActivity> create(
      Provider<ACAlertDialog> mDialogProvider, Provider<BidServiceQuotePricePresenter> mPresenterProvider) {
    return new BidServiceQuotePriceActivity_MembersInjector(mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(BidServiceQuotePriceActivity instance) {
    // The dialog is injected before the presenter. Whether each get() call returns a new or a
    // shared instance depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
