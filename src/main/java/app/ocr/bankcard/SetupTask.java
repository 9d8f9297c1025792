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

    public SetupTask(ScannerHolder scannerHolder, String appId, String libraryVersion, String apiKey, String apiSecret) {
        this.holder = scannerHolder;
        this.appId = appId;
        this.libraryVersion = libraryVersion;
        this.apiKey = apiKey;
        this.apiSecret = apiSecret;
        AppMethodBeat.i(9789);
        AppMethodBeat.o(9789);
    }

    @Override
    public void run() {
        AppMethodBeat.i(9793);
        BankCardScanner bankCardScanner = (BankCardScanner) ScannerHolder.scannerForSetup(this.holder);
        bankCardScanner.listener = this.holder.listener;
        ResultCode resultCode;
        OnBankCardScanListener onBankCardScanListener;
        // An empty key or secret skips setup. The listener must be non-null here, since onError is
        // called on it without a check.
        if (TextUtils.isEmpty(this.apiKey) || TextUtils.isEmpty(this.apiSecret)) {
            onBankCardScanListener = bankCardScanner.listener;
            resultCode = ResultCode.STID_E_API_KEY_INVALID;
            onBankCardScanListener.onError(null, resultCode);
        } else {
            // Credentials are stored before setup runs, so setup and later requests see them.
            bankCardScanner.mApiKey = this.apiKey;
            bankCardScanner.mApiSecret = this.apiSecret;
            resultCode = bankCardScanner.setup(this.appId, this.libraryVersion);
            if (resultCode != ResultCode.OK) {
                onBankCardScanListener = bankCardScanner.listener;
                onBankCardScanListener.onError(null, resultCode);
            }
        }
        AppMethodBeat.o(9793);
    }
}
