/*
 * Turns each byte into two lowercase hex digits, high nibble first, so the result is twice the
 * input length and an empty array gives an empty string.
 */
package com.ixdevo.sm3;

/**
 * 杂凑结果转成小写十六进制字符串, 例如 {0x0f, (byte) 0xa0} 得到 "0fa0"
 */
public class ByteEncoder {

    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    public static String encode(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The mask drops the sign bits that >> 4 copies in from a negative byte, keeping the
            // index in 0..15.
            out[i * 2] = DIGITS[(bytes[i] >> 4) & 0x0f];
            out[i * 2 + 1] = DIGITS[bytes[i] & 0x0f];
        }
        return new String(out);
    }
}
