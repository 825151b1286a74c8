/*
 * Returns the registered service object whose runtime class is exactly the requested class, or
 * null when there is none.
 */
package com.rensafen.bidder.network.retrofit;

import com.rensafen.bidder.network.api.BaseApiService;

/**
 * 网络请求服务工厂实现
 */
public class HttpServiceFactoryImpl implements HttpServiceFactory {
    private BaseApiService[] mBaseApiServices;

    public HttpServiceFactoryImpl(BaseApiService[] baseApiServices) {
        this.mBaseApiServices = baseApiServices;
    }

    @Override
    public <T> T build(Class<T> service) {
        for (BaseApiService baseApiService : mBaseApiServices) {
            // Exact class equality: asking for an interface or a superclass of a registered object
            // finds nothing, and among duplicates the first in array order wins.
            if (service == baseApiService.getClass()) {
                return (T) baseApiService;
            }
        }

        return null;
    }
}
