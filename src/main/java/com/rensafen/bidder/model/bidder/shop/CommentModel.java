/*
 * Holds one review of a shop: the reviewer, an anonymity flag, the score, the text, the shop's
 * reply, the time, the reviewed order and any attached images. Both this class and CommentImage
 * carry the Parceler BEAN annotation, so each can be parceled through its getters and setters.
 */
package com.rensafen.bidder.model.bidder.shop;

import com.rensafen.bidder.model.order.OrderFormModel;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.parceler.Parcel;

/**
 * 车主对店铺的评论
 */
@Parcel(Parcel.Serialization.BEAN)
public class CommentModel {
    @Setter @Getter private Long id; //评论id

    @Setter @Getter private UserModel user; //评论人

    /**
     * The flag is boxed, so null stays distinct from false, and the parcel code keeps that
     * distinction.
     */
    @Setter @Getter private Boolean incognito; //是否匿名

    @Setter @Getter private Float totalScore; //综合评分

    @Setter @Getter private String content; //评论内容

    @Setter @Getter private String reply; //店铺回复

    @Setter @Getter private String createTime; //评论时间

    @Setter @Getter private OrderFormModel orderForm; //评论的订单

    @Setter @Getter private List<CommentImage> commentImages; //评论图片

    /**
     * 评论图片
     */
    @Parcel(Parcel.Serialization.BEAN)
    public static class CommentImage {
        @Setter @Getter private String thumbUrl; //缩略图url

        @Setter @Getter private String origUrl; //原图url
    }
}
