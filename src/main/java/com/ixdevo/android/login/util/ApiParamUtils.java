/*
 * Builds an authorization token string whose layout is chosen by an integer auth type. Types 1 and
 * 4 give "timestamp|digest", types 6 and 7 give "merchant|terminal|timestamp|digest", type 2 gives
 * "merchant|terminal", type 3 returns the session token unchanged, and any other type gives null.
 * Types 1 and 6 get the digest from StringCipher.encrypt, while types 4 and 7 get it from
 * encryptPayload, which hashes with SM3.
 */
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
     * The timestamp is wrapped in fixed markers, so a clock reading of 1000 ms gives "YK1000MS".
     */
    private static String generateTimestamp() {
        AppMethodBeat.i(19404);
        String s = "YK" + System.currentTimeMillis() + "MS";
        AppMethodBeat.o(19404);
        return s;
    }

    public static String buildAuthToken(int authType, Sm3Hasher sm3Hasher, String token, String encodeMerchantId, String encodeTerminalId, String sessionToken) {
        String authToken;
        AppMethodBeat.i(19401);
        if (authType != 1) {
            if (authType != 2) {
                if (authType == 3) {
                    AppMethodBeat.o(19401);
                    // This early return also has to close the trace with its own AppMethodBeat.o
                    // call.
                    return sessionToken;
                } else if (authType != 4) {
                    if (authType != 6) {
                        if (authType != 7) {
                            // Unknown auth types fall through to null, so callers must check the
                            // result.
                            authToken = null;
                        } else {
                            // The timestamp is generated once and used both as a plain field and
                            // inside the digest input, so the two always match.
                            String timestamp = generateTimestamp();
                            authToken = encodeMerchantId + "|" + encodeTerminalId + "|" + timestamp + "|" + encryptPayload(sm3Hasher, token + timestamp);
                        }
                    } else {
                        String timestamp = generateTimestamp();
                        authToken = encodeMerchantId + "|" + encodeTerminalId + "|" + timestamp + "|" + StringCipher.encrypt(token + timestamp);
                    }
                } else {
                    String timestamp = generateTimestamp();
                    authToken = timestamp + "|" + encryptPayload(sm3Hasher, token + timestamp);
                }
            } else {
                authToken = encodeMerchantId + "|" + encodeTerminalId;
            }
        } else {
            String timestamp = generateTimestamp();
            authToken = timestamp + "|" + StringCipher.encrypt(token + timestamp);
        }
        AppMethodBeat.o(19401);
        return authToken;
    }

    private static String encryptPayload(Sm3Hasher sm3Encoder, String str) {
        AppMethodBeat.i(19402);
        // A null or empty input returns "" without hashing.
        if (TextUtils.isEmpty(str)) {
            AppMethodBeat.o(19402);
            return "";
        }
        // getBytes uses the platform default charset.
        byte[] hash = sm3Encoder.hash(str.getBytes());
        String encoded = ByteEncoder.encode(hash);
        AppMethodBeat.o(19402);
        return encoded;
    }
}
