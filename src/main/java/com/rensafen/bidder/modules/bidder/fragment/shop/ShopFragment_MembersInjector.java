/*
 * Sets ShopFragment's alert dialog and presenter fields through the shared base-fragment injector
 * helpers. Each injectMembers call takes a fresh get() from each provider.
 */
package com.rensafen.bidder.modules.bidder.fragment.shop;

import com.rensafen.bidder.base.fragment.BaseFragment_MembersInjector;
import com.rensafen.bidder.base.fragment.PresenterFragment_MembersInjector;
import com.rensafen.bidder.presenter.bidder.shop.ShopPresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopFragment_MembersInjector implements MembersInjector<ShopFragment> {
  private final Provider<ACAlertDialog> mDialogProvider;

  private final Provider<ShopPresenter> mPresenterProvider;

  public ShopFragment_MembersInjector(Provider<ACAlertDialog> mDialogProvider,
      Provider<ShopPresenter> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShopFragment> create(Provider<ACAlertDialog> mDialogProvider,
      Provider<ShopPresenter> mPresenterProvider) {
    return new ShopFragment_MembersInjector(mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ShopFragment instance) {
    // The dialog is set before the presenter, each through the helper for the base class that
    // declares the field.
    BaseFragment_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    PresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
