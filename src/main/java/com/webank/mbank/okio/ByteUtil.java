/*
 * Static byte helpers: byte-order reversal for int and short, offset/count bounds validation,
 * unchecked rethrow of any Throwable, and comparison of byte ranges in two arrays.
 */
package com.webank.mbank.okio;

import java.nio.charset.Charset;

/**
 * reference okio
 */
final class ByteUtil {

	public static final Charset UTF_8 = Charset.forName("UTF-8");


	public static int reverseInt(int value) {
		// Swaps byte order, so 0x11223344 becomes 0x44332211.
		return (value & 0xff) << 24
			| ((value & 0xff0000) >>> 8)
			| ((value & 0xff00) << 8)
			| ((value & 0xff000000) >>> 24);
	}

	public static short reverseShort(short value) {
		int unsignedValue = value & 0xffff;
		return (short) ((unsignedValue & 0xff) << 8 | (unsignedValue & 0xff00) >>> 8);
	}

	public static void checkOffsetAndCount(long size, long offset, long byteCount) {
		// OR-ing the two values is negative if either one is, and comparing against size - offset
		// avoids the overflow that offset + byteCount could hit.
		if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
			throw new ArrayIndexOutOfBoundsException(String.format("size=%s offset=%s byteCount=%s",
				size, offset, byteCount));
		}
	}

	public static void sneakyRethrow(Throwable t) {
		throwUnchecked(t);
	}
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> void throwUnchecked(Throwable t) throws T {
		// The cast is unchecked at runtime, so a checked exception escapes without a throws
		// clause.
		throw (T) t;
	}

	public static boolean rangeEquals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
		for (int i = 0; i < byteCount; ++i) {
			if (a[i + aOffset] != b[i + bOffset]) return false;
		}
		return true;
	}

}
