/*
 * Dagger factory for BankOpenAccountListPresenter: get and newBankOpenAccountListPresenter each
 * build a new presenter with no arguments, and create hands out one shared factory kept in
 * InstanceHolder.
 */
package com.rensafen.bidder.presenter.apply.shop;

import dagger.internal.Factory;

public final class BankOpenAccountListPresenter_Factory
    implements Factory<BankOpenAccountListPresenter> {
  @Override
  public BankOpenAccountListPresenter get() {
    return provideInstance();
  }

  public static BankOpenAccountListPresenter provideInstance() {
    return new BankOpenAccountListPresenter();
  }

  public static BankOpenAccountListPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BankOpenAccountListPresenter newBankOpenAccountListPresenter() {
    return new BankOpenAccountListPresenter();
  }

  /**
   * The holder class is initialized on first access to INSTANCE, so the shared factory is created
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final BankOpenAccountListPresenter_Factory INSTANCE = new BankOpenAccountListPresenter_Factory();
  }
}
