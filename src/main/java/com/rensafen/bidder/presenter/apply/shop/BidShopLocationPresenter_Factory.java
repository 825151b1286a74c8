/*
 * Dagger factory for BidShopLocationPresenter: get and newBidShopLocationPresenter build a new
 * presenter on each call, and create returns the single factory kept in InstanceHolder.
 */
package com.rensafen.bidder.presenter.apply.shop;

import dagger.internal.Factory;

public final class BidShopLocationPresenter_Factory
    implements Factory<BidShopLocationPresenter> {
  @Override
  public BidShopLocationPresenter get() {
    return provideInstance();
  }

  public static BidShopLocationPresenter provideInstance() {
    return new BidShopLocationPresenter();
  }

  public static BidShopLocationPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BidShopLocationPresenter newBidShopLocationPresenter() {
    return new BidShopLocationPresenter();
  }

  /**
   * Loaded on first use, which makes the shared factory lazy.
   */
  private static final class InstanceHolder {
    private static final BidShopLocationPresenter_Factory INSTANCE = new BidShopLocationPresenter_Factory();
  }
}
