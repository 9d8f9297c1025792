package com.ixdevo.android.login.util;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.sm3.ByteEncoder;
import com.ixdevo.sm3.Sm3Hasher;

/**
 * 接口参数工具类
 */
public class ApiParamUtils {
    /**
     * Wraps the current epoch milliseconds, e.g. 123 gives "YK123MS". Each call reads the clock
     * again.
     */
    private static String generateTimestamp() {
        AppMethodBeat.i(19404);
        String s = "YK" + System.currentTimeMillis() + "MS";
        AppMethodBeat.o(19404);
        return s;
    }

    /**
     * Types 1 and 4 give "timestamp|digest", 2 gives "merchant|terminal", and 6 and 7 put merchant
     * and terminal before "timestamp|digest". Type 3 returns sessionToken as is, and any other
     * value returns null.
     */
    public static String buildAuthToken(int authType, Sm3Hasher sm3Hasher, String token, String encodeMerchantId, String encodeTerminalId, String sessionToken) {
        String generateTimestamp;
        AppMethodBeat.i(19401);
        if (authType != 1) {
            if (authType != 2) {
                if (authType == 3) {
                    AppMethodBeat.o(19401);
                    return sessionToken;
                } else if (authType != 4) {
                    if (authType != 6) {
                        if (authType != 7) {
                            generateTimestamp = null;
                        } else {
                            // The timestamp is read once so the same value appears both in the
                            // token and in the digested input.
                            String generateTimestamp2 = generateTimestamp();
                            generateTimestamp = encodeMerchantId + "|" + encodeTerminalId + "|" + generateTimestamp2 + "|" + encryptPayload(sm3Hasher, token + generateTimestamp2);
                        }
                    } else {
                        String generateTimestamp3 = generateTimestamp();
                        generateTimestamp = encodeMerchantId + "|" + encodeTerminalId + "|" + generateTimestamp3 + "|" + StringCipher.encrypt(token + generateTimestamp3);
                    }
                } else {
                    String generateTimestamp4 = generateTimestamp();
                    generateTimestamp = generateTimestamp4 + "|" + encryptPayload(sm3Hasher, token + generateTimestamp4);
                }
            } else {
                generateTimestamp = encodeMerchantId + "|" + encodeTerminalId;
            }
        } else {
            String generateTimestamp5 = generateTimestamp();
            generateTimestamp = generateTimestamp5 + "|" + StringCipher.encrypt(token + generateTimestamp5);
        }
        AppMethodBeat.o(19401);
        return generateTimestamp;
    }

    private static String encryptPayload(Sm3Hasher sm3Encoder, String str) {
        AppMethodBeat.i(19402);
        // Never hit from buildAuthToken, whose input always ends with a non-empty timestamp.
        if (TextUtils.isEmpty(str)) {
            AppMethodBeat.o(19402);
            return "";
        }
        byte[] hash = sm3Encoder.hash(str.getBytes());
        String encoded = ByteEncoder.encode(hash);
        AppMethodBeat.o(19402);
        return encoded;
    }
}
