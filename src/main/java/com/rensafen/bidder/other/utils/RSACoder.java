/*
 * Wraps RSAUtil and HexUtils into string-level RSA helpers. Keys travel as Base64 text and are
 * decoded on every call, plaintext is turned into UTF-8 bytes, and ciphertext comes back as hex or
 * Base64 depending on the method. An encrypt call and its decrypt call must use the same encoding,
 * and a private-key encryption is reversed with the public key and vice versa. encryptByPublickKey
 * and decryptByPublickKey use the Base64 forms with the key from publicKey().
 */
package com.rensafen.bidder.other.utils;

import android.text.TextUtils;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

/**
 * 这是 RSA密码相关操作的工具类，里面提供了一些对于RSA的加解密的工具方法。当然，该类一般
 * 是要与RSAUtil，HexUtil一起使用的。
 */
public class RSACoder {

    /**
     * Used as the map keys in keypairgenerator; the fields are public and not final, so assigning
     * new values changes the keys of maps built afterwards.
     */
    public static String Map_Pub_Key = "pubKey";// RSA公钥
    public static String Map_Priv_Key = "privKey";// RSA私钥
    // 公钥
    public static String Public_key = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDB6+rxwcpaV9BfPLr8ABAD+d4uo7zOVJYQfCmrkWGWxS3ZjG72EnH5WRtxLeiXpYt9Akwi42ONEmNq1pwsufE5wfcPN9NR6jw2NL24gJfOcGiOlVzWSLhr/WXnBzzjxy6GuiZn512stnOAT4fjY8EW3+2ZCti/Jh3Xkz+TAyJ62wIDAQAB";

    /**
     * 非对称加密算法——RSA
     * 生成一对 密钥，私钥和公钥
     */
    public static Map<String, String> keypairgenerator()
            throws GeneralSecurityException {
        // 生成 密钥字典集合
        Map<String, Object> keymap = RSAUtil.initKey();
        // Both halves come from the same keymap, so the Base64 public and private strings returned
        // here belong to one key pair.
        Map<String, String> key = new HashMap<String, String>();
        //将公钥、私钥装进字典集合
        key.put(Map_Pub_Key, RSAUtil.encryptBASE64(RSAUtil
                .getPublicKey(keymap)));
        key.put(Map_Priv_Key, RSAUtil.encryptBASE64(RSAUtil
                .getPrivateKey(keymap)));
        return key;
    }

    /**
     * 非对称加密算法——RSA
     * 用私钥对字符进行加密，并将二进制转换为16进制字符串
     *
     * @param prikey 私钥
     * @param data   字符串
     * @return 经过加密的16进制字符串
     */
    public static String encryptHexByPrivateKey(String prikey, String data)
            throws IOException, GeneralSecurityException {
        // The key is Base64-decoded and the data encoded as UTF-8 before encryption;
        // decryptHexByPublicKey reverses the hex step by turning the text back into bytes.
        return HexUtils.bytesToHexString(RSAUtil.encryptByPrivateKey(
                RSAUtil.decryptBASE64(prikey),
                data.getBytes("UTF-8")));
    }

    /**
     * 非对称加密算法——RSA
     * 用公钥对16进制字符串进行解密，并将结果生成字符串
     */
    public static String decryptHexByPublicKey(String pubkey, String data)
            throws IOException, GeneralSecurityException {
        // The decrypted bytes are read as UTF-8, matching how the encrypt methods encode
        // plaintext.
        return new String(RSAUtil.decryptByPublicKey(
                RSAUtil.decryptBASE64(pubkey),
                HexUtils.hexStringToBytes(data)), "UTF-8");
    }

    /**
     * 非对称加密算法——RSA
     * 用公钥对字符串进行加密，并将结果转换为16进制字符串
     */
    public static String encryptHexByPublicKey(String pubkey, String data)
            throws IOException, GeneralSecurityException {
        return HexUtils.bytesToHexString(RSAUtil.encryptByPublicKey(
                RSAUtil.decryptBASE64(pubkey),
                data.getBytes("UTF-8")));
    }

    /**
     * 非对称加密算法——RSA
     * 用私钥对16进制字符串进行解密，并将结果生成字符串
     */
    public static String decryptHexByPrivateKey(String prikey, String data)
            throws Exception {
        // Declares the broad Exception rather than IOException and GeneralSecurityException, so
        // callers must catch the wider type.
        return new String(RSAUtil.decryptByPrivateKey(
                RSAUtil.decryptBASE64(prikey),
                HexUtils.hexStringToBytes(data)), "UTF-8");
    }

    /**
     * 非对称加密算法——RSA
     * 用私钥对字符串进行加密，并将结果转换为BASE64字符串
     */
    public static String encryptB64ByPrivateKey(String prikey, String data)
            throws IOException, GeneralSecurityException {
        // Base64 counterpart of encryptHexByPrivateKey; decryptB64ByPublicKey reverses it.
        return RSAUtil.encryptBASE64(RSAUtil.encryptByPrivateKey(
                RSAUtil.decryptBASE64(prikey),
                data.getBytes("UTF-8")));

    }

    public static String decryptB64ByPublicKey(String pubkey, String data)
            throws IOException, GeneralSecurityException {
        // Both the key and the ciphertext are Base64-decoded before RSAUtil decrypts.
        return new String(RSAUtil.decryptByPublicKey(
                RSAUtil.decryptBASE64(pubkey),
                RSAUtil.decryptBASE64(data)), "UTF-8");
    }

    /**
     * 非对称加密算法——RSA
     * 用公钥对字符串进行加密，并将结果转换为BASE64字符串
     */
    public static String encryptB64ByPublicKey(String pubkey, String data)
            throws IOException, GeneralSecurityException {
        return RSAUtil.encryptBASE64(RSAUtil.encryptByPublicKey(
                RSAUtil.decryptBASE64(pubkey),
                data.getBytes("UTF-8")));
    }

    /**
     * 非对称加密算法——RSA
     * 用私钥对BASE64字符串进行解密，并将结果生成字符串
     */
    public static String decryptB64ByPrivateKey(String prikey, String data)
            throws IOException, GeneralSecurityException {
        // Reverses encryptB64ByPublicKey: the ciphertext is Base64-decoded, decrypted with the
        // private key and read as UTF-8.
        return new String(RSAUtil.decryptByPrivateKey(
                RSAUtil.decryptBASE64(prikey),
                RSAUtil.decryptBASE64(data)), "UTF-8");
    }

    public static String encryptByPublickKey(String str) {
        // A null or empty input returns null, and any IOException or GeneralSecurityException is
        // printed and also turned into null, so a null result does not tell bad input from a
        // failure.
        if (TextUtils.isEmpty(str)) {
            return null;
        }

        try {
            // The key is a Base64 string, decoded by decryptBASE64 on each call.
            return encryptB64ByPublicKey(publicKey(), str);
        } catch (IOException | GeneralSecurityException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String decryptByPublickKey(String str) throws IOException, GeneralSecurityException {
        // Returns null for empty input but, unlike encryptByPublickKey, lets decoding and cipher
        // errors reach the caller.
        if (TextUtils.isEmpty(str)) {
            return null;
        }

        return decryptB64ByPublicKey(publicKey(), str);
    }

    /**
     * The public key of the server that the bidder.server setting points the app at, which its
     * starter gives as the system property bidder.server.publicKey; Public_key without it.
     */
    private static String publicKey() {
        return System.getProperty("bidder.server.publicKey", Public_key);
    }
}
