/*
 * Builds RegisterMobilePresenter for Dagger from an HttpServiceFactory obtained through the stored
 * provider. get() delegates to provideInstance, which calls the provider each time and returns a
 * new presenter with no caching. create wraps a provider, and newRegisterMobilePresenter accepts a
 * factory directly.
 */
package com.rensafen.bidder.presenter.register;

import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterMobilePresenter_Factory implements Factory<RegisterMobilePresenter> {
  private final Provider<HttpServiceFactory> factoryProvider;

  public RegisterMobilePresenter_Factory(Provider<HttpServiceFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RegisterMobilePresenter get() {
    return provideInstance(factoryProvider);
  }

  public static RegisterMobilePresenter provideInstance(
      Provider<HttpServiceFactory> factoryProvider) {
    return new RegisterMobilePresenter(factoryProvider.get());
  }

  public static RegisterMobilePresenter_Factory create(
      Provider<HttpServiceFactory> factoryProvider) {
    return new RegisterMobilePresenter_Factory(factoryProvider);
  }

  public static RegisterMobilePresenter newRegisterMobilePresenter(HttpServiceFactory factory) {
    return new RegisterMobilePresenter(factory);
  }
}
