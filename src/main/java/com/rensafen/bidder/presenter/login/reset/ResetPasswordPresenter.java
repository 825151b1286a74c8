/*
 * Backs the step that sets the new password. It reports to the view whether the password reaches a
 * caller-given length, and submits the reset with the mobile, new password, device token, origin
 * and SMS code. Both subscriptions go through addDisposable.
 */
package com.rensafen.bidder.presenter.login.reset;

import com.rensafen.bidder.base.presenter.RxPresenter;
import com.rensafen.bidder.contract.login.reset.ResetPasswordContract;
import com.rensafen.bidder.model.base.BaseModel;
import com.rensafen.bidder.network.api.bidder.BidderApiService;
import com.rensafen.bidder.network.response.Error;
import com.rensafen.bidder.network.response.ResponseBody;
import com.rensafen.bidder.network.retrofit.HttpServiceFactory;
import com.rensafen.bidder.other.rx.RxResourceSubscriber;
import com.rensafen.bidder.other.rx.RxUtils;
import com.rensafen.bidder.other.utils.PhoneUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ResetPasswordPresenter extends RxPresenter<ResetPasswordContract.View>
        implements ResetPasswordContract.Presenter {
    private BidderApiService mBidderApiService;

    @Inject
    public ResetPasswordPresenter(HttpServiceFactory factory) {
        mBidderApiService = factory.build(BidderApiService.class);
    }

    @Override
    public void passwordValid(Observable<CharSequence> passwordObservable, int passwordLength) {
        // Subscribes immediately, and each text change calls the view; e.g. with passwordLength 6,
        // "abc12" gives false and "abc123" gives true.
        addDisposable(passwordObservable.map(password -> password.length() >= passwordLength)
                .subscribe(valid -> mView.onPasswordValid(valid)));
    }

    @Override
    public void requestResetPassword(String mobile, String newPassword, String origin,
                                     String smsVerifyCode) {
        // The device token from PhoneUtils is inserted between the new password and origin, so the
        // service's argument order differs from this method's parameters.
        addDisposable(mBidderApiService.resetPassword(mobile, newPassword, PhoneUtils.getToken(),
                origin, smsVerifyCode)
                .compose(RxUtils.rxSchedulers())
                .subscribeWith(new RxResourceSubscriber<ResponseBody<BaseModel>>(mView) {
                    @Override
                    public void onSubscribe(ResponseBody<BaseModel> body, Error error) {
                        // The view learns only success or failure; neither the body nor the error
                        // details are passed on.
                        if (error == null) {
                            mView.onResetPasswordResult();
                        } else {
                            mView.onResetPasswordError();
                        }
                    }
                }));
    }
}
