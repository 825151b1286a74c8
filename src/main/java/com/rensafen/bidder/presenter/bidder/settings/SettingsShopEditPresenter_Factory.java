/*
 * Supplies SettingsShopEditPresenter instances to Dagger. The factory holds a Provider of
 * HttpServiceFactory. Each get() pulls an HttpServiceFactory from that provider and passes it to
 * the presenter constructor.
 */
package com.rensafen.bidder.presenter.bidder.settings;

import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsShopEditPresenter_Factory implements Factory<SettingsShopEditPresenter> {
  private final Provider<HttpServiceFactory> factoryProvider;

  public SettingsShopEditPresenter_Factory(Provider<HttpServiceFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SettingsShopEditPresenter get() {
    // A new presenter is built on every call, and nothing is cached here.
    return provideInstance(factoryProvider);
  }

  public static SettingsShopEditPresenter provideInstance(Provider<HttpServiceFactory> factoryProvider) {
    return new SettingsShopEditPresenter(factoryProvider.get());
  }

  /**
   * Wraps the given provider without calling it; the provider is only consulted later, inside
   * get().
   */
  public static SettingsShopEditPresenter_Factory create(Provider<HttpServiceFactory> factoryProvider) {
    return new SettingsShopEditPresenter_Factory(factoryProvider);
  }

  /**
   * Skips the Provider when the caller already holds an HttpServiceFactory.
   */
  public static SettingsShopEditPresenter newSettingsShopEditPresenter(HttpServiceFactory factory) {
    return new SettingsShopEditPresenter(factory);
  }
}
