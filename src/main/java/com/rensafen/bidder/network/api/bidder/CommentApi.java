/*
 * Retrofit interface with two form-encoded POST endpoints, one for a shop's comment list and one
 * for a reply. Each sends a field map as form fields and returns the server envelope in a
 * Flowable. The absolute URLs replace the Retrofit base URL.
 */
package com.rensafen.bidder.network.api.bidder;

import com.rensafen.bidder.model.base.BaseModel;
import com.rensafen.bidder.model.base.CommentDataModel;
import com.rensafen.bidder.network.response.ResponseBody;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CommentApi {

    //监评商家列表
    @FormUrlEncoded
    @POST("https://api.service.example/v1/comment/bidShopCommentList")
    Flowable<ResponseBody<CommentDataModel>> shopCommentList(@FieldMap Map<String, Object> field);

    //回复
    @FormUrlEncoded
    @POST("https://api.service.example/v1/comment/reply")
    Flowable<ResponseBody<BaseModel>> reply(@FieldMap Map<String, Object> field);
}
