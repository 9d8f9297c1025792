package com.ixdevo.android.retrofit.util;

/**
 * 商户号的编码, 与 CryptoUtil.encrypt 相同 (人脸识别的各处理器以它编码同一商户号)
 */
public class EncodeUtil {

    public static String encode(String str) {
        return CryptoUtil.encrypt(str);
    }
}
