/*
 * Injects a PresenterFragment by filling both the dialog field inherited from BaseFragment and its
 * presenter, each from its own provider. injectMembers hands the dialog to
 * BaseFragment_MembersInjector, then sets mPresenter.
 */
package com.rensafen.bidder.base.fragment;

import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.base.presenter.BasePresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterFragment_MembersInjector<VB extends ViewBinding, T extends BasePresenter> implements MembersInjector<PresenterFragment<VB, T>> {
  private final Provider<ACAlertDialog> mDialogProvider;

  private final Provider<T> mPresenterProvider;

  public PresenterFragment_MembersInjector(Provider<ACAlertDialog> mDialogProvider,
      Provider<T> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <VB extends ViewBinding, T extends BasePresenter> MembersInjector<PresenterFragment<VB, T>> create(
      Provider<ACAlertDialog> mDialogProvider, Provider<T> mPresenterProvider) {
    return new PresenterFragment_MembersInjector<VB, T>(mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PresenterFragment<VB, T> instance) {
    // The inherited dialog is set before the presenter, and each provider is asked once per call.
    BaseFragment_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <VB extends ViewBinding, T extends BasePresenter> void injectMPresenter(
      PresenterFragment<VB, T> instance, T mPresenter) {
    // Also called by the ProgressStateFragment injector, since that class is a PresenterFragment.
    instance.mPresenter = mPresenter;
  }
}
