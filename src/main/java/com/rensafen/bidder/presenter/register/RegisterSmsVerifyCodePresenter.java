/*
 * Handles the SMS-code step of registration. It checks the length of the typed code, can resend
 * the registration code, and submits the registration to SsoApiService. Both network calls have
 * the same shape: they compose RxUtils.rxSchedulers, and the RxResourceSubscriber routes a null
 * error to a success callback and any other Error to a failure callback.
 */
package com.rensafen.bidder.presenter.register;

import com.rensafen.bidder.base.presenter.RxPresenter;
import com.rensafen.bidder.contract.register.RegisterSmsVerifyCodeContract;
import com.rensafen.bidder.model.base.BaseModel;
import com.rensafen.bidder.model.signin.SignInModel;
import com.rensafen.bidder.network.api.sso.SsoApiService;
import com.rensafen.bidder.network.response.Error;
import com.rensafen.bidder.network.response.ResponseBody;
import com.rensafen.bidder.network.retrofit.HttpServiceFactory;
import com.rensafen.bidder.other.rx.RxResourceSubscriber;
import com.rensafen.bidder.other.rx.RxUtils;
import com.rensafen.bidder.other.utils.PhoneUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class RegisterSmsVerifyCodePresenter extends RxPresenter<RegisterSmsVerifyCodeContract.View> implements RegisterSmsVerifyCodeContract.Presenter {

    private SsoApiService mSsoApiService;

    @Inject
    public RegisterSmsVerifyCodePresenter(HttpServiceFactory factory) {
        this.mSsoApiService = factory.build(SsoApiService.class);
    }

    @Override
    public void validVerifyCode(Observable<CharSequence> verifyCode) {
        // Six or more characters counts as valid. For example, "12345" gives false, while "123456"
        // or "1234567" gives true.
        addDisposable(verifyCode.map(s -> s.length() >= 6)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        mView.onValidVerifyCodeListener(aBoolean);
                    }
                }));
    }

    @Override
    public void requestSendRegisterVerifyCode(String mobile) {
        // Uses the same second argument, 1, as the send in RegisterMobilePresenter, so a resend
        // here repeats that request with identical parameters.
        addDisposable(mSsoApiService.sendRegisterVerifyCode(mobile, 1)
                .compose(RxUtils.rxSchedulers())
                .subscribeWith(new RxResourceSubscriber<ResponseBody<BaseModel>>() {
                    @Override
                    public void onSubscribe(ResponseBody<BaseModel> o, Error error) {
                        if (error == null) {
                            mView.onSendRegisterVerifyCodeSuccess(o.getData());
                        } else {
                            mView.onSendRegisterVerifyCodeFailure(error);
                        }
                    }
                }));
    }

    @Override
    public void requestRegister(String username, String password, String verifyCode) {
        // Arguments go to register as username, the value of PhoneUtils.getToken(), verifyCode,
        // then password, which is not the order in which this method receives them.
        addDisposable(mSsoApiService.register(username, PhoneUtils.getToken(), verifyCode, password)
                .compose(RxUtils.rxSchedulers())
                .subscribeWith(new RxResourceSubscriber<ResponseBody<SignInModel>>() {
                    @Override
                    public void onSubscribe(ResponseBody<SignInModel> o, Error error) {
                        if (error == null) {
                            // On success the SignInModel payload from the response is passed to
                            // the view unchanged.
                            mView.onRegisterSuccess(o.getData());
                        } else {
                            mView.onRegisterFailure(error);
                        }
                    }
                }));
    }
}
