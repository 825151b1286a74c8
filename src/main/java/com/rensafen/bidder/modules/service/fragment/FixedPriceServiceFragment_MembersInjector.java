/*
 * Dagger members injector for FixedPriceServiceFragment, with the same shape as the bidding
 * injector. The two providers are stored at construction. injectMembers pulls one ACAlertDialog
 * and one HomeServicePresenter and writes them through the BaseFragment and PresenterFragment
 * injectors, dialog first.
 */
package com.rensafen.bidder.modules.service.fragment;

import com.rensafen.bidder.base.fragment.BaseFragment_MembersInjector;
import com.rensafen.bidder.base.fragment.PresenterFragment_MembersInjector;
import com.rensafen.bidder.presenter.home.HomeServicePresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixedPriceServiceFragment_MembersInjector implements MembersInjector<FixedPriceServiceFragment> {
  private final Provider<ACAlertDialog> mDialogProvider;

  private final Provider<HomeServicePresenter> mPresenterProvider;

  public FixedPriceServiceFragment_MembersInjector(
      Provider<ACAlertDialog> mDialogProvider, Provider<HomeServicePresenter> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FixedPriceServiceFragment> create(
      Provider<ACAlertDialog> mDialogProvider, Provider<HomeServicePresenter> mPresenterProvider) {
    return new FixedPriceServiceFragment_MembersInjector(mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(FixedPriceServiceFragment instance) {
    // get() is called on each provider once per injection; whether the returned objects are shared
    // is decided by the providers.
    BaseFragment_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    PresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
