/*
 * Runnable that feeds one frame to the scanner's processImage, together with the context, frame
 * size, region rect and orientation captured at construction.
 */
package app.idcard.ocr;

import android.content.Context;
import android.graphics.Rect;

import com.sensetime.senseid.sdk.ocr.common.type.Size;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ProcessImageTask implements Runnable {
    public final ScannerProvider holder;
    public final Context context;
    public final Size size;
    public final Rect rect;
    public final int orientation;

    public ProcessImageTask(ScannerProvider holder, Context context, Size size, Rect rect, int orientation) {
        this.holder = holder;
        this.context = context;
        this.size = size;
        this.rect = rect;
        this.orientation = orientation;
        AppMethodBeat.i(10031);
        AppMethodBeat.o(10031);
    }

    @Override
    public void run() {
        // The pixel bytes come from the provider's shared imageBuffer when the task runs, not from
        // a copy made at construction. ByteBuffer.array() requires a buffer with an accessible
        // backing array.
        AppMethodBeat.i(10032);
        ((IdCardScanner) ScannerProvider.libraryForProcess(holder)).processImage(
                context, holder.imageBuffer.array(), size, rect, orientation);
        AppMethodBeat.o(10032);
    }
}
