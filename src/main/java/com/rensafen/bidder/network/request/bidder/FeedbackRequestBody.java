/*
 * Holds a feedback payload that is already a JSON string, plus the bidding shop id; unlike
 * CommentRequestBody it does not extend RequestBody.
 */
package com.rensafen.bidder.network.request.bidder;

/**
 * 反馈意见请求体
 */

public class FeedbackRequestBody {
    /**
     * 反馈内容 JSON 串
     */
    private String feedbackJson;
    private Long bidShopId;

    public Long getBidShopId() {
        return bidShopId;
    }

    public void setBidShopId(Long bidShopId) {
        this.bidShopId = bidShopId;
    }

    public String getFeedbackJson() {
        return feedbackJson;
    }

    public void setFeedbackJson(String feedbackJson) {
        this.feedbackJson = feedbackJson;
    }
}
