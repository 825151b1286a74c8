/*
 * Fills a ShopCenterFragment's dialog and presenter fields: create builds the injector from two
 * providers, and each injectMembers call gets one value from each provider and hands them to the
 * base-class injectors, dialog first, then presenter.
 */
package com.rensafen.bidder.modules.bidder.fragment.shop;

import com.rensafen.bidder.base.fragment.BaseFragment_MembersInjector;
import com.rensafen.bidder.base.fragment.PresenterFragment_MembersInjector;
import com.rensafen.bidder.presenter.bidder.shop.ShopCenterPresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopCenterFragment_MembersInjector implements MembersInjector<ShopCenterFragment> {
  private final Provider<ACAlertDialog> mDialogProvider;

  private final Provider<ShopCenterPresenter> mPresenterProvider;

  public ShopCenterFragment_MembersInjector(
      Provider<ACAlertDialog> mDialogProvider,
      Provider<ShopCenterPresenter> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShopCenterFragment> create(
      Provider<ACAlertDialog> mDialogProvider,
      Provider<ShopCenterPresenter> mPresenterProvider) {
    return new ShopCenterFragment_MembersInjector(mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ShopCenterFragment instance) {
    BaseFragment_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    // The presenter must be set before initView and initData run, since presetData and initData
    // both call mPresenter.
    PresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
