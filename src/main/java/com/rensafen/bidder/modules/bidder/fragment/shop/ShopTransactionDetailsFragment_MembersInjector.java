/*
 * Sets ShopTransactionDetailsFragment's alert dialog and balance-details presenter through the
 * shared base-fragment injector helpers. Each injectMembers call takes a fresh instance from each
 * provider, so every fragment it is given gets its own dialog and presenter if the providers build
 * new objects.
 */
package com.rensafen.bidder.modules.bidder.fragment.shop;

import com.rensafen.bidder.base.fragment.BaseFragment_MembersInjector;
import com.rensafen.bidder.base.fragment.PresenterFragment_MembersInjector;
import com.rensafen.bidder.presenter.bidder.shop.ShopBalanceDetailsPresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopTransactionDetailsFragment_MembersInjector implements MembersInjector<ShopTransactionDetailsFragment> {
  private final Provider<ACAlertDialog> mDialogProvider;

  private final Provider<ShopBalanceDetailsPresenter> mPresenterProvider;

  public ShopTransactionDetailsFragment_MembersInjector(Provider<ACAlertDialog> mDialogProvider,
      Provider<ShopBalanceDetailsPresenter> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShopTransactionDetailsFragment> create(
      Provider<ACAlertDialog> mDialogProvider,
      Provider<ShopBalanceDetailsPresenter> mPresenterProvider) {
    return new ShopTransactionDetailsFragment_MembersInjector(mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ShopTransactionDetailsFragment instance) {
    // The dialog goes in first, then the presenter, each through the helper for the base class
    // that declares the field.
    BaseFragment_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    PresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
