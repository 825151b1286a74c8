/*
 * Dagger members injector for BidShopSmsLoginFragment. It keeps one provider for the alert dialog
 * and one for the presenter, and each injectMembers call takes a value from both and sets them
 * through the base fragment and presenter fragment injectors.
 */
package com.rensafen.bidder.modules.signin.login.fragment;

import com.rensafen.bidder.base.fragment.BaseFragment_MembersInjector;
import com.rensafen.bidder.base.fragment.PresenterFragment_MembersInjector;
import com.rensafen.bidder.presenter.login.BidShopSmsLoginPresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BidShopSmsLoginFragment_MembersInjector
    implements MembersInjector<BidShopSmsLoginFragment> {
  private final Provider<ACAlertDialog> mDialogProvider;

  private final Provider<BidShopSmsLoginPresenter> mPresenterProvider;

  public BidShopSmsLoginFragment_MembersInjector(
      Provider<ACAlertDialog> mDialogProvider,
      Provider<BidShopSmsLoginPresenter> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BidShopSmsLoginFragment> create(
      Provider<ACAlertDialog> mDialogProvider,
      Provider<BidShopSmsLoginPresenter> mPresenterProvider) {
    return new BidShopSmsLoginFragment_MembersInjector(mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(BidShopSmsLoginFragment instance) {
    // The dialog is set first, then the presenter; each call to get happens once per injected
    // fragment.
    BaseFragment_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    PresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
