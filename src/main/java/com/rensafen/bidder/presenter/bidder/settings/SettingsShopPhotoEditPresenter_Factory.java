/*
 * Supplies SettingsShopPhotoEditPresenter instances to Dagger. A Provider of HttpServiceFactory is
 * stored at construction. Each get() pulls one HttpServiceFactory from it, and the presenter
 * builds both its BidShopApiService and its FileuploadApiService from that object.
 */
package com.rensafen.bidder.presenter.bidder.settings;

import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsShopPhotoEditPresenter_Factory implements Factory<SettingsShopPhotoEditPresenter> {
  private final Provider<HttpServiceFactory> factoryProvider;

  public SettingsShopPhotoEditPresenter_Factory(Provider<HttpServiceFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SettingsShopPhotoEditPresenter get() {
    // A fresh presenter is built each time, and nothing is cached by this factory.
    return provideInstance(factoryProvider);
  }

  public static SettingsShopPhotoEditPresenter provideInstance(Provider<HttpServiceFactory> factoryProvider) {
    return new SettingsShopPhotoEditPresenter(factoryProvider.get());
  }

  /**
   * Only wraps the provider; no HttpServiceFactory is requested until get() runs.
   */
  public static SettingsShopPhotoEditPresenter_Factory create(
      Provider<HttpServiceFactory> factoryProvider) {
    return new SettingsShopPhotoEditPresenter_Factory(factoryProvider);
  }

  /**
   * Constructs directly from an HttpServiceFactory the caller already holds, with no Provider
   * involved.
   */
  public static SettingsShopPhotoEditPresenter newSettingsShopPhotoEditPresenter(
      HttpServiceFactory factory) {
    return new SettingsShopPhotoEditPresenter(factory);
  }
}
