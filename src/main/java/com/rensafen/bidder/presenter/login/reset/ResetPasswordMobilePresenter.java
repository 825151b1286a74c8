/*
 * Backs the reset-password mobile step. It reports to the view whether the entered mobile reaches
 * a caller-given length, and requests the reset verification code for that mobile. Both
 * subscriptions are registered with addDisposable.
 */
package com.rensafen.bidder.presenter.login.reset;

import com.rensafen.bidder.base.presenter.RxPresenter;
import com.rensafen.bidder.contract.login.reset.ResetPasswordMobileContract;
import com.rensafen.bidder.model.base.BaseModel;
import com.rensafen.bidder.network.api.bidder.BidderApiService;
import com.rensafen.bidder.network.response.Error;
import com.rensafen.bidder.network.response.ResponseBody;
import com.rensafen.bidder.network.retrofit.HttpServiceFactory;
import com.rensafen.bidder.other.rx.RxResourceSubscriber;
import com.rensafen.bidder.other.rx.RxUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ResetPasswordMobilePresenter extends RxPresenter<ResetPasswordMobileContract.View>
        implements ResetPasswordMobileContract.Presenter {
    private BidderApiService mBidderApiService;

    @Inject
    public ResetPasswordMobilePresenter(HttpServiceFactory factory) {
        mBidderApiService = factory.build(BidderApiService.class);
    }

    @Override
    public void mobileValid(Observable<CharSequence> mobileObservable, int mobileLength) {
        // Subscribes at once and calls the view on every text change; with mobileLength 11, a
        // 10-character entry gives false and 11 gives true. mView is read at each emission, not at
        // subscribe time.
        addDisposable(mobileObservable.map(mobile -> mobile.length() >= mobileLength)
                .subscribe(valid -> mView.onMobileValid(valid)));
    }

    @Override
    public void requestSendResetPassVerifyCode(String mobile) {
        // The RxUtils transform is applied before subscribing. The subscriber also receives mView,
        // and its callback maps a null error to success and any error to failure.
        addDisposable(mBidderApiService.sendNewPassVerifyCode(mobile)
                .compose(RxUtils.rxSchedulers())
                .subscribeWith(new RxResourceSubscriber<ResponseBody<BaseModel>>(mView) {
                    @Override
                    public void onSubscribe(ResponseBody<BaseModel> body, Error error) {
                        if (error == null) {
                            mView.onSendResetPassVerifyCodeSuccess();
                        } else {
                            mView.onSendResetPassVerifyCodeFailure();
                        }
                    }
                }));
    }
}
