/*
 * Provides AES string encryption in two schemes whose outputs cannot be read by each other.
 * encryptBySecretKey and decryptBySecretKey turn a password into a 16-byte key with two rounds of
 * SHA-1, use the default "AES" transformation and the sun-style Base64 codec. encrypt and decrypt
 * use raw key bytes with AES/CBC/PKCS5Padding, the fixed IVS vector and Android Base64 with
 * NO_WRAP. Their one-argument forms add null-on-empty handling and the class key. The private
 * helpers build the key from a KeyGenerator seeded by the key string and use the sun-style Base64
 * codec.
 */
package com.rensafen.bidder.other.utils;

import android.text.TextUtils;
import android.util.Base64;

import com.rensafen.bidder.other.libs.sun.misc.BASE64Decoder;
import com.rensafen.bidder.other.libs.sun.misc.BASE64Encoder;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * <p>
 * Description:AES加密解密转化
 */
public class AESUtils {

    /**
     * The algorithm name given to both SecretKeySpec and Cipher.getInstance.
     */
    private static final String AES = "AES";
    /**
     * Used as the CBC initialization vector by both encrypt and decrypt, which must agree on it.
     * Its getBytes() must be 16 bytes long, or cipher.init throws.
     */
    private static final String IVS = "24114bec4daeed11";
    /**
     * The key used by the one-argument encrypt and decrypt. Its bytes are used as the raw AES key,
     * so their length must be 16, 24 or 32.
     */
    public static final String AESKey = "AES_KEY_16_BYTES";

    /**
     * 加密
     *
     * @param data 需要加密的内容
     * @param key 加密密码
     */
    public static String encryptBySecretKey(String data, byte[] key)
            throws GeneralSecurityException, IOException {
        // The derivation is deterministic, so the same password gives the same key later in
        // decryptBySecretKey.
        byte[] enCodeFormat = deriveKeyBytes(key);
        SecretKeySpec skey = new SecretKeySpec(enCodeFormat, AES);
        // With no mode or padding named, the provider's default transformation for "AES" applies,
        // and encryption and decryption must run on a provider with the same default.
        Cipher cipher = Cipher.getInstance(AES);
        cipher.init(Cipher.ENCRYPT_MODE, skey);
        byte[] enByte = cipher.doFinal(data.getBytes("UTF-8"));
        // The ciphertext bytes are returned as Base64 text so they can travel as a string.
        return new String(new BASE64Encoder().encode(enByte));
    }

    /**
     * 解密
     *
     * @param data 需要解密的内容
     * @param key 解密密码
     */
    public static String decryptBySecretKey(String data, byte[] key)
            throws GeneralSecurityException, IOException {
        byte[] enCodeFormat = deriveKeyBytes(key);
        SecretKeySpec skey = new SecretKeySpec(enCodeFormat, AES);
        Cipher cipher = Cipher.getInstance(AES);
        cipher.init(Cipher.DECRYPT_MODE, skey);
        // The Base64 text is decoded before decryption. A wrong key or altered text usually fails
        // here with a GeneralSecurityException such as BadPaddingException.
        byte[] deByte = cipher.doFinal(new BASE64Decoder().decodeBuffer(data));
        return new String(deByte, "UTF-8");
    }

    /**
     * 由密码确定性地得到128位AES密钥（与Java SHA1PRNG播种后的首16字节输出相同）
     */
    private static byte[] deriveKeyBytes(byte[] key) throws GeneralSecurityException {
        // Derivation: the password is hashed with SHA-1, that 20-byte digest is hashed again, and
        // the first 16 bytes of the second digest form the AES-128 key.
        MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
        byte[] state = sha1.digest(key);
        return Arrays.copyOf(sha1.digest(state), 16);
    }


