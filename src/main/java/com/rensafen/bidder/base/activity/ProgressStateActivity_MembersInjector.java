/*
 * Dagger member injector for ProgressStateActivity, whose presenter type is bound to
 * BasePresenter. It has no field of its own to set: injectMembers fills the dialog and the
 * presenter through the static helpers of the BaseActivity and PresenterActivity injectors, taking
 * one value from each provider per call.
 */
package com.rensafen.bidder.base.activity;

import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.base.presenter.BasePresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProgressStateActivity_MembersInjector<VB extends ViewBinding, T extends BasePresenter> implements MembersInjector<ProgressStateActivity<VB, T>> {
  private final Provider<ACAlertDialog> mDialogProvider;

  private final Provider<T> mPresenterProvider;

  public ProgressStateActivity_MembersInjector(Provider<ACAlertDialog> mDialogProvider,
      Provider<T> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <VB extends ViewBinding, T extends BasePresenter> MembersInjector<ProgressStateActivity<VB, T>> create(
      Provider<ACAlertDialog> mDialogProvider, Provider<T> mPresenterProvider) {
    return new ProgressStateActivity_MembersInjector<VB, T>(mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ProgressStateActivity<VB, T> instance) {
    BaseActivity_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    // Reusing the PresenterActivity helper lets both activity types share one presenter field.
    PresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
