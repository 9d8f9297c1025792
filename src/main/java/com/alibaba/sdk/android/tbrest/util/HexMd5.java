/*
 * Computes MD5 digests and renders bytes as lowercase hexadecimal; md5Hex passes the result of md5
 * into toHex.
 */
package com.alibaba.sdk.android.tbrest.util;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 将bytes转为hexMd5字符串
 */
public class HexMd5 {

    /**
     * Lookup table that maps a 4-bit value (0 to 15) to its lowercase hex character.
     */
    public static char[] hexDigits = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };

    /**
     * 将bytes转为小写十六进制字符串
     */
    public static String toHex(byte[] bytes) {
        AppMethodBeat.i(71288);
        // Each byte yields two characters, high nibble first, and bytes must not be null. Example:
        // byte 0xA7 (-89) masks to 0xA0 and shifts to 10, giving 'a'; the low nibble 7 gives '7',
        // so the output is "a7".
        StringBuilder buff = new StringBuilder(bytes.length * 2);
        for(int i=0; i<bytes.length; i++) {
            buff.append(hexDigits[(bytes[i] & 0xf0) >>> 4]);
            buff.append(hexDigits[bytes[i] & 0x0f]);
        }
        String string = buff.toString();
        AppMethodBeat.o(71288);
        return string;
    }

    /**
     * 获取bytes的md5 hash值
     */
    public static String md5Hex(byte[] bytes) {
        AppMethodBeat.i(71290);
        byte[] bytes1 = md5(bytes);
        // md5 returns null for null input or when the algorithm is unavailable. In that case the
        // result is a fixed 16-character string of zeros, not a 32-character digest.
        if (bytes1 == null) {
            AppMethodBeat.o(71290);
            return "0000000000000000";
        }
        String string = toHex(bytes1);
        AppMethodBeat.o(71290);
        return string;
    }

    /**
     * 获取md5的hash值
     * @param data 原始数据
     */
    public static byte[] md5(byte[] data) {
        AppMethodBeat.i(71294);
        if (data == null) {
            AppMethodBeat.o(71294);
            return null;
        }
        byte[] hash;
        try {
            // A new MessageDigest is created on each call, so no state is shared between calls; an
            // MD5 digest is 16 bytes.
            MessageDigest messageDigest = java.security.MessageDigest
                    .getInstance("MD5");
            messageDigest.update(data);
            hash = messageDigest.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            AppMethodBeat.o(71294);
            return null;
        }
        AppMethodBeat.o(71294);
        return hash;
    }
}
