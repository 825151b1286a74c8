package com.rensafen.bidder.modules.home.enumerate;

import java.io.Serializable;

/**
 * 首页服务类型
 */

public enum  ServiceType implements Serializable {
    //竞标
    Bidding,
    //标准价格
    Pricing,
    //以上两种
    All
}
