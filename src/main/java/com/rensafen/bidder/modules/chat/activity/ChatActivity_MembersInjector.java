/*
 * Fills the injected members of a ChatActivity. It takes an ACAlertDialog and a ChatPresenter from
 * the stored providers on each injectMembers call, and writes them through the BaseActivity and
 * PresenterActivity injectors, dialog first, then presenter.
 */
package com.rensafen.bidder.modules.chat.activity;

import com.rensafen.bidder.base.activity.BaseActivity_MembersInjector;
import com.rensafen.bidder.base.activity.PresenterActivity_MembersInjector;
import com.rensafen.bidder.presenter.chat.ChatPresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  private final Provider<ACAlertDialog> mDialogProvider;

  private final Provider<ChatPresenter> mPresenterProvider;

  public ChatActivity_MembersInjector(Provider<ACAlertDialog> mDialogProvider,
      Provider<ChatPresenter> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChatActivity> create(Provider<ACAlertDialog> mDialogProvider,
      Provider<ChatPresenter> mPresenterProvider) {
    return new ChatActivity_MembersInjector(mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    // The dialog field belongs to BaseActivity and the presenter field to PresenterActivity, so
    // each write goes through that class's own injector.
    BaseActivity_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
