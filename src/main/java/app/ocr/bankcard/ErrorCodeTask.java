package app.ocr.bankcard;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Passes the stored code to handleErrorCode, which in BankCardScanner only defers to the base
 * class.
 */
public class ErrorCodeTask implements Runnable {
    public final int errorCode;
    public final ScannerHolder holder;

    public ErrorCodeTask(ScannerHolder scannerHolder, int i) {
        this.holder = scannerHolder;
        this.errorCode = i;
        AppMethodBeat.i(9811);
        AppMethodBeat.o(9811);
    }

    @Override
    public void run() {
        AppMethodBeat.i(9815);
        ((BankCardScanner) ScannerHolder.scannerForErrorCode(this.holder)).handleErrorCode(this.errorCode);
        AppMethodBeat.o(9815);
    }
}
