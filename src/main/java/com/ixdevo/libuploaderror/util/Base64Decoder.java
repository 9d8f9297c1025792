package com.ixdevo.libuploaderror.util;

import android.util.Base64;

import java.io.IOException;

public class Base64Decoder {

    /**
     * Standard Base64, line breaks allowed; text that is not Base64 throws IOException.
     */
    public static byte[] decode(String text) throws IOException {
        if (text == null) {
            throw new IOException("no text to decode");
        }
        try {
            return Base64.decode(text, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            throw new IOException(e);
        }
    }
}
