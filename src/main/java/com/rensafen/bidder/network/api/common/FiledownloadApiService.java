/*
 * Downloads one file to disk and reports through a FiledownloadCallback. Each download builds its
 * own OkHttp client, whose network interceptor wraps the response body in FileResponseBody with
 * the callback, and its own Retrofit instance. It then enqueues the call, and a successful body is
 * written to storagePath/filename on a new thread. The target path and the last call are kept in
 * fields so that cancel can stop that call and remove its file. A second downloadFile overwrites
 * those fields, so cancel affects only the most recent download.
 */
package com.rensafen.bidder.network.api.common;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.rensafen.bidder.network.callback.FiledownloadCallback;
import com.rensafen.bidder.network.response.FileResponseBody;
import com.rensafen.bidder.other.utils.FileUtils;

import java.io.File;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class FiledownloadApiService {

    private String mFilename;
    private String mStoragePath;

    private Call<ResponseBody> mCall;

    /**
     * Order matters: the fields are set first so cancel can find the file, and onStart fires
     * inside handleDownloadCallback before enqueue runs.
     */
    public void downloadFile(String fileUrl, final String storagePath, final String filename, final FiledownloadCallback callback) {
        this.mStoragePath = storagePath;
        this.mFilename = filename;
        FiledownloadApi filedownloadApi = createRetrofit(createHttpClient(callback));
        mCall = filedownloadApi.downloadFile(fileUrl);
        mCall.enqueue(handleDownloadCallback(storagePath, filename, callback));
    }

    private Callback<ResponseBody> handleDownloadCallback(
            final String storagePath, final String filename, final FiledownloadCallback callback) {
        final Callback<ResponseBody> responseCallback =
                new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Retrofit leaves body() null for non-2xx responses, so an HTTP error
                        // status takes the else branch and reports a plain Exception. The write
                        // runs on a separate thread so that reading the stream stays off the
                        // thread that delivered the response. onCompleted is posted to the main
                        // looper afterwards and receives the directory, not the full file path.
                        if (response.body() != null) {
                            new Thread(() -> {
                                FileUtils.writeFile(storagePath, filename, response.body().byteStream());
                                if (callback != null) {
                                    new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(storagePath));
                                }
                            }).start();
                        } else {
                            if (callback != null) {
                                callback.onFailure(new Exception());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        if (callback != null) {
                            callback.onFailure(t);
                        }
                    }
                };
        if (callback != null) {
            callback.onStart();
        }
        return responseCallback;
    }

    private FiledownloadApi createRetrofit(OkHttpClient httpClient) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.service.example")
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(FiledownloadApi.class);
    }

    /**
     * A network interceptor runs around the actual transfer, so the FileResponseBody wrapper sees
     * the bytes as they are read from the connection and can pass them to the callback.
     */
    private OkHttpClient createHttpClient(final FiledownloadCallback callback) {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Interceptor downloadInterceptor =
                chain -> {
                    okhttp3.Response originalResponse = chain.proceed(chain.request());
                    return originalResponse
                            .newBuilder()
                            .body(new FileResponseBody(originalResponse.body(), callback))
                            .build();
                };
        builder.addNetworkInterceptor(downloadInterceptor);
        return builder.build();
    }

    /**
     * The file at the stored path is deleted whenever it exists, even if the download had already
     * finished. Before any downloadFile call, mCall and both path fields are null, so cancel does
     * nothing.
     */
    public void cancel(){
        if (mCall != null && !mCall.isCanceled()) {
            mCall.cancel();
        }
        if (!TextUtils.isEmpty(mStoragePath) && !TextUtils.isEmpty(mFilename)){
            final File file = new File(mStoragePath, mFilename);
            if (file.exists()){
                file.delete();
            }
        }
    }


}
