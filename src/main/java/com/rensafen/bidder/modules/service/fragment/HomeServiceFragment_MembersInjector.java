/*
 * Does the same job for any HomeServiceFragment subclass, whatever its view-binding type. The two
 * stored providers yield an alert dialog and a HomeServicePresenter, which injectMembers writes
 * through the base and presenter fragment helpers.
 */
package com.rensafen.bidder.modules.service.fragment;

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

  public HomeServiceFragment_MembersInjector(Provider<ACAlertDialog> mDialogProvider,
      Provider<HomeServicePresenter> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * The type parameter only fixes the binding type of the fragment this injector accepts; the
   * providers do not depend on it.
   */
  public static <VB extends ViewBinding> MembersInjector<HomeServiceFragment<VB>> create(
      Provider<ACAlertDialog> mDialogProvider, Provider<HomeServicePresenter> mPresenterProvider) {
    return new HomeServiceFragment_MembersInjector<VB>(mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeServiceFragment<VB> instance) {
    // Both fields are filled before injectMembers returns, and nothing is cached between calls,
    // since each call asks the providers again.
    BaseFragment_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    PresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
