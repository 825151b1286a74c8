/*
 * Dagger member injector that sets BaseActivity.mDialog from its provider. injectMembers asks the
 * provider for a value on each call, and the static injectMDialog is reused by subclass injectors.
 */
package com.rensafen.bidder.base.activity;

import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseActivity_MembersInjector<VB extends ViewBinding> implements MembersInjector<BaseActivity<VB>> {
  private final Provider<ACAlertDialog> mDialogProvider;

  public BaseActivity_MembersInjector(Provider<ACAlertDialog> mDialogProvider) {
    this.mDialogProvider = mDialogProvider;
  }

  public static <VB extends ViewBinding> MembersInjector<BaseActivity<VB>> create(
      Provider<ACAlertDialog> mDialogProvider) {
    return new BaseActivity_MembersInjector<VB>(mDialogProvider);
  }

  @Override
  public void injectMembers(BaseActivity<VB> instance) {
    injectMDialog(instance, mDialogProvider.get());
  }

  public static <VB extends ViewBinding> void injectMDialog(BaseActivity<VB> instance,
      ACAlertDialog mDialog) {
    // Writes the public field directly, overwriting any dialog already there.
    instance.mDialog = mDialog;
  }
}
