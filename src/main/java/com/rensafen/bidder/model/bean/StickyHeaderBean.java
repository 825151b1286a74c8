/*
 * Carries a name's pinyin and first letter for grouping a list, and derives a section header from
 * the pinyin.
 */
package com.rensafen.bidder.model.bean;

import android.text.TextUtils;

import io.realm.annotations.Ignore;

import java.util.regex.Pattern;

public class StickyHeaderBean {

    /**
     * Marked with Realm's Ignore so the field is not persisted.
     */
    @Ignore
    private String namePinyin;

    @Ignore
    private String firstLetter;


    public StickyHeaderBean() {

    }

    public String getNamePinyin() {
        return namePinyin;
    }

    public void setNamePinyin(String namePinyin) {
        this.namePinyin = namePinyin;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    /**
     * 获取分组标题：拼音为空时返回"#"，首字符为英文字母时返回其大写，否则返回完整拼音
     */
    public String getSection() {
        if (TextUtils.isEmpty(namePinyin)) {
            return "#";
        }
        // Only the first character is tested. For example, "beijing" gives "B", while "2abc" fails
        // the letter test and the whole string "2abc" comes back. A null or empty pinyin has
        // already returned "#" above.
        String header = namePinyin.substring(0, 1);
        Pattern pattern = Pattern.compile("[a-zA-Z]");
        if (pattern.matcher(header).matches()) {
            return header.toUpperCase();
        } else {
            if (TextUtils.equals(header, "定") || TextUtils.equals(header, "热")) {
                return namePinyin;
            } else {
                return namePinyin;
            }
        }
    }
}
