/*
 * Supplies ShopPendingSettlementPresenter objects to Dagger, taking the HttpServiceFactory from a
 * Provider. Because get always delegates to provideInstance, each request for the presenter yields
 * a newly constructed one.
 */
package com.rensafen.bidder.presenter.bidder.shop;

import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopPendingSettlementPresenter_Factory implements Factory<ShopPendingSettlementPresenter> {
  private final Provider<HttpServiceFactory> factoryProvider;

  public ShopPendingSettlementPresenter_Factory(Provider<HttpServiceFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ShopPendingSettlementPresenter get() {
    return provideInstance(factoryProvider);
  }

  public static ShopPendingSettlementPresenter provideInstance(
      Provider<HttpServiceFactory> factoryProvider) {
    return new ShopPendingSettlementPresenter(factoryProvider.get());
  }

  /**
   * create keeps the provider for later and does not call it. The factory is fetched only when get
   * runs.
   */
  public static ShopPendingSettlementPresenter_Factory create(
      Provider<HttpServiceFactory> factoryProvider) {
    return new ShopPendingSettlementPresenter_Factory(factoryProvider);
  }

  /**
   * Builds a presenter from an HttpServiceFactory that is passed in directly, so no Provider is
   * involved.
   */
  public static ShopPendingSettlementPresenter newShopPendingSettlementPresenter(
      HttpServiceFactory factory) {
    return new ShopPendingSettlementPresenter(factory);
  }
}
