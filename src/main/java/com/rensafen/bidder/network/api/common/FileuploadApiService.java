/*
 * Builds multipart parts from local files and sends them through FileuploadApi. The list overload
 * converts to an array and reuses the array path, and the single-file call uses a different part
 * name.
 */
package com.rensafen.bidder.network.api.common;

import com.rensafen.bidder.network.api.BaseApiService;
import com.rensafen.bidder.network.http.HttpAction;
import com.rensafen.bidder.network.response.ResponseBody;
import com.rensafen.bidder.other.utils.LogUtils;

import io.reactivex.Flowable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

public class FileuploadApiService extends BaseApiService<FileuploadApi> {
    public FileuploadApiService(HttpAction mHttpAction, Retrofit mRetrofit) {
        super(mHttpAction, mRetrofit);
    }

    /**
     * Each file becomes a part named "multipartFiles" with its own file name. An empty array sends
     * a request with no parts, and a null array throws at files.length.
     */
    public Flowable<ResponseBody<List<String>>> uploadImages(File[] files){
        LogUtils.i(files.length);
        List<MultipartBody.Part> multipartFiles = new ArrayList<>();
        for (int i = 0; i < files.length; i++) {
            File file = files[i];
            // 创建 RequestBody，用于封装构建RequestBody
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // MultipartBody.Part  和后端约定好Key，这里的partName是用multipartFiles
            MultipartBody.Part part = MultipartBody.Part.createFormData("multipartFiles", file.getName(), requestFile);
            multipartFiles.add(part);
        }
        return mApi.uploadImages(multipartFiles);
    }

    public Flowable<ResponseBody<List<String>>> uploadImages(List<File> files){
        // The zero-length array only sets the element type, and toArray allocates a correctly
        // sized array. A null list throws here.
        File[] imageArrays = new File[] {};
        return uploadImages(files.toArray(imageArrays));
    }

    /**
     * The part name here is "multipartFile", singular, which differs from the bulk upload, and the
     * server reads the part by that name.
     */
    public Flowable<ResponseBody<String>> uploadImage(File file){
        // 创建 RequestBody，用于封装构建RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // MultipartBody.Part  和后端约定好Key，这里的partName是用multipartFile
        MultipartBody.Part part = MultipartBody.Part.createFormData("multipartFile", file.getName(), requestFile);
        return mApi.uploadImage(part);
    }

}
