/*
 * Turns a CommentRequestBody into form fields and forwards it to CommentApi, for either the shop
 * comment list or a reply.
 */
package com.rensafen.bidder.network.api.bidder;

import com.rensafen.bidder.model.base.BaseModel;
import com.rensafen.bidder.model.base.CommentDataModel;
import com.rensafen.bidder.network.api.BaseApiService;
import com.rensafen.bidder.network.http.HttpAction;
import com.rensafen.bidder.network.request.bidder.CommentRequestBody;
import com.rensafen.bidder.network.response.ResponseBody;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class CommentApiService extends BaseApiService<CommentApi> {

    public CommentApiService(HttpAction mHttpAction, Retrofit mRetrofit) {
        super(mHttpAction, mRetrofit);
    }

    /**
     * The same request body type serves both calls, so the fields the server reads for each
     * endpoint depend on which setters the caller filled.
     */
    public Flowable<ResponseBody<CommentDataModel>> shopCommentList(CommentRequestBody body){
        return mApi.shopCommentList(requestBodyToFieldMap(body));
    }

    /**
     * The returned Flowable carries only the envelope with a BaseModel, with no reply data.
     */
    public Flowable<ResponseBody<BaseModel>> reply(CommentRequestBody body){
        return mApi.reply(requestBodyToFieldMap(body));
    }
}
