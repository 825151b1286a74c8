/*
 * Dagger MembersInjector for HomeFragment. It keeps one provider for the ACAlertDialog and one for
 * the HomePresenter. injectMembers writes their values into the fragment's inherited mDialog and
 * mPresenter fields through the base-class injectors.
 */
package com.rensafen.bidder.modules.home.fragment;

import com.rensafen.bidder.base.fragment.BaseFragment_MembersInjector;
import com.rensafen.bidder.base.fragment.PresenterFragment_MembersInjector;
import com.rensafen.bidder.presenter.home.HomePresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
    private final Provider<ACAlertDialog> mDialogProvider;
    private final Provider<HomePresenter> mPresenterProvider;

    public HomeFragment_MembersInjector(Provider<ACAlertDialog> mDialogProvider, Provider<HomePresenter> mPresenterProvider) {
        this.mDialogProvider = mDialogProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<HomeFragment> create(Provider<ACAlertDialog> mDialogProvider, Provider<HomePresenter> mPresenterProvider) {
        return new HomeFragment_MembersInjector(mDialogProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(HomeFragment instance) {
        // Each call asks the providers again, so whether the fragment gets a shared or a new
        // dialog and presenter depends on how those providers are bound.
        BaseFragment_MembersInjector.injectMDialog(instance, mDialogProvider.get());
        PresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
