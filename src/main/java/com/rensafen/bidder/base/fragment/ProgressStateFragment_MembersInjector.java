/*
 * Injects a ProgressStateFragment with the same two values as its parent's injector, a dialog and
 * a presenter, and no field of its own.
 */
package com.rensafen.bidder.base.fragment;

import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.base.presenter.BasePresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgressStateFragment_MembersInjector<VB extends ViewBinding, T extends BasePresenter> implements MembersInjector<ProgressStateFragment<VB, T>> {
  private final Provider<ACAlertDialog> mDialogProvider;

  private final Provider<T> mPresenterProvider;

  public ProgressStateFragment_MembersInjector(Provider<ACAlertDialog> mDialogProvider,
      Provider<T> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <VB extends ViewBinding, T extends BasePresenter> MembersInjector<ProgressStateFragment<VB, T>> create(
      Provider<ACAlertDialog> mDialogProvider, Provider<T> mPresenterProvider) {
    return new ProgressStateFragment_MembersInjector<VB, T>(mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ProgressStateFragment<VB, T> instance) {
    // Calls the static setters of the BaseFragment and PresenterFragment injectors directly,
    // dialog first and presenter second, each with a value fetched from its provider on this call.
    BaseFragment_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    PresenterFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
