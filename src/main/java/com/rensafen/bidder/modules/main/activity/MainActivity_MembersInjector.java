/*
 * Dagger members injector for MainActivity. It keeps a dialog provider and a presenter provider,
 * and injectMembers fills the activity's two fields by handing each provided value to the static
 * setter of the base injector that declares that field.
 */
package com.rensafen.bidder.modules.main.activity;

import com.rensafen.bidder.base.activity.BaseActivity_MembersInjector;
import com.rensafen.bidder.base.activity.PresenterActivity_MembersInjector;
import com.rensafen.bidder.presenter.main.MainPresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ACAlertDialog> mDialogProvider;

  private final Provider<MainPresenter> mPresenterProvider;

  public MainActivity_MembersInjector(
      Provider<ACAlertDialog> mDialogProvider, Provider<MainPresenter> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<ACAlertDialog> mDialogProvider, Provider<MainPresenter> mPresenterProvider) {
    return new MainActivity_MembersInjector(mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The dialog is injected before the presenter, and each call asks its provider again, so
    // sharing across activities depends on how each provider is bound.
    BaseActivity_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
