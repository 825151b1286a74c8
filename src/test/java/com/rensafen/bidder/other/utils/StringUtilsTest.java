package com.rensafen.bidder.other.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.pinyinhelper.PinyinMapDict;

import org.junit.Test;

import java.util.Map;

/**
 * The municipality rule the order address rests on (the city list has its own, in HomePresenter),
 * and the pinyin the city list sorts and indexes by.
 */
public class StringUtilsTest {

    @Test
    public void municipalitiesByProvinceName() {
        assertTrue(StringUtils.isMunicipality("北京市"));
        assertTrue(StringUtils.isMunicipality("上海"));
        assertTrue(StringUtils.isMunicipality("天津市"));
        assertTrue(StringUtils.isMunicipality("重庆市"));
        assertFalse(StringUtils.isMunicipality("河北省"));
        assertFalse(StringUtils.isMunicipality("北海市"));
        assertFalse(StringUtils.isMunicipality(""));
        assertFalse(StringUtils.isMunicipality(null));
    }

    /**
     * Through the dictionary, as the home screen's city list reads it: the first letter of these
     * names is the index they are listed under.
     */
    @Test
    public void citiesWithPolyphonesGetTheirOwnReading() {
        Pinyin.init(Pinyin.newConfig().with(new PinyinMapDict() {
            @Override
            public Map<String, String[]> mapping() {
                return StringUtils.pinyinMapping();
            }
        }));
        assertEquals("CHONGQINGSHI", Pinyin.toPinyin("重庆市", ""));
        assertEquals("CHANGSHA", Pinyin.toPinyin("长沙", ""));
        assertEquals("CHANGCHUN", Pinyin.toPinyin("长春", ""));
        assertEquals("XIAMEN", Pinyin.toPinyin("厦门", ""));
        assertEquals("BENGBU", Pinyin.toPinyin("蚌埠", ""));
        assertEquals("LUAN", Pinyin.toPinyin("六安", ""));
        assertEquals("CHENGDU", Pinyin.toPinyin("成都", ""));
        // Names the dictionary leaves alone keep the library's reading.
        assertEquals("GUANGZHOU", Pinyin.toPinyin("广州", ""));
    }
}
