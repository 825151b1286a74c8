package com.rensafen.bidder.network.request;

/**
 * 请求体基类
 * <p>
 * BaseApiService.requestBodyToFieldMap reads the fields of a body and of its direct superclass, so
 * a direct subclass sends page with its own fields. page stays null, and so unsent, until set.
 */
public class RequestBody {
    // 页码
    private Integer page;

    public void setPage(Integer page) {
        this.page = page;
    }
}
