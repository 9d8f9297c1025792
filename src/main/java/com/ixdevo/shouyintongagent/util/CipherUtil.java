/*
 * Decrypts a device activation code with a key derived from source, and falls back to the input on
 * any failure.
 */
package com.ixdevo.shouyintongagent.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 设备激活码解密：激活码为 Base64 的 AES/ECB/PKCS5Padding 密文，密钥取 source 的 MD5（16 字节）。
 * 不是这种密文（或解不开）时原样返回激活码
 */
public class CipherUtil {

    private CipherUtil() {
    }

    public static String decryptString(String source, String code) {
        // A null or empty code, or a null source, returns code unchanged without touching the
        // cipher.
        if (code == null || code.isEmpty() || source == null) {
            return code;
        }
        try {
            // An MD5 digest is always 16 bytes, so the key is AES-128.
            byte[] key = MessageDigest.getInstance("MD5").digest(source.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            byte[] plain = cipher.doFinal(Base64.decode(code, Base64.NO_WRAP));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Bad Base64, a wrong key or bad padding all land here, so a plain code and a failed
            // decryption both come back as the input.
            return code;
        }
    }
}
