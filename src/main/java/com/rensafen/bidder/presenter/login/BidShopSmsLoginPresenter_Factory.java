/*
 * Dagger factory for the SMS login presenter. get() goes through provideInstance, which pulls an
 * HttpServiceFactory from the provider and constructs a new presenter on every call.
 */
package com.rensafen.bidder.presenter.login;

import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BidShopSmsLoginPresenter_Factory
    implements Factory<BidShopSmsLoginPresenter> {
  private final Provider<HttpServiceFactory> factoryProvider;

  public BidShopSmsLoginPresenter_Factory(Provider<HttpServiceFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public BidShopSmsLoginPresenter get() {
    return provideInstance(factoryProvider);
  }

  public static BidShopSmsLoginPresenter provideInstance(
      Provider<HttpServiceFactory> factoryProvider) {
    return new BidShopSmsLoginPresenter(factoryProvider.get());
  }

  /**
   * Wraps the given provider; no instance is built until get() is called.
   */
  public static BidShopSmsLoginPresenter_Factory create(
      Provider<HttpServiceFactory> factoryProvider) {
    return new BidShopSmsLoginPresenter_Factory(factoryProvider);
  }

  /**
   * Constructs directly from an HttpServiceFactory, bypassing the provider.
   */
  public static BidShopSmsLoginPresenter newBidShopSmsLoginPresenter(HttpServiceFactory factory) {
    return new BidShopSmsLoginPresenter(factory);
  }
}
