/*
 * Gives an order-detail activity its dialog and presenter by taking one value from each provider
 * per injectMembers call. The writes go through the base-activity and presenter-activity injector
 * helpers, dialog first.
 */
package com.rensafen.bidder.modules.order.activity;

import com.rensafen.bidder.base.activity.BaseActivity_MembersInjector;
import com.rensafen.bidder.base.activity.PresenterActivity_MembersInjector;
import com.rensafen.bidder.presenter.order.OrderFormDetailPresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFormDetailActivity_MembersInjector implements MembersInjector<OrderFormDetailActivity> {
  private final Provider<ACAlertDialog> mDialogProvider;

  private final Provider<OrderFormDetailPresenter> mPresenterProvider;

  public OrderFormDetailActivity_MembersInjector(Provider<ACAlertDialog> mDialogProvider,
      Provider<OrderFormDetailPresenter> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns the injector as a
   * MembersInjector.
   */
  public static MembersInjector<OrderFormDetailActivity> create(
      Provider<ACAlertDialog> mDialogProvider,
      Provider<OrderFormDetailPresenter> mPresenterProvider) {
    return new OrderFormDetailActivity_MembersInjector(mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderFormDetailActivity instance) {
    // Each get() is called once per injection, so the activity receives whatever instances the
    // provider bindings supply at that moment.
    BaseActivity_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
