package com.ixdevo.utils;

/**
 * 字节转十六进制 (小写), 例如 {0x0f, (byte) 0xa0} 得到 "0fa0"
 */
public class HexUtils {

    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0x0f, 16));
            sb.append(Character.forDigit(b & 0x0f, 16));
        }
        return sb.toString();
    }
}
