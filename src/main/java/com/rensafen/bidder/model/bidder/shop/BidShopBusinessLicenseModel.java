/*
 * Holds a shop's license data (registration number, title, address, representative, expiry and two
 * photo strings) as a Realm object that can also be parceled. The Parceler annotation uses BEAN
 * style, so the matching $$Parcelable wrapper moves each value through these getters and setters.
 * It accepts both this class and its Realm proxy class.
 */
package com.rensafen.bidder.model.bidder.shop;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_rensafen_bidder_model_bidder_shop_BidShopBusinessLicenseModelRealmProxy;

import org.parceler.Parcel;

@Parcel(analyze = BidShopBusinessLicenseModel.class, implementations = com_rensafen_bidder_model_bidder_shop_BidShopBusinessLicenseModelRealmProxy.class, value = Parcel.Serialization.BEAN)
public class BidShopBusinessLicenseModel extends RealmObject {
    /**
     * Realm primary key, so two stored objects of this class cannot share an id. Because it is a
     * boxed Long it may be null, which is why the wrapper writes a marker before it.
     */
    @PrimaryKey
    private Long id;
    /**
     * Boxed and nullable. Its values are not interpreted in this class and are parceled as a
     * marker plus an int.
     */
    private Integer type;
    private String registNo;   // 统一信用代码
    private String title;    // 工商/组织机构
    private String address;  //  详细地址
    private String representative; // 法人
    /**
     * Kept as a string; nothing here parses or checks it as a date.
     */
    private String expiredDate; // 有效日期/失效日期
    /**
     * thumbPhoto and origPhoto are plain strings; this class does not check their format.
     */
    private String thumbPhoto;
    private String origPhoto;
    /**
     * Nullable id of a related shop, stored as a plain Long value rather than a Realm link.
     */
    private Long bidShopId;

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

    public String getRegistNo() {
        return registNo;
    }

    public void setRegistNo(String registNo) {
        this.registNo = registNo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRepresentative() {
        return representative;
    }

    public void setRepresentative(String representative) {
        this.representative = representative;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public String getThumbPhoto() {
        return thumbPhoto;
    }

    public void setThumbPhoto(String thumbPhoto) {
        this.thumbPhoto = thumbPhoto;
    }

    public String getOrigPhoto() {
        return origPhoto;
    }

    public void setOrigPhoto(String origPhoto) {
        this.origPhoto = origPhoto;
    }

    public Long getBidShopId() {
        return bidShopId;
    }

    public void setBidShopId(Long bidShopId) {
        this.bidShopId = bidShopId;
    }
}
