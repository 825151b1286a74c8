package com.rensafen.bidder.modules.chat.base;

import androidx.viewbinding.ViewBinding;

import com.rensafen.bidder.base.activity.PresenterActivity;
import com.rensafen.bidder.base.presenter.IPresenter;

/**
 * The base of the chat's screens that have a presenter.
 */
public abstract class ChatBaseActivity<VB extends ViewBinding, T extends IPresenter> extends PresenterActivity<VB, T> {
}
