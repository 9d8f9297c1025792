/*
 * Runnable that forwards a mode and a left and top value, fixed at construction, to the scanner's
 * setRegion, fetching the provider's library only when it runs.
 */
package app.idcard.ocr;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class SetRegionTask implements Runnable {
    public final ScannerProvider holder;
    public final int mode;
    public final int left;
    public final int top;

    public SetRegionTask(ScannerProvider holder, int mode, int left, int top) {
        this.holder = holder;
        this.mode = mode;
        this.left = left;
        this.top = top;
        AppMethodBeat.i(10021);
        AppMethodBeat.o(10021);
    }

    @Override
    public void run() {
        AppMethodBeat.i(10023);
        ((IdCardScanner) ScannerProvider.libraryForRegion(holder)).setRegion(mode, left, top);
        AppMethodBeat.o(10023);
    }
}
