/*
 * Dagger MembersInjector for any HomeServiceFragment subclass, whatever its view binding type. It
 * holds providers for the ACAlertDialog and the HomeServicePresenter, and injectMembers stores one
 * value from each into the fragment's inherited mDialog and mPresenter fields through the
 * base-class injectors.
 */
package com.rensafen.bidder.modules.home.fragment;

import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.base.fragment.BaseFragment_MembersInjector;
import com.rensafen.bidder.base.fragment.PresenterFragment_MembersInjector;
import com.rensafen.bidder.presenter.home.HomeServicePresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeServiceFragment_MembersInjector<VB extends ViewBinding> implements MembersInjector<HomeServiceFragment<VB>> {
  private final Provider<ACAlertDialog> mDialogProvider;
  private final Provider<HomeServicePresenter> mPresenterProvider;

  public HomeServiceFragment_MembersInjector(Provider<ACAlertDialog> mDialogProvider, Provider<HomeServicePresenter> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * VB only fixes the binding type of the target; the same two providers serve every VB.
   */
  public static <VB extends ViewBinding> MembersInjector<HomeServiceFragment<VB>> create(Provider<ACAlertDialog> mDialogProvider, Provider<HomeServicePresenter> mPresenterProvider) {
    return new HomeServiceFragment_MembersInjector<VB>(mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeServiceFragment<VB> instance) {
    // Each injection asks both providers again; the dialog is set before the presenter.
    BaseFragment_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    PresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
