/*
 * Supplies RegisterSetupPasswordPresenter to Dagger, building each one from an HttpServiceFactory
 * that the stored provider yields. get() and provideInstance ask the provider on every call and
 * return a new presenter, since no instance is kept. create wraps a provider in a factory object,
 * while newRegisterSetupPasswordPresenter builds straight from a given factory.
 */
package com.rensafen.bidder.presenter.register;

import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterSetupPasswordPresenter_Factory implements Factory<RegisterSetupPasswordPresenter> {
  private final Provider<HttpServiceFactory> factoryProvider;

  public RegisterSetupPasswordPresenter_Factory(Provider<HttpServiceFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RegisterSetupPasswordPresenter get() {
    return provideInstance(factoryProvider);
  }

  public static RegisterSetupPasswordPresenter provideInstance(
      Provider<HttpServiceFactory> factoryProvider) {
    return new RegisterSetupPasswordPresenter(factoryProvider.get());
  }

  public static RegisterSetupPasswordPresenter_Factory create(
      Provider<HttpServiceFactory> factoryProvider) {
    return new RegisterSetupPasswordPresenter_Factory(factoryProvider);
  }

  public static RegisterSetupPasswordPresenter newRegisterSetupPasswordPresenter(
      HttpServiceFactory factory) {
    return new RegisterSetupPasswordPresenter(factory);
  }
}
