package app.ocr.bankcard;

import android.content.Context;
import android.graphics.Rect;

import com.sensetime.senseid.sdk.ocr.common.type.Size;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * The holder's buffer is read when the task runs, not when it is built. Writes to that buffer
 * before then change what gets recognized.
 */
public class RecognizeTask implements Runnable {
    public final Rect cropRect;
    public final Context context;
    public final ScannerHolder holder;
    public final Size imageSize;
    public final int rotation;

    public RecognizeTask(ScannerHolder scannerHolder, Context context, Size size, Rect rect, int i) {
        this.holder = scannerHolder;
        this.context = context;
        this.imageSize = size;
        this.cropRect = rect;
        this.rotation = i;
        AppMethodBeat.i(9828);
        AppMethodBeat.o(9828);
    }

    @Override
    public void run() {
        AppMethodBeat.i(9830);
        ((BankCardScanner) ScannerHolder.scannerForRecognize(this.holder)).recognize(this.context, this.holder.buffer.array(), this.imageSize, this.cropRect, this.rotation);
        AppMethodBeat.o(9830);
    }
}
