/*
 * Hands Dagger ReplaceOrderFormShopPresenter instances, each built from an HttpServiceFactory
 * taken from the stored provider. get() runs through provideInstance, so every call asks the
 * provider anew and creates a fresh presenter with no caching. create and
 * newReplaceOrderFormShopPresenter are static entry points: the first takes a provider, the second
 * a ready factory.
 */
package com.rensafen.bidder.presenter.order;

import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReplaceOrderFormShopPresenter_Factory implements Factory<ReplaceOrderFormShopPresenter> {
  private final Provider<HttpServiceFactory> factoryProvider;

  public ReplaceOrderFormShopPresenter_Factory(Provider<HttpServiceFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ReplaceOrderFormShopPresenter get() {
    return provideInstance(factoryProvider);
  }

  public static ReplaceOrderFormShopPresenter provideInstance(
      Provider<HttpServiceFactory> factoryProvider) {
    return new ReplaceOrderFormShopPresenter(factoryProvider.get());
  }

  public static ReplaceOrderFormShopPresenter_Factory create(
      Provider<HttpServiceFactory> factoryProvider) {
    return new ReplaceOrderFormShopPresenter_Factory(factoryProvider);
  }

  public static ReplaceOrderFormShopPresenter newReplaceOrderFormShopPresenter(
      HttpServiceFactory factory) {
    return new ReplaceOrderFormShopPresenter(factory);
  }
}
