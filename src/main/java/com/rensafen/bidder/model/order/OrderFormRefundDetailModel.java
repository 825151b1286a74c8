/*
 * Holds one refund's detail: its id, type, reason, status text, progress and proof images. Lombok
 * generates the accessors, and Parceler's BEAN mode reads and writes the model and its nested
 * image class through those accessors.
 */
package com.rensafen.bidder.model.order;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.parceler.Parcel;

/**
 * 订单退款详情
 */
@Parcel(Parcel.Serialization.BEAN)
public class OrderFormRefundDetailModel {
    @Setter @Getter private Long id; //退款id

    @Setter @Getter private Integer refundType; //退款类型

    @Setter @Getter private String reason; //退款原因

    @Setter @Getter private String message; //退款状态说明

    @Setter @Getter private Integer progress; //处理进度: 0 待处理, 3 已完成

    @Setter @Getter private List<OrderFormRefundDetailImageModel> refundDetailImages; //退款凭证图片

    /**
     * 退款凭证图片
     */
    @Parcel(Parcel.Serialization.BEAN)
    public static class OrderFormRefundDetailImageModel {
        @Setter @Getter private String thumbUrl; //缩略图url

        @Setter @Getter private String origUrl; //原图url
    }
}
