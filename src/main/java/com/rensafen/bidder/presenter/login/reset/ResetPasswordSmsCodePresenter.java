/*
 * Backs the SMS code step of password reset. It reports whether the typed code reaches a
 * caller-given length, can resend the reset code, and checks a code with the server. Unlike the
 * mobile step, results reach the view as response codes, leaving the view to decide what each code
 * means. Every subscription is registered with addDisposable.
 */
package com.rensafen.bidder.presenter.login.reset;

import com.rensafen.bidder.base.presenter.RxPresenter;
import com.rensafen.bidder.contract.login.reset.ResetPasswordSmsCodeContract;
import com.rensafen.bidder.model.base.BaseModel;
import com.rensafen.bidder.network.api.bidder.BidderApiService;
import com.rensafen.bidder.network.response.Error;
import com.rensafen.bidder.network.response.ResponseBody;
import com.rensafen.bidder.network.retrofit.HttpServiceFactory;
import com.rensafen.bidder.other.rx.RxResourceSubscriber;
import com.rensafen.bidder.other.rx.RxUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ResetPasswordSmsCodePresenter extends RxPresenter<ResetPasswordSmsCodeContract.View>
        implements ResetPasswordSmsCodeContract.Presenter {
    private BidderApiService mBidderApiService;

    @Inject
    public ResetPasswordSmsCodePresenter(HttpServiceFactory factory) {
        mBidderApiService = factory.build(BidderApiService.class);
    }

    @Override
    public void smsVerifyCodeValid(Observable<CharSequence> smsVerifyCodeObservable,
                                   int smsVerifyCodeLength) {
        // Subscribes at once; with smsVerifyCodeLength 6, a 4-digit entry reports false and a
        // 6-digit one reports true.
        addDisposable(smsVerifyCodeObservable.map(verifyCode -> verifyCode.length() >= smsVerifyCodeLength)
                .subscribe(valid -> mView.onSmsVerifyCodeValid(valid)));
    }

    @Override
    public void requestSendResetPassVerifyCode(String mobile) {
        addDisposable(mBidderApiService.sendNewPassVerifyCode(mobile)
                .compose(RxUtils.rxSchedulers())
                .subscribeWith(new RxResourceSubscriber<ResponseBody<BaseModel>>(mView) {
                    @Override
                    public void onSubscribe(ResponseBody<BaseModel> body, Error error) {
                        // On success the response body's code is passed and on failure the error's
                        // code, so one view method handles both outcomes.
                        if (error == null) {
                            mView.onSendResetPassVerifyCodeResult(body.getCode());
                        } else {
                            mView.onSendResetPassVerifyCodeResult(error.getCode());
                        }
                    }
                }));
    }

    @Override
    public void requestCheckSmsVerifyCode(String mobile, String verifyCode) {
        addDisposable(mBidderApiService.checkSmsVerifyCode(mobile, verifyCode)
                .compose(RxUtils.rxSchedulers())
                .subscribeWith(new RxResourceSubscriber<ResponseBody<BaseModel>>(mView) {
                    @Override
                    public void onSubscribe(ResponseBody<BaseModel> body, Error error) {
                        // The view gets the body's data and code on success; on failure the data
                        // is always null and the code comes from the error.
                        if (error == null) {
                            mView.onCheckSmsVerifyCode(body.getData(), body.getCode());
                        } else {
                            mView.onCheckSmsVerifyCode(null, error.getCode());
                        }
                    }
                }));
    }
}
