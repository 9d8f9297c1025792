/*
 * Runnable that fetches the provider's library only when it runs, not at construction, and calls
 * its finish(), so it acts on whatever scanner the provider holds at that moment.
 */
package app.idcard.ocr;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class FinishTask implements Runnable {
    public final ScannerProvider holder;

    public FinishTask(ScannerProvider holder) {
        this.holder = holder;
        AppMethodBeat.i(10027);
        AppMethodBeat.o(10027);
    }

    @Override
    public void run() {
        AppMethodBeat.i(10029);
        ((IdCardScanner) ScannerProvider.libraryForFinish(holder)).finish();
        AppMethodBeat.o(10029);
    }
}
