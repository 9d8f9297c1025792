/*
 * Reads a whole raw Android resource into a byte array, 1024 bytes at a time.
 */
package com.megvii.demo.utils;

import android.content.Context;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ModelUtil {
    
    public static byte[] readModel(Context ctx, int resId) {
        AppMethodBeat.i(49806);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        InputStream inputStream = null;
        try {
            inputStream = ctx.getResources().openRawResource(resId);
            byte[] buffer = new byte[1024];
            int len;
            // read returns -1 at end of stream; each write copies only the len bytes just read, so
            // a short final chunk adds no stale bytes.
            while ((len = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Throwable t) {
            // Other throwables, such as a missing resource id, close the trace bracket and are
            // rethrown; finally still closes the stream.
            AppMethodBeat.o(49806);
            throw t;
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        byte[] result = outputStream.toByteArray();
        AppMethodBeat.o(49806);
        return result;
    }
}
