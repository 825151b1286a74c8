/*
 * Fills in a BidPriceServiceFragment's dependencies from two providers held since construction.
 * Each injectMembers call takes an ACAlertDialog and a HomeServicePresenter from them and passes
 * these to the setters declared for the fragment's base classes.
 */
package com.rensafen.bidder.modules.home.fragment;

import com.rensafen.bidder.base.fragment.BaseFragment_MembersInjector;
import com.rensafen.bidder.base.fragment.PresenterFragment_MembersInjector;
import com.rensafen.bidder.presenter.home.HomeServicePresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BidPriceServiceFragment_MembersInjector implements MembersInjector<BidPriceServiceFragment> {
  private final Provider<ACAlertDialog> mDialogProvider;

  private final Provider<HomeServicePresenter> mPresenterProvider;

  public BidPriceServiceFragment_MembersInjector(
      Provider<ACAlertDialog> mDialogProvider,
      Provider<HomeServicePresenter> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor and returns it under its
   * MembersInjector interface.
   */
  public static MembersInjector<BidPriceServiceFragment> create(
      Provider<ACAlertDialog> mDialogProvider,
      Provider<HomeServicePresenter> mPresenterProvider) {
    return new BidPriceServiceFragment_MembersInjector(mDialogProvider, mPresenterProvider);
  }

  /**
   * Calls get() on each provider once per injection, dialog first and presenter second, so whether
   * instances are shared depends on how the providers are bound.
   */
  @Override
  public void injectMembers(BidPriceServiceFragment instance) {
    BaseFragment_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    PresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
