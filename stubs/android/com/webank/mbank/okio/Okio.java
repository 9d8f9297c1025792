/* Stand-in for the Okio copy inside WeBank's SDK (com.webank.mbank.okio, vendor AAR, not served): sources and sinks over streams. */
package com.webank.mbank.okio;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class Okio {
    private Okio() {
    }

    public static Source source(File file) throws FileNotFoundException {
        final InputStream in = new FileInputStream(file);
        return new Source() {
            @Override
            public int read(byte[] sink) throws IOException {
                return in.read(sink);
            }

            @Override
            public void close() throws IOException {
                in.close();
            }
        };
    }

    /**
     * Each write goes straight to the stream here, with nothing buffered, unlike Okio's buffered
     * sink, which holds bytes until it flushes or emits them.
     */
    public static BufferedSink buffer(final OutputStream out) {
        return new BufferedSink() {
            @Override
            public BufferedSink write(byte[] source, int offset, int byteCount) throws IOException {
                out.write(source, offset, byteCount);
                return this;
            }

            @Override
            public long writeAll(Source source) throws IOException {
                byte[] buf = new byte[8192];
                long total = 0;
                for (int n; (n = source.read(buf)) != -1; ) {
                    out.write(buf, 0, n);
                    total += n;
                }
                return total;
            }
        };
    }
}
