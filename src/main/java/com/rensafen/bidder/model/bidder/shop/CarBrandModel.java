/*
 * Groups car brands under one initial letter, as a list of CarBrand items that each hold their own
 * group id, brand name and icon URL.
 */
package com.rensafen.bidder.model.bidder.shop;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 按首字母分组的汽车品牌
 */
public class CarBrandModel {
    @Setter @Getter private Long id; //分组id

    @Setter @Getter private String letter; //首字母

    @Setter @Getter private List<CarBrand> carBrands; //组内品牌

    /**
     * 汽车品牌
     */
    public static class CarBrand {
        @Setter @Getter private Long groupId; //所属分组id

        @Setter @Getter private String brandName; //品牌名称

        @Setter @Getter private String imgUrl; //品牌图标
    }
}
