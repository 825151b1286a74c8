/*
 * Declares the view and presenter pair for replying to a comment: the presenter sends a comment id
 * and content, and the view has one argument-free success callback.
 */
package com.rensafen.bidder.contract.bidder.shop;

import com.rensafen.bidder.base.presenter.IPresenter;
import com.rensafen.bidder.base.view.BaseView;

public interface ShopCommentReplyContract {

    interface View extends BaseView
    {
        void onRequestReplySuccess();
    }

    interface Presenter extends IPresenter<View>
    {
        void requestReply(Long commentId, String content);
    }
}
