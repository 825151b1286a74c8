/*
 * Ties the chat contract to RxPresenter with no behaviour of its own; the @Inject constructor
 * takes an HttpServiceFactory so the injector can build it.
 */
package com.rensafen.bidder.presenter.chat;

import com.rensafen.bidder.base.presenter.RxPresenter;
import com.rensafen.bidder.contract.chat.ChatContract;
import com.rensafen.bidder.network.retrofit.HttpServiceFactory;

import javax.inject.Inject;

public class ChatPresenter extends RxPresenter<ChatContract.View> implements ChatContract.Presenter {

    @Inject
    public ChatPresenter(HttpServiceFactory factory) {
        super();
    }
}
