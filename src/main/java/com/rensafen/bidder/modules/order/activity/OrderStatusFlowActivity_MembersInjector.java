/*
 * Fills the fields that OrderStatusFlowActivity inherits from its base activities, under Dagger's
 * MembersInjector contract. The two providers are stored at construction, either directly or
 * through create. On every call, injectMembers asks each provider for a value and passes the
 * dialog to the BaseActivity helper, then the presenter to the PresenterActivity helper, so one
 * injector instance can serve many activities.
 */
package com.rensafen.bidder.modules.order.activity;

import com.rensafen.bidder.base.activity.BaseActivity_MembersInjector;
import com.rensafen.bidder.base.activity.PresenterActivity_MembersInjector;
import com.rensafen.bidder.presenter.order.OrderStatusFlowPresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderStatusFlowActivity_MembersInjector implements MembersInjector<OrderStatusFlowActivity> {
  private final Provider<ACAlertDialog> mDialogProvider;

  private final Provider<OrderStatusFlowPresenter> mPresenterProvider;

  public OrderStatusFlowActivity_MembersInjector(Provider<ACAlertDialog> mDialogProvider,
      Provider<OrderStatusFlowPresenter> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderStatusFlowActivity> create(
      Provider<ACAlertDialog> mDialogProvider,
      Provider<OrderStatusFlowPresenter> mPresenterProvider) {
    return new OrderStatusFlowActivity_MembersInjector(mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderStatusFlowActivity instance) {
    BaseActivity_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
