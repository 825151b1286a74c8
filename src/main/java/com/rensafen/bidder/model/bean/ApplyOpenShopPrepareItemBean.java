/*
 * Holds one entry of the shop-opening preparation page, which is read and written only through its
 * getters and setters.
 */
package com.rensafen.bidder.model.bean;

/**
 * 开店准备页的一项: 标题, 说明和图片资源
 */
public class ApplyOpenShopPrepareItemBean {

    private String title;

    private String description;

    /**
     * This is an Android drawable resource id rather than the image itself, and it stays 0 until
     * it is set.
     */
    private int drawableRes;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getDrawableRes() {
        return drawableRes;
    }

    public void setDrawableRes(int drawableRes) {
        this.drawableRes = drawableRes;
    }
}
