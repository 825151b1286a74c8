/*
 * Dagger factory for FeedbackPresenter that holds a Provider of HttpServiceFactory. Every get asks
 * the provider for a factory and builds a new presenter from it. create wraps a provider in a new
 * factory, and newFeedbackPresenter builds from a factory already at hand.
 */
package com.rensafen.bidder.presenter.bidder;

import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private final Provider<HttpServiceFactory> factoryProvider;

  public FeedbackPresenter_Factory(Provider<HttpServiceFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public FeedbackPresenter get() {
    return provideInstance(factoryProvider);
  }

  public static FeedbackPresenter provideInstance(Provider<HttpServiceFactory> factoryProvider) {
    return new FeedbackPresenter(factoryProvider.get());
  }

  public static FeedbackPresenter_Factory create(Provider<HttpServiceFactory> factoryProvider) {
    return new FeedbackPresenter_Factory(factoryProvider);
  }

  public static FeedbackPresenter newFeedbackPresenter(HttpServiceFactory factory) {
    return new FeedbackPresenter(factory);
  }
}
