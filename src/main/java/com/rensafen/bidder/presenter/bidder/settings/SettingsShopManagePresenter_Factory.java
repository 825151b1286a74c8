package com.rensafen.bidder.presenter.bidder.settings;

import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies SettingsShopManagePresenter instances. A new presenter is built on every get().
 */
public final class SettingsShopManagePresenter_Factory implements Factory<SettingsShopManagePresenter> {
  private final Provider<HttpServiceFactory> factoryProvider;

  public SettingsShopManagePresenter_Factory(Provider<HttpServiceFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SettingsShopManagePresenter get() {
    return provideInstance(factoryProvider);
  }

  /**
   * The provider is queried each time, so no HttpServiceFactory is cached here.
   */
  public static SettingsShopManagePresenter provideInstance(Provider<HttpServiceFactory> factoryProvider) {
    return new SettingsShopManagePresenter(factoryProvider.get());
  }

  public static SettingsShopManagePresenter_Factory create(
      Provider<HttpServiceFactory> factoryProvider) {
    return new SettingsShopManagePresenter_Factory(factoryProvider);
  }

  /**
   * Builds a presenter from an already available factory, without a provider.
   */
  public static SettingsShopManagePresenter newSettingsShopManagePresenter(HttpServiceFactory factory) {
    return new SettingsShopManagePresenter(factory);
  }
}
