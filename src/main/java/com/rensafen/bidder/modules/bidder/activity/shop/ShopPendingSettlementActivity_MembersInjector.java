/*
 * Injects a settlement-list activity through dagger's MembersInjector. Two providers are stored at
 * construction, and each injectMembers call pulls an alert dialog and a settlement presenter from
 * them. The dialog is passed to the base activity's field injector and the presenter to the
 * presenter activity's.
 */
package com.rensafen.bidder.modules.bidder.activity.shop;

import com.rensafen.bidder.base.activity.BaseActivity_MembersInjector;
import com.rensafen.bidder.base.activity.PresenterActivity_MembersInjector;
import com.rensafen.bidder.presenter.bidder.shop.ShopPendingSettlementPresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopPendingSettlementActivity_MembersInjector implements MembersInjector<ShopPendingSettlementActivity> {
  private final Provider<ACAlertDialog> mDialogProvider;

  private final Provider<ShopPendingSettlementPresenter> mPresenterProvider;

  public ShopPendingSettlementActivity_MembersInjector(Provider<ACAlertDialog> mDialogProvider,
      Provider<ShopPendingSettlementPresenter> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equal to the constructor. The providers are stored, not called, until
   * injection.
   */
  public static MembersInjector<ShopPendingSettlementActivity> create(
      Provider<ACAlertDialog> mDialogProvider,
      Provider<ShopPendingSettlementPresenter> mPresenterProvider) {
    return new ShopPendingSettlementActivity_MembersInjector(mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ShopPendingSettlementActivity instance) {
    // Each call to get() happens per injection, so whether instances are reused is up to the
    // provider's binding.
    BaseActivity_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
