/*
 * Drives the mobile-number step of registration. It checks the length of the typed number, relays
 * countdown ticks posted on the RxBus, and asks the SSO service to send a registration SMS code.
 * attachView must run before the other calls, because it subscribes to countdown events and every
 * callback writes to mView. All subscriptions go through addDisposable or publishSubject from
 * RxPresenter.
 */
package com.rensafen.bidder.presenter.register;

import com.rensafen.bidder.base.presenter.RxPresenter;
import com.rensafen.bidder.contract.register.RegisterMobileContract;
import com.rensafen.bidder.model.base.BaseModel;
import com.rensafen.bidder.network.api.sso.SsoApiService;
import com.rensafen.bidder.network.response.Error;
import com.rensafen.bidder.network.response.ResponseBody;
import com.rensafen.bidder.network.retrofit.HttpServiceFactory;
import com.rensafen.bidder.other.rx.RxBus;
import com.rensafen.bidder.other.rx.RxEvent;
import com.rensafen.bidder.other.rx.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class RegisterMobilePresenter extends RxPresenter<RegisterMobileContract.View>
        implements RegisterMobileContract.Presenter {

    /**
     * This is a minimum, not an exact length: a 12-character entry also passes, while a
     * 10-character one does not.
     */
    private int mobileLength = 11;
    private SsoApiService mSsoApiService;

    @Inject
    public RegisterMobilePresenter(HttpServiceFactory factory) {
        this.mSsoApiService = factory.build(SsoApiService.class);
    }

    @Override
    public void attachView(RegisterMobileContract.View view) {
        super.attachView(view);
        // Each attachView call adds one more countdown subscription through registerRxEvent.
        registerRxEvent();
    }

    public void registerRxEvent() {
        //倒计时提示
        addDisposable(RxBus.getDefault().toDefaultFlowable(RxEvent.class,
                new Consumer<RxEvent>() {
                    @Override
                    public void accept(RxEvent rxEvent) throws Exception {
                        // Events lacking this key are ignored, so other RxEvent posts on the
                        // shared bus do not reach the view.
                        if (rxEvent.getLong("RegisterSmsVerifyCodeFgmCountDownMillis") != null) {
                            mView.onCountdownNotification(rxEvent.getLong("RegisterSmsVerifyCodeFgmCountDownMillis"));
                        }
                    }
                }));
    }

    @Override
    public void vaildWith(Observable<CharSequence> observable) {
        // Emits on every text change. For example, 7 characters gives false and 11 gives true.
        addDisposable(observable
                .map(s -> s.length() >= mobileLength)
                .subscribe(aBoolean -> {
                    mView.onValidMobileListener(aBoolean);
                }));
    }

    @Override
    public void requestSendRegisterVerifyCode(String mobile) {
        publishSubject(mSsoApiService.checkAccount(mobile), mView, new FunctionPublishSubscriber<BaseModel, BaseModel>() {

            @Override
            public Flowable<ResponseBody<BaseModel>> subscribeWithIO(ResponseBody<BaseModel> baseModelResponseBody) {
                // A nonzero code from the account check is wrapped back into a Flowable and passed
                // on unchanged, so no SMS is requested. Only code 0 goes on to
                // sendRegisterVerifyCode.
                if (baseModelResponseBody.getCode() != 0) {
                    return RxUtils.createFlowable(baseModelResponseBody);
                }
                return mSsoApiService.sendRegisterVerifyCode(mobile, 1);
            }

            // The view receives the code of whichever response arrived here, either the account
            // check or the SMS send, or the error's code.
            @Override
            public void subscribeWithMain(ResponseBody<BaseModel> o, Error error) {
                mView.onSendRegisterVerifyCodeResult(error == null ? o.getCode() : error.getCode());
            }
        });
    }
}
