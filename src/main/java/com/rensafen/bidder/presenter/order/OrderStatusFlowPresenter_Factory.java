/*
 * Supplies OrderStatusFlowPresenter instances to Dagger by taking an HttpServiceFactory from the
 * held provider and passing it to the presenter's constructor. get() goes through provideInstance,
 * which asks the provider again and builds a new presenter on every call, since nothing here
 * caches one. create wraps a provider, while newOrderStatusFlowPresenter takes a factory already
 * in hand.
 */
package com.rensafen.bidder.presenter.order;

import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderStatusFlowPresenter_Factory implements Factory<OrderStatusFlowPresenter> {
  private final Provider<HttpServiceFactory> factoryProvider;

  public OrderStatusFlowPresenter_Factory(Provider<HttpServiceFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public OrderStatusFlowPresenter get() {
    return provideInstance(factoryProvider);
  }

  public static OrderStatusFlowPresenter provideInstance(
      Provider<HttpServiceFactory> factoryProvider) {
    return new OrderStatusFlowPresenter(factoryProvider.get());
  }

  public static OrderStatusFlowPresenter_Factory create(
      Provider<HttpServiceFactory> factoryProvider) {
    return new OrderStatusFlowPresenter_Factory(factoryProvider);
  }

  public static OrderStatusFlowPresenter newOrderStatusFlowPresenter(
      HttpServiceFactory factory) {
    return new OrderStatusFlowPresenter(factory);
  }
}
