/*
 * Passes the two instant-messaging calls of BidShopImApi through unchanged: each method takes no
 * arguments and returns the Flowable from the inherited mApi.
 */
package com.rensafen.bidder.network.api.bidder;

import com.rensafen.bidder.model.base.BaseModel;
import com.rensafen.bidder.model.chat.IMUserModel;
import com.rensafen.bidder.network.api.BaseApiService;
import com.rensafen.bidder.network.http.HttpAction;
import com.rensafen.bidder.network.response.ResponseBody;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class BidShopImApiService extends BaseApiService<BidShopImApi> {

    public BidShopImApiService(HttpAction httpAction, Retrofit client) {
        super(httpAction, client);
    }

    /**
     * 获取竞价商户的绑定的云信帐号
     */
    public Flowable<ResponseBody<IMUserModel>> shopIMInfo() {
        // Retrofit's Flowable is cold, so the GET is sent only once a caller subscribes.
        return mApi.shopIMInfo();
    }

    /**
     * 发送自定义消息，埋点接口
     */
    public Flowable<ResponseBody<BaseModel>> bidderIMServiceMessenger() {
        return mApi.bidderIMServiceMessenger();
    }
}
