/*
 * Builds once, then shares, a table from status codes to Chinese user-facing messages covering
 * HTTP statuses and app-defined error codes. getInstance fills the table on first use, and
 * getStatusCodeMsgMap returns it for lookup.
 */
package com.rensafen.bidder.network.http;

import java.util.HashMap;
import java.util.Map;
import com.rensafen.bidder.other.common.Constants;

/**
 * 接口请求配置
 */

public class HttpConfig {

    private static HttpConfig mInstance;
    private Map<String, String> statusCodeMsgMap;

    private HttpConfig() {
    }

    public static HttpConfig getInstance() {
        if (mInstance == null) {
            mInstance = new HttpConfig();
            // The map is filled right after construction, so it is never null for a caller of
            // getInstance.
            mInstance.initStatusCodeMap();
        }
        return mInstance;
    }

    private void initStatusCodeMap() {
        // Keys are decimal strings, so callers must look up String.valueOf(code); a lookup with an
        // Integer key finds nothing.
        statusCodeMsgMap = new HashMap<>();
        // If two of the codes below have the same value, the later put replaces the earlier
        // message.
        statusCodeMsgMap.put(String.valueOf(-1), "通行令牌解析失败");
        statusCodeMsgMap.put(String.valueOf(Constants.NETWORK_ERROR_STATE_CODE), "服务器开小差，请稍后重试");
        statusCodeMsgMap.put(String.valueOf(Constants.CONNECT_TIMEOUT_STATE_CODE), "连接超时");
        statusCodeMsgMap.put(String.valueOf(Constants.HTTP_BAD_REQUEST), "通行令牌解析失败");
        statusCodeMsgMap.put(String.valueOf(Constants.HTTP_UNAUTHORIZED), "请求未授权");
        statusCodeMsgMap.put(String.valueOf(Constants.HTTP_FORBIDDEN), "您的账号已在其他移动设备上登录或已修改过密码，如果这不是您的操作，您的密码可能已经泄漏，请尽快重新登录修改密码。");
        statusCodeMsgMap.put(String.valueOf(Constants.HTTP_NOT_FOUND), "出错啦，请求不存在");
        statusCodeMsgMap.put(String.valueOf(Constants.HTTP_NOT_ACCEPTABLE), "请求被拒绝");
        statusCodeMsgMap.put(String.valueOf(Constants.HTTP_INTERNAL_SERVER_ERROR), "服务器被挤爆了，请稍后重试");
        statusCodeMsgMap.put(String.valueOf(Constants.HTTP_NETWORK_DISCONNECTED), "似乎已断开网络连接");
        statusCodeMsgMap.put(String.valueOf(Constants.JSON_SYNTAX_ERROR_STATE_CODE), "数据解析错误");
        statusCodeMsgMap.put(String.valueOf(Constants.UNKNOWN_ERROR_STATE_CODE), "未知错误");
        statusCodeMsgMap.put(String.valueOf(Constants.NOT_LOGGED_IN), "未登录");
        statusCodeMsgMap.put(String.valueOf(Constants.HTTP_EXPECTATION_FAILED), "缺少平台或设备型号");
    }

    public Map<String, String> getStatusCodeMsgMap() {
        // Returns the internal map itself, so changes made by a caller affect every later lookup.
        return statusCodeMsgMap;
    }
}
