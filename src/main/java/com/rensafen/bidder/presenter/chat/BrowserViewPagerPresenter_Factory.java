/*
 * Supplies BrowserViewPagerPresenter instances to Dagger. get goes through provideInstance, which
 * asks the provider for an HttpServiceFactory on every call and builds a new presenter, so nothing
 * is cached here. newBrowserViewPagerPresenter skips the provider and builds from a factory the
 * caller already holds.
 */
package com.rensafen.bidder.presenter.chat;

import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowserViewPagerPresenter_Factory implements Factory<BrowserViewPagerPresenter> {
  private final Provider<HttpServiceFactory> factoryProvider;

  public BrowserViewPagerPresenter_Factory(Provider<HttpServiceFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public BrowserViewPagerPresenter get() {
    return provideInstance(factoryProvider);
  }

  public static BrowserViewPagerPresenter provideInstance(Provider<HttpServiceFactory> factoryProvider) {
    return new BrowserViewPagerPresenter(factoryProvider.get());
  }

  /**
   * create only wraps the provider; no HttpServiceFactory is requested until get runs.
   */
  public static BrowserViewPagerPresenter_Factory create(Provider<HttpServiceFactory> factoryProvider) {
    return new BrowserViewPagerPresenter_Factory(factoryProvider);
  }

  public static BrowserViewPagerPresenter newBrowserViewPagerPresenter(
      HttpServiceFactory factory) {
    return new BrowserViewPagerPresenter(factory);
  }
}
