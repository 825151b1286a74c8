/*
 * Supplies ShopDayOrdersPresenter objects to Dagger from a Provider of HttpServiceFactory. get
 * resolves the provider and builds a new presenter on every call, so instances are not shared.
 */
package com.rensafen.bidder.presenter.bidder.shop;

import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopDayOrdersPresenter_Factory implements Factory<ShopDayOrdersPresenter> {
  private final Provider<HttpServiceFactory> factoryProvider;

  public ShopDayOrdersPresenter_Factory(Provider<HttpServiceFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ShopDayOrdersPresenter get() {
    return provideInstance(factoryProvider);
  }

  public static ShopDayOrdersPresenter provideInstance(
      Provider<HttpServiceFactory> factoryProvider) {
    return new ShopDayOrdersPresenter(factoryProvider.get());
  }

  /**
   * Stores the provider without resolving it; the HttpServiceFactory is fetched later inside get.
   */
  public static ShopDayOrdersPresenter_Factory create(
      Provider<HttpServiceFactory> factoryProvider) {
    return new ShopDayOrdersPresenter_Factory(factoryProvider);
  }

  /**
   * Creates a presenter from an HttpServiceFactory the caller already holds, bypassing the
   * Provider.
   */
  public static ShopDayOrdersPresenter newShopDayOrdersPresenter(HttpServiceFactory factory) {
    return new ShopDayOrdersPresenter(factory);
  }
}
