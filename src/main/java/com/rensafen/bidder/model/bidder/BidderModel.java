/*
 * Holds the signed-in bidder's account data with its default and displayed shops; the Parceler
 * BEAN annotation makes it parcelable through its getters and setters.
 */
package com.rensafen.bidder.model.bidder;

import com.rensafen.bidder.model.bidder.shop.BidShopModel;

import lombok.Getter;
import lombok.Setter;

import org.parceler.Parcel;

/**
 * 竞价商户(登录账号)
 */
@Parcel(Parcel.Serialization.BEAN)
public class BidderModel {
    @Setter @Getter private Long id; //商户id

    @Setter @Getter private String username; //用户名(IM账号)

    @Setter @Getter private String nickname; //昵称

    @Setter @Getter private String mobile; //手机号

    @Setter @Getter private String thumbAvatar; //头像缩略图

    @Setter @Getter private Integer hasPassword; //是否已设置密码: 1 是

    @Setter @Getter private Integer businessShops; //营业中的店铺数

    @Setter @Getter private BidShopModel defaultShop; //默认店铺

    @Setter @Getter private BidShopModel displayShop; //当前显示的店铺

    /**
     * 是否有营业中的店铺
     */
    public boolean hasBusinessShop() {
        // Null counts as having no shop: null or 0 gives false, while 2 gives true.
        return businessShops != null && businessShops > 0;
    }
}
