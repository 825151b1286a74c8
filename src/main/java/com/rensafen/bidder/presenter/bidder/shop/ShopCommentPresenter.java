/*
 * Loads a shop's comment list and passes reply notifications from the RxBus to the view.
 * attachView subscribes to RxEvent objects and forwards a reply's comment id and content.
 * requestShopCommentList builds a CommentRequestBody with defaulted page and filter, then hands
 * the returned CommentDataModel to mView.
 */
package com.rensafen.bidder.presenter.bidder.shop;

import com.rensafen.bidder.base.presenter.RxPresenter;
import com.rensafen.bidder.contract.bidder.shop.ShopCommentContract;
import com.rensafen.bidder.model.base.CommentDataModel;
import com.rensafen.bidder.network.api.bidder.CommentApiService;
import com.rensafen.bidder.network.request.bidder.CommentRequestBody;
import com.rensafen.bidder.network.response.Error;
import com.rensafen.bidder.network.response.ResponseBody;
import com.rensafen.bidder.network.retrofit.HttpServiceFactory;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxEvent;
import com.rensafen.bidder.other.rx.RxResourceSubscriber;
import com.rensafen.bidder.other.rx.RxUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

public class ShopCommentPresenter extends RxPresenter<ShopCommentContract.View> implements ShopCommentContract.Presenter {
    private CommentApiService mApiService;

    @Inject
    public ShopCommentPresenter(HttpServiceFactory factory) {
        mApiService = factory.build(CommentApiService.class);
    }

    @Override
    public void attachView(ShopCommentContract.View view) {
        super.attachView(view);
        this.registerRxBusEvent();
    }

    private void registerRxBusEvent() {
        this.addDisposable(RxBus.getDefault().toDefaultFlowable(RxEvent.class, new Consumer<RxEvent>() {

            @Override
            public void accept(RxEvent rxEvent) throws Exception {
                // The payload under ShopCommentReplyActSuccess must be a map with a Long under
                // CommentId and a String under ReplyContent. Other types fail the casts, and a
                // missing entry is passed on as null.
                if (rxEvent.get("ShopCommentReplyActSuccess") != null) {

                    Map<String, Object> event = (Map<String, Object>) rxEvent.get("ShopCommentReplyActSuccess");
                    Long commentId = (Long) event.get("CommentId");
                    String replyContent = (String) event.get("ReplyContent");
                    mView.onReplyCommentSucceccNotification(commentId, replyContent);
                }
            }
        }));
    }

    @Override
    public void requestShopCommentList(Long bidShopId, int page, int fliter) {

        CommentRequestBody requestBody = new CommentRequestBody();
        requestBody.setBidShopId(bidShopId);

        // Zero is treated as unset for both page and filter and replaced with 1. Every other
        // value, negatives included, is sent as given, so page 0 with filter 3 sends page 1 and
        // filter 3.
        if (page == 0) {
            requestBody.setPage(1);
        } else {
            requestBody.setPage(page);
        }

        if (fliter == 0) {
            requestBody.setFilter(1);
        } else {
            requestBody.setFilter(fliter);
        }

        this.addDisposable(mApiService.shopCommentList(requestBody)
                .compose(RxUtils.rxSchedulers())
                .subscribeWith(new RxResourceSubscriber<ResponseBody<CommentDataModel>>(mView) {
                    @Override
                    public void onSubscribe(ResponseBody<CommentDataModel> responseBody, Error error) {
                        // Errors get no view call here; only a successful response updates the
                        // list.
                        if (error == null) {
                            mView.onRequestShopCommentListSuccess(responseBody.getData());
                        }
                    }
                }));
    }
}
