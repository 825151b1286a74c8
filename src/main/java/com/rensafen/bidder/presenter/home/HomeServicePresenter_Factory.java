/*
 * Dagger Factory that builds HomeServicePresenter from a Provider of HttpServiceFactory. get
 * delegates to provideInstance, which asks the provider for a factory and constructs a new
 * presenter, so every get returns a fresh instance. create wraps a provider, and
 * newHomeServicePresenter builds directly from an HttpServiceFactory already at hand.
 */
package com.rensafen.bidder.presenter.home;

import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeServicePresenter_Factory implements Factory<HomeServicePresenter> {
  private final Provider<HttpServiceFactory> factoryProvider;

  public HomeServicePresenter_Factory(Provider<HttpServiceFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public HomeServicePresenter get() {
    return provideInstance(factoryProvider);
  }

  public static HomeServicePresenter provideInstance(Provider<HttpServiceFactory> factoryProvider) {
    return new HomeServicePresenter(factoryProvider.get());
  }

  public static HomeServicePresenter_Factory create(Provider<HttpServiceFactory> factoryProvider) {
    return new HomeServicePresenter_Factory(factoryProvider);
  }

  public static HomeServicePresenter newHomeServicePresenter(HttpServiceFactory factory) {
    return new HomeServicePresenter(factory);
  }
}
