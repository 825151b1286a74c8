package com.rensafen.bidder.network.response;

/**
 * 请求错误
 * <p>
 * Handed to RxResourceSubscriber.onSubscribe when a request fails. code is the server's code from
 * the reply body and is null for failures that never got one (no network, a timeout, an HTTP
 * error); getCode then gives the status code, so the view still gets the kind of failure.
 */
public class Error {

    private int statusCode;
    private Integer code;
    private String description;
    private String result;

    public Error(int statusCode, Integer code, String description, String result) {
        this.statusCode = statusCode;
        this.code = code;
        this.description = description;
        this.result = result;
    }

    public int getCode() {
        return code != null ? code : statusCode;
    }

    public String getMessage() {
        return description;
    }
}
