/*
 * Dagger factory for the password reset presenter. get() delegates to provideInstance, which takes
 * an HttpServiceFactory from the provider and returns a new presenter per call.
 */
package com.rensafen.bidder.presenter.login.reset;

import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordPresenter_Factory implements Factory<ResetPasswordPresenter> {
  private final Provider<HttpServiceFactory> factoryProvider;

  public ResetPasswordPresenter_Factory(Provider<HttpServiceFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ResetPasswordPresenter get() {
    return provideInstance(factoryProvider);
  }

  public static ResetPasswordPresenter provideInstance(
      Provider<HttpServiceFactory> factoryProvider) {
    return new ResetPasswordPresenter(factoryProvider.get());
  }

  /**
   * Keeps the provider without calling it.
   */
  public static ResetPasswordPresenter_Factory create(
      Provider<HttpServiceFactory> factoryProvider) {
    return new ResetPasswordPresenter_Factory(factoryProvider);
  }

  /**
   * Direct construction from an HttpServiceFactory, with no provider needed.
   */
  public static ResetPasswordPresenter newResetPasswordPresenter(HttpServiceFactory factory) {
    return new ResetPasswordPresenter(factory);
  }
}
