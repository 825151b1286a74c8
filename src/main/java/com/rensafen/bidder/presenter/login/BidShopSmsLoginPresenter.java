/*
 * Drives the shop SMS login screen. It derives validity flags from the mobile and verify-code text
 * streams and asks the server to send a login code. It also runs a two-step login in which a
 * successful code login is followed by the shop IM account request. The bidder from the first
 * response is held in a field until the view receives it together with the IM user. vaildWith must
 * run before the three validity observables are read, since they are null until then.
 */
package com.rensafen.bidder.presenter.login;

import com.rensafen.bidder.base.presenter.RxPresenter;
import com.rensafen.bidder.contract.login.BidShopSmsLoginContact;
import com.rensafen.bidder.model.bidder.BidderModel;
import com.rensafen.bidder.model.chat.IMUserModel;
import com.rensafen.bidder.network.api.bidder.BidShopImApiService;
import com.rensafen.bidder.network.api.sso.SsoApiService;
import com.rensafen.bidder.network.response.Error;
import com.rensafen.bidder.network.response.ResponseBody;
import com.rensafen.bidder.network.retrofit.HttpServiceFactory;
import com.rensafen.bidder.other.rx.RxUtils;
import com.rensafen.bidder.other.utils.PhoneUtils;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import javax.inject.Inject;

public class BidShopSmsLoginPresenter extends RxPresenter<BidShopSmsLoginContact.View>
        implements BidShopSmsLoginContact.Presenter {
    private SsoApiService mSsoApiService;
    private BidShopImApiService mShopImApiService;
    /**
     * Set only when a login response has code 0 and read when the final result reaches the view; a
     * failed login leaves whatever an earlier success stored.
     */
    private BidderModel bidder;
    /**
     * Inclusive minimums: 11 characters for the mobile and 6 for the code.
     */
    public final int mobileLength = 11;
    public final int verifyCodeLength = 6;
    public Observable<Boolean> mobileVaild;
    public Observable<Boolean> verifyCodeVaild;
    public Observable<Boolean> everythingVaild;

    @Inject
    public BidShopSmsLoginPresenter(HttpServiceFactory factory) {
        mSsoApiService = factory.build(SsoApiService.class);
        mShopImApiService = factory.build(BidShopImApiService.class);
    }

    @Override
    public void attachView(BidShopSmsLoginContact.View view) {
        // Only delegates to the base class; no extra setup happens on attach.
        super.attachView(view);
    }

    @Override
    public void vaildWith(Observable<CharSequence> mobileWatcher, Observable<CharSequence> verifyCodeWatcher) {
        // Mapping only: the flags are produced when the caller subscribes, e.g. a 5-character code
        // maps to false and 6 to true.
        mobileVaild = mobileWatcher.map(mobile -> mobile.length() >= mobileLength);
        verifyCodeVaild = verifyCodeWatcher.map(verifyCode -> verifyCode.length() >= verifyCodeLength);
        // Emits after both flags have emitted once, then on each change, as the AND of the two.
        everythingVaild = Observable.combineLatest(mobileVaild, verifyCodeVaild,
                (mVaild, vcVaild) -> mVaild && vcVaild);
    }

    @Override
    public void requestSendShopLoginSmsVerifyCode(String mobile) {
        // The view is passed to publishSubject here, unlike the login call, which passes null; the
        // callback only reports success or failure, not the error text.
        publishSubject(mSsoApiService.sendShopLoginSmsVerifyCode(mobile), mView, (body, error) -> {
            if (error == null) {
                mView.sendSmsVerifyCodeSuccess();
            } else {
                mView.sendSmsVerifyCodeFailure();
            }
        });
    }

    @Override
    public void requestShopVerifyCodeLogin(String mobile, String origin, String verifyCode) {
        // subscribeWithIO turns the login response into the next flowable, and subscribeWithMain
        // reports that flowable's body or error to the view.
        publishSubject(mSsoApiService.shopVerifyCodeLogin(PhoneUtils.getToken(), mobile, verifyCode, origin), null,
                new FunctionPublishSubscriber<BidderModel, IMUserModel>() {
                    @Override
                    public void subscribeWithMain(ResponseBody<IMUserModel> body, Error error) {
                        if (error == null) {
                            mView.doLoginSuccess(bidder, body.getData());
                        } else {
                            mView.loginError(error.getMessage());
                        }
                    }

                    @Override
                    public Flowable<ResponseBody<IMUserModel>> subscribeWithIO(ResponseBody<BidderModel> body) {
                        // Only code 0 chains the IM info request; other codes pass the login
                        // failure on without calling it.
                        if (body.getCode() == 0) {
                            bidder = body.getData();
                            return mShopImApiService.shopIMInfo();
                        } else {
                            // Pass the failed login result on with an empty IM user
                            ResponseBody<IMUserModel> preBody = new ResponseBody<>();
                            preBody.setData(new IMUserModel());
                            // Code, description and result are copied so the failure details
                            // survive on the IM-typed body.
                            preBody.setCode(body.getCode());
                            preBody.setDescription(body.getDescription());
                            preBody.setResult(body.getResult());
                            return RxUtils.createFlowable(preBody);
                        }
                    }
                });
    }
}
