package com.rensafen.bidder.network.http;

import com.rensafen.bidder.network.response.ResponseBody;

import io.reactivex.Flowable;

import java.util.Map;

/**
 * 接口请求框架接口
 * 支持GET POST
 */

public interface HttpAction {

    /**
     * get请求
     * @param selfType
     * @param url
     * @param parameters
     * @param <T>
     * @return
     */
    <T> Flowable<ResponseBody<T>> get(Class<T> selfType, String url, Map<String, String> parameters);

    /**
     * get请求
     * @param selfType
     * @param url
     * @param <T>
     * @return
     */
    <T> Flowable<ResponseBody<T>> get(Class<T> selfType, String url);

    /**
     * post请求
     * @param selfType
     * @param url
     * @param parameters
     * @param <T>
     * @return
     */
    <T> Flowable<ResponseBody<T>> post(Class<T> selfType, String url, Map<String, String> parameters);

    /**
     * 增加请求头
     * @param httpHeader
     * @param value
     */
    void addHeader(String httpHeader, String value);

    /**
     * In HttpActionImpl this replaces the stored header map. Earlier headers are dropped rather
     * than merged.
     */
    void addHeaders(Map<String, String> headers);
}
