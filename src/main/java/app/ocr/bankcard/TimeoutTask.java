package app.ocr.bankcard;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Applies the timeout on whatever thread runs this task. A negative value reports an error and
 * releases the scanner.
 */
public class TimeoutTask implements Runnable {
    public final ScannerHolder holder;
    public final long timeout;

    public TimeoutTask(ScannerHolder scannerHolder, long j) {
        this.holder = scannerHolder;
        this.timeout = j;
        AppMethodBeat.i(9799);
        AppMethodBeat.o(9799);
    }

    @Override
    public void run() {
        AppMethodBeat.i(9803);
        ((BankCardScanner) ScannerHolder.scannerForTimeout(this.holder)).setTimeout(this.timeout);
        AppMethodBeat.o(9803);
    }
}
