/*
 * Fills the injected members of a BrowserViewPagerActivity: its alert dialog and its
 * BrowserViewPagerPresenter. The constructor and create only store the two providers. Each value
 * is taken from its Provider when injectMembers runs, and the field writes go through the
 * BaseActivity and PresenterActivity injectors, dialog first, then presenter.
 */
package com.rensafen.bidder.modules.chat.activity;

import com.rensafen.bidder.base.activity.BaseActivity_MembersInjector;
import com.rensafen.bidder.base.activity.PresenterActivity_MembersInjector;
import com.rensafen.bidder.presenter.chat.BrowserViewPagerPresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowserViewPagerActivity_MembersInjector
    implements MembersInjector<BrowserViewPagerActivity> {
  private final Provider<ACAlertDialog> mDialogProvider;

  private final Provider<BrowserViewPagerPresenter> mPresenterProvider;

  public BrowserViewPagerActivity_MembersInjector(Provider<ACAlertDialog> mDialogProvider,
      Provider<BrowserViewPagerPresenter> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BrowserViewPagerActivity> create(
      Provider<ACAlertDialog> mDialogProvider,
      Provider<BrowserViewPagerPresenter> mPresenterProvider) {
    return new BrowserViewPagerActivity_MembersInjector(mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(BrowserViewPagerActivity instance) {
    // get() is called on every injection, so whether two activities share a dialog or presenter
    // depends on how each provider is scoped.
    BaseActivity_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
