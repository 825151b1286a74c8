/*
 * Dagger factory for the SMS code reset presenter. get() runs provideInstance, which fetches an
 * HttpServiceFactory from the provider and constructs a fresh presenter on every call.
 */
package com.rensafen.bidder.presenter.login.reset;

import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordSmsCodePresenter_Factory
    implements Factory<ResetPasswordSmsCodePresenter> {
  private final Provider<HttpServiceFactory> factoryProvider;

  public ResetPasswordSmsCodePresenter_Factory(Provider<HttpServiceFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ResetPasswordSmsCodePresenter get() {
    return provideInstance(factoryProvider);
  }

  public static ResetPasswordSmsCodePresenter provideInstance(
      Provider<HttpServiceFactory> factoryProvider) {
    return new ResetPasswordSmsCodePresenter(factoryProvider.get());
  }

  /**
   * Only wraps the provider; no presenter exists until get() is called.
   */
  public static ResetPasswordSmsCodePresenter_Factory create(
      Provider<HttpServiceFactory> factoryProvider) {
    return new ResetPasswordSmsCodePresenter_Factory(factoryProvider);
  }

  /**
   * Creates the presenter from an HttpServiceFactory directly, skipping the provider.
   */
  public static ResetPasswordSmsCodePresenter newResetPasswordSmsCodePresenter(
      HttpServiceFactory factory) {
    return new ResetPasswordSmsCodePresenter(factory);
  }
}
