/*
 * Runnable that stops the provider's current scan by clearing the scanner's running flag and
 * cancelling the scanner's HTTP helper, using whichever library the provider holds when it runs.
 */
package app.idcard.ocr;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class CancelTask implements Runnable {
    public final ScannerProvider holder;

    public CancelTask(ScannerProvider holder) {
        this.holder = holder;
        AppMethodBeat.i(10035);
        AppMethodBeat.o(10035);
    }

    @Override
    public void run() {
        AppMethodBeat.i(10037);
        IdCardScanner library = (IdCardScanner) ScannerProvider.libraryForCancel(holder);
        library.running = false;
        library.httpUtils.cancel();
        AppMethodBeat.o(10037);
    }
}
