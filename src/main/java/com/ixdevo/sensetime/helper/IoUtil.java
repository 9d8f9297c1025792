/*
 * Downloads remote bytes and converts bitmaps and streams to byte arrays. downloadBytes chains two
 * steps: openUrlStream sends a GET and returns the body stream only on HTTP 200, and
 * readStreamBytes drains that stream in 4096-byte chunks and closes it.
 */
package com.ixdevo.sensetime.helper;

import android.graphics.Bitmap;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class IoUtil {

    public static InputStream openUrlStream(String url) throws Exception {
        AppMethodBeat.i(41970);
        URL u = new URL(url);
        HttpURLConnection conn = (HttpURLConnection) u.openConnection();
        conn.setRequestMethod("GET");
        conn.setConnectTimeout(5000);
        InputStream inputStream = null;
        // Any other status, even another 2xx code, returns null instead of throwing; downloadBytes
        // turns that null into an IOException.
        if (conn.getResponseCode() == 200) {
            inputStream = conn.getInputStream();
        }
        AppMethodBeat.o(41970);
        return inputStream;
    }

    public static byte[] bitmapToBytes(Bitmap bitmap) {
        AppMethodBeat.i(41985);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 is ignored.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] bytes = baos.toByteArray();
        AppMethodBeat.o(41985);
        return bytes;
    }

    public static byte[] readStreamBytes(InputStream inputStream) throws Exception {
        AppMethodBeat.i(41972);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n = 0;
        try {
            // Loops until read returns -1, copying only the first n bytes of the buffer on each
            // pass.
            while (-1 != (n = inputStream.read(buffer))) {
                outputStream.write(buffer, 0, n);
            }
            outputStream.close();
        } finally {
            inputStream.close();
        }
        byte[] bytes = outputStream.toByteArray();
        AppMethodBeat.o(41972);
        return bytes;
    }

    public static byte[] downloadBytes(String imgUrl) throws Exception {
        AppMethodBeat.i(41982);
        InputStream inputStream = openUrlStream(imgUrl);
        if (inputStream == null) {
            throw new IOException("Download failed: " + imgUrl);
        }
        byte[] bytes = readStreamBytes(inputStream);
        AppMethodBeat.o(41982);
        return bytes;
    }

    protected static final char[] HEX_DIGITS;

    static {
        AppMethodBeat.i(42084);
        HEX_DIGITS = "0123456789ABCDEF".toCharArray();
        AppMethodBeat.o(42084);
    }


}
