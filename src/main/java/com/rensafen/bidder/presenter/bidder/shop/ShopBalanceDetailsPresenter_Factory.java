/*
 * Supplies ShopBalanceDetailsPresenter instances through Dagger's Factory interface, taking the
 * HttpServiceFactory from the held Provider. get() and provideInstance call the Provider and the
 * constructor each time, so every call returns a new presenter. newShopBalanceDetailsPresenter
 * does the same with an HttpServiceFactory already in hand, and create wraps a Provider in a new
 * factory.
 */
package com.rensafen.bidder.presenter.bidder.shop;

import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopBalanceDetailsPresenter_Factory implements Factory<ShopBalanceDetailsPresenter> {
  private final Provider<HttpServiceFactory> factoryProvider;

  public ShopBalanceDetailsPresenter_Factory(Provider<HttpServiceFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ShopBalanceDetailsPresenter get() {
    return provideInstance(factoryProvider);
  }

  public static ShopBalanceDetailsPresenter provideInstance(Provider<HttpServiceFactory> factoryProvider) {
    return new ShopBalanceDetailsPresenter(factoryProvider.get());
  }

  public static ShopBalanceDetailsPresenter_Factory create(Provider<HttpServiceFactory> factoryProvider) {
    return new ShopBalanceDetailsPresenter_Factory(factoryProvider);
  }

  public static ShopBalanceDetailsPresenter newShopBalanceDetailsPresenter(HttpServiceFactory factory) {
    return new ShopBalanceDetailsPresenter(factory);
  }
}
