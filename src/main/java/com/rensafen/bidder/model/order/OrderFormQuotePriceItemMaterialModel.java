package com.rensafen.bidder.model.order;

import org.parceler.Parcel;
import org.parceler.Parcels;
import org.parceler.converter.ArrayListParcelConverter;

/**
 * 材料订单报价项
 * 
 */
@Parcel(Parcel.Serialization.BEAN)
public class OrderFormQuotePriceItemMaterialModel{

	/**
	 * 订单报价项材料ID
	 */
	private Long id;

	/**
	 * 材料名称
	 */
	private String materielName;
	
	/**
	 * 材料所属
	 */
	private String materielSource;

	/**
	 * 材料件数
	 */
	private Integer materielNum = 1;

	/**
	 * 材料单价
	 */
	private String materielUnitPrice;

	/**
	 * 材料件数 * 材料单价
	 */
	private String materielSubtotalPrice;

	/**
	 * @return 获取 id 属性值
	 */
	public Long getId() {
		return id;
	}

	/**
	 * 设置 id 属性值
	 * 
	 * @param id 订单报价项材料ID
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * @return 获取 materielName 属性值
	 */
	public String getMaterielName() {
		return materielName;
	}

	/**
	 * 设置 materielName 属性值
	 * 
	 * @param materielName 材料名称
	 */
	public void setMaterielName(String materielName) {
		this.materielName = materielName;
	}

	/**
	 * @return 获取 materielUnitPrice 属性值
	 */
	public String getMaterielUnitPrice() {
		return materielUnitPrice;
	}

	/**
	 * 设置 materielUnitPrice 属性值
	 * 
	 * @param materielUnitPrice 材料单价
	 */
	public void setMaterielUnitPrice(String materielUnitPrice) {
		this.materielUnitPrice = materielUnitPrice;
	}

	/**
	 * @return 获取 materielSubtotalPrice 属性值
	 */
	public String getMaterielSubtotalPrice() {
		return materielSubtotalPrice;
	}

	/**
	 * 设置 materielSubtotalPrice 属性值
	 * 
	 * @param materielSubtotalPrice 材料件数 * 材料单价
	 */
	public void setMaterielSubtotalPrice(String materielSubtotalPrice) {
		// The subtotal is stored as given. Nothing here keeps it equal to materielNum times
		// materielUnitPrice, so a caller setting 2 and "30.00" must also set "60.00".
		this.materielSubtotalPrice = materielSubtotalPrice;
	}

	/**
	 * @return 获取 materielNum 属性值
	 */
	public Integer getMaterielNum() {
		return materielNum;
	}

	/**
	 * 设置 materielNum 属性值
	 * 
	 * @param materielNum 材料件数
	 */
	public void setMaterielNum(Integer materielNum) {
		// materielNum defaults to 1 on a new instance, but null is accepted here and survives
		// parcelling as null.
		this.materielNum = materielNum;
	}

	/**
	 * @return 获取 materielSource 属性值
	 */
	public String getMaterielSource() {
		return materielSource;
	}

	/**
	 * 设置 materielSource 属性值
	 * 
	 * @param materielSource
	 *            类型:String
	 */
	public void setMaterielSource(String materielSource) {
		this.materielSource = materielSource;
	}

	/**
	 * 列表元素逐个以 Parcelable 包装读写
	 */
	public class ListParcelConverter extends
			ArrayListParcelConverter<OrderFormQuotePriceItemMaterialModel> {
		@Override
		public void itemToParcel(OrderFormQuotePriceItemMaterialModel input,
				android.os.Parcel parcel) {
			// Each element is wrapped and written as its own Parcelable with flags 0.
			// itemFromParcel reads it back with this class's loader and unwraps it, so the two
			// must stay paired.
			parcel.writeParcelable(Parcels.wrap(input), 0);
		}

		@Override
		public OrderFormQuotePriceItemMaterialModel itemFromParcel(
				android.os.Parcel parcel) {
			OrderFormQuotePriceItemMaterialModel model = Parcels.unwrap(parcel
					.readParcelable(OrderFormQuotePriceItemMaterialModel.class
							.getClassLoader()));
			return model;
		}
	}
}
