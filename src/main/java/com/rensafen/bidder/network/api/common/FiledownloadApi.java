/*
 * Streams a GET from any absolute URL, so the body is read as it arrives.
 */
package com.rensafen.bidder.network.api.common;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface FiledownloadApi {
    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String fileUrl);
}
