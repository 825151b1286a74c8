/*
 * Presents the conversation search screen. Its only work is to listen on the event bus once a view
 * attaches and to tell the view to finish when an event asks for it.
 */
package com.rensafen.bidder.presenter.chat;

import com.rensafen.bidder.base.presenter.RxPresenter;
import com.rensafen.bidder.contract.chat.ConversationSearchContract;
import com.rensafen.bidder.network.retrofit.HttpServiceFactory;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxEvent;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class ConversationSearchPresenter extends RxPresenter<ConversationSearchContract.View> implements ConversationSearchContract.Presenter {

    @Inject
    public ConversationSearchPresenter(HttpServiceFactory factory) {
        super();
    }

    @Override
    public void attachView(ConversationSearchContract.View view) {
        super.attachView(view);
        // Registered after super.attachView so mView is already set when events arrive.
        registerRxBus();
    }

    private void registerRxBus() {
        addDisposable(RxBus.getDefault().toDefaultFlowable(RxEvent.class, new Consumer<RxEvent>() {
            @Override
            public void accept(RxEvent rxEvent) throws Exception {
                // Only an event whose ConvSearchActFinish flag reads true reaches the view; every
                // other event is ignored.
                if (rxEvent.getBoolean("ConvSearchActFinish")) {
                    mView.onSignalFinishAct();
                }
            }
        }));
    }
}
