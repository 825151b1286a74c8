/*
 * Dagger Factory for ServiceQuotePriceShopsPresenter, built around one Provider of
 * HttpServiceFactory. get calls provideInstance, which obtains a factory from the provider and
 * constructs a new presenter on every request. create makes a factory from a provider, and
 * newServiceQuotePriceShopsPresenter constructs the presenter directly when an HttpServiceFactory
 * is already in hand.
 */
package com.rensafen.bidder.presenter.home;

import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceQuotePriceShopsPresenter_Factory implements Factory<ServiceQuotePriceShopsPresenter> {
  private final Provider<HttpServiceFactory> factoryProvider;

  public ServiceQuotePriceShopsPresenter_Factory(Provider<HttpServiceFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ServiceQuotePriceShopsPresenter get() {
    return provideInstance(factoryProvider);
  }

  public static ServiceQuotePriceShopsPresenter provideInstance(Provider<HttpServiceFactory> factoryProvider) {
    return new ServiceQuotePriceShopsPresenter(factoryProvider.get());
  }

  public static ServiceQuotePriceShopsPresenter_Factory create(
      Provider<HttpServiceFactory> factoryProvider) {
    return new ServiceQuotePriceShopsPresenter_Factory(factoryProvider);
  }

  public static ServiceQuotePriceShopsPresenter newServiceQuotePriceShopsPresenter(HttpServiceFactory factory) {
    return new ServiceQuotePriceShopsPresenter(factory);
  }
}
