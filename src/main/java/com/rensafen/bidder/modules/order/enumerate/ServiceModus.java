package com.rensafen.bidder.modules.order.enumerate;

import java.io.Serializable;

/**
 * <p>Description: 服务模式</p>
 *
 */
public enum ServiceModus implements Serializable {
    //上门和到店

    /** 到店 */
    SHOP,

    /** 上门 */
    VISIT,
}
