package com.rensafen.bidder.other.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * StringUtil's blank checks, and the province and pinyin helpers the city lists use.
 */
public class StringUtils extends StringUtil {

    /**
     * The four municipalities, matched at the start of a province name ("北京" and "北京市" both
     * count).
     */
    private static final String[] MUNICIPALITIES = {"北京", "上海", "天津", "重庆"};

    /**
     * 是否直辖市
     */
    public static boolean isMunicipality(String province) {
        if (province == null) {
            return false;
        }
        for (String municipality : MUNICIPALITIES) {
            if (province.startsWith(municipality)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 城市名中的多音字词典（TinyPinyin 自定义词典），默认读音会排错首字母的城市在这里给出正确的拼音
     */
    public static Map<String, String[]> pinyinMapping() {
        Map<String, String[]> map = new HashMap<>();
        map.put("重庆", new String[]{"CHONG", "QING"});
        map.put("长沙", new String[]{"CHANG", "SHA"});
        map.put("长春", new String[]{"CHANG", "CHUN"});
        map.put("长治", new String[]{"CHANG", "ZHI"});
        map.put("厦门", new String[]{"XIA", "MEN"});
        map.put("蚌埠", new String[]{"BENG", "BU"});
        map.put("六安", new String[]{"LU", "AN"});
        map.put("成都", new String[]{"CHENG", "DU"});
        map.put("都匀", new String[]{"DU", "YUN"});
        return map;
    }
}
