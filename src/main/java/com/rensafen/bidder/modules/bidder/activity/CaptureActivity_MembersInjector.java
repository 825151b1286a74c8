/*
 * Supplies a CaptureActivity with its alert dialog and its presenter from Dagger providers.
 * injectMembers takes one instance from each provider. It hands the dialog to the BaseActivity
 * injector and the presenter to the PresenterActivity injector, which fill the inherited mDialog
 * and mPresenter fields.
 */
package com.rensafen.bidder.modules.bidder.activity;

import com.rensafen.bidder.base.activity.BaseActivity_MembersInjector;
import com.rensafen.bidder.base.activity.PresenterActivity_MembersInjector;
import com.rensafen.bidder.presenter.bidder.CapturePresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaptureActivity_MembersInjector implements MembersInjector<CaptureActivity> {
  private final Provider<ACAlertDialog> mDialogProvider;

  private final Provider<CapturePresenter> mPresenterProvider;

  public CaptureActivity_MembersInjector(
      Provider<ACAlertDialog> mDialogProvider, Provider<CapturePresenter> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CaptureActivity> create(
      Provider<ACAlertDialog> mDialogProvider, Provider<CapturePresenter> mPresenterProvider) {
    return new CaptureActivity_MembersInjector(mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CaptureActivity instance) {
    // Each get call goes to its provider; whether that returns a new or a shared instance depends
    // on the scope of the binding behind it.
    BaseActivity_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
