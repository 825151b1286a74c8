/*
 * Injects the fragment's dependencies: create keeps a provider for the alert dialog and one for
 * the presenter, and injectMembers takes one value from each and assigns it through the injectors
 * of the base fragment classes.
 */
package com.rensafen.bidder.modules.apply.fragment.shop;

import com.rensafen.bidder.base.fragment.BaseFragment_MembersInjector;
import com.rensafen.bidder.base.fragment.PresenterFragment_MembersInjector;
import com.rensafen.bidder.presenter.apply.shop.ApplyOpenShopBankAccountPresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyOpenShopBankAccountFragment_MembersInjector
        implements MembersInjector<ApplyOpenShopBankAccountFragment> {
  private final Provider<ACAlertDialog> mDialogProvider;

  private final Provider<ApplyOpenShopBankAccountPresenter> mPresenterProvider;

  public ApplyOpenShopBankAccountFragment_MembersInjector(
      Provider<ACAlertDialog> mDialogProvider,
      Provider<ApplyOpenShopBankAccountPresenter> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyOpenShopBankAccountFragment> create(
      Provider<ACAlertDialog> mDialogProvider,
      Provider<ApplyOpenShopBankAccountPresenter> mPresenterProvider) {
    return new ApplyOpenShopBankAccountFragment_MembersInjector(mDialogProvider, mPresenterProvider);
  }

  /**
   * Must run before initData, which calls mPresenter.
   */
  @Override
  public void injectMembers(ApplyOpenShopBankAccountFragment instance) {
    BaseFragment_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    // The presenter is assigned by PresenterFragment's injector, so the field belongs to that base
    // class.
    PresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
