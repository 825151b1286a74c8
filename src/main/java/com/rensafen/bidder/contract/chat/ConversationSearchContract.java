/*
 * Declares a view with a single finish signal and a presenter, typed to that view, that has no
 * methods of its own.
 */
package com.rensafen.bidder.contract.chat;

import com.rensafen.bidder.base.presenter.IPresenter;

public interface ConversationSearchContract {

    interface View{

        void onSignalFinishAct();
    }

    interface Presenter extends IPresenter<View>{

    }
}
