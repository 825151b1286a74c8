/*
 * Supplies ShopCenterApplyRecordPresenter instances through Dagger's Factory interface, backed by
 * a Provider of HttpServiceFactory. get() delegates to provideInstance, which reads the Provider
 * and constructs a new presenter on each call. create wraps a Provider in a new factory, and
 * newShopCenterApplyRecordPresenter builds directly from a ready HttpServiceFactory.
 */
package com.rensafen.bidder.presenter.bidder.shop;

import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopCenterApplyRecordPresenter_Factory implements Factory<ShopCenterApplyRecordPresenter> {
  private final Provider<HttpServiceFactory> factoryProvider;

  public ShopCenterApplyRecordPresenter_Factory(Provider<HttpServiceFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ShopCenterApplyRecordPresenter get() {
    return provideInstance(factoryProvider);
  }

  public static ShopCenterApplyRecordPresenter provideInstance(Provider<HttpServiceFactory> factoryProvider) {
    return new ShopCenterApplyRecordPresenter(factoryProvider.get());
  }

  public static ShopCenterApplyRecordPresenter_Factory create(Provider<HttpServiceFactory> factoryProvider) {
    return new ShopCenterApplyRecordPresenter_Factory(factoryProvider);
  }

  public static ShopCenterApplyRecordPresenter newShopCenterApplyRecordPresenter(HttpServiceFactory factory) {
    return new ShopCenterApplyRecordPresenter(factory);
  }
}
