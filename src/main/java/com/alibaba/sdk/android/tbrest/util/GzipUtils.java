/*
 * Compresses and expands whole byte arrays in the gzip format, entirely in memory. Both methods
 * catch every exception, print its stack trace and return null instead of throwing, so callers
 * must check for null. Only compress passes null or empty input straight back unchanged.
 */
package com.alibaba.sdk.android.tbrest.util;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * gizp方式压缩和解压缩
 */
public class GzipUtils {

    /**
     * Returns the input itself when it is null or empty; otherwise it returns a new gzip array, or
     * null if writing fails. The content length is also used as the deflater buffer size, which
     * must be positive; the empty check guarantees that.
     */
    public static byte[] compress(byte[] content) {
        AppMethodBeat.i(71049);
        if ((content == null) || (content.length == 0)) {
            byte[] bArray = content;
            AppMethodBeat.o(71049);
            return bArray;
        }
        ByteArrayOutputStream byteOut = null;
        GZIPOutputStream gzipOut = null;

        byte[] compressedContent = null;
        try {
            byteOut = new ByteArrayOutputStream();
            gzipOut = new GZIPOutputStream(byteOut, content.length);
            gzipOut.write(content);
            // finish writes the remaining deflated data and the gzip trailer. Without it,
            // toByteArray would return a truncated stream that decompress could not read to the
            // end.
            gzipOut.finish();
            compressedContent = byteOut.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            // Closing the gzip stream also closes byteOut beneath it. The second close is
            // harmless, because closing a ByteArrayOutputStream has no effect.
            if (gzipOut != null) {
                try {
                    gzipOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (byteOut != null) {
                try {
                    byteOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        byte[] bArray2 = compressedContent;
        AppMethodBeat.o(71049);
        return bArray2;
    }

    /**
     * Reads the whole gzip stream through a 1024-byte buffer into a growing output array. Null,
     * empty or non-gzip input raises an exception inside the try, which is caught, so the method
     * returns null.
     */
    public static byte[] decompress(byte[] content) {
        AppMethodBeat.i(71050);
        ByteArrayInputStream byteIn = null;
        GZIPInputStream gzipIn = null;
        ByteArrayOutputStream byteOut = null;

        byte[] uncompressedContent = null;

        try {
            byteIn = new ByteArrayInputStream(content);
            gzipIn = new GZIPInputStream(byteIn);

            byte[] buffer = new byte[1024];
            int offset = -1;

            byteOut = new ByteArrayOutputStream();

            // read returns the number of bytes actually filled, which can be under 1024, so only
            // that many are copied. A value of -1 marks the end of the stream.
            while ((offset = gzipIn.read(buffer, 0, buffer.length)) != -1) {
                byteOut.write(buffer, 0, offset);
            }

            byteOut.flush();

            uncompressedContent = byteOut.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (byteOut != null) {
                try {
                    byteOut.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (gzipIn != null) {
                try {
                    gzipIn.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (byteIn != null) {
                try {
                    byteIn.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        byte[] bArray = uncompressedContent;
        AppMethodBeat.o(71050);
        return bArray;
    }
}
