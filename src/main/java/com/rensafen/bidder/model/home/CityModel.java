package com.rensafen.bidder.model.home;

import android.text.TextUtils;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

import org.parceler.Parcel;

/**
 * 城市; 最近定位的城市存于本地数据库, cid 自增
 */
@Parcel(Parcel.Serialization.BEAN)
public class CityModel extends RealmObject {
    @PrimaryKey @Setter @Getter private Long cid; //数据库主键

    @Setter @Getter private String id; //城市编号

    @Setter @Getter private String name; //城市名称

    @Setter @Getter private String province; //所在省

    @Setter @Getter private Date createTime; //定位时间

    // The pinyin is worked out when the city list is parsed and is not stored.
    @Ignore
    @Setter @Getter private String namePinyin; //城市名拼音

    @Ignore
    @Setter @Getter private String firstLetter; //拼音首字母

    /**
     * 分组标题: 拼音为空时为"#", 首字符为英文字母时为其大写, 否则为完整拼音
     */
    public String getSection() {
        if (TextUtils.isEmpty(namePinyin)) {
            return "#";
        }
        String header = namePinyin.substring(0, 1);
        if (header.matches("[a-zA-Z]")) {
            return header.toUpperCase();
        }
        return namePinyin;
    }
}
