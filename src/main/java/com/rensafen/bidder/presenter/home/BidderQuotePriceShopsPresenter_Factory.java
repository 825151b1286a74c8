/*
 * Supplies BidderQuotePriceShopsPresenter instances. Each get goes through provideInstance, which
 * requests an HttpServiceFactory from the provider and builds a new presenter.
 * newBidderQuotePriceShopsPresenter builds one straight from a factory the caller provides.
 */
package com.rensafen.bidder.presenter.home;

import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BidderQuotePriceShopsPresenter_Factory implements Factory<BidderQuotePriceShopsPresenter> {
  private final Provider<HttpServiceFactory> factoryProvider;

  public BidderQuotePriceShopsPresenter_Factory(Provider<HttpServiceFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public BidderQuotePriceShopsPresenter get() {
    return provideInstance(factoryProvider);
  }

  public static BidderQuotePriceShopsPresenter provideInstance(Provider<HttpServiceFactory> factoryProvider) {
    return new BidderQuotePriceShopsPresenter(factoryProvider.get());
  }

  /**
   * create just stores the provider; it is first used when get runs.
   */
  public static BidderQuotePriceShopsPresenter_Factory create(
      Provider<HttpServiceFactory> factoryProvider) {
    return new BidderQuotePriceShopsPresenter_Factory(factoryProvider);
  }

  public static BidderQuotePriceShopsPresenter newBidderQuotePriceShopsPresenter(
      HttpServiceFactory factory) {
    return new BidderQuotePriceShopsPresenter(factory);
  }
}
