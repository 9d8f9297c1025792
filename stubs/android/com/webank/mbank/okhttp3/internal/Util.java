/* Stand-in for the OkHttp copy inside WeBank's SDK (com.webank.mbank.okhttp3, vendor AAR, not served): small helpers. */
package com.webank.mbank.okhttp3.internal;

import java.io.Closeable;
import java.nio.charset.Charset;

public final class Util {
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public static void checkOffsetAndCount(long arrayLength, long offset, long count) {
        if ((offset | count) < 0 || offset > arrayLength || arrayLength - offset < count) {
            throw new ArrayIndexOutOfBoundsException();
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException rethrown) {
                throw rethrown;
            } catch (Exception ignored) {
            }
        }
    }
}
