/*
 * Supplies ApplyOpenShopQualificationPresenter instances to Dagger. get() reads an
 * HttpServiceFactory from the stored provider and builds a new presenter on every call. create
 * wraps a provider in this factory, and newApplyOpenShopQualificationPresenter builds a presenter
 * directly from a given factory without any provider.
 */
package com.rensafen.bidder.presenter.apply.shop;

import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyOpenShopQualificationPresenter_Factory
    implements Factory<ApplyOpenShopQualificationPresenter> {
  private final Provider<HttpServiceFactory> factoryProvider;

  public ApplyOpenShopQualificationPresenter_Factory(
      Provider<HttpServiceFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  /**
   * No instance is cached; each call constructs a fresh presenter with its own pair of services.
   */
  @Override
  public ApplyOpenShopQualificationPresenter get() {
    return provideInstance(factoryProvider);
  }

  public static ApplyOpenShopQualificationPresenter provideInstance(
      Provider<HttpServiceFactory> factoryProvider) {
    return new ApplyOpenShopQualificationPresenter(factoryProvider.get());
  }

  public static ApplyOpenShopQualificationPresenter_Factory create(
      Provider<HttpServiceFactory> factoryProvider) {
    return new ApplyOpenShopQualificationPresenter_Factory(factoryProvider);
  }

  public static ApplyOpenShopQualificationPresenter newApplyOpenShopQualificationPresenter(
      HttpServiceFactory factory) {
    return new ApplyOpenShopQualificationPresenter(factory);
  }
}
