/*
 * Fills the two injected members of ApplyOpenShopBankAccountFragment, the alert dialog and the
 * presenter. create and the constructor only store the two providers. Each injectMembers call
 * invokes get() on both and passes the dialog to the base-fragment injector, then the presenter to
 * the presenter-fragment injector.
 */
package com.rensafen.bidder.modules.openshop.fragment.shop;

import com.rensafen.bidder.base.fragment.BaseFragment_MembersInjector;
import com.rensafen.bidder.base.fragment.PresenterFragment_MembersInjector;
import com.rensafen.bidder.presenter.apply.shop.ApplyOpenShopBankAccountPresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyOpenShopBankAccountFragment_MembersInjector implements MembersInjector<ApplyOpenShopBankAccountFragment> {
  /**
   * Providers are held rather than values, so each injection resolves the dialog and presenter at
   * that moment.
   */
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

  @Override
  public void injectMembers(ApplyOpenShopBankAccountFragment instance) {
    BaseFragment_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    PresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
