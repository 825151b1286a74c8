/*
 * Carries the form fields for shop calls: identity, contact details, hours, service details,
 * address and photos. Each caller sets only the fields its endpoint reads, and a field left null
 * is not sent. As a direct subclass of RequestBody, it also sends page once that has been set. The
 * setters store their values as given, with no trimming or checks.
 */
package com.rensafen.bidder.network.request.bidder.shop;

import com.rensafen.bidder.network.request.RequestBody;

/**
 * 商户请求体
 * <p>
 * bidShopId carries the encrypted shop id the shop edit calls send, id the plain one the income,
 * order and balance lists send.
 */
public class BidShopRequestBody extends RequestBody {
    // 识别号
    private Long id;
    // 商户识别号
    private String bidShopId;
    // 交易类型
    private Integer transactionType;
    // 店铺名称
    private String title;
    // 联系人
    private String linkman;
    // 联系人手机号
    private String mobile;
    // 短信验证码
    private String smsCode;
    // 座机电话
    private String telphone;
    // 营业时间
    private String shopHours;
    // 店铺等级
    private String level;
    // 服务方式
    private String servModus;
    // 专修品牌
    private String profBrand;
    // 服务项目
    private String servItems;
    // 省
    private String province;
    // 市
    private String city;
    // 区
    private String district;
    // 详细地址
    private String address;
    // 营业执照照片
    private String businessLicensePhoto;
    // 门面照片
    private String origFacadePhoto;
    // 环境照片 JSON 串
    private String milieuPhotoJson;

    /**
     * Passing null clears id from the request again, because null fields are left out.
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Unlike id, this is a String, so the value goes out exactly as the caller built it.
     */
    public void setBidShopId(String bidShopId) {
        this.bidShopId = bidShopId;
    }

    public void setTransactionType(Integer transactionType) {
        this.transactionType = transactionType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * The code is stored as typed; nothing here checks its length or that a code was requested.
     */
    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public void setShopHours(String shopHours) {
        this.shopHours = shopHours;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setServModus(String servModus) {
        this.servModus = servModus;
    }

    public void setProfBrand(String profBrand) {
        this.profBrand = profBrand;
    }

    public void setServItems(String servItems) {
        this.servItems = servItems;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * An empty string is still a set value, unlike null, so it is not treated as left out.
     */
    public void setBusinessLicensePhoto(String businessLicensePhoto) {
        this.businessLicensePhoto = businessLicensePhoto;
    }

    public void setOrigFacadePhoto(String origFacadePhoto) {
        this.origFacadePhoto = origFacadePhoto;
    }

    /**
     * Expects the environment photos already serialized into one JSON string; this class does no
     * encoding.
     */
    public void setMilieuPhotoJson(String milieuPhotoJson) {
        this.milieuPhotoJson = milieuPhotoJson;
    }
}
