/*
 * Dagger member injector for PresenterActivity that sets the dialog and then the presenter. It
 * takes one value from each provider per injectMembers call, delegates the dialog to
 * BaseActivity_MembersInjector, and exposes injectMPresenter for reuse by subclass injectors.
 */
package com.rensafen.bidder.base.activity;

import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.base.presenter.IPresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PresenterActivity_MembersInjector<VB extends ViewBinding, T extends IPresenter> implements MembersInjector<PresenterActivity<VB, T>> {
  private final Provider<ACAlertDialog> mDialogProvider;

  private final Provider<T> mPresenterProvider;

  public PresenterActivity_MembersInjector(Provider<ACAlertDialog> mDialogProvider,
      Provider<T> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <VB extends ViewBinding, T extends IPresenter> MembersInjector<PresenterActivity<VB, T>> create(
      Provider<ACAlertDialog> mDialogProvider, Provider<T> mPresenterProvider) {
    return new PresenterActivity_MembersInjector<VB, T>(mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PresenterActivity<VB, T> instance) {
    // The dialog is set before the presenter, both on the same instance.
    BaseActivity_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <VB extends ViewBinding, T extends IPresenter> void injectMPresenter(
      PresenterActivity<VB, T> instance, T mPresenter) {
    // Assigns the field directly, and ProgressStateActivity_MembersInjector calls this too.
    instance.mPresenter = mPresenter;
  }
}
