/* Stand-in for the Okio copy inside WeBank's SDK (com.webank.mbank.okio, vendor AAR, not served): a byte sink. */
package com.webank.mbank.okio;

import java.io.IOException;

public interface BufferedSink {
    BufferedSink write(byte[] source, int offset, int byteCount) throws IOException;

    long writeAll(Source source) throws IOException;
}
