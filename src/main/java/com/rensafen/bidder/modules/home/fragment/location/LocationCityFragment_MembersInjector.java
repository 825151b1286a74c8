/*
 * Dagger MembersInjector for LocationCityFragment. It keeps providers for the ACAlertDialog and
 * the HomePresenter, and injectMembers writes one value from each into the fragment's inherited
 * mDialog and mPresenter fields through the base-class injectors.
 */
package com.rensafen.bidder.modules.home.fragment.location;

import com.rensafen.bidder.base.fragment.BaseFragment_MembersInjector;
import com.rensafen.bidder.base.fragment.PresenterFragment_MembersInjector;
import com.rensafen.bidder.presenter.home.HomePresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationCityFragment_MembersInjector implements MembersInjector<LocationCityFragment> {
  private final Provider<ACAlertDialog> mDialogProvider;
  private final Provider<HomePresenter> mPresenterProvider;

  public LocationCityFragment_MembersInjector(Provider<ACAlertDialog> mDialogProvider, Provider<HomePresenter> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LocationCityFragment> create(Provider<ACAlertDialog> mDialogProvider, Provider<HomePresenter> mPresenterProvider) {
    return new LocationCityFragment_MembersInjector(mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(LocationCityFragment instance) {
    // The providers are asked again on every call, and the dialog is injected before the
    // presenter.
    BaseFragment_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    PresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
