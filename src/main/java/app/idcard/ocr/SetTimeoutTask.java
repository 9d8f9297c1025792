/*
 * Runnable that passes a timeout to the scanner's setTimeout. A negative value there is not
 * stored; it reports STID_E_INVALID_ARGUMENTS and releases the scanner.
 */
package app.idcard.ocr;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class SetTimeoutTask implements Runnable {
    public final ScannerProvider holder;
    public final long timeout;

    public SetTimeoutTask(ScannerProvider holder, long timeout) {
        this.holder = holder;
        this.timeout = timeout;
        AppMethodBeat.i(10010);
        AppMethodBeat.o(10010);
    }

    @Override
    public void run() {
        AppMethodBeat.i(10013);
        ((IdCardScanner) ScannerProvider.libraryForTimeout(holder)).setTimeout(timeout);
        AppMethodBeat.o(10013);
    }
}
