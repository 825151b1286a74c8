/*
 * Holds one order published by a car owner: car, contact, price, schedule and status fields, plus
 * a nested address, owner, items, quotes and refund detail. Parceler's bean mode moves it through
 * the Lombok getters and setters, so each property needs both accessors. Its wrapper must also
 * list each property at the same position on write and on read.
 */
package com.rensafen.bidder.model.order;

import com.rensafen.bidder.model.bidder.shop.UserModel;

import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.parceler.Parcel;

/**
 * 车主发布的订单
 */
@Parcel(Parcel.Serialization.BEAN)
public class OrderFormModel {
    @Setter @Getter private Long id; //订单id

    @Setter @Getter private String orderNo; //订单编号

    @Setter @Getter private String orderType; //订单类型: 1 竞价, 其它 定价

    @Setter @Getter private String orderStatus; //订单状态

    @Setter @Getter private String servModus; //服务方式, 逗号分隔: 1 到店, 2 上门

    @Setter @Getter private String carBrand; //品牌

    @Setter @Getter private String carBrandProduce; //车系

    @Setter @Getter private String carBrandProduceDetail; //车型

    @Setter @Getter private String carBrandProduceImgUrl; //车系图片

    @Setter @Getter private String numberPlate; //车牌号

    @Setter @Getter private String drivenKm; //行驶里程

    @Setter @Getter private String contactPerson; //联系人

    @Setter @Getter private String phoneNum; //联系电话

    /**
     * A Boolean, so null stays distinct from false when parceled; the wrapper writes -1 for null,
     * and otherwise 1, then 1 or 0.
     */
    @Setter @Getter private Boolean bidingHidePhone; //竞价中隐藏电话

    @Setter @Getter private UserAddressModel homeAddress; //车主地址

    @Setter @Getter private UserModel userInfo; //车主

    @Setter @Getter private String totalPrice; //总价

    @Setter @Getter private String payPrice; //实付金额

    @Setter @Getter private String payType; //支付方式

    @Setter @Getter private Long winBidderTypeId; //中标店铺id

    @Setter @Getter private Long queryShopId; //查询的店铺id

    @Setter @Getter private Integer biddingCount; //参与报价的店铺数

    @Setter @Getter private String distance; //距离(km)

    @Setter @Getter private String createTime; //创建时间

    /**
     * The only date-typed time here; it is parceled as a Serializable, while the other times
     * travel as plain strings.
     */
    @Setter @Getter private Date reserveDate; //预约日期

    @Setter @Getter private String reserveTime; //预约时段

    @Setter @Getter private String serviceTime; //服务时间

    @Setter @Getter private String consignTime; //完成时间

    @Setter @Getter private List<OrderFormItemModel> orderFormItems; //订单项

    @Setter @Getter private List<OrderFormQuotePriceModel> orderFormQuotePrices; //店铺报价

    @Setter @Getter private OrderFormRefundDetailModel orderFormRefundDetail; //退款详情
}
