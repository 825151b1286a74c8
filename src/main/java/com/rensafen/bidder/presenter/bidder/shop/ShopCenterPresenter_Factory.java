/*
 * Supplies ShopCenterPresenter instances through Dagger's Factory interface from a held Provider
 * of HttpServiceFactory. Every get() call goes through provideInstance, reading the Provider and
 * building a new presenter. create wraps a Provider, and newShopCenterPresenter builds from an
 * HttpServiceFactory passed in directly.
 */
package com.rensafen.bidder.presenter.bidder.shop;

import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopCenterPresenter_Factory implements Factory<ShopCenterPresenter> {
  private final Provider<HttpServiceFactory> factoryProvider;

  public ShopCenterPresenter_Factory(Provider<HttpServiceFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ShopCenterPresenter get() {
    return provideInstance(factoryProvider);
  }

  public static ShopCenterPresenter provideInstance(Provider<HttpServiceFactory> factoryProvider) {
    return new ShopCenterPresenter(factoryProvider.get());
  }

  public static ShopCenterPresenter_Factory create(Provider<HttpServiceFactory> factoryProvider) {
    return new ShopCenterPresenter_Factory(factoryProvider);
  }

  public static ShopCenterPresenter newShopCenterPresenter(HttpServiceFactory factory) {
    return new ShopCenterPresenter(factory);
  }
}
