/*
 * Holds an ID card's details (name, number, and front and back images) as a Realm object that can
 * also be parceled. The BEAN-style Parceler annotation makes the $$Parcelable wrapper read and set
 * each value through these accessors. It accepts this class and its Realm proxy class.
 */
package com.rensafen.bidder.model.bidder.shop;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_rensafen_bidder_model_bidder_shop_BidShopCorporateIdCardModelRealmProxy;

import org.parceler.Parcel;

@Parcel(analyze = BidShopCorporateIdCardModel.class, implementations = com_rensafen_bidder_model_bidder_shop_BidShopCorporateIdCardModelRealmProxy.class, value = Parcel.Serialization.BEAN)
public class BidShopCorporateIdCardModel extends RealmObject{
    /**
     * Realm primary key, unique among stored objects of this class. As a nullable Long it is
     * parceled with a marker.
     */
    @PrimaryKey
    private Long id;
    /**
     * Nullable boxed Integer with no meaning assigned in this class; it is parceled as a marker
     * plus an int.
     */
    private Integer type;
    private String realname;    // 真实姓名
    private String cardNo;      // 身份证号
    /**
     * The front and back images each have a thumb and an orig string; nothing here checks or links
     * them.
     */
    private String thumbFront;
    private String origFront;
    private String thumbBack;
    private String origBack;
    /**
     * Nullable boxed Integer, parceled first in the wrapper's field order with its own null
     * marker.
     */
    private Integer bidderType;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getThumbFront() {
        return thumbFront;
    }

    public void setThumbFront(String thumbFront) {
        this.thumbFront = thumbFront;
    }

    public String getOrigFront() {
        return origFront;
    }

    public void setOrigFront(String origFront) {
        this.origFront = origFront;
    }

    public String getThumbBack() {
        return thumbBack;
    }

    public void setThumbBack(String thumbBack) {
        this.thumbBack = thumbBack;
    }

    public String getOrigBack() {
        return origBack;
    }

    public void setOrigBack(String origBack) {
        this.origBack = origBack;
    }

    public Integer getBidderType() {
        return bidderType;
    }

    public void setBidderType(Integer bidderType) {
        this.bidderType = bidderType;
    }
}
