/*
 * Dagger factory for CapturePresenter. It holds a Provider of HttpServiceFactory and asks it for a
 * value on every get, so each get builds a new presenter. create wraps a given provider in a new
 * factory, and newCapturePresenter builds directly from an HttpServiceFactory already at hand.
 */
package com.rensafen.bidder.presenter.bidder;

import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CapturePresenter_Factory implements Factory<CapturePresenter> {
  private final Provider<HttpServiceFactory> factoryProvider;

  public CapturePresenter_Factory(Provider<HttpServiceFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CapturePresenter get() {
    return provideInstance(factoryProvider);
  }

  public static CapturePresenter provideInstance(Provider<HttpServiceFactory> factoryProvider) {
    return new CapturePresenter(factoryProvider.get());
  }

  public static CapturePresenter_Factory create(Provider<HttpServiceFactory> factoryProvider) {
    return new CapturePresenter_Factory(factoryProvider);
  }

  public static CapturePresenter newCapturePresenter(HttpServiceFactory factory) {
    return new CapturePresenter(factory);
  }
}