    private static byte[] encryptBytes(String input, String key) throws GeneralSecurityException, IOException {

        // 根据key生成AES的key
        KeyGenerator kgen = KeyGenerator.getInstance("AES");
        // The key comes from a SecureRandom seeded with the key string's bytes. decryptBytes
        // builds it the same way, so both sides must get the same generated key for decryption to
        // succeed.
        kgen.init(128, new SecureRandom(key.getBytes()));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(kgen.generateKey().getEncoded(), "AES"));
        return cipher.doFinal(input.getBytes("UTF-8"));
    }


    private static String decryptBytes(byte[] input, String key) throws GeneralSecurityException {

        // 根据key生成AES的key
        KeyGenerator kgen = KeyGenerator.getInstance("AES");
        // This must mirror encryptBytes exactly: same seed, same 128-bit size and same
        // transformation.
        kgen.init(128, new SecureRandom(key.getBytes()));

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(kgen.generateKey().getEncoded(), "AES"));
        return new String(cipher.doFinal(input));
    }


    private static String base64Encode(byte[] input) {

        BASE64Encoder encoder = new BASE64Encoder();
        return encoder.encode(input);
    }


    /**
     * Null or "" input returns null instead of decoding.
     */
    private static byte[] base64Decode(String input) throws Exception {

        if (input != null && !input.equals("")) {

            BASE64Decoder decoder = new BASE64Decoder();
            return decoder.decodeBuffer(input);

        } else {
            return null;
        }
    }


    private static String aesDecrypt(String input, String key) throws Exception {

        String result = null;

        // Null or "" input returns null without decrypting; otherwise the text is Base64-decoded
        // and then decrypted.
        if (input != null && !input.equals("")) {

            result = decryptBytes(base64Decode(input), key);

        }

        return result;
    }


    /**
     * encrypt the plain text using given key
     *
     * @throws Exception
     */
    private static String aesEncrypt(String input, String key) throws Exception {

        // Output is the Base64 text of the encryptBytes ciphertext.
        return base64Encode(encryptBytes(input, key));
    }


    public static String encrypt(String sSrc, String encodingFormat) throws GeneralSecurityException, IOException {

        Cipher cipher = Cipher
                .getInstance("AES/CBC/PKCS5Padding");        // 创建密码器
        // The key's bytes come from the platform default charset. AES rejects any length other
        // than 16, 24 or 32 bytes with InvalidKeyException at init.
        byte[] raw = encodingFormat.getBytes();
        SecretKeySpec skeySpec = new SecretKeySpec(raw, AES);        // 使用CBC模式，需要一个向量iv，可增加加密算法的强度
        IvParameterSpec iv = new IvParameterSpec(IVS.getBytes());
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
        byte[] encrypted = cipher.doFinal(sSrc.getBytes("UTF-8"));

        // NO_WRAP keeps the output on one line; decrypt decodes with the same flag.
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);        // 此处使用BASE64做转码。
    }

    /**
     * 解密方法
     *
     * @param sSrc            要解密的字符串
     * @param encodingFormat 解密的key
     * @return 解密后的字符串
     * @throws GeneralSecurityException
     * @throws IOException
     */
    public static String decrypt(String sSrc, String encodingFormat) throws GeneralSecurityException, IOException {
        byte[] raw = encodingFormat.getBytes();
        SecretKeySpec skeySpec = new SecretKeySpec(raw, AES);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        IvParameterSpec iv = new IvParameterSpec(IVS.getBytes());
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);// 初始化解密器
        // The ciphertext is Base64-decoded before the CBC decryption, using the same IV the
        // encryption used.
        byte[] encrypted1 = Base64.decode(sSrc, Base64.NO_WRAP);//先用base64解密
        // 执行解密操作
        byte[] resultByte = cipher.doFinal(encrypted1);
        return new String(resultByte, "UTF-8");
    }

    /**
     * @param original 明文
     */
    public static String encrypt(String original) throws GeneralSecurityException, IOException {
        // Null or empty plaintext returns null rather than ciphertext.
        if (TextUtils.isEmpty(original)) {
            return null;
        }
        return encrypt(original, AESKey);
    }

    /**
     * @param cipherText 密文
     */
    public static String decrypt(String cipherText) throws GeneralSecurityException, IOException {
        // Null or empty input returns null, mirroring encrypt(String).
        if (TextUtils.isEmpty(cipherText)) {
            return null;
        }
        return decrypt(cipherText, AESKey);
    }

}
