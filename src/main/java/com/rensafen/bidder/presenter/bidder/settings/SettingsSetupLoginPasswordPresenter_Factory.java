/*
 * Supplies SettingsSetupLoginPasswordPresenter instances through Dagger's Factory interface. get()
 * delegates to provideInstance, which takes one HttpServiceFactory from the provider and passes it
 * to the @Inject constructor, so every call yields a new presenter. create() wraps a provider in a
 * factory, and newSettingsSetupLoginPasswordPresenter builds from an HttpServiceFactory the caller
 * already has.
 */
package com.rensafen.bidder.presenter.bidder.settings;

import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsSetupLoginPasswordPresenter_Factory implements Factory<SettingsSetupLoginPasswordPresenter> {
  private final Provider<HttpServiceFactory> factoryProvider;

  public SettingsSetupLoginPasswordPresenter_Factory(Provider<HttpServiceFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SettingsSetupLoginPasswordPresenter get() {
    return provideInstance(factoryProvider);
  }

  public static SettingsSetupLoginPasswordPresenter provideInstance(
      Provider<HttpServiceFactory> factoryProvider) {
    return new SettingsSetupLoginPasswordPresenter(factoryProvider.get());
  }

  public static SettingsSetupLoginPasswordPresenter_Factory create(
      Provider<HttpServiceFactory> factoryProvider) {
    return new SettingsSetupLoginPasswordPresenter_Factory(factoryProvider);
  }

  public static SettingsSetupLoginPasswordPresenter newSettingsSetupLoginPasswordPresenter(
      HttpServiceFactory factory) {
    return new SettingsSetupLoginPasswordPresenter(factory);
  }
}
