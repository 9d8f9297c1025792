/*
 * NO_WRAP drops the line breaks DEFAULT inserts every 76 characters, giving one-line Base64.
 */
package com.ixdevo.sensetime.tool;

import android.util.Base64;

/**
 * 上传照片的数据编码：Base64，不换行
 */
public class DataEncoder {

    public static String encode(byte[] data, int offset, int len) {
        return Base64.encodeToString(data, offset, len, Base64.NO_WRAP);
    }
}
