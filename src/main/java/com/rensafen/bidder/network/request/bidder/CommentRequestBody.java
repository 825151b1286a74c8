/*
 * Request body for comment calls, holding a comment id, the bidding shop id, a filter code and
 * reply text, set and read through plain accessors. It extends RequestBody, and its id field
 * carries a RequestField tag.
 */
package com.rensafen.bidder.network.request.bidder;

import com.rensafen.bidder.network.request.RequestBody;
import com.rensafen.bidder.network.request.annotations.RequestField;

/**
 * 评论服务请求体
 */
public class CommentRequestBody extends RequestBody {
    /**
     * The Java field is named id, while its RequestField annotation carries the name commentId and
     * an empty default value.
     */
    @RequestField(name = "commentId")
    private Long id;

    private Long bidShopId;

    // 过滤类型
    private Integer filter;

    // 回复内容
    private String reply;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getBidShopId() {
        return bidShopId;
    }

    public void setBidShopId(Long bidShopId) {
        this.bidShopId = bidShopId;
    }

    public Integer getFilter() {
        return filter;
    }

    public void setFilter(Integer filter) {
        this.filter = filter;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }
}
