/*
 * Presenter and view pair for submitting feedback. The presenter takes a context, attached files,
 * client type, user id, text and a contact mobile. The view has only a success callback.
 */
package com.rensafen.bidder.contract.bidder;

import android.content.Context;

import com.rensafen.bidder.base.presenter.IPresenter;
import com.rensafen.bidder.base.view.BaseView;

import java.io.File;
import java.util.List;

public interface FeedbackContract {

    interface Presenter extends IPresenter<FeedbackContract.View> {
        void requestSubmitFeedback(Context context, List<File> files, Integer clientType, Long uid, String content, String contactMobile);
    }

    interface View extends BaseView {
        void onRequestSubmitFeedbackSuccess();
    }
}
