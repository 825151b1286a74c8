/*
 * Carries the display data for one list row and inherits its group header data from
 * StickyHeaderBean. Only image, text, detail and accessory can be changed through setters;
 * imageName, placeholder and subTitle expose getters alone, so this class offers no way to set
 * them. All fields start as null.
 */
package com.rensafen.bidder.model.bean;

import android.graphics.drawable.Drawable;

/**
 * RecyclerViewAdapter 的一行: 图片(网络图片名或 Drawable), 文字, 副标题, 详情和右侧附件图;
 * 分组标题来自 StickyHeaderBean
 */
public class RecyclerViewAdapterBean extends StickyHeaderBean {

    private String imageName;

    private Drawable placeholder;

    private Drawable image;

    private String text;

    private String subTitle;

    private String detail;

    private Drawable accessory;

    public String getImageName() {
        return imageName;
    }

    public Drawable getPlaceholder() {
        return placeholder;
    }

    public Drawable getImage() {
        return image;
    }

    public void setImage(Drawable image) {
        this.image = image;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public Drawable getAccessory() {
        return accessory;
    }

    public void setAccessory(Drawable accessory) {
        this.accessory = accessory;
    }
}
