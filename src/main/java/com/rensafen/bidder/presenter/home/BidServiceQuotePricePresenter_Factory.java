/*
 * Supplies BidServiceQuotePricePresenter instances. get and provideInstance take an
 * HttpServiceFactory from the provider at call time and construct a new presenter each time.
 * newBidServiceQuotePricePresenter constructs one from a factory passed by the caller.
 */
package com.rensafen.bidder.presenter.home;

import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BidServiceQuotePricePresenter_Factory implements Factory<BidServiceQuotePricePresenter> {
  private final Provider<HttpServiceFactory> factoryProvider;

  public BidServiceQuotePricePresenter_Factory(Provider<HttpServiceFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public BidServiceQuotePricePresenter get() {
    return provideInstance(factoryProvider);
  }

  public static BidServiceQuotePricePresenter provideInstance(Provider<HttpServiceFactory> factoryProvider) {
    return new BidServiceQuotePricePresenter(factoryProvider.get());
  }

  /**
   * create holds the provider for later; no factory is taken from it here.
   */
  public static BidServiceQuotePricePresenter_Factory create(
      Provider<HttpServiceFactory> factoryProvider) {
    return new BidServiceQuotePricePresenter_Factory(factoryProvider);
  }

  public static BidServiceQuotePricePresenter newBidServiceQuotePricePresenter(
      HttpServiceFactory factory) {
    return new BidServiceQuotePricePresenter(factory);
  }
}
