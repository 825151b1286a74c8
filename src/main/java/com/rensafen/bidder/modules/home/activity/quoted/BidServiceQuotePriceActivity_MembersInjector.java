/*
 * Fills the injected fields of BidServiceQuotePriceActivity from two providers, one for the alert
 * dialog and one for the presenter. On each injectMembers call it takes an instance from each
 * provider and hands it to the base-class injectors that set mDialog and mPresenter.
 */
package com.rensafen.bidder.modules.home.activity.quoted;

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

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<BidServiceQuotePriceActivity> create(
      Provider<ACAlertDialog> mDialogProvider,
      Provider<BidServiceQuotePricePresenter> mPresenterProvider) {
    return new BidServiceQuotePriceActivity_MembersInjector(mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(BidServiceQuotePriceActivity instance) {
    // The dialog field is set through the BaseActivity injector and the presenter through the
    // PresenterActivity injector, so both fields belong to those superclasses; get() is called on
    // each provider every time this runs.
    BaseActivity_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
