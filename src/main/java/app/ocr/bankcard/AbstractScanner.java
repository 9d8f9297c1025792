package app.ocr.bankcard;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;

import com.sensetime.senseid.sdk.ocr.AbstractOcrLibrary;
import com.sensetime.senseid.sdk.ocr.ImageResult;
import com.sensetime.senseid.sdk.ocr.Result;
import com.sensetime.senseid.sdk.ocr.common.type.ResultCode;
import com.sensetime.senseid.sdk.ocr.common.type.Size;

/**
 * The bank-card engine's state between the tasks: setup starts a scan, frames arrive through
 * recognize until the card is recognised, the timeout passes or the scan is finished or released.
 * Recognition itself is the engine's (native, absent here): no frame is recognised.
 */
public abstract class AbstractScanner extends AbstractOcrLibrary {
    public boolean finished;
    public boolean cancelled;
    public long timeout;
    public String mApiKey;
    public String mApiSecret;
    public long startTime;

    public ResultCode setup(String appId, String libraryVersion) {
        if (TextUtils.isEmpty(appId)) {
            return ResultCode.STID_E_INVALID_ARGUMENTS;
        }
        finished = false;
        cancelled = false;
        startTime = System.currentTimeMillis();
        return ResultCode.OK;
    }

    public void recognize(Context context, byte[] image, Size size, Rect cropRect, int rotation) {
        if (finished || cancelled) {
            return;
        }
        if (timeout > 0 && System.currentTimeMillis() - startTime > timeout) {
            checkTimeout(context, startTime, null, null, null);
        }
    }

    public void finish() {
        finished = true;
    }

    /** Engine error codes: 0 is none, 2 a timeout, others invalid input. */
    public void handleErrorCode(int errorCode) {
        if (errorCode == 0) {
            return;
        }
        handleError(errorCode == 2 ? ResultCode.STID_E_TIMEOUT : ResultCode.STID_E_INVALID_ARGUMENTS);
    }

    @Override
    public void release() {
        finished = true;
        cancelled = true;
    }

    public abstract void handleError(ResultCode resultCode);

    public abstract void startRecognition(Context context, long startTime, Result result, ImageResult imageResult, ImageResult cardImage);

    public abstract void checkTimeout(Context context, long startTime, Result result, ImageResult imageResult, ImageResult cardImage);
}
