package com.rensafen.bidder.model.order;

import java.util.List;

import org.parceler.Parcel;

/**
 * 车主发布的需求 订单项
 */
@Parcel(Parcel.Serialization.BEAN)
public class OrderFormItemModel {

    /**
     * ID
     */
    private Long id;

    /**
     * 服务类别
     */
    private String servCategory;

    /**
     * 维修项目
     */
    private String description;

    /**
     * 说明
     */
    private String explanation;

    /**
     * 折扣价格
     */
    private String discountedPrice;

    /**
     * 指定价格
     */
    private String specifiedPrice;

    /**
     * 视频
     */
    private OrderFormItemVideo orderFormItemVideo;
    
    /**
	 * 图片
	 */
	private List<Image> orderFormItemImages;
    

    /**
     * @return 获取 id 属性值
     */
    public Long getId() {
        return id;
    }

    /**
     * 设置 id 属性值
     * 
     * @param id
     *            ID
     */
    public void setId(Long id) {
        // The id is a nullable Long. A null id survives parcelling as null rather than turning
        // into 0.
        this.id = id;
    }

    /**
     * @return 获取 servCategory 属性值
     */
    public String getServCategory() {
        return servCategory;
    }

    /**
     * 设置 servCategory 属性值
     * 
     * @param servCategory
     *            服务类别
     */
    public void setServCategory(String servCategory) {
        this.servCategory = servCategory;
    }

    /**
     * @return 获取 description 属性值
     */
    public String getDescription() {
        return description;
    }

    /**
     * 设置 description 属性值
     * 
     * @param description
     *            维修项目
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return 获取 explanation 属性值
     */
    public String getExplanation() {
        return explanation;
    }

    /**
     * 设置 explanation 属性值
     * 
     * @param explanation
     *            说明
     */
    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    /**
     * @return 获取 discountedPrice 属性值
     */
    public String getDiscountedPrice() {
        return discountedPrice;
    }

    /**
     * 设置 discountedPrice 属性值
     * 
     * @param discountedPrice
     *            折扣价格
     */
    public void setDiscountedPrice(String discountedPrice) {
        // Prices are kept as the strings given. Nothing here parses or checks them, so format and
        // null handling are left to callers.
        this.discountedPrice = discountedPrice;
    }

    /**
     * @return 获取 specifiedPrice 属性值
     */
    public String getSpecifiedPrice() {
        return specifiedPrice;
    }

    /**
     * 设置 specifiedPrice 属性值
     * 
     * @param specifiedPrice
     *            指定价格
     */
    public void setSpecifiedPrice(String specifiedPrice) {
        this.specifiedPrice = specifiedPrice;
    }

    /**
	 * @return 获取 orderFormItemVideo 属性值
	 */
	public OrderFormItemVideo getOrderFormItemVideo() {
		return orderFormItemVideo;
	}

	/**
	 * 设置 orderFormItemVideo 属性值
	 * 
	 * @param orderFormItemVideo
	 *            类型:{@link OrderFormItemVideo}
	 */
	public void setOrderFormItemVideo(OrderFormItemVideo orderFormItemVideo) {
		this.orderFormItemVideo = orderFormItemVideo;
	}

	/**
	 * @return 获取 orderFormItemImages 属性值
	 */
	public List<Image> getOrderFormItemImages() {
		return orderFormItemImages;
	}

	/**
	 * 设置 orderFormItemImages 属性值
	 * 
	 * @param orderFormItemImages
	 *            类型:{@link List<Image>}
	 */
	public void setOrderFormItemImages(List<Image> orderFormItemImages) {
		// Stores the caller's list itself, not a copy, so later changes to that list show through
		// this item. When parcelled, null and empty stay distinct: null is written as count -1 and
		// empty as 0.
		this.orderFormItemImages = orderFormItemImages;
	}

	/**
	 * Image carries its own BEAN parcel annotation so the item's image list can be parcelled
	 * element by element. Its two URLs always go out as thumbUrl first, then origUrl.
	 */
	@Parcel(Parcel.Serialization.BEAN)
	public static class Image{
		/**
		 * 缩略图地址url
		 */
		private String thumbUrl;
		/**
		 * 原图url
		 */
		private String origUrl;
		
		/**
		 * @return 获取 thumbUrl 属性值
		 */
		public String getThumbUrl() {
			return thumbUrl;
		}
		/**
		 * 设置 thumbUrl 属性值
		 * 
		 * @param thumbUrl 缩略图地址url
		 */
		public void setThumbUrl(String thumbUrl) {
			this.thumbUrl = thumbUrl;
		}
		/**
		 * @return 获取 origUrl 属性值
		 */
		public String getOrigUrl() {
			return origUrl;
		}
		/**
		 * 设置 origUrl 属性值
		 * 
		 * @param origUrl 原图url
		 */
		public void setOrigUrl(String origUrl) {
			this.origUrl = origUrl;
		}
	}
}
