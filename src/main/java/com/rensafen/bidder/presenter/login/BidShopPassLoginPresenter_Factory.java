/*
 * Dagger factory for the password login presenter. get() delegates to provideInstance, which asks
 * the provider for an HttpServiceFactory and builds a new presenter on each call, so nothing is
 * cached here.
 */
package com.rensafen.bidder.presenter.login;

import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BidShopPassLoginPresenter_Factory
    implements Factory<BidShopPassLoginPresenter> {
  private final Provider<HttpServiceFactory> factoryProvider;

  public BidShopPassLoginPresenter_Factory(Provider<HttpServiceFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public BidShopPassLoginPresenter get() {
    return provideInstance(factoryProvider);
  }

  public static BidShopPassLoginPresenter provideInstance(
      Provider<HttpServiceFactory> factoryProvider) {
    return new BidShopPassLoginPresenter(factoryProvider.get());
  }

  public static BidShopPassLoginPresenter_Factory create(
      Provider<HttpServiceFactory> factoryProvider) {
    return new BidShopPassLoginPresenter_Factory(factoryProvider);
  }

  /**
   * Builds a presenter straight from a given HttpServiceFactory, with no provider involved.
   */
  public static BidShopPassLoginPresenter newBidShopPassLoginPresenter(
      HttpServiceFactory factory) {
    return new BidShopPassLoginPresenter(factory);
  }
}
