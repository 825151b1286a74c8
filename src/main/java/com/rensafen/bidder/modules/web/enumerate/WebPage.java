package com.rensafen.bidder.modules.web.enumerate;

import java.io.Serializable;

/**
 * @Package : com.rensafen.bidder.modules.web.enumerate
 * @ClassName : WebPage
 * @Description : 网页枚举类
 **/
public enum WebPage implements Serializable{

    /**
     * 官网
     */
    WEBSITE,
    /**
     * 服务协议
     */
    AGREEMENT,
    /**
     * 隐私政策
     */
    PRIVACY_POLICY
}
