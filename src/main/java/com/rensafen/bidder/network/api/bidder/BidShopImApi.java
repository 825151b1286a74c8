package com.rensafen.bidder.network.api.bidder;

import com.rensafen.bidder.model.base.BaseModel;
import com.rensafen.bidder.model.chat.IMUserModel;
import com.rensafen.bidder.network.response.ResponseBody;

import io.reactivex.Flowable;

import retrofit2.http.GET;

/**
 * im相关接口
 */
public interface BidShopImApi {

    /**
     * 获取竞价商户的绑定的云信帐号
     */
    @GET("https://api.bidding-platform.example/v1/bidshop/im/info")
    Flowable<ResponseBody<IMUserModel>> shopIMInfo();

    /**
     * 发送自定义消息，埋点接口
     */
    @GET("https://api.bidding-platform.example/v1/bidder/im/service/messenger")
    Flowable<ResponseBody<BaseModel>> bidderIMServiceMessenger();
}
