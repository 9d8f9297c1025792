/*
 * Computes HMAC-SHA1 of a file, a string or a byte array with a UTF-8 encoded key and returns it
 * as lowercase hex, 40 characters for the 20-byte tag. Each entry returns null for a missing file,
 * null input, an empty key or any exception, so callers test for null instead of catching.
 */
package com.taobao.sophix.util;

import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HmacUtils {

    /**
     * Streams the file through the Mac in 8 KB reads, so the whole file never has to sit in
     * memory; the stream is closed in finally on every path.
     */
    public static String hmacSha1File(File file, String key) {
        if (file == null || !file.exists() || TextUtils.isEmpty(key)) {
            return null;
        }
        char[] digest = null;
        BufferedInputStream bufferIn = null;
        try {
            bufferIn = new BufferedInputStream(new FileInputStream(file));
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.getBytes("utf-8"), "HmacSHA1"));
            byte[] bytes = new byte[8192];
            int byteCount = 0;
            while ((byteCount = bufferIn.read(bytes)) > -1) {
                mac.update(bytes, 0, byteCount);
            }
            byte[] result = mac.doFinal();
            digest = toHex(result);
            if (digest == null || digest.length <= 0) {
                return null;
            }
            return new String(digest);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            FileUtils.closeQuietly(bufferIn);
        }
        return null;
    }

    /**
     * A null word throws inside the try and also ends up as null.
     */
    public static String hmacSha1(String word, String key) {
        try {
            return hmacSha1OfBytes(word.getBytes("utf-8"), key);
        } catch (Exception e) {
        }
        return null;
    }

    public static String hmacSha1OfBytes(byte[] origin, String key) {
        if (origin == null || TextUtils.isEmpty(key)) {
            return null;
        }
        char[] digest = null;
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.getBytes("utf-8"),
                    "HmacSHA1"));
            digest = toHex(mac.doFinal(origin));
            if (digest != null) {
                return new String(digest);
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Writes the high nibble and then the low nibble of each byte. For byte 0xA7 (-89), the masks
     * give 10 and 7, producing "a7".
     */
    private static char[] toHex(byte[] bytes) {
        final int nBytes = bytes.length;
        char[] result = new char[2 * nBytes];
        int j = 0;
        for (int i = 0; i < nBytes; i++) {
            result[j++] = HEX_DIGITS[(0xF0 & bytes[i]) >>> 4];
            result[j++] = HEX_DIGITS[0x0F & bytes[i]];
        }
        return result;
    }

    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'a', 'b', 'c', 'd', 'e', 'f'};
}
