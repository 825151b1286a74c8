/*
 * Declares the view and presenter pair for a shop's paged comment list; the presenter takes a shop
 * id, page and page size, and the view receives a CommentDataModel.
 */
package com.rensafen.bidder.contract.bidder.shop;

import com.rensafen.bidder.base.presenter.IPresenter;
import com.rensafen.bidder.base.view.BaseView;
import com.rensafen.bidder.model.base.CommentDataModel;

public interface ShopCommentContract {

    interface View extends BaseView
    {
        void onRequestShopCommentListSuccess(CommentDataModel commentDataModel);

        /**
         * Receives a comment id and reply content; no presenter method in this contract is paired
         * with it.
         */
        void onReplyCommentSucceccNotification(Long commentId, String content);
    }

    interface Presenter extends IPresenter<View>
    {
        void requestShopCommentList(Long shopId, int page, int pageSize);
    }
}
