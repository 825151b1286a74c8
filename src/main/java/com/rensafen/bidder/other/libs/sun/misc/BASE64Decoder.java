/*
 * Decodes Base64 text with Android's DEFAULT flag, reporting malformed input as an IOException
 * wrapping the cause.
 */
package com.rensafen.bidder.other.libs.sun.misc;

import android.util.Base64;

import java.io.IOException;

/**
 * BASE64 解码，忽略换行和空白
 */
public class BASE64Decoder {

    public byte[] decodeBuffer(String data) throws IOException {
        try {
            return Base64.decode(data, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            throw new IOException(e);
        }
    }
}
