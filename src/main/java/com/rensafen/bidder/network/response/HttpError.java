package com.rensafen.bidder.network.response;

import java.io.IOException;

/**
 * 网络请求错误
 * <p>
 * Either an HTTP or server code with its message, or the IOException of a call that failed before
 * any reply came; RxResourceSubscriber handles the two apart through getException.
 */
public class HttpError extends Exception {

    private int code;
    private IOException exception;

    public HttpError(int code, String message) {
        super(message);
        this.code = code;
    }

    public HttpError(IOException exception) {
        super(exception.getMessage(), exception);
        this.exception = exception;
    }

    public int getCode() {
        return code;
    }

    public IOException getException() {
        return exception;
    }
}
