package com.webank.mbank.okhttp3;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.webank.mbank.okhttp3.internal.Util;
import com.webank.mbank.okio.BufferedSink;
import com.webank.mbank.okio.Okio;
import com.webank.mbank.okio.Source;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Objects;

/**
 * Request body: c() gives the media type, d() gives the byte length, and a(sink) writes the bytes.
 */
public abstract class ab {
    /**
     * Returns the media type of this content.
     */
    public abstract MediaType c();

    /**
     * Returns the number of bytes written in a call to {@link #a(BufferedSink)}, or
     * -1 if that count is unknown.
     */
    public long d() throws IOException {
        // -1 means the length is unknown. Subclasses override this when the size is known up
        // front.
        return -1;
    }

    /**
     * Writes the content to {@code sink}.
     */
    public abstract void a(BufferedSink sink) throws IOException;

    /**
     * Encodes {@code content} with the charset of {@code contentType}. If the type has no
     * charset, UTF-8 is used and added to the type.
     */
    public static ab a(MediaType contentType, String content) {
        Charset charset = Util.UTF_8;
        // A null type keeps UTF-8 and leaves the type null. A type without a charset is rewritten
        // so it names the charset actually used. For example, "text/plain" becomes "text/plain;
        // charset=utf-8".
        if (contentType != null) {
            charset = contentType.charset();
            if (charset == null) {
                charset = Util.UTF_8;
                contentType = MediaType.b(contentType + "; charset=utf-8");
            }
        }
        // A null content string throws here.
        byte[] bytes = content.getBytes(charset);
        return a(contentType, bytes);
    }

    /**
     * Returns a new instance that writes all of {@code content}.
     */
    public static ab a(final MediaType contentType, byte[] content) {
        return a(contentType, content, 0, content.length);
    }

    /**
     * Returns a new instance that writes {@code byteCount} bytes of {@code content} from {@code offset}.
     */
    public static ab a(final MediaType contentType, byte[] content,
                                         int offset, int byteCount) {
        Objects.requireNonNull(content, "content == null");
        // Rejects ranges outside the array. With length 10 and offset 4, a byteCount of 6 passes
        // and 7 fails.
        Util.checkOffsetAndCount(content.length, offset, byteCount);
        // The array reference is captured, not copied. Later changes to it appear in every write,
        // and the body can be written more than once.
        return new ab() {
            @Override public MediaType c() {
                return contentType;
            }

            @Override public long d() {
                return byteCount;
            }

            @Override public void a(BufferedSink sink) throws IOException {
                AppMethodBeat.i(23507);
                sink.write(content, offset, byteCount);
                AppMethodBeat.o(23507);
            }
        };
    }

    /**
     * Returns a new instance that writes the content of {@code file}.
     */
    public static ab a(final MediaType contentType, final File file) {
        Objects.requireNonNull(file, "file == null");

        return new ab() {
            @Override public MediaType c() {
                return contentType;
            }

            // The length is read on every call. If the file changes between d() and a(), the
            // reported and written sizes can differ. A missing file reports 0.
            @Override public long d() {
                AppMethodBeat.i(35174);
                long length = file.length();
                AppMethodBeat.o(35174);
                return length;
            }

            @Override public void a(BufferedSink sink) throws IOException {
                AppMethodBeat.i(35175);
                Source source = null;
                try {
                    source = Okio.source(file);
                    sink.writeAll(source);
                } finally {
                    // source stays null if opening the file throws, and closeQuietly accepts that.
                    // The finally block also keeps the trace exit paired with its entry.
                    Util.closeQuietly(source);
                    AppMethodBeat.o(35175);
                }
            }
        };
    }
}
