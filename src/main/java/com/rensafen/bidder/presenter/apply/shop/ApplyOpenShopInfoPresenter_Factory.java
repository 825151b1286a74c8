/*
 * Supplies ApplyOpenShopInfoPresenter instances to Dagger. get() reads an HttpServiceFactory from
 * the stored provider and constructs a new presenter on every call, with no caching. create wraps
 * a provider in this factory, and newApplyOpenShopInfoPresenter takes a ready HttpServiceFactory
 * and skips the provider.
 */
package com.rensafen.bidder.presenter.apply.shop;

import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyOpenShopInfoPresenter_Factory implements Factory<ApplyOpenShopInfoPresenter> {
  private final Provider<HttpServiceFactory> factoryProvider;

  public ApplyOpenShopInfoPresenter_Factory(Provider<HttpServiceFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ApplyOpenShopInfoPresenter get() {
    return provideInstance(factoryProvider);
  }

  /**
   * The provider is asked for a factory once for each presenter built.
   */
  public static ApplyOpenShopInfoPresenter provideInstance(
      Provider<HttpServiceFactory> factoryProvider) {
    return new ApplyOpenShopInfoPresenter(factoryProvider.get());
  }

  public static ApplyOpenShopInfoPresenter_Factory create(
      Provider<HttpServiceFactory> factoryProvider) {
    return new ApplyOpenShopInfoPresenter_Factory(factoryProvider);
  }

  public static ApplyOpenShopInfoPresenter newApplyOpenShopInfoPresenter(
      HttpServiceFactory factory) {
    return new ApplyOpenShopInfoPresenter(factory);
  }
}
