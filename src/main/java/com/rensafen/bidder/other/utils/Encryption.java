/*
 * Derives a numeric PIN from an MD5 digest of time, device id and a key, and offers MD5 and
 * signing-certificate SHA-1 hex helpers. getPin calls MD5, folds the hex text's bytes down to at
 * most three, and maps each byte to three decimal digits.
 */
package com.rensafen.bidder.other.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class Encryption {
    /**
     * Used in getPin only when the caller passes a null key.
     */
    public String Key = "YOUR_PIN_KEY";

    public String getPin(String Time, String deviceId, String mkey, Context context) {
        String display = MD5(Time + deviceId + ((mkey == null) ? Key : mkey));
        byte[] dispByte = null;
        try {
            dispByte = display.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // MD5 text is 32 hex characters, so the UTF-8 bytes fold 32 → 16 → 8 → 4 → 2 and the PIN
        // ends up six digits long.
        int len = dispByte.length;
        // 反复将前后对称位置的字节异或折叠，直到不超过3个字节
        while (len > 3) {
            int even = len % 2;
            // Each pass halves the length, rounding up; when the length is odd the middle byte is
            // carried over unchanged.
            byte[] newDispByte = new byte[len / 2 + even];
            for (int i = 0; i < newDispByte.length; i++) {
                int temp = len - 1 - i;
                if (i == temp) {
                    newDispByte[i] = dispByte[i];
                } else if (i < temp) {
                    newDispByte[i] = (byte) (dispByte[i] ^ dispByte[len - 1 - i]);
                } else {
                    newDispByte[i] = dispByte[i];
                }
            }
            dispByte = newDispByte;
            len = dispByte.length;
        }
        String strResult = "";
        for (int i = 0; i < dispByte.length; i++) {
            // Unsigned byte value cubed, times 19, modulo 999; the largest case, 255³ × 19 =
            // 315,046,125, still fits in an int. Results under 100 are left-padded, e.g. 7 becomes
            // 007.
            String temp = "" + ((dispByte[i] & 0x000000ff) * (dispByte[i] & 0x000000ff) * (dispByte[i] & 0x000000ff) * 19 % 999);
            while (temp.length() < 3) {
                temp = "0" + temp;
            }
            strResult += temp;
        }
        return strResult;
    }

    /**
     * 获取MD5
     *
     * @param w 待转换字符串
     * @return 转换后字符串
     */
    public static String MD5(String w) {
        char[] s = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
                'A', 'B', 'C', 'D', 'E', 'F'};
        try {
            // getBytes() with no argument uses the platform default charset, so non-ASCII input
            // hashes to platform-dependent bytes.
            byte[] cipherByte = w.getBytes();

            MessageDigest s_digest = MessageDigest.getInstance("MD5");
            s_digest.update(cipherByte);
            byte[] bs = s_digest.digest();
            int l = bs.length;
            char str[] = new char[l * 2];
            int k = 0;
            for (int i = 0; i < l; i++) {
                byte b = bs[i];
                // The byte is sign-extended to int, but masking after the shift keeps only the
                // high nibble, so 0xA5 maps to 'A' then '5'; lowercasing then gives 32 characters
                // for the 16-byte digest.
                str[k++] = s[b >>> 4 & 0xf];
                str[k++] = s[b & 0xf];
            }
            return new String(str).toLowerCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when any exception occurs, so callers get null instead of a hash.
        return null;

    }

    public static String sHA1(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Hashes the first signing certificate recorded for this app's own package.
            byte[] cert = packageInfo.signatures[0].toByteArray();
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(cert);
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < publicKey.length; i++) {
                String appendString = Integer.toHexString(0xFF & publicKey[i])
                        .toUpperCase(Locale.US);
                if (appendString.length() == 1)
                    hexString.append("0");
                hexString.append(appendString);
                hexString.append(":");
            }
            String result = hexString.toString();
            // Each byte adds two uppercase hex digits and a colon, so 20 SHA-1 bytes give 60
            // characters, and dropping the trailing colon leaves 59, in the form 0A:1B:....
            return result.substring(0, result.length() - 1);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }
}
