/*
 * Dagger members injector for ShopCommentReplyActivity that fills its alert dialog and its
 * presenter from the two providers it is built with. The static create method and the constructor
 * are equivalent. Each injectMembers call asks each provider once and sets the dialog before the
 * presenter.
 */
package com.rensafen.bidder.modules.bidder.activity.shop;

import com.rensafen.bidder.base.activity.BaseActivity_MembersInjector;
import com.rensafen.bidder.base.activity.PresenterActivity_MembersInjector;
import com.rensafen.bidder.presenter.bidder.shop.ShopCommentReplyPresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopCommentReplyActivity_MembersInjector implements MembersInjector<ShopCommentReplyActivity> {
  private final Provider<ACAlertDialog> mDialogProvider;

  private final Provider<ShopCommentReplyPresenter> mPresenterProvider;

  public ShopCommentReplyActivity_MembersInjector(Provider<ACAlertDialog> mDialogProvider,
      Provider<ShopCommentReplyPresenter> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShopCommentReplyActivity> create(
      Provider<ACAlertDialog> mDialogProvider,
      Provider<ShopCommentReplyPresenter> mPresenterProvider) {
    return new ShopCommentReplyActivity_MembersInjector(mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ShopCommentReplyActivity instance) {
    // Each value is set through the injector helper of the base class named here, so this class
    // holds no field-setting code of its own.
    BaseActivity_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
