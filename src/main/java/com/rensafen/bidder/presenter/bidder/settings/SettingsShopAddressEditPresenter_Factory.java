/*
 * Supplies SettingsShopAddressEditPresenter instances through Dagger's Factory interface. get()
 * calls provideInstance, which pulls one HttpServiceFactory from the provider and builds a new
 * presenter each time, with nothing cached. create() wraps a provider, and
 * newSettingsShopAddressEditPresenter builds from an HttpServiceFactory already in hand.
 */
package com.rensafen.bidder.presenter.bidder.settings;

import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsShopAddressEditPresenter_Factory implements Factory<SettingsShopAddressEditPresenter> {
  private final Provider<HttpServiceFactory> factoryProvider;

  public SettingsShopAddressEditPresenter_Factory(Provider<HttpServiceFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SettingsShopAddressEditPresenter get() {
    return provideInstance(factoryProvider);
  }

  public static SettingsShopAddressEditPresenter provideInstance(
      Provider<HttpServiceFactory> factoryProvider) {
    return new SettingsShopAddressEditPresenter(factoryProvider.get());
  }

  public static SettingsShopAddressEditPresenter_Factory create(
      Provider<HttpServiceFactory> factoryProvider) {
    return new SettingsShopAddressEditPresenter_Factory(factoryProvider);
  }

  public static SettingsShopAddressEditPresenter newSettingsShopAddressEditPresenter(
      HttpServiceFactory factory) {
    return new SettingsShopAddressEditPresenter(factory);
  }
}
