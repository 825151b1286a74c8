/*
 * Dagger Factory for ServiceItemDetailPresenter that holds one Provider of HttpServiceFactory. get
 * delegates to provideInstance, which pulls a factory from the provider and constructs a new
 * presenter on each call. create builds the factory from a provider, while
 * newServiceItemDetailPresenter constructs the presenter straight from a given HttpServiceFactory.
 */
package com.rensafen.bidder.presenter.home;

import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceItemDetailPresenter_Factory implements Factory<ServiceItemDetailPresenter> {
  private final Provider<HttpServiceFactory> factoryProvider;

  public ServiceItemDetailPresenter_Factory(Provider<HttpServiceFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ServiceItemDetailPresenter get() {
    return provideInstance(factoryProvider);
  }

  public static ServiceItemDetailPresenter provideInstance(Provider<HttpServiceFactory> factoryProvider) {
    return new ServiceItemDetailPresenter(factoryProvider.get());
  }

  public static ServiceItemDetailPresenter_Factory create(Provider<HttpServiceFactory> factoryProvider) {
    return new ServiceItemDetailPresenter_Factory(factoryProvider);
  }

  public static ServiceItemDetailPresenter newServiceItemDetailPresenter(HttpServiceFactory factory) {
    return new ServiceItemDetailPresenter(factory);
  }
}
