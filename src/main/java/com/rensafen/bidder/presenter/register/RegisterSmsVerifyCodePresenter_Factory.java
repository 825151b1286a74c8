/*
 * Provides RegisterSmsVerifyCodePresenter to Dagger by taking an HttpServiceFactory from the
 * stored provider and handing it to the presenter constructor. get() routes through
 * provideInstance, so each call asks the provider again and yields a new presenter, with none
 * cached. create wraps a provider, and newRegisterSmsVerifyCodePresenter builds one from a factory
 * already obtained.
 */
package com.rensafen.bidder.presenter.register;

import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterSmsVerifyCodePresenter_Factory implements Factory<RegisterSmsVerifyCodePresenter> {
  private final Provider<HttpServiceFactory> factoryProvider;

  public RegisterSmsVerifyCodePresenter_Factory(Provider<HttpServiceFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RegisterSmsVerifyCodePresenter get() {
    return provideInstance(factoryProvider);
  }

  public static RegisterSmsVerifyCodePresenter provideInstance(
      Provider<HttpServiceFactory> factoryProvider) {
    return new RegisterSmsVerifyCodePresenter(factoryProvider.get());
  }

  public static RegisterSmsVerifyCodePresenter_Factory create(
      Provider<HttpServiceFactory> factoryProvider) {
    return new RegisterSmsVerifyCodePresenter_Factory(factoryProvider);
  }

  public static RegisterSmsVerifyCodePresenter newRegisterSmsVerifyCodePresenter(
      HttpServiceFactory factory) {
    return new RegisterSmsVerifyCodePresenter(factory);
  }
}
