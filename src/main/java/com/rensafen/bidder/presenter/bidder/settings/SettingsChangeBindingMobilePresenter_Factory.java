/*
 * Supplies SettingsChangeBindingMobilePresenter instances through Dagger's Factory interface.
 * get() delegates to provideInstance, which pulls one HttpServiceFactory from the provider and
 * passes it to the @Inject constructor, so each get() returns a new presenter and nothing is
 * cached. create() wraps a provider in a factory, and newSettingsChangeBindingMobilePresenter
 * builds straight from an HttpServiceFactory already in hand.
 */
package com.rensafen.bidder.presenter.bidder.settings;

import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsChangeBindingMobilePresenter_Factory implements Factory<SettingsChangeBindingMobilePresenter> {
  private final Provider<HttpServiceFactory> factoryProvider;

  public SettingsChangeBindingMobilePresenter_Factory(
      Provider<HttpServiceFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SettingsChangeBindingMobilePresenter get() {
    return provideInstance(factoryProvider);
  }

  public static SettingsChangeBindingMobilePresenter provideInstance(
      Provider<HttpServiceFactory> factoryProvider) {
    return new SettingsChangeBindingMobilePresenter(factoryProvider.get());
  }

  public static SettingsChangeBindingMobilePresenter_Factory create(
      Provider<HttpServiceFactory> factoryProvider) {
    return new SettingsChangeBindingMobilePresenter_Factory(factoryProvider);
  }

  public static SettingsChangeBindingMobilePresenter newSettingsChangeBindingMobilePresenter(
      HttpServiceFactory factory) {
    return new SettingsChangeBindingMobilePresenter(factory);
  }
}
