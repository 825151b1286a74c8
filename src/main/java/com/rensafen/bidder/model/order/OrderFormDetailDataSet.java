/*
 * Holds an OrderFormModel together with a BidShopModel kept as quotedShop, as a plain bean with no
 * logic; both fields start null and are set independently.
 */
package com.rensafen.bidder.model.order;

import com.rensafen.bidder.model.bidder.shop.BidShopModel;

public class OrderFormDetailDataSet {
	private OrderFormModel orderForm;
	private BidShopModel quotedShop;
    
	public OrderFormModel getOrderForm() {
		return orderForm;
	}
	public void setOrderForm(OrderFormModel orderForm) {
		this.orderForm = orderForm;
	}
	public BidShopModel getQuotedShop() {
		return quotedShop;
	}
	public void setQuotedShop(BidShopModel quotedShop) {
		this.quotedShop = quotedShop;
	}
}
