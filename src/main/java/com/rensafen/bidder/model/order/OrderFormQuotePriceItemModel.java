package com.rensafen.bidder.model.order;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelPropertyConverter;

/**
 * 车主发布的订单项，商家对该订单项报价
 *
 */
@Parcel(Parcel.Serialization.BEAN)
public class OrderFormQuotePriceItemModel {

	/**
	 * 订单报价项ID
	 */
	private Long id;

	/**
	 * 项目名称
	 */
	private String itemName;

	/**
	 * 工时（小时）
	 */
	private Double workingHours;
	
	/**
	 * 工时单价
	 */
	private String workingHoursUnitPrice;
	
	/**
	 * 工时费
	 */
	private String workingHoursSubtotalPrice;

	/**
	 * 材料订单报价项
	 */
	@ParcelPropertyConverter(OrderFormQuotePriceItemMaterialModel.ListParcelConverter.class)
	private List<OrderFormQuotePriceItemMaterialModel> quotePriceItemMaterials;

	/**
	 * @return 获取 id 属性值
	 */
	public Long getId() {
		return id;
	}

	/**
	 * 设置 id 属性值
	 * 
	 * @param id 订单报价项ID
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * @return 获取 itemName 属性值
	 */
	public String getItemName() {
		return itemName;
	}

	/**
	 * 设置 itemName 属性值
	 * 
	 * @param itemName 项目名称
	 */
	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	/**
	 * @return 获取 workingHours 属性值
	 */
	public Double getWorkingHours() {
		return workingHours;
	}

	/**
	 * 设置 workingHours 属性值
	 * 
	 * @param workingHours 工时（小时）
	 */
	public void setWorkingHours(Double workingHours) {
		// Hours are a Double, for example 1.5. A null value is kept and parcelled as null.
		this.workingHours = workingHours;
	}

	/**
	 * @return 获取 workingHoursUnitPrice 属性值
	 */
	public String getWorkingHoursUnitPrice() {
		return workingHoursUnitPrice;
	}

	/**
	 * 设置 workingHoursUnitPrice 属性值
	 * 
	 * @param workingHoursUnitPrice 工时单价
	 */
	public void setWorkingHoursUnitPrice(String workingHoursUnitPrice) {
		// Unit price and subtotal are strings stored as given. workingHoursSubtotalPrice is not
		// derived here from hours times unit price, so both must be set, e.g. 1.5 and "100" with
		// "150".
		this.workingHoursUnitPrice = workingHoursUnitPrice;
	}

	/**
	 * @return 获取 workingHoursSubtotalPrice 属性值
	 */
	public String getWorkingHoursSubtotalPrice() {
		return workingHoursSubtotalPrice;
	}

	/**
	 * 设置 workingHoursSubtotalPrice 属性值
	 * 
	 * @param workingHoursSubtotalPrice 工时费
	 */
	public void setWorkingHoursSubtotalPrice(String workingHoursSubtotalPrice) {
		this.workingHoursSubtotalPrice = workingHoursSubtotalPrice;
	}

	/**
	 * @return 获取 quotePriceItemMaterials 属性值
	 */
	public List<OrderFormQuotePriceItemMaterialModel> getQuotePriceItemMaterials() {
		return quotePriceItemMaterials;
	}

	/**
	 * 设置 quotePriceItemMaterials 属性值
	 * 
	 * @param quotePriceItemMaterials 材料订单报价项
	 */
	public void setQuotePriceItemMaterials(
			List<OrderFormQuotePriceItemMaterialModel> quotePriceItemMaterials) {
		// Keeps the caller's list itself, not a copy. Null and empty stay distinct through
		// parcelling.
		this.quotePriceItemMaterials = quotePriceItemMaterials;
	}
}
