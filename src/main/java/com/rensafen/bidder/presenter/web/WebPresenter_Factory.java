/*
 * Supplies WebPresenter instances to Dagger. get() asks the held provider for an
 * HttpServiceFactory and builds a presenter from it, while the static helpers create the factory
 * or build a presenter directly from a given HttpServiceFactory.
 */
package com.rensafen.bidder.presenter.web;

import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class WebPresenter_Factory implements Factory<WebPresenter> {
  private final Provider<HttpServiceFactory> factoryProvider;

  public WebPresenter_Factory(Provider<HttpServiceFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public WebPresenter get() {
    return provideInstance(factoryProvider);
  }

  public static WebPresenter provideInstance(Provider<HttpServiceFactory> factoryProvider) {
    // Each call builds a new presenter, and nothing is cached here.
    return new WebPresenter(factoryProvider.get());
  }

  public static WebPresenter_Factory create(Provider<HttpServiceFactory> factoryProvider) {
    return new WebPresenter_Factory(factoryProvider);
  }

  public static WebPresenter newWebPresenter(HttpServiceFactory factory) {
    return new WebPresenter(factory);
  }
}
