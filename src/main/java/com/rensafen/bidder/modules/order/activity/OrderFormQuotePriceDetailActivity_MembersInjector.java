/*
 * Gives the quote-price-detail activity its dialog and presenter, taking one value from each
 * provider on every injectMembers call. The writes go through the base-activity and
 * presenter-activity injector helpers, so each field is set by the class that declares it.
 */
package com.rensafen.bidder.modules.order.activity;

import com.rensafen.bidder.base.activity.BaseActivity_MembersInjector;
import com.rensafen.bidder.base.activity.PresenterActivity_MembersInjector;
import com.rensafen.bidder.presenter.order.OrderFormQuotePriceDetailPresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFormQuotePriceDetailActivity_MembersInjector implements MembersInjector<OrderFormQuotePriceDetailActivity> {
  private final Provider<ACAlertDialog> mDialogProvider;

  private final Provider<OrderFormQuotePriceDetailPresenter> mPresenterProvider;

  public OrderFormQuotePriceDetailActivity_MembersInjector(
      Provider<ACAlertDialog> mDialogProvider,
      Provider<OrderFormQuotePriceDetailPresenter> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor, returning the injector as a
   * MembersInjector.
   */
  public static MembersInjector<OrderFormQuotePriceDetailActivity> create(
      Provider<ACAlertDialog> mDialogProvider,
      Provider<OrderFormQuotePriceDetailPresenter> mPresenterProvider) {
    return new OrderFormQuotePriceDetailActivity_MembersInjector(mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderFormQuotePriceDetailActivity instance) {
    // The dialog is injected before the presenter, and each provider is queried once per call.
    BaseActivity_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
