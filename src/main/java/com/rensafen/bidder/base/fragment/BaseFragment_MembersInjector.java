/*
 * Fills BaseFragment's injected ACAlertDialog field from a provider, which is asked for a value on
 * every injectMembers call.
 */
package com.rensafen.bidder.base.fragment;

import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<VB extends ViewBinding> implements MembersInjector<BaseFragment<VB>> {
  private final Provider<ACAlertDialog> mDialogProvider;

  public BaseFragment_MembersInjector(Provider<ACAlertDialog> mDialogProvider) {
    this.mDialogProvider = mDialogProvider;
  }

  public static <VB extends ViewBinding> MembersInjector<BaseFragment<VB>> create(
      Provider<ACAlertDialog> mDialogProvider) {
    return new BaseFragment_MembersInjector<VB>(mDialogProvider);
  }

  @Override
  public void injectMembers(BaseFragment<VB> instance) {
    injectMDialog(instance, mDialogProvider.get());
  }

  /**
   * Static, so subclass injectors set the base field through this same path.
   */
  public static <VB extends ViewBinding> void injectMDialog(BaseFragment<VB> instance,
      ACAlertDialog mDialog) {
    instance.mDialog = mDialog;
  }
}
