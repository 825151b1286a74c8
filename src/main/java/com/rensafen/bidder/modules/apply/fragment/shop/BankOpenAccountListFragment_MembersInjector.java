/*
 * Injects the list fragment's dialog and presenter fields. The constructor, or create, stores one
 * provider for each. injectMembers asks each provider for a value on every call and assigns them
 * through the base fragment injectors, setting the dialog first and then the presenter.
 */
package com.rensafen.bidder.modules.apply.fragment.shop;

import com.rensafen.bidder.base.fragment.BaseFragment_MembersInjector;
import com.rensafen.bidder.base.fragment.PresenterFragment_MembersInjector;
import com.rensafen.bidder.presenter.apply.shop.BankOpenAccountListPresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankOpenAccountListFragment_MembersInjector implements MembersInjector<BankOpenAccountListFragment> {
    private final Provider<ACAlertDialog> mDialogProvider;

    private final Provider<BankOpenAccountListPresenter> mPresenterProvider;

  public BankOpenAccountListFragment_MembersInjector(Provider<ACAlertDialog> mDialogProvider, Provider<BankOpenAccountListPresenter> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BankOpenAccountListFragment> create(Provider<ACAlertDialog> mDialogProvider, Provider<BankOpenAccountListPresenter> mPresenterProvider) {
    return new BankOpenAccountListFragment_MembersInjector(mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(BankOpenAccountListFragment instance) {
    // The dialog field is declared on the base fragment, so it is set through the base injector.
    BaseFragment_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    // The presenter is set through the presenter-fragment injector, which owns that field.
    PresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
