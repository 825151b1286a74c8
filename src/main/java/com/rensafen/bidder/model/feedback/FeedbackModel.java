/*
 * Holds one feedback submission from a bidder: its text, a contact phone, and a list of images,
 * each given only by its original-size URL.
 */
package com.rensafen.bidder.model.feedback;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 意见反馈
 */
public class FeedbackModel {
    @Setter @Getter private Long bidderId; //反馈的商户id

    @Setter @Getter private String content; //反馈内容

    @Setter @Getter private String telphone; //联系电话(已加密)

    @Setter @Getter private List<FeedbackImage> images; //反馈图片

    /**
     * 反馈图片
     */
    public static class FeedbackImage {
        @Setter @Getter private String origUrl; //原图url
    }
}
