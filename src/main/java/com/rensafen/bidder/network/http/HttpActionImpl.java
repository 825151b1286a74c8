/*
 * Sends HTTP requests with OkHttp and parses the replies with Gson. get and post wrap the private
 * request method in a Flowable, so no request is sent until subscription. request checks
 * connectivity, adds the stored headers, and builds either a GET with a query string or a POST
 * with a form body. It then enqueues the call and ties cancellation of the subscription to the
 * call. The enqueued HttpActionCallback parses the body into ResponseBody<T> and emits it only
 * when the body's code is 0. mHeaders is shared by every request made after it is set.
 */
package com.rensafen.bidder.network.http;

import com.rensafen.bidder.network.callback.HttpActionCallback;
import com.rensafen.bidder.network.response.HttpError;
import com.rensafen.bidder.network.response.ResponseBody;
import com.rensafen.bidder.other.utils.NetWorkUtil;
import com.google.gson.Gson;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.functions.Cancellable;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Each Flowable sends its request on subscription. It emits one ResponseBody and completes, or
 * fails with an HttpError, or with a JsonParseException when the body cannot be parsed.
 */
public class HttpActionImpl implements HttpAction {

    private Gson mGson;
    private Map<String, String> mHeaders;
    private OkHttpClient mHttpClient;

    /**
     * This code and message are emitted when NetWorkUtil reports no connectivity, before any
     * request is built.
     */
    int networkErrorCode = -1;
    String networkErrorMsg = "似乎已断开网络连接";

    private enum RequestMethod {
        GET, POST, PUT
    }

    public HttpActionImpl(OkHttpClient httpClient, Gson gson) {
        mHttpClient = httpClient;
        mGson = gson;
    }

    @Override
    public <T> Flowable<ResponseBody<T>> get(final Class<T> selfType, final String url, final Map<String, String> parameters) {
        // At most one item is emitted, so the BUFFER strategy holds very little.
        return Flowable.create(new FlowableOnSubscribe<ResponseBody<T>>() {
            @Override public void subscribe(FlowableEmitter<ResponseBody<T>> emitter) throws Exception {
                request(selfType, emitter, url, parameters, RequestMethod.GET);
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public <T> Flowable<ResponseBody<T>> get(final Class<T> selfType, final String url) {
        // Null parameters make request use the url exactly as given.
        return get(selfType, url, null);
    }

    @Override
    public <T> Flowable<ResponseBody<T>> post(final Class<T> selfType, final String url, final Map<String, String> parameters) {
        return Flowable.create(new FlowableOnSubscribe<ResponseBody<T>>() {
            @Override public void subscribe(FlowableEmitter<ResponseBody<T>> emitter) throws Exception {
                request(selfType, emitter, url, parameters, RequestMethod.POST);
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public void addHeader(String httpHeader, String value) {
        // Copies the existing headers into a new map, so earlier headers are kept.
        mHeaders = mHeaders == null ? new HashMap<String, String>() : new HashMap<>(mHeaders);
        mHeaders.put(httpHeader, value);
    }

    @Override
    public void addHeaders(Map<String, String> headers) {
        // The caller's map is kept by reference, so changes the caller makes later still reach
        // requests until the next addHeader copies it.
        this.mHeaders = headers;
    }

    private <T> void request(final Class<T> selfType, final FlowableEmitter<ResponseBody<T>> emitter,
                             String url, Map<String, String> parameters, RequestMethod method) {
        // Connectivity is checked at subscription time, not when the Flowable is created.
        if (NetWorkUtil.connectivityType() == NetWorkUtil.ConnectivityType.NONE) {
            emitter.onError(new HttpError(networkErrorCode, networkErrorMsg));
            return;
        }
        Request.Builder builder = new Request.Builder();
        if (mHeaders != null && !mHeaders.isEmpty()) {
            for (Map.Entry<String, String> entry : mHeaders.entrySet()) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        if (method == RequestMethod.GET) {
            builder.get();
            if (null == parameters) {
                builder.url(url);
            } else {
                builder.url(mapToHttpUrlBuilder(url, parameters));
            }
        } else if (method == RequestMethod.POST) {
            // Null parameters produce an empty form body.
            builder.post(mapToFormBodyBuilder(parameters));
            builder.url(url);
        }
        final Call call = mHttpClient.newCall(builder.build());
        // Set before enqueue, so cancelling the subscription cancels the in-flight call.
        emitter.setCancellable(new Cancellable() {
            @Override public void cancel() throws Exception {
                call.cancel();
            }
        });
        call.enqueue(new HttpActionCallback() {
            @Override public void onFailure(HttpError httpError) {
                // A cancelled call also fails with an IOException; this check drops that error
                // once the subscriber has cancelled.
                if (!emitter.isCancelled()) {
                    emitter.onError(httpError);
                }
            }

            @Override public void onSuccess(Response response) throws IOException {
                // string() reads the whole body into memory and closes it.
                String jsonStr = response.body().string();
                Type finalNeedType;
                // For a Collection class the data is read as a List of that class, so
                // ArrayList.class gives ResponseBody<List<ArrayList>>; otherwise User.class gives
                // ResponseBody<User>.
                if (Collection.class.isAssignableFrom(selfType)) {
                    finalNeedType = GenericParamterizedType.getInstance(ResponseBody.class, new Type[]{GenericParamterizedType
                            .getInstance(List.class, new Class[]{selfType})});
                } else {
                    finalNeedType = GenericParamterizedType.getInstance(ResponseBody.class, new Class[]{selfType});
                }
                ResponseBody<T> result;
                try {
                    // Malformed JSON raises a JsonParseException subtype, which is passed to the
                    // subscriber rather than thrown on OkHttp's thread.
                    result = mGson.fromJson(jsonStr, finalNeedType);
                } catch (JsonParseException e) {
                    emitter.onError(e);
                    return;
                }
                // Gson returns null for an empty body instead of throwing, so that case is
                // reported separately here.
                if (result == null) {
                    emitter.onError(new JsonParseException("Empty response body"));
                    return;
                }
                // Any nonzero code fails the stream with the server's code and description, even
                // when the HTTP status was 200.
                if (result.getCode() == 0) {
                    emitter.onNext(result);
                    emitter.onComplete();

                } else {
                    emitter.onError(new HttpError(result.getCode(), result.getDescription()));
                }
            }
        });
    }

    private FormBody mapToFormBodyBuilder(Map<String, String> parameters) {
        FormBody.Builder builder = new FormBody.Builder();
        if (parameters != null) {
            for (Map.Entry<String, String> entry : parameters.entrySet()) {
                builder.add(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }

    private HttpUrl mapToHttpUrlBuilder(String url, Map<String, String> parameters) {

        // The existing query in url is kept, and each parameter is appended and encoded by
        // addQueryParameter.
        HttpUrl.Builder builder = HttpUrl.parse(url).newBuilder();

        if (parameters != null) {
            for (Map.Entry<String, String> entry : parameters.entrySet()) {
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }
}
