/*
 * Supplies ApplyOpenShopProfRepairCarBrandPresenter instances to Dagger. get() reads an
 * HttpServiceFactory from the stored provider and constructs a fresh presenter on every call, with
 * nothing cached. create wraps a provider, and the static new method builds a presenter straight
 * from a given factory.
 */
package com.rensafen.bidder.presenter.apply.shop;

import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyOpenShopProfRepairCarBrandPresenter_Factory
    implements Factory<ApplyOpenShopProfRepairCarBrandPresenter> {
  private final Provider<HttpServiceFactory> factoryProvider;

  public ApplyOpenShopProfRepairCarBrandPresenter_Factory(
      Provider<HttpServiceFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  /**
   * Each call builds a new presenter, taking a new HttpServiceFactory value from the provider.
   */
  @Override
  public ApplyOpenShopProfRepairCarBrandPresenter get() {
    return provideInstance(factoryProvider);
  }

  public static ApplyOpenShopProfRepairCarBrandPresenter provideInstance(
      Provider<HttpServiceFactory> factoryProvider) {
    return new ApplyOpenShopProfRepairCarBrandPresenter(factoryProvider.get());
  }

  public static ApplyOpenShopProfRepairCarBrandPresenter_Factory create(
      Provider<HttpServiceFactory> factoryProvider) {
    return new ApplyOpenShopProfRepairCarBrandPresenter_Factory(factoryProvider);
  }

  public static ApplyOpenShopProfRepairCarBrandPresenter newApplyOpenShopProfRepairCarBrandPresenter(
      HttpServiceFactory factory) {
    return new ApplyOpenShopProfRepairCarBrandPresenter(factory);
  }
}
