/*
 * Holds a certifier's identity and bank details as a Realm object that can also be parceled. The
 * BEAN-style Parceler annotation makes the $$Parcelable wrapper copy each field through these
 * accessors. It covers both this class and its Realm proxy class.
 */
package com.rensafen.bidder.model.bidder.shop;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_rensafen_bidder_model_bidder_shop_BidShopContractCertifierModelRealmProxy;

import org.parceler.Parcel;

@Parcel(analyze = BidShopContractCertifierModel.class, implementations = com_rensafen_bidder_model_bidder_shop_BidShopContractCertifierModelRealmProxy.class, value = Parcel.Serialization.BEAN)
public class BidShopContractCertifierModel extends RealmObject{
    /**
     * Realm primary key; stored objects of this class cannot share an id. As a boxed Long it may
     * be null, so the wrapper writes a marker before it.
     */
    @PrimaryKey
    private Long id;
    private String realname;    // 真实姓名
    private String idCardNo;    // 身份证号
    private String bank;        // 开户银行
    private String bankCardNo;  // 银行帐号
    private String bankSaveMobile; // 银行预留手机号
    /**
     * Nullable boxed Integer whose values are not interpreted here; it is parceled as a marker
     * followed by an int.
     */
    private Integer bidderType;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getBankSaveMobile() {
        return bankSaveMobile;
    }

    public void setBankSaveMobile(String bankSaveMobile) {
        this.bankSaveMobile = bankSaveMobile;
    }

    public Integer getBidderType() {
        return bidderType;
    }

    public void setBidderType(Integer bidderType) {
        this.bidderType = bidderType;
    }
}
