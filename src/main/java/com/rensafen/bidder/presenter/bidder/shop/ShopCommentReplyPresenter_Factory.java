/*
 * Builds ShopCommentReplyPresenter objects for Dagger, getting the HttpServiceFactory from a
 * Provider each time. get delegates to provideInstance, so every call constructs a fresh presenter
 * and none is reused.
 */
package com.rensafen.bidder.presenter.bidder.shop;

import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopCommentReplyPresenter_Factory implements Factory<ShopCommentReplyPresenter> {
  private final Provider<HttpServiceFactory> factoryProvider;

  public ShopCommentReplyPresenter_Factory(Provider<HttpServiceFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ShopCommentReplyPresenter get() {
    return provideInstance(factoryProvider);
  }

  public static ShopCommentReplyPresenter provideInstance(
      Provider<HttpServiceFactory> factoryProvider) {
    return new ShopCommentReplyPresenter(factoryProvider.get());
  }

  /**
   * create only stores the provider. The HttpServiceFactory is not fetched until get runs.
   */
  public static ShopCommentReplyPresenter_Factory create(
      Provider<HttpServiceFactory> factoryProvider) {
    return new ShopCommentReplyPresenter_Factory(factoryProvider);
  }

  /**
   * Builds a presenter directly from an HttpServiceFactory that has already been resolved, with no
   * Provider involved.
   */
  public static ShopCommentReplyPresenter newShopCommentReplyPresenter(
      HttpServiceFactory factory) {
    return new ShopCommentReplyPresenter(factory);
  }
}
