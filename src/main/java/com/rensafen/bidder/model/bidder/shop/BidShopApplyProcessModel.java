/*
 * Stores one shop application process record as a Realm object keyed by id. Every field is a boxed
 * number or a String, so an unset value stays null instead of becoming zero.
 */
package com.rensafen.bidder.model.bidder.shop;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_rensafen_bidder_model_bidder_shop_BidShopApplyProcessModelRealmProxy;

import org.parceler.Parcel;

/**
 * BEAN mode makes Parceler go through the getters and setters. The implementations entry lets
 * instances of the Realm proxy class be parceled with this class's mapping.
 */
@Parcel(analyze = BidShopApplyProcessModel.class, implementations = com_rensafen_bidder_model_bidder_shop_BidShopApplyProcessModelRealmProxy.class, value = Parcel.Serialization.BEAN)
public class BidShopApplyProcessModel extends RealmObject {

    /**
     * 记录id
     */
    @PrimaryKey
    private Long id;
    /**
     * 店铺id
     */
    private Long bidShopId;

    /**
     * 申请编号
     */
    private String applyNo;

    /**
     * 步骤
     */
    private Integer step;

    /**
     * 打回信息
     */
    private String message;

    /**
     * 次数
     */
    private Integer count;

    /**
     * 修改过的步骤数据
     */
    private String modifySteps;

    /**
     * The id is the Realm primary key, so stored records must not share one. The parcel wrapper
     * writes it with a presence marker, so a null id survives the round trip.
     */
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

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    /**
     * Nullable: a missing step reads back as null, never as 0.
     */
    public Integer getStep() {
        return step;
    }

    public void setStep(Integer step) {
        this.step = step;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    /**
     * The value is held as a single String. Its inner format is not interpreted anywhere in this
     * class.
     */
    public String getModifySteps() {
        return modifySteps;
    }

    public void setModifySteps(String modifySteps) {
        this.modifySteps = modifySteps;
    }
}
