/*
 * Supplies SettingsPresenter instances through Dagger's Factory interface. Each get() goes through
 * provideInstance, which takes one HttpServiceFactory from the provider and builds a new
 * presenter, so nothing is cached. create() wraps a provider, and newSettingsPresenter builds from
 * an HttpServiceFactory the caller already holds.
 */
package com.rensafen.bidder.presenter.bidder.settings;

import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private final Provider<HttpServiceFactory> factoryProvider;

  public SettingsPresenter_Factory(Provider<HttpServiceFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SettingsPresenter get() {
    return provideInstance(factoryProvider);
  }

  public static SettingsPresenter provideInstance(Provider<HttpServiceFactory> factoryProvider) {
    return new SettingsPresenter(factoryProvider.get());
  }

  public static SettingsPresenter_Factory create(Provider<HttpServiceFactory> factoryProvider) {
    return new SettingsPresenter_Factory(factoryProvider);
  }

  public static SettingsPresenter newSettingsPresenter(HttpServiceFactory factory) {
    return new SettingsPresenter(factory);
  }
}
