/*
 * Holds one shop's data as a Realm record and is also passed between Android components through
 * Parceler, using bean-style getters and setters that Lombok supplies for most fields. id is the
 * Realm primary key. Fields marked @Ignore are not stored by Realm, but they still have getters
 * and setters, so they are carried in parcels. The picture list has hand-written accessors so that
 * callers can pass any List while the model keeps a RealmList.
 */
package com.rensafen.bidder.model.bidder.shop;

import com.rensafen.bidder.database.RealmListParcelConverter;
import com.rensafen.bidder.model.order.OrderFormQuotePriceModel;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.com_rensafen_bidder_model_bidder_shop_BidShopModelRealmProxy;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.parceler.Parcel;
import org.parceler.ParcelPropertyConverter;

/**
 * 报价方店铺属性域Model
 */
@Parcel(analyze = {BidShopModel.class}, value = Parcel.Serialization.BEAN, implementations = {com_rensafen_bidder_model_bidder_shop_BidShopModelRealmProxy.class})
public class BidShopModel extends RealmObject {
    // Primary key, so it is unique among stored shop records.
    @PrimaryKey @Setter @Getter private Long id; //报价方id

    @Setter @Getter private Long bidderId; //竞价推广id

    @Setter @Getter private Long businessLicenseId; //营业执照id

    @Setter @Getter private Long idCardId; //法人身份证id

    @Setter @Getter private Long repairLicenseId; //汽车维修资质id

    @Setter @Getter private Long bankAccountId; //银行账号id

    @Setter @Getter private Long certificationContractorId; //是否上传有效证带

    @Setter @Getter private String title; //名称

    @Setter @Getter private String linkman; //联系人

    @Setter @Getter private String mobile; // 手机号

    @Setter @Getter private String telphone; //固定电话

    @Setter @Getter private String shopHours; //营业时间

    @Setter @Getter private String level; //商户等级

    @Setter @Getter private String servModus; //服务模式

    @Setter @Getter private String profBrand; //维修车型

    @Setter @Getter private String servItems; //服务项目

    @Setter @Getter private String province; //所在省

    @Setter @Getter private String city; //所在市

    @Setter @Getter private String district; //所在区

    @Setter @Getter private String address; //商铺地址

    @Setter @Getter private String balance; //商家余额

    @Setter @Getter private Float servScore; //服务分数

    @Setter @Getter private Float profScore; //专业度分数

    @Setter @Getter private Float efficienScore; //效率分数

    @Setter @Getter private Float totalScore; //综合分数

    @Setter @Getter private Integer totalOrder; //累计订单数

    // This String and latitude are not stored by Realm; the Double lon and lat fields are, and
    // they are kept separately.
    @Ignore
    @Setter @Getter private String longitude; //经度

    @Ignore
    @Setter @Getter private String latitude; //纬度

    @Setter @Getter private String location; //经纬度

    @Setter @Getter private String origFacade; //门店原图封面

    @Setter @Getter private String thumbFacade; //门店缩略图封面

    @Setter @Getter private String createTime; //创建时间

    @Setter @Getter private Integer status; //状态

    // Realm needs a RealmList for a to-many link, which is why this field uses the custom
    // accessors below instead of Lombok.
    @ParcelPropertyConverter(RealmListParcelConverter.class)
    private RealmList<BidShopMilieuPic> milieuPics; //店铺环境图片列表

    @Setter @Getter private BidShopApplyProcessModel applyProcess; //申请进度Model

    @Setter @Getter private BidShopBusinessLicenseModel businessLicense; //营业执照Model

    @Setter @Getter private BidShopCorporateIdCardModel legalPersonIdCard; //法人身份Model

    @Setter @Getter private BidShopRepairLicenseModel repairLicense; //汽车维修资质Model

    @Setter @Getter private Double lon; //经度

    @Setter @Getter private Double lat; //纬度

    @Setter @Getter private String auctionTime; //下次报价时间

    //附加字段
    @Setter @Getter private Double distance; //距离

    // Not stored by Realm, so it is lost when the model is reloaded from the database but kept
    // when parcelled.
    @Ignore
    @Getter @Setter private OrderFormQuotePriceModel orderFormQuotePrice; //车辆详细报价属性

    @Setter @Getter private Integer dayOrders; //当天订单数量

    @Setter @Getter private String dayIncomeMoney; //当天收入金额

    @Setter @Getter private Integer isDefault; //是否为默认店铺

    @Setter @Getter private String messenger; //messengerId

    @Setter @Getter private String messengerPass; //messenger密码

    // Copies the given elements in order into a new RealmList, so a List of 3 pictures becomes a
    // RealmList of the same 3 objects; null leaves the current list unchanged rather than clearing
    // it.
    public void setMilieuPics(List<BidShopMilieuPic> milieuPics) {
        if (milieuPics != null) {
            RealmList<BidShopMilieuPic> picModels = new RealmList<>();
            for (int i = 0; i < milieuPics.size(); i++) {
                BidShopMilieuPic pic = milieuPics.get(i);
                picModels.add(pic);
            }
            this.milieuPics = picModels;
        }
    }

    // Returns the stored RealmList itself, which is null until a non-null list has been set.
    public List<BidShopMilieuPic> getMilieuPics() {
        return milieuPics;
    }
}
