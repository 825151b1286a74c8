/*
 * Supplies ShopDayIncomePresenter objects to Dagger from a Provider of HttpServiceFactory. Each
 * get call resolves the provider again and constructs a new presenter, so nothing is cached here.
 */
package com.rensafen.bidder.presenter.bidder.shop;

import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopDayIncomePresenter_Factory implements Factory<ShopDayIncomePresenter> {
  private final Provider<HttpServiceFactory> factoryProvider;

  public ShopDayIncomePresenter_Factory(Provider<HttpServiceFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ShopDayIncomePresenter get() {
    return provideInstance(factoryProvider);
  }

  public static ShopDayIncomePresenter provideInstance(
      Provider<HttpServiceFactory> factoryProvider) {
    return new ShopDayIncomePresenter(factoryProvider.get());
  }

  /**
   * Only wraps the provider; nothing is resolved until get is called.
   */
  public static ShopDayIncomePresenter_Factory create(
      Provider<HttpServiceFactory> factoryProvider) {
    return new ShopDayIncomePresenter_Factory(factoryProvider);
  }

  /**
   * Constructs a presenter straight from a given HttpServiceFactory, without going through a
   * Provider.
   */
  public static ShopDayIncomePresenter newShopDayIncomePresenter(HttpServiceFactory factory) {
    return new ShopDayIncomePresenter(factory);
  }
}
