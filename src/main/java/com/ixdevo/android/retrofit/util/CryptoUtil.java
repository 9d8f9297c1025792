package com.ixdevo.android.retrofit.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * 商户号等参数的编码: UTF-8 字节的 Base64 (不换行), 例如 "000000000" 得到 "MDAwMDAwMDAw"
 */
public class CryptoUtil {

    public static String encrypt(String str) {
        return Base64.encodeToString(str.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
