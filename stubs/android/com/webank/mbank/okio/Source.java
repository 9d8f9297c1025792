/* Stand-in for the Okio copy inside WeBank's SDK (com.webank.mbank.okio, vendor AAR, not served): a byte source. */
package com.webank.mbank.okio;

import java.io.Closeable;
import java.io.IOException;

public interface Source extends Closeable {
    /** Reads up to sink.length bytes; -1 at the end. */
    int read(byte[] sink) throws IOException;
}
