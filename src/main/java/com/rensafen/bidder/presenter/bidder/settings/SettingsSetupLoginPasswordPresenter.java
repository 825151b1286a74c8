/*
 * Sends login-password changes and first-time password setup to the server. Each request encrypts
 * the password text with RSACoder, puts it into a BidderRequestBody, and sends it through the
 * BidderApiService built at construction. Both success and failure are reported to the view, each
 * with its own callback. The two methods share no state beyond the API service.
 */
package com.rensafen.bidder.presenter.bidder.settings;

import android.text.TextUtils;

import com.rensafen.bidder.base.presenter.RxPresenter;
import com.rensafen.bidder.contract.bidder.settings.SettingsSetupLoginPasswordContract;
import com.rensafen.bidder.model.base.BaseModel;
import com.rensafen.bidder.network.api.bidder.BidderApiService;
import com.rensafen.bidder.network.request.bidder.BidderRequestBody;
import com.rensafen.bidder.network.response.Error;
import com.rensafen.bidder.network.response.ResponseBody;
import com.rensafen.bidder.network.retrofit.HttpServiceFactory;
import com.rensafen.bidder.other.rx.RxResourceSubscriber;
import com.rensafen.bidder.other.rx.RxUtils;
import com.rensafen.bidder.other.utils.RSACoder;

import javax.inject.Inject;

public class SettingsSetupLoginPasswordPresenter extends RxPresenter<SettingsSetupLoginPasswordContract.View>
implements SettingsSetupLoginPasswordContract.Persenter {
    private BidderApiService mApiService;

    @Inject
    public SettingsSetupLoginPasswordPresenter(HttpServiceFactory factory) {
        mApiService = factory.build(BidderApiService.class);
    }

    @Override
    public void requestModifyPassword(String oldPwd, String newPwd) {
        BidderRequestBody bidderRequestBody = new BidderRequestBody();
        // Both passwords must be non-empty for either to be set; if one is empty neither field is
        // filled and the request still goes out. For example, oldPwd "abc" with an empty newPwd
        // sends a body with no password fields.
        if (!TextUtils.isEmpty(oldPwd) && !TextUtils.isEmpty(newPwd)) {
            bidderRequestBody.setOldPassword(RSACoder.encryptByPublickKey(oldPwd));
            bidderRequestBody.setNewPassword(RSACoder.encryptByPublickKey(newPwd));
        }

        this.addDisposable(mApiService.modifyPassword(bidderRequestBody)
                                   .compose(RxUtils.rxSchedulers())
                                   .subscribeWith(new RxResourceSubscriber<ResponseBody<BaseModel>>(mView){
                                        @Override
                                        public void onSubscribe(ResponseBody<BaseModel> data, Error error) {
                                            // Any non-null error, whether from the network or
                                            // reported by the server, goes to the fail callback.
                                            if (error == null) {
                                                // 密码修改成功
                                                mView.onRequestModifyPasswordSuccess();
                                            } else {
                                                // 密码修改失败
                                                mView.onRequestModifyPasswordFail();
                                            }
                                        }
                                    }));
    }

    @Override
    public void requestSetupPassword(String password) {
        BidderRequestBody bidderRequestBody = new BidderRequestBody();
        // An empty or null password leaves the field unset, yet the request is still sent and its
        // result still reported.
        if (!TextUtils.isEmpty(password)) {
            bidderRequestBody.setPassword(RSACoder.encryptByPublickKey(password));
        }

        this.addDisposable(mApiService.setupPassword(bidderRequestBody)
                                   .compose(RxUtils.rxSchedulers())
                                   .subscribeWith(new RxResourceSubscriber<ResponseBody<BaseModel>>(mView){
                                        @Override
                                        public void onSubscribe(ResponseBody<BaseModel> data, Error error) {
                                            if (error == null) {
                                                // 密码设置成功
                                                mView.onRequestSetupPasswordSuccess();
                                            } else {
                                                // 密码设置失败
                                                mView.onRequestSetupPasswordFail();
                                            }
                                        }
                                    }));
    }
}
