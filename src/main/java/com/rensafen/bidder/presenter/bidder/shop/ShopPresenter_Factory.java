/*
 * Provides ShopPresenter objects to Dagger from a Provider of HttpServiceFactory. Each get call
 * resolves the provider and constructs a new presenter, which then builds both of its API
 * services.
 */
package com.rensafen.bidder.presenter.bidder.shop;

import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopPresenter_Factory implements Factory<ShopPresenter> {
  private final Provider<HttpServiceFactory> factoryProvider;

  public ShopPresenter_Factory(Provider<HttpServiceFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ShopPresenter get() {
    return provideInstance(factoryProvider);
  }

  public static ShopPresenter provideInstance(Provider<HttpServiceFactory> factoryProvider) {
    return new ShopPresenter(factoryProvider.get());
  }

  /**
   * Only stores the provider; resolution waits until get.
   */
  public static ShopPresenter_Factory create(Provider<HttpServiceFactory> factoryProvider) {
    return new ShopPresenter_Factory(factoryProvider);
  }

  /**
   * Builds a presenter from an HttpServiceFactory the caller already has.
   */
  public static ShopPresenter newShopPresenter(HttpServiceFactory factory) {
    return new ShopPresenter(factory);
  }
}
