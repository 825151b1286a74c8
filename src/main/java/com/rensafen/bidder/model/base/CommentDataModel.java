/*
 * Holds a page of comments plus summary counts, on top of the order, shop and balance lists and
 * the paging fields it inherits. Parceler's BEAN mode moves it through getters and setters, as
 * CommentDataModel$$Parcelable does. Each count is a boxed Integer whose null survives parceling
 * as distinct from zero.
 */
package com.rensafen.bidder.model.base;

import com.rensafen.bidder.model.bidder.shop.CommentModel;

import java.util.List;

import org.parceler.Parcel;

/**
 * BEAN serialization relies on the public no-argument constructor and on a setter for each
 * property, because read creates the object empty and fills it through the setters.
 */
@Parcel(Parcel.Serialization.BEAN)
public class CommentDataModel extends DataSetModel {
    // 总评论数
    private Integer totalCount;
    // 好评数
    private Integer praiseCount;
    /**
     * Parceled like the other counts, so it can hold only a whole number or null.
     */
    private Integer averageCount;
    // 差评
    private Integer badReviewCount;
    // 有图数
    private Integer withPictureCount;
    // 评论内容
    private List<CommentModel> comments;

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public Integer getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(Integer praiseCount) {
        this.praiseCount = praiseCount;
    }

    public Integer getAverageCount() {
        return averageCount;
    }

    public void setAverageCount(Integer averageCount) {
        this.averageCount = averageCount;
    }

    public Integer getBadReviewCount() {
        return badReviewCount;
    }

    public void setBadReviewCount(Integer badReviewCount) {
        this.badReviewCount = badReviewCount;
    }

    public Integer getWithPictureCount() {
        return withPictureCount;
    }

    public void setWithPictureCount(Integer withPictureCount) {
        this.withPictureCount = withPictureCount;
    }

    public List<CommentModel> getComments() {
        return comments;
    }

    public void setComments(List<CommentModel> comments) {
        this.comments = comments;
    }

    public CommentDataModel() {
    }
}
