/*
 * Wraps an OnIdCardScanListener so that each callback is posted as a Runnable to the handler held
 * by the MainThreadHelper singleton, instead of running on the caller's thread. The arguments are
 * captured as final locals and delivered later, in the order they were posted.
 */
package app.idcard.ocr;

import com.sensetime.senseid.sdk.ocr.common.type.ResultCode;
import com.sensetime.senseid.sdk.ocr.id.IdCardInfo;
import com.sensetime.senseid.sdk.ocr.id.OnIdCardScanListener;

import app.ocr.util.MainThreadHelper;

public class MainThreadScanListener implements OnIdCardScanListener {

    /**
     * The listener is not checked for null; a null listener fails only when a posted Runnable
     * runs.
     */
    public final OnIdCardScanListener listener;

    /*=========================================================================
      @ Name： MainThreadScanListener
      @ Info： 将 OCR 识别器的识别结果回调通过 Handler 转发执行。
      ========================================================================*/
    public MainThreadScanListener(OnIdCardScanListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(final String message, final ResultCode code) {
        // post returns at once, so onError returns before the wrapped listener has seen the error.
        MainThreadHelper.getInstance().handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(message, code);
            }
        });
    }

    @Override
    public void onOneSideSuccess(final IdCardInfo info) {
        MainThreadHelper.getInstance().handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onOneSideSuccess(info);
            }
        });
    }

    @Override
    public void onOnlineCheckBegin() {
        MainThreadHelper.getInstance().handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onOnlineCheckBegin();
            }
        });
    }

    @Override
    public void onSuccess(final String message, final IdCardInfo info) {
        // The message and info are handed over by reference, so the wrapped listener sees whatever
        // state they have when the Runnable runs.
        MainThreadHelper.getInstance().handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(message, info);
            }
        });
    }
}
