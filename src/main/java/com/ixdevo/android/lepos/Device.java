/*
 * Produces a signed byte array for request data by driving a native library through a fixed
 * sequence of calls on one handle. It also provides a little-endian integer reader.
 */
package com.ixdevo.android.lepos;

import com.blankj.utilcode.util.AppUtils;
import com.ixdevo.goodbusiness.AppConstants;
import com.ixdevo.goodbusiness.merchant.support.DeviceUuid;

public class Device
{
	public static native void nativeFunction32(long svg, int s1);

	public static native byte[] nativeFunction2(long svg);

	public static native byte[] nativeFunction3(long svg, String s1, int s2, String s3, String s4);

	public static native byte[] nativeFunction59(long svg, byte[] data, byte[] aData);

	public static native long nativeFunction0(long _this);

	public static native long nativeFunction00000();

	public static byte[] signRequest(String data)
	{
		// Each call creates a new handle and uses it in this order: configure, read one block,
		// build a second from the device UUID, app version code, the data and the current
		// milliseconds, then combine both.
		long svg = nativeFunction0(Device.nativeFunction00000());

		Device.nativeFunction32(svg, AppConstants.code);

		byte[] d2 = nativeFunction2(svg);

		byte[] d3 = nativeFunction3(svg, DeviceUuid.getUuid(),
				AppUtils.getAppVersionCode(), data, String.valueOf(System.currentTimeMillis()));

		return nativeFunction59(svg, d2, d3);
	}

	static {
		// Loads liblepos when the class initialises, before any native method can be called.
		System.loadLibrary("lepos");
	}

    /**
     * Masks each byte to avoid sign extension; bytes {0x01, 0x02, 0, 0} give 513. Needs four bytes
     * from pos.
     */
    public static int readIntLE(byte[] b, int pos) {
	    return ((int)b[pos] & 0xFF) +
                (((int)b[pos + 1] & 0xFF) << 8) +
                (((int)b[pos + 2] & 0xFF) << 16) +
                (((int)b[pos + 3] & 0xFF) << 24);
    }
}
