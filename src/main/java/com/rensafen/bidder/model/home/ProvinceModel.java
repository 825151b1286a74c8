package com.rensafen.bidder.model.home;

import lombok.Getter;
import lombok.Setter;

/**
 * 省份, 由 assets 中的 proj_province.json 读入
 */
public class ProvinceModel {
    @Setter @Getter private String id; //省份编号, 即 proj_city.json 中该省城市列表的键

    @Setter @Getter private String name; //省份名称
}
