/*
 * Encodes with Android's DEFAULT flag; trim drops the trailing line break.
 */
package com.rensafen.bidder.other.libs.sun.misc;

import android.util.Base64;

/**
 * BASE64 编码：每行 76 个字符，行间用换行分隔
 */
public class BASE64Encoder {

    public String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.DEFAULT).trim();
    }
}
