package app.ocr.bankcard;

import com.sensetime.senseid.sdk.ocr.bank.BankCardInfo;
import com.sensetime.senseid.sdk.ocr.bank.OnBankCardScanListener;
import com.sensetime.senseid.sdk.ocr.common.type.ResultCode;
import com.tencent.matrix.trace.core.AppMethodBeat;

import app.ocr.util.MainThreadHelper;

/**
 * Posts every callback to the main-thread handler, so the wrapped listener always runs there and
 * only after this method returns.
 */
public class ScanListenerProxy implements OnBankCardScanListener {
    public final OnBankCardScanListener listener;

    public ScanListenerProxy(OnBankCardScanListener onBankCardScanListener) {
        this.listener = onBankCardScanListener;
    }

    @Override
    public void onError(final String str, final ResultCode resultCode) {
        // getInstance is static, so calling it through the null cast does not dereference null.
        AppMethodBeat.i(9741);
        ((MainThreadHelper) null).getInstance().handler.post(new Runnable() {
            {
                AppMethodBeat.i(8981);
                AppMethodBeat.o(8981);
            }

            @Override
            public void run() {
                AppMethodBeat.i(8983);
                // The final parameters are captured, so the posted call sees the values given at
                // call time.
                ScanListenerProxy.this.listener.onError(str, resultCode);
                AppMethodBeat.o(8983);
            }
        });
        AppMethodBeat.o(9741);
    }

    @Override
    public void onOnlineCheckBegin() {
        AppMethodBeat.i(9743);
        MainThreadHelper.getInstance().handler.post(new Runnable() {
            {
                AppMethodBeat.i(9002);
                AppMethodBeat.o(9002);
            }

            @Override
            public void run() {
                AppMethodBeat.i(9005);
                ScanListenerProxy.this.listener.onOnlineCheckBegin();
                AppMethodBeat.o(9005);
            }
        });
        AppMethodBeat.o(9743);
    }

    @Override
    public void onSuccess(final String str, final BankCardInfo bankCardInfo) {
        AppMethodBeat.i(9742);
        ((MainThreadHelper) null).getInstance().handler.post(new Runnable() {
            {
                AppMethodBeat.i(8994);
                AppMethodBeat.o(8994);
            }

            @Override
            public void run() {
                AppMethodBeat.i(8995);
                ScanListenerProxy.this.listener.onSuccess(str, bankCardInfo);
                AppMethodBeat.o(8995);
            }
        });
        AppMethodBeat.o(9742);
    }
}
