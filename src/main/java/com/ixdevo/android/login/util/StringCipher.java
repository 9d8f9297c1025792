/*
 * Turns a string into a 32-character lowercase hex MD5 digest; a null input throws at getBytes.
 */
package com.ixdevo.android.login.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 密码等字符串的单向加密: UTF-8 字节的 MD5, 小写十六进制, 例如 "123456" 得到
 * "e10adc3949ba59abbe56e057f20f883e"
 */
public class StringCipher {

    public static String encrypt(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Masking gives a value from 0 to 255, and %02x pads single digits, so byte 10
                // prints as 0a and byte -1 as ff.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to provide MD5, so this unchecked rethrow is not
            // expected to run.
            throw new IllegalStateException(e);
        }
    }
}
