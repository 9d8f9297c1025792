package app.ocr.bankcard;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Calls finish() on the holder's scanner. startRecognition and network callbacks check the
 * finished flag first.
 */
public class FinishTask implements Runnable {
    public final ScannerHolder holder;

    public FinishTask(ScannerHolder scannerHolder) {
        this.holder = scannerHolder;
        AppMethodBeat.i(9824);
        AppMethodBeat.o(9824);
    }

    @Override
    public void run() {
        AppMethodBeat.i(9825);
        ((BankCardScanner) ScannerHolder.scannerForFinish(this.holder)).finish();
        AppMethodBeat.o(9825);
    }
}
