/*
 * Supplies ShopCommentPresenter instances through Dagger's Factory interface from a held Provider
 * of HttpServiceFactory. get() goes through provideInstance, so each call reads the Provider and
 * builds a new presenter. create wraps a Provider, and newShopCommentPresenter builds from a given
 * HttpServiceFactory.
 */
package com.rensafen.bidder.presenter.bidder.shop;

import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopCommentPresenter_Factory implements Factory<ShopCommentPresenter> {
  private final Provider<HttpServiceFactory> factoryProvider;

  public ShopCommentPresenter_Factory(Provider<HttpServiceFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ShopCommentPresenter get() {
    return provideInstance(factoryProvider);
  }

  public static ShopCommentPresenter provideInstance(Provider<HttpServiceFactory> factoryProvider) {
    return new ShopCommentPresenter(factoryProvider.get());
  }

  public static ShopCommentPresenter_Factory create(Provider<HttpServiceFactory> factoryProvider) {
    return new ShopCommentPresenter_Factory(factoryProvider);
  }

  public static ShopCommentPresenter newShopCommentPresenter(HttpServiceFactory factory) {
    return new ShopCommentPresenter(factory);
  }
}
