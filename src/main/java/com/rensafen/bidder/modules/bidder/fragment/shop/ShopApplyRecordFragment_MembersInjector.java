/*
 * Dagger MembersInjector for ShopApplyRecordFragment. It holds a provider for the dialog and one
 * for the presenter. injectMembers takes one instance from each and hands them to the base-class
 * injectors, the dialog first and then the presenter. create is a static factory that does the
 * same as the constructor.
 */
package com.rensafen.bidder.modules.bidder.fragment.shop;

import com.rensafen.bidder.base.fragment.BaseFragment_MembersInjector;
import com.rensafen.bidder.base.fragment.PresenterFragment_MembersInjector;
import com.rensafen.bidder.presenter.bidder.shop.ShopCenterApplyRecordPresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopApplyRecordFragment_MembersInjector implements MembersInjector<ShopApplyRecordFragment> {
  private final Provider<ACAlertDialog> mDialogProvider;

  private final Provider<ShopCenterApplyRecordPresenter> mPresenterProvider;

  public ShopApplyRecordFragment_MembersInjector(Provider<ACAlertDialog> mDialogProvider,
      Provider<ShopCenterApplyRecordPresenter> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShopApplyRecordFragment> create(
      Provider<ACAlertDialog> mDialogProvider,
      Provider<ShopCenterApplyRecordPresenter> mPresenterProvider) {
    return new ShopApplyRecordFragment_MembersInjector(mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ShopApplyRecordFragment instance) {
    // Each injectMembers call asks the providers again, so whether instances are shared depends on
    // how their bindings are scoped.
    BaseFragment_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    PresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
