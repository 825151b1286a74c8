/*
 * Fills the injected members of a ConversationSearchActivity. It takes an ACAlertDialog and a
 * ConversationSearchPresenter from the stored providers on each injectMembers call. The two values
 * are written through the BaseActivity and PresenterActivity injectors, dialog first, then
 * presenter. create and the constructor only keep the providers.
 */
package com.rensafen.bidder.modules.chat.activity;

import com.rensafen.bidder.base.activity.BaseActivity_MembersInjector;
import com.rensafen.bidder.base.activity.PresenterActivity_MembersInjector;
import com.rensafen.bidder.presenter.chat.ConversationSearchPresenter;
import com.rensafen.bidder.widgets.dialog.ACAlertDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationSearchActivity_MembersInjector
    implements MembersInjector<ConversationSearchActivity> {
  private final Provider<ACAlertDialog> mDialogProvider;

  private final Provider<ConversationSearchPresenter> mPresenterProvider;

  public ConversationSearchActivity_MembersInjector(Provider<ACAlertDialog> mDialogProvider,
      Provider<ConversationSearchPresenter> mPresenterProvider) {
    this.mDialogProvider = mDialogProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConversationSearchActivity> create(
      Provider<ACAlertDialog> mDialogProvider,
      Provider<ConversationSearchPresenter> mPresenterProvider) {
    return new ConversationSearchActivity_MembersInjector(mDialogProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ConversationSearchActivity instance) {
    // Each get() runs at injection time, so the provider's scope decides whether this activity
    // shares the dialog or presenter with others.
    BaseActivity_MembersInjector.injectMDialog(instance, mDialogProvider.get());
    PresenterActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
