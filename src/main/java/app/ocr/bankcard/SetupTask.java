package app.ocr.bankcard;

import android.text.TextUtils;

import com.sensetime.senseid.sdk.ocr.bank.OnBankCardScanListener;
import com.sensetime.senseid.sdk.ocr.common.type.ResultCode;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Installs the holder's listener and the credentials on the scanner, then runs setup. Errors go
 * straight to the listener, not through handleError, so the scanner is not released.
 */
public class SetupTask implements Runnable {
    public final String apiKey;
    public final String apiSecret;
    public final String appId;
    public final ScannerHolder holder;
    public final String libraryVersion;

    public SetupTask(ScannerHolder scannerHolder, String str, String str2, String str3, String str4) {
        this.holder = scannerHolder;
        this.appId = str;
        this.libraryVersion = str2;
        this.apiKey = str3;
        this.apiSecret = str4;
        AppMethodBeat.i(9789);
        AppMethodBeat.o(9789);
    }

    @Override
    public void run() {
        AppMethodBeat.i(9793);
        BankCardScanner bankCardScanner = (BankCardScanner) ScannerHolder.scannerForSetup(this.holder);
        String str = this.appId;
        String str2 = this.libraryVersion;
        String str3 = this.apiKey;
        String str4 = this.apiSecret;
        bankCardScanner.listener = this.holder.listener;
        ResultCode resultCode;
        OnBankCardScanListener onBankCardScanListener;
        // An empty key or secret skips setup. The listener must be non-null here, since onError is
        // called on it without a check.
        if (TextUtils.isEmpty(str3) || TextUtils.isEmpty(str4)) {
            onBankCardScanListener = bankCardScanner.listener;
            resultCode = ResultCode.STID_E_API_KEY_INVALID;
            onBankCardScanListener.onError(null, resultCode);
        } else {
            // Credentials are stored before setup runs, so setup and later requests see them.
            bankCardScanner.mApiKey = str3;
            bankCardScanner.mApiSecret = str4;
            resultCode = bankCardScanner.setup(str, str2);
            if (resultCode != ResultCode.OK) {
                onBankCardScanListener = bankCardScanner.listener;
                onBankCardScanListener.onError(null, resultCode);
            }
        }
        AppMethodBeat.o(9793);
    }
}
