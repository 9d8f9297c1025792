/*
 * Stand-in for the SenseID OCR SDK's bank-card engine (vendor SDK with native code, not served; its
 * scanner BankCardScanner and tasks are in src/main/java): the base the scanner extends. The engine
 * checks its licence on setup and none is granted here, so setup refuses and no scan runs: frames
 * are not recognised.
 */
package app.ocr.bankcard;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;

import com.sensetime.senseid.sdk.ocr.AbstractOcrLibrary;
import com.sensetime.senseid.sdk.ocr.ImageResult;
import com.sensetime.senseid.sdk.ocr.Result;
import com.sensetime.senseid.sdk.ocr.common.type.ResultCode;
import com.sensetime.senseid.sdk.ocr.common.type.Size;

public abstract class AbstractScanner extends AbstractOcrLibrary {
    public boolean finished;
    public boolean cancelled;
    public long timeout;
    public String mApiKey;
    public String mApiSecret;

    /** appId and libraryVersion are the licence and model paths the scanner's setup task hands on */
    public ResultCode setup(String appId, String libraryVersion) {
        if (TextUtils.isEmpty(appId)) {
            return ResultCode.STID_E_INVALID_ARGUMENTS;
        }
        return ResultCode.STID_E_LICENSE_INVALID;
    }

    public void recognize(Context context, byte[] image, Size size, Rect cropRect, int rotation) {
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
