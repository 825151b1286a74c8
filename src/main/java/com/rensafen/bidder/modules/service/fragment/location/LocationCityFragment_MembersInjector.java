/*
 * Supplies a LocationCityFragment with an alert dialog and a HomePresenter, the same presenter
 * type the home fragment uses. The providers are kept from construction and read on each
 * injectMembers call.
 */
package com.rensafen.bidder.modules.service.fragment.location;

import com.rensafen.bidder.base.fragment.BaseFragment_MembersInjector;
import com.rensafen.bidder.base.fragment.PresenterFragment_MembersInjector;
import com.rensafen.bidder.presenter.home.HomePresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationCityFragment_MembersInjector implements MembersInjector<LocationCityFragment> {
  private final Provider<ACAlertDialog> mDialogProvider;

  private final Provider<HomePresenter> mPresenterProvider;

  public LocationCityFragment_MembersInjector(Provider<ACAlertDialog> mDialogProvider,
      Provider<HomePresenter> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LocationCityFragment> create(Provider<ACAlertDialog> mDialogProvider,
      Provider<HomePresenter> mPresenterProvider) {
    return new LocationCityFragment_MembersInjector(mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(LocationCityFragment instance) {
    // Each get happens at injection time, so the fragment must be injected before initData calls
    // the presenter.
    BaseFragment_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    PresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
