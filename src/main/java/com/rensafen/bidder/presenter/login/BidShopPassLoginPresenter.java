/*
 * Drives the shop password login screen. It turns text-change streams for the mobile number and
 * password into validity flags, and runs a two-step login: a successful password login is followed
 * by a request for the shop IM account. The bidder from the first response is held in a field and
 * handed to the view together with the IM user from the second. Call vaildWith before reading the
 * three validity observables, since they stay null until then.
 */
package com.rensafen.bidder.presenter.login;

import com.rensafen.bidder.base.presenter.RxPresenter;
import com.rensafen.bidder.contract.login.BidShopPassLoginContact;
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

public class BidShopPassLoginPresenter extends RxPresenter<BidShopPassLoginContact.View>
        implements BidShopPassLoginContact.Presenter {
    /**
     * Both services are built once from the injected factory in the constructor and reused for
     * every request.
     */
    private SsoApiService mSsoApiService;
    private BidShopImApiService mShopImApiService;
    /**
     * Written when a login response has code 0 and read when the final result reaches the view, so
     * it carries the bidder across the two chained requests; a failed login leaves any earlier
     * value in place.
     */
    private BidderModel bidder;
    /**
     * Minimum lengths are inclusive: an 11-character mobile or a 6-character password counts as
     * valid.
     */
    public final int mobileLength = 11;
    public final int passLength = 6;
    public Observable<Boolean> mobileVaild;
    public Observable<Boolean> passVaild;
    public Observable<Boolean> everythingVaild;

    @Inject
    public BidShopPassLoginPresenter(HttpServiceFactory factory) {
        mSsoApiService = factory.build(SsoApiService.class);
        mShopImApiService = factory.build(BidShopImApiService.class);
    }

    @Override
    public void vaildWith(Observable<CharSequence> mobileWatcher, Observable<CharSequence> passWatcher) {
        // Each emitted text maps to whether its length reaches the minimum, e.g. 10 digits gives
        // false and 11 gives true; nothing is subscribed here, so the caller must subscribe to use
        // the flags.
        mobileVaild = mobileWatcher.map(mobile -> mobile.length() >= mobileLength);
        passVaild = passWatcher.map(pass -> pass.length() >= passLength);
        // combineLatest emits only once both inputs have emitted, then on every change of either;
        // mobile true with password false yields false.
        everythingVaild = Observable.combineLatest(mobileVaild, passVaild,
                (mVaild, pVaild) -> mVaild && pVaild);
    }

    @Override
    public void requestShopPassLogin(String mobile, String origin, String password) {
        // The login response goes to subscribeWithIO, whose returned flowable supplies the body or
        // error that subscribeWithMain reports to the view; the device token from PhoneUtils is
        // sent with the credentials.
        publishSubject(mSsoApiService.shopPasswordLogin(PhoneUtils.getToken(), mobile, password, origin), null,
                new FunctionPublishSubscriber<BidderModel, IMUserModel>() {
                    @Override
                    public void subscribeWithMain(ResponseBody<IMUserModel> body, Error error) {
                        if (error == null) {
                            mView.loginSuccuss(bidder, body.getData());
                        } else {
                            mView.loginError(error.getMessage());
                        }
                    }

                    @Override
                    public Flowable<ResponseBody<IMUserModel>> subscribeWithIO(ResponseBody<BidderModel> body) {
                        // Code 0 marks a successful login: keep the bidder and chain the IM info
                        // request; any other code skips that request.
                        if (body.getCode() == 0) {
                            bidder = body.getData();
                            return mShopImApiService.shopIMInfo();
                        } else {
                            // Pass the failed login result on with an empty IM user
                            ResponseBody<IMUserModel> preBody = new ResponseBody<>();
                            preBody.setData(new IMUserModel());
                            // Copying code, description and result keeps the login failure details
                            // on a body of the IM type the chain expects.
                            preBody.setCode(body.getCode());
                            preBody.setDescription(body.getDescription());
                            preBody.setResult(body.getResult());
                            return RxUtils.createFlowable(preBody);
                        }
                    }
                });
    }
}
