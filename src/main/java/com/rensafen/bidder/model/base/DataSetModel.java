/*
 * Adds three list properties to BaseModel: order forms, bid shops and balance details. Each list
 * is null until its setter is called, and the setters store the given list itself, so the caller
 * and the model share it.
 */
package com.rensafen.bidder.model.base;

import com.rensafen.bidder.model.bidder.shop.BidShopBalanceDetailsModel;
import com.rensafen.bidder.model.bidder.shop.BidShopModel;
import com.rensafen.bidder.model.order.OrderFormModel;

import java.util.List;

public class DataSetModel extends BaseModel {
    /**
     * A null list here is parceled as size -1 and read back as null, not as an empty list.
     */
    private List<OrderFormModel> orderForms;
    private List<BidShopModel> bidShops;
    private List<BidShopBalanceDetailsModel> balanceDetails;

    public DataSetModel() {
    }

    public List<OrderFormModel> getOrderForms() {
        return orderForms;
    }

    public void setOrderForms(List<OrderFormModel> orderForms) {
        this.orderForms = orderForms;
    }

    public List<BidShopModel> getBidShops() {
        return bidShops;
    }

    public void setBidShops(List<BidShopModel> bidShops) {
        this.bidShops = bidShops;
    }

    public List<BidShopBalanceDetailsModel> getBalanceDetails() {
        return balanceDetails;
    }

    public void setBalanceDetails(List<BidShopBalanceDetailsModel> balanceDetails) {
        this.balanceDetails = balanceDetails;
    }
}
