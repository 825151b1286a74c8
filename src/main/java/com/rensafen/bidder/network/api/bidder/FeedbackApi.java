package com.rensafen.bidder.network.api.bidder;

import com.rensafen.bidder.model.base.BaseModel;
import com.rensafen.bidder.network.response.ResponseBody;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit interface with one form-encoded POST that submits merchant feedback fields and returns
 * the server envelope in a Flowable.
 */
public interface FeedbackApi {

    /**
     * 商家意见反馈
     */
    @FormUrlEncoded
    @POST("https://api.service.example/v1/content/feedback/shopSubmit")
    Flowable<ResponseBody<BaseModel>> shopSubmit(@FieldMap Map<String, Object> field);
}
