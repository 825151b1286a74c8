/*
 * Supplies SettingsShopInfoEditPresenter instances to Dagger. The factory keeps a Provider of
 * HttpServiceFactory. Every get() draws a fresh HttpServiceFactory from the provider and hands it
 * to the presenter constructor, which builds the BidShopApiService.
 */
package com.rensafen.bidder.presenter.bidder.settings;

import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsShopInfoEditPresenter_Factory implements Factory<SettingsShopInfoEditPresenter> {
  private final Provider<HttpServiceFactory> factoryProvider;

  public SettingsShopInfoEditPresenter_Factory(Provider<HttpServiceFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SettingsShopInfoEditPresenter get() {
    // No instance is reused, so each call yields a new presenter.
    return provideInstance(factoryProvider);
  }

  public static SettingsShopInfoEditPresenter provideInstance(Provider<HttpServiceFactory> factoryProvider) {
    return new SettingsShopInfoEditPresenter(factoryProvider.get());
  }

  /**
   * Stores the provider only; nothing is created until get() is called.
   */
  public static SettingsShopInfoEditPresenter_Factory create(
      Provider<HttpServiceFactory> factoryProvider) {
    return new SettingsShopInfoEditPresenter_Factory(factoryProvider);
  }

  /**
   * Lets a caller that already has an HttpServiceFactory skip the Provider.
   */
  public static SettingsShopInfoEditPresenter newSettingsShopInfoEditPresenter(
      HttpServiceFactory factory) {
    return new SettingsShopInfoEditPresenter(factory);
  }
}
