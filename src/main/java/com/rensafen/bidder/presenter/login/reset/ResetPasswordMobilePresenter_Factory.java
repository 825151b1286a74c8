/*
 * Dagger factory for the reset-password mobile presenter. get() calls provideInstance, which
 * requests an HttpServiceFactory from the provider and builds a new presenter each time, with no
 * caching here.
 */
package com.rensafen.bidder.presenter.login.reset;

import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordMobilePresenter_Factory
    implements Factory<ResetPasswordMobilePresenter> {
  private final Provider<HttpServiceFactory> factoryProvider;

  public ResetPasswordMobilePresenter_Factory(Provider<HttpServiceFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ResetPasswordMobilePresenter get() {
    return provideInstance(factoryProvider);
  }

  public static ResetPasswordMobilePresenter provideInstance(
      Provider<HttpServiceFactory> factoryProvider) {
    return new ResetPasswordMobilePresenter(factoryProvider.get());
  }

  /**
   * Stores the provider only; the provider is not called until get().
   */
  public static ResetPasswordMobilePresenter_Factory create(
      Provider<HttpServiceFactory> factoryProvider) {
    return new ResetPasswordMobilePresenter_Factory(factoryProvider);
  }

  /**
   * Builds from a given HttpServiceFactory without a provider.
   */
  public static ResetPasswordMobilePresenter newResetPasswordMobilePresenter(
      HttpServiceFactory factory) {
    return new ResetPasswordMobilePresenter(factory);
  }
}
