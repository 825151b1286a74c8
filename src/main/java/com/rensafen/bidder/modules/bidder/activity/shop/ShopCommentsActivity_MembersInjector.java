/*
 * Dagger members injector for ShopCommentsActivity that sets its alert dialog and its
 * ShopCommentPresenter from two providers. create simply wraps the constructor. injectMembers
 * calls get on each provider once per injection, dialog first and then presenter.
 */
package com.rensafen.bidder.modules.bidder.activity.shop;

import com.rensafen.bidder.base.activity.BaseActivity_MembersInjector;
import com.rensafen.bidder.base.activity.PresenterActivity_MembersInjector;
import com.rensafen.bidder.presenter.bidder.shop.ShopCommentPresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopCommentsActivity_MembersInjector implements MembersInjector<ShopCommentsActivity> {
  private final Provider<ACAlertDialog> mDialogProvider;

  private final Provider<ShopCommentPresenter> mPresenterProvider;

  public ShopCommentsActivity_MembersInjector(Provider<ACAlertDialog> mDialogProvider,
      Provider<ShopCommentPresenter> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShopCommentsActivity> create(
      Provider<ACAlertDialog> mDialogProvider,
      Provider<ShopCommentPresenter> mPresenterProvider) {
    return new ShopCommentsActivity_MembersInjector(mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ShopCommentsActivity instance) {
    // The fields are set through the base-class injector helpers named here, not by direct
    // assignment.
    BaseActivity_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
