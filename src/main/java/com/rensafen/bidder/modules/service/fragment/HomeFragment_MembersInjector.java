/*
 * Supplies a HomeFragment with its alert dialog and HomePresenter. create and the constructor only
 * store the two providers, and injectMembers later reads one value from each and passes it to the
 * setter helpers of the base and presenter fragment layers.
 */
package com.rensafen.bidder.modules.service.fragment;

import com.rensafen.bidder.base.fragment.BaseFragment_MembersInjector;
import com.rensafen.bidder.base.fragment.PresenterFragment_MembersInjector;
import com.rensafen.bidder.presenter.home.HomePresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<ACAlertDialog> mDialogProvider;

  private final Provider<HomePresenter> mPresenterProvider;

  public HomeFragment_MembersInjector(Provider<ACAlertDialog> mDialogProvider,
      Provider<HomePresenter> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<ACAlertDialog> mDialogProvider,
      Provider<HomePresenter> mPresenterProvider) {
    return new HomeFragment_MembersInjector(mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The dialog is set before the presenter. Each injection calls get on its provider, so what
    // the fragment receives depends on how that provider is scoped.
    BaseFragment_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    PresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
