/*
 * Retrofit interface with two multipart POST endpoints that upload one image or a list of image
 * parts. Each returns a Flowable envelope holding the resulting string or list of strings.
 */
package com.rensafen.bidder.network.api.common;

import com.rensafen.bidder.network.response.ResponseBody;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface FileuploadApi {

    //单张图片上传
    @Multipart
    @POST("https://api.service.example/v1/fileupload/image")
    Flowable<ResponseBody<String>> uploadImage(@Part MultipartBody.Part multipartFile);

    //多张图片上传
    @Multipart
    @POST("https://api.service.example/v1/fileupload/images")
    Flowable<ResponseBody<List<String>>> uploadImages(@Part List<MultipartBody.Part> multipartFiles);
}
