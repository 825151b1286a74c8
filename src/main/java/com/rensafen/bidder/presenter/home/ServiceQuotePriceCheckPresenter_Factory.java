/*
 * Dagger Factory for ServiceQuotePriceCheckPresenter, keeping a single Provider of
 * HttpServiceFactory. get goes through provideInstance, which reads a factory from the provider
 * and constructs a new presenter each time, so instances are never reused. create wraps a
 * provider, and newServiceQuotePriceCheckPresenter builds a presenter directly from an
 * HttpServiceFactory the caller already has.
 */
package com.rensafen.bidder.presenter.home;

import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceQuotePriceCheckPresenter_Factory implements Factory<ServiceQuotePriceCheckPresenter> {
  private final Provider<HttpServiceFactory> factoryProvider;

  public ServiceQuotePriceCheckPresenter_Factory(Provider<HttpServiceFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ServiceQuotePriceCheckPresenter get() {
    return provideInstance(factoryProvider);
  }

  public static ServiceQuotePriceCheckPresenter provideInstance(Provider<HttpServiceFactory> factoryProvider) {
    return new ServiceQuotePriceCheckPresenter(factoryProvider.get());
  }

  public static ServiceQuotePriceCheckPresenter_Factory create(
      Provider<HttpServiceFactory> factoryProvider) {
    return new ServiceQuotePriceCheckPresenter_Factory(factoryProvider);
  }

  public static ServiceQuotePriceCheckPresenter newServiceQuotePriceCheckPresenter(HttpServiceFactory factory) {
    return new ServiceQuotePriceCheckPresenter(factory);
  }
}
