/*
 * Declares the view and presenter pair for a conversation list: the presenter requests IM info,
 * answered by an IMUserModel or a failure message, and separate view callbacks report login with a
 * connection flag and report logout.
 */
package com.rensafen.bidder.contract.chat;

import com.rensafen.bidder.base.presenter.IPresenter;
import com.rensafen.bidder.model.chat.IMUserModel;

public interface ConversationListContract {

    interface View{

        void onRequestIMInfoSuccess(IMUserModel imUserModel);

        void onRequestIMInfoFailure(String message);

        void onLoginSuccess(boolean isConnected);

        void onLogoutSuccess();
    }

    interface Presenter extends IPresenter<View>{

        void onRequestIMInfo();

    }
}
