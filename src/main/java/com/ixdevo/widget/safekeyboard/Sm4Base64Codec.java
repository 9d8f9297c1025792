/*
 * Converts a string to Base64 text of its SM4 ciphertext and back, with the cipher itself handled
 * by Sm4Util.
 */
package com.ixdevo.widget.safekeyboard;

import android.util.Base64;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.sm4.Sm4Util;

/**
 * SM4与Base64加解码器
 */
class Sm4Base64Codec {
    /**
     * sm4加密后调用base64编码
     */
    static String encrypt(String origin) {
        AppMethodBeat.i(13517);
        // getBytes uses the platform default charset for the plaintext bytes.
        byte[] encryptData = Sm4Util.INSTANCE.encrypt(origin.getBytes());
        String result = Base64.encodeToString(encryptData, Base64.DEFAULT);
        AppMethodBeat.o(13517);
        return result;
    }

    /**
     * base64解码后调用sm4解密
     */
    static String decrypt(String ciphertext) {
        AppMethodBeat.i(13519);
        // Base64.DEFAULT is the same flag encrypt uses, so line breaks it inserted are accepted
        // here.
        byte[] encryptData = Base64.decode(ciphertext, Base64.DEFAULT);
        String result = Sm4Util.INSTANCE.decrypt(encryptData);
        AppMethodBeat.o(13519);
        return result;
    }

}
