/*
 * Backs the password step of registration. It reports whether both password fields are long enough
 * and submits the new password to BidderApiService. allEditTextInputValid wires the two text
 * streams into one boolean for the view, and requestSetupPassword reports the outcome through
 * separate success and failure view callbacks.
 */
package com.rensafen.bidder.presenter.register;

import com.rensafen.bidder.base.presenter.RxPresenter;
import com.rensafen.bidder.contract.register.RegisterSetupPasswordContract;
import com.rensafen.bidder.model.base.BaseModel;
import com.rensafen.bidder.network.api.bidder.BidderApiService;
import com.rensafen.bidder.network.response.Error;
import com.rensafen.bidder.network.response.ResponseBody;
import com.rensafen.bidder.network.retrofit.HttpServiceFactory;
import com.rensafen.bidder.other.rx.RxResourceSubscriber;
import com.rensafen.bidder.other.rx.RxUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class RegisterSetupPasswordPresenter
        extends RxPresenter<RegisterSetupPasswordContract.View> implements RegisterSetupPasswordContract.Presenter {

    private BidderApiService mBidderApiService;
    /**
     * Both fields share this minimum, and a length of exactly 6 counts as valid.
     */
    private final int passwordMinimalLength = 6;
    /**
     * These three stream fields are reassigned on each allEditTextInputValid call, and each call
     * adds a new subscription.
     */
    private Observable<Boolean> passwordValid;
    private Observable<Boolean> confirmPasswordValid;
    private Observable<Boolean> everythingValid;


    @Inject
    public RegisterSetupPasswordPresenter(HttpServiceFactory factory) {
        this.mBidderApiService = factory.build(BidderApiService.class);
    }

    @Override
    public void attachView(RegisterSetupPasswordContract.View view) {
        super.attachView(view);
    }

    @Override
    public void allEditTextInputValid(Observable<CharSequence> password, Observable<CharSequence> confirmPassword) {
        passwordValid = password.map(s -> s.length() >= passwordMinimalLength);
        confirmPasswordValid = confirmPassword.map(s -> s.length() >= passwordMinimalLength);
        // combineLatest emits nothing until both fields have emitted once. After that, a password
        // of 8 characters and a confirmation of 5 yields true && false, which is false.
        everythingValid = Observable.combineLatest(passwordValid, confirmPasswordValid, (a, b) -> a && b);

        addDisposable(everythingValid.subscribe(aBoolean -> {
            mView.onAllEditTextInputValid(aBoolean);
        }));
    }

    @Override
    public void requestSetupPassword(String cellPhone, String newPass, String confirmPass) {
        addDisposable(mBidderApiService.setupNewPass(cellPhone, newPass, confirmPass)
                .compose(RxUtils.rxSchedulers())
                .subscribeWith(new RxResourceSubscriber<ResponseBody<BaseModel>>() {
                    @Override
                    public void onSubscribe(ResponseBody<BaseModel> o, Error error) {
                        // A null error is the only success signal here; the response body itself
                        // is not inspected.
                        if (error == null) {
                            mView.onSetupPasswordSuccess();
                        } else {
                            mView.onSetupPasswordFailure();
                        }
                    }
                }));
    }
}
