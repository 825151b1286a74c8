/*
 * Dagger factory for WebPresenter. Each get() call takes an HttpServiceFactory from the provider
 * and constructs a new presenter, so this class does no caching of its own.
 */
package com.rensafen.bidder.presenter.h5;

import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebPresenter_Factory implements Factory<WebPresenter> {
  private final Provider<HttpServiceFactory> factoryProvider;

  public WebPresenter_Factory(Provider<HttpServiceFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public WebPresenter get() {
    return provideInstance(factoryProvider);
  }

  /**
   * Static form used by get(). It calls the provider exactly once per presenter.
   */
  public static WebPresenter provideInstance(Provider<HttpServiceFactory> factoryProvider) {
    return new WebPresenter(factoryProvider.get());
  }

  public static WebPresenter_Factory create(Provider<HttpServiceFactory> factoryProvider) {
    return new WebPresenter_Factory(factoryProvider);
  }

  /**
   * Skips the provider and builds a presenter from a factory supplied directly.
   */
  public static WebPresenter newWebPresenter(HttpServiceFactory factory) {
    return new WebPresenter(factory);
  }
}
