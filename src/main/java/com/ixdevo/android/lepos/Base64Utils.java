package com.ixdevo.android.lepos;

import android.util.Base64;

/**
 * Base64 of the CGI requests and replies, on one line.
 */
public class Base64Utils {

    public static String encode(byte[] data, int offset, int len) {
        return Base64.encodeToString(data, offset, len, Base64.NO_WRAP);
    }

    public static byte[] decode(String data) {
        return Base64.decode(data, Base64.NO_WRAP);
    }
}
