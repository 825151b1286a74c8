/*
 * Dagger members injector for WebActivity. Each injectMembers call takes a value from the dialog
 * provider and from the presenter provider and stores them into the activity's mDialog and
 * mPresenter through the base-activity injectors, dialog first.
 */
package com.rensafen.bidder.modules.web.activity;

import com.rensafen.bidder.base.activity.BaseActivity_MembersInjector;
import com.rensafen.bidder.base.activity.PresenterActivity_MembersInjector;
import com.rensafen.bidder.presenter.web.WebPresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebActivity_MembersInjector implements MembersInjector<WebActivity> {
  private final Provider<ACAlertDialog> mDialogProvider;

  private final Provider<WebPresenter> mPresenterProvider;

  public WebActivity_MembersInjector(Provider<ACAlertDialog> mDialogProvider,
      Provider<WebPresenter> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<WebActivity> create(Provider<ACAlertDialog> mDialogProvider,
      Provider<WebPresenter> mPresenterProvider) {
    return new WebActivity_MembersInjector(mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(WebActivity instance) {
    BaseActivity_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
