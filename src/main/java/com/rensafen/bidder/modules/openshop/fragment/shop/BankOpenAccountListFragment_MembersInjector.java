/*
 * Gives a bank-account-list fragment its dialog and presenter by taking one value from each
 * provider on every injectMembers call. The fields are written through the base-fragment and
 * presenter-fragment injector helpers, so each field is assigned by the class layer that declares
 * it.
 */
package com.rensafen.bidder.modules.openshop.fragment.shop;

import com.rensafen.bidder.base.fragment.BaseFragment_MembersInjector;
import com.rensafen.bidder.base.fragment.PresenterFragment_MembersInjector;
import com.rensafen.bidder.presenter.apply.shop.BankOpenAccountListPresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankOpenAccountListFragment_MembersInjector implements MembersInjector<BankOpenAccountListFragment> {
  private final Provider<ACAlertDialog> mDialogProvider;

  private final Provider<BankOpenAccountListPresenter> mPresenterProvider;

  public BankOpenAccountListFragment_MembersInjector(Provider<ACAlertDialog> mDialogProvider,
      Provider<BankOpenAccountListPresenter> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor, so callers can obtain the injector as a
   * MembersInjector.
   */
  public static MembersInjector<BankOpenAccountListFragment> create(
      Provider<ACAlertDialog> mDialogProvider,
      Provider<BankOpenAccountListPresenter> mPresenterProvider) {
    return new BankOpenAccountListFragment_MembersInjector(mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(BankOpenAccountListFragment instance) {
    // The dialog is injected before the presenter, and each get() yields whatever instance the
    // provider's binding supplies.
    BaseFragment_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    PresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
