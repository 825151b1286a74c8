/*
 * Injects ApplyOpenShopInfoFragment through Dagger in the same two steps as the generic injector,
 * but with a fixed ApplyOpenShopInfoPresenter type. Each injectMembers call pulls an ACAlertDialog
 * and a presenter from their providers. It passes them to the BaseFragment and PresenterFragment
 * injectors, in that order.
 */
package com.rensafen.bidder.modules.apply.fragment.shop;

import com.rensafen.bidder.base.fragment.BaseFragment_MembersInjector;
import com.rensafen.bidder.base.fragment.PresenterFragment_MembersInjector;
import com.rensafen.bidder.presenter.apply.shop.ApplyOpenShopInfoPresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyOpenShopInfoFragment_MembersInjector
    implements MembersInjector<ApplyOpenShopInfoFragment> {
  private final Provider<ACAlertDialog> mDialogProvider;

  private final Provider<ApplyOpenShopInfoPresenter> mPresenterProvider;

  public ApplyOpenShopInfoFragment_MembersInjector(
      Provider<ACAlertDialog> mDialogProvider,
      Provider<ApplyOpenShopInfoPresenter> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyOpenShopInfoFragment> create(
      Provider<ACAlertDialog> mDialogProvider,
      Provider<ApplyOpenShopInfoPresenter> mPresenterProvider) {
    // Static factory with the same effect as calling the constructor with these providers.
    return new ApplyOpenShopInfoFragment_MembersInjector(mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyOpenShopInfoFragment instance) {
    BaseFragment_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    // Runs after the dialog is set, so the presenter is always assigned second.
    PresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
