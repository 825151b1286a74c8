/*
 * Dagger Factory for ServiceDetailPresenter. get calls provideInstance, which takes an
 * HttpServiceFactory from the stored provider and constructs a new presenter on every call. create
 * wraps a provider in a new factory, and newServiceDetailPresenter skips the provider when an
 * HttpServiceFactory is already available.
 */
package com.rensafen.bidder.presenter.home;

import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceDetailPresenter_Factory implements Factory<ServiceDetailPresenter> {
  private final Provider<HttpServiceFactory> factoryProvider;

  public ServiceDetailPresenter_Factory(Provider<HttpServiceFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ServiceDetailPresenter get() {
    return provideInstance(factoryProvider);
  }

  public static ServiceDetailPresenter provideInstance(Provider<HttpServiceFactory> factoryProvider) {
    return new ServiceDetailPresenter(factoryProvider.get());
  }

  public static ServiceDetailPresenter_Factory create(Provider<HttpServiceFactory> factoryProvider) {
    return new ServiceDetailPresenter_Factory(factoryProvider);
  }

  public static ServiceDetailPresenter newServiceDetailPresenter(HttpServiceFactory factory) {
    return new ServiceDetailPresenter(factory);
  }
}
