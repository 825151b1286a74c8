/*
 * Turns OkHttp's two Callback outcomes into two abstract ones: onSuccess only for a successful
 * response whose code equals Constants.HTTP_OK, and onFailure(HttpError) for transport errors and
 * every other status.
 */
package com.rensafen.bidder.network.callback;

import com.rensafen.bidder.network.response.HttpError;
import com.rensafen.bidder.other.common.Constants;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 网络请求回调接口
 */

public abstract class HttpActionCallback implements Callback{

    public abstract void onSuccess(Response response) throws IOException;

    public abstract void onFailure(HttpError httpError);

    @Override
    public void onFailure(Call call, IOException e) {
        onFailure(new HttpError(e));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response.isSuccessful() && response.code() == Constants.HTTP_OK) {
            onSuccess(response);
        } else {
            // The body is closed before reporting the code and message, since no subclass will
            // read it on this path.
            response.body().close();
            onFailure(new HttpError(response.code(), response.message()));
        }
    }
}
