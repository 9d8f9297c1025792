/*
 * Runnable that prepares the provider's scanner. It copies the provider's listener into the
 * library and rejects an empty key or secret with STID_E_API_KEY_INVALID. Otherwise it stores both
 * credentials and calls init with the given type and side, reporting any non-OK code with a null
 * request id.
 */
package app.idcard.ocr;

import android.text.TextUtils;

import com.sensetime.senseid.sdk.ocr.common.type.ResultCode;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class InitScanTask implements Runnable {
    public final ScannerProvider holder;
    public final String type;
    public final String side;
    public final String apiKey;
    public final String apiSecret;

    public InitScanTask(ScannerProvider holder, String type, String side,
                        String apiKey, String apiSecret) {
        this.holder = holder;
        this.type = type;
        this.side = side;
        this.apiKey = apiKey;
        this.apiSecret = apiSecret;
        AppMethodBeat.i(10006);
        AppMethodBeat.o(10006);
    }

    @Override
    public void run() {
        AppMethodBeat.i(10008);
        ResultCode code;
        IdCardScanner library = (IdCardScanner) ScannerProvider.libraryForInit(holder);
        // The listener is copied first so that the credential and init errors below can be
        // reported through it; the provider's value is read at run time.
        library.listener = holder.listener;
        if (TextUtils.isEmpty(apiKey) || TextUtils.isEmpty(apiSecret)) {
            library.listener.onError(null, ResultCode.STID_E_API_KEY_INVALID);
        } else {
            // Stored before init, since later recognition requests and parseInfo decryption read
            // these fields.
            library.mApiKey = apiKey;
            library.mApiSecret = apiSecret;
            code = library.init(type, side);
            if (code != ResultCode.OK) {
                library.listener.onError(null, code);
            }
        }
        AppMethodBeat.o(10008);
    }
}
