package com.rensafen.bidder.network.response;

/**
 * 接口返回的公共数据结构
 * <p>
 * code 0 marks a successful request; any other code comes with a description (and sometimes a
 * result) from the server. statusCode stays null when the reply carries none, and
 * RxResourceSubscriber then sets it to 200.
 */
public class ResponseBody<T> {

    // 业务状态码，0为成功
    private Integer code;
    // 响应状态码
    private Integer statusCode;
    // 错误描述
    private String description;
    // 错误结果
    private String result;
    // 数据
    private T data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
