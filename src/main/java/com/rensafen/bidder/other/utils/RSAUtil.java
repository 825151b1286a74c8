/*
 * Generates RSA key pairs and encrypts or decrypts byte arrays with keys given as encoded bytes,
 * with Base64 helpers for carrying keys and data as text. initKey puts both keys in a map that
 * getPublicKey and getPrivateKey turn into bytes. The four crypt methods rebuild a key from such
 * bytes and pass it to doFinal, which splits the data into blocks sized by that key. Data
 * encrypted with one key of a pair is decrypted with the other.
 */
package com.rensafen.bidder.other.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

import com.rensafen.bidder.other.libs.sun.misc.BASE64Decoder;

/**
 * RSA 加解密。Keys travel as encoded bytes: X.509 for the public key, PKCS#8 for the private one.
 * Data longer than one RSA block is handled block by block (PKCS#1 v1.5 padding), so a 1024-bit
 * key encrypts 117 bytes a block into 128-byte blocks.
 */
public class RSAUtil {

    private static final String KEY_ALGORITHM = "RSA";
    private static final String CIPHER_ALGORITHM = "RSA/ECB/PKCS1Padding";
    private static final String PUBLIC_KEY = "RSAPublicKey";
    private static final String PRIVATE_KEY = "RSAPrivateKey";
    /**
     * Pairs from initKey have 2048-bit moduli, so ciphertext blocks are 256 bytes and each
     * encrypted block takes at most 245 plaintext bytes.
     */
    private static final int KEY_SIZE = 2048;
    /**
     * PKCS#1 v1.5 padding takes at least 11 bytes of each block, so a plaintext block is the key
     * length minus 11.
     */
    private static final int PADDING_SIZE = 11;

    /**
     * 生成密钥对
     */
    public static Map<String, Object> initKey() throws GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance(KEY_ALGORITHM);
        generator.initialize(KEY_SIZE);
        KeyPair keyPair = generator.generateKeyPair();
        Map<String, Object> keyMap = new HashMap<>(2);
        keyMap.put(PUBLIC_KEY, keyPair.getPublic());
        keyMap.put(PRIVATE_KEY, keyPair.getPrivate());
        return keyMap;
    }

    /**
     * keyMap must be one returned by initKey; the bytes returned are what publicKey and privateKey
     * parse back into keys.
     */
    public static byte[] getPublicKey(Map<String, Object> keyMap) {
        return ((Key) keyMap.get(PUBLIC_KEY)).getEncoded();
    }

    public static byte[] getPrivateKey(Map<String, Object> keyMap) {
        return ((Key) keyMap.get(PRIVATE_KEY)).getEncoded();
    }

    /**
     * BASE64 编码，单行输出
     */
    public static String encryptBASE64(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /**
     * BASE64 解码，忽略换行
     */
    public static byte[] decryptBASE64(String data) throws IOException {
        return new BASE64Decoder().decodeBuffer(data);
    }

    public static byte[] encryptByPublicKey(byte[] key, byte[] data) throws GeneralSecurityException {
        return doFinal(Cipher.ENCRYPT_MODE, publicKey(key), data);
    }

    public static byte[] decryptByPublicKey(byte[] key, byte[] data) throws GeneralSecurityException {
        return doFinal(Cipher.DECRYPT_MODE, publicKey(key), data);
    }

    public static byte[] encryptByPrivateKey(byte[] key, byte[] data) throws GeneralSecurityException {
        return doFinal(Cipher.ENCRYPT_MODE, privateKey(key), data);
    }

    public static byte[] decryptByPrivateKey(byte[] key, byte[] data) throws GeneralSecurityException {
        return doFinal(Cipher.DECRYPT_MODE, privateKey(key), data);
    }

    private static Key publicKey(byte[] key) throws GeneralSecurityException {
        return KeyFactory.getInstance(KEY_ALGORITHM).generatePublic(new X509EncodedKeySpec(key));
    }

    private static Key privateKey(byte[] key) throws GeneralSecurityException {
        return KeyFactory.getInstance(KEY_ALGORITHM).generatePrivate(new PKCS8EncodedKeySpec(key));
    }

    /**
     * Runs the cipher block by block: a whole key length a block when decrypting, eleven bytes
     * less (the padding) when encrypting.
     */
    private static byte[] doFinal(int mode, Key key, byte[] data) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(mode, key);
        // Gives the key length in bytes from the modulus: 2048 bits gives 256. Example: 500 bytes
        // to encrypt are split into blocks of 245, 245 and 10, giving three 256-byte blocks (768
        // bytes). Decrypting those 768 bytes reads three 256-byte blocks and returns the 500
        // bytes.
        int keyBytes = ((RSAKey) key).getModulus().bitLength() / 8;
        int blockSize = mode == Cipher.ENCRYPT_MODE ? keyBytes - PADDING_SIZE : keyBytes;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Each block is a separate doFinal call, and each call resets the cipher for the next
        // block. Empty data skips the loop and returns an empty array. When decrypting, each block
        // must be a whole ciphertext block as encryption wrote it, or doFinal throws.
        for (int offset = 0; offset < data.length; offset += blockSize) {
            byte[] block = cipher.doFinal(data, offset, Math.min(blockSize, data.length - offset));
            out.write(block, 0, block.length);
        }
        return out.toByteArray();
    }
}
