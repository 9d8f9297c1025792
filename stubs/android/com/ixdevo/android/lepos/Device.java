/*
 * Stand-in for src/main/java/com/ixdevo/android/lepos/Device.java, whose signRequest runs in the
 * native library "lepos", which is not here. It hands on the same fields, in the same order, as
 * plain text separated by '|' (channel code, device id, version code, data, time in ms), so that
 * the server stand-in can read them; readIntLE is the original's.
 */
package com.ixdevo.android.lepos;

import com.blankj.utilcode.util.AppUtils;
import com.ixdevo.goodbusiness.AppConstants;
import com.ixdevo.goodbusiness.merchant.support.DeviceUuid;

import java.nio.charset.StandardCharsets;

public class Device {

    public static byte[] signRequest(String data) {
        String signed = AppConstants.code + "|" + DeviceUuid.getUuid() + "|" + AppUtils.getAppVersionCode()
                + "|" + data + "|" + System.currentTimeMillis();
        return signed.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Reads 4 bytes little-endian; for example, 01 02 03 04 gives 0x04030201. pos + 3 must be
     * within b. The masks stop sign extension, but a top byte of 0x80 or higher gives a negative
     * result.
     */
    public static int readIntLE(byte[] b, int pos) {
        return ((int) b[pos] & 0xFF) +
                (((int) b[pos + 1] & 0xFF) << 8) +
                (((int) b[pos + 2] & 0xFF) << 16) +
                (((int) b[pos + 3] & 0xFF) << 24);
    }
}
