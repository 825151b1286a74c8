/*
 * Supplies ShopBalanceWithdrawalsPresenter instances through Dagger's Factory interface, reading
 * an HttpServiceFactory from the held Provider. get() goes through provideInstance, which calls
 * the Provider and the constructor on every call, so each call gives a fresh presenter. create
 * wraps a Provider in a new factory, and newShopBalanceWithdrawalsPresenter builds a presenter
 * straight from an HttpServiceFactory.
 */
package com.rensafen.bidder.presenter.bidder.shop;

import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopBalanceWithdrawalsPresenter_Factory implements Factory<ShopBalanceWithdrawalsPresenter> {
  private final Provider<HttpServiceFactory> factoryProvider;

  public ShopBalanceWithdrawalsPresenter_Factory(Provider<HttpServiceFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ShopBalanceWithdrawalsPresenter get() {
    return provideInstance(factoryProvider);
  }

  public static ShopBalanceWithdrawalsPresenter provideInstance(Provider<HttpServiceFactory> factoryProvider) {
    return new ShopBalanceWithdrawalsPresenter(factoryProvider.get());
  }

  public static ShopBalanceWithdrawalsPresenter_Factory create(Provider<HttpServiceFactory> factoryProvider) {
    return new ShopBalanceWithdrawalsPresenter_Factory(factoryProvider);
  }

  public static ShopBalanceWithdrawalsPresenter newShopBalanceWithdrawalsPresenter(HttpServiceFactory factory) {
    return new ShopBalanceWithdrawalsPresenter(factory);
  }
}
