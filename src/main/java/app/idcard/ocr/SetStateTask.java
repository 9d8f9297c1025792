/*
 * Runnable that applies an integer state, fixed at construction, to the provider's current
 * scanner. IdCardScanner.setState only delegates to the base implementation.
 */
package app.idcard.ocr;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class SetStateTask implements Runnable {
    public final ScannerProvider holder;
    public final int state;

    public SetStateTask(ScannerProvider holder, int state) {
        this.holder = holder;
        this.state = state;
        AppMethodBeat.i(10016);
        AppMethodBeat.o(10016);
    }

    @Override
    public void run() {
        AppMethodBeat.i(10017);
        ((IdCardScanner) ScannerProvider.libraryForState(holder)).setState(state);
        AppMethodBeat.o(10017);
    }
}
