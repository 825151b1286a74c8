package com.rensafen.bidder.network.retrofit;

/**
 * 网络请求服务工厂接口
 */
public interface HttpServiceFactory {
    /**
     * 构建服务实例
     */
    <T> T build(Class<T> service);
}
