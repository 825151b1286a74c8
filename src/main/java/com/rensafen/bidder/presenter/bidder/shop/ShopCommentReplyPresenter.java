/*
 * Sends a shop owner's reply to a comment and tells the view when it succeeds. requestReply packs
 * the comment id and reply text into a CommentRequestBody and posts it through a CommentApiService
 * that the constructor builds once. The call runs on the schedulers RxUtils supplies, and the
 * subscription is registered with the presenter through addDisposable.
 */
package com.rensafen.bidder.presenter.bidder.shop;

import com.rensafen.bidder.base.presenter.RxPresenter;
import com.rensafen.bidder.contract.bidder.shop.ShopCommentReplyContract;
import com.rensafen.bidder.model.base.BaseModel;
import com.rensafen.bidder.network.api.bidder.CommentApiService;
import com.rensafen.bidder.network.request.bidder.CommentRequestBody;
import com.rensafen.bidder.network.response.Error;
import com.rensafen.bidder.network.response.ResponseBody;
import com.rensafen.bidder.network.retrofit.HttpServiceFactory;
import com.rensafen.bidder.other.rx.RxResourceSubscriber;
import com.rensafen.bidder.other.rx.RxUtils;

import javax.inject.Inject;

public class ShopCommentReplyPresenter extends RxPresenter<ShopCommentReplyContract.View>
        implements ShopCommentReplyContract.Presenter {

    private CommentApiService mApiService;

    @Inject
    public ShopCommentReplyPresenter(HttpServiceFactory factory) {
        mApiService = factory.build(CommentApiService.class);
    }

    @Override
    public void requestReply(Long id, String reply) {
        CommentRequestBody body = new CommentRequestBody();
        body.setId(id);
        body.setReply(reply);
        // The subscription goes to addDisposable so the presenter keeps a hold on it, and the
        // subscriber is also given mView.
        addDisposable(mApiService.reply(body)
                .compose(RxUtils.rxSchedulers())
                .subscribeWith(new RxResourceSubscriber<ResponseBody<BaseModel>>(mView) {
                    @Override
                    public void onSubscribe(ResponseBody<BaseModel> body, Error error) {
                        // Only a null error leads to onRequestReplySuccess. On an error this
                        // method makes no view call of its own, and the response body is never
                        // read.
                        if (error == null) {
                            mView.onRequestReplySuccess();
                        }
                    }
                }));
    }
}
