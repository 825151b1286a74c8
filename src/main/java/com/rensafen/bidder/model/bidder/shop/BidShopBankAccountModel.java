/*
 * Stores one bank account record as a Realm object keyed by id. It holds the card's bank, branch,
 * location, holder name, card number, account type and bidder type. Numeric fields are boxed, so
 * unset values stay null rather than 0.
 */
package com.rensafen.bidder.model.bidder.shop;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_rensafen_bidder_model_bidder_shop_BidShopBankAccountModelRealmProxy;

import org.parceler.Parcel;

/**
 * BEAN mode makes Parceler use the getters and setters. The implementations entry lets instances
 * of the Realm proxy class be parceled with this class's mapping.
 */
@Parcel(analyze = BidShopBankAccountModel.class, implementations = com_rensafen_bidder_model_bidder_shop_BidShopBankAccountModelRealmProxy.class, value = Parcel.Serialization.BEAN)
public class BidShopBankAccountModel extends RealmObject {

    /**
     * 银行卡id
     */
    @PrimaryKey
    private Long id;

    /**
     * 账户类型
     */
    private Integer accountType;

    /**
     * 省
     */
    private String province;

    /**
     * 城市
     */
    private String city;

    /**
     * 银行
     */
    private String bank;

    /**
     * 支行
     */
    private String branch;

    /**
     * 姓名
     */
    private String name;

    /**
     * 卡号
     */
    private String cardNo;

    /**
     * 竞修商或店铺
     */
    private Integer bidderType;

    /**
     * The id is the Realm primary key and must be unique among stored accounts. The parcel wrapper
     * writes it behind a presence marker, so null is preserved.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Nullable Integer. Its numeric codes are not defined in this class.
     */
    public Integer getAccountType() {
        return accountType;
    }

    public void setAccountType(Integer accountType) {
        this.accountType = accountType;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    /**
     * Per its field comment, this tells a bidder account from a shop account. It is nullable, and
     * null round-trips through the parcel as marker -1.
     */
    public Integer getBidderType() {
        return bidderType;
    }

    public void setBidderType(Integer bidderType) {
        this.bidderType = bidderType;
    }
}
