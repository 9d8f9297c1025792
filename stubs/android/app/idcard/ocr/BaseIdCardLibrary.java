/*
 * Stand-in for the SenseID OCR SDK's ID-card engine (vendor SDK with native code, not served; its
 * scanner IdCardScanner and tasks are in src/main/java): the base the scanner extends. The engine
 * checks its licence on init and none is granted here, so init refuses and no scan runs: frames
 * are not processed.
 */
package app.idcard.ocr;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;

import com.sensetime.senseid.sdk.ocr.AbstractOcrLibrary;
import com.sensetime.senseid.sdk.ocr.common.type.ResultCode;
import com.sensetime.senseid.sdk.ocr.common.type.Size;

public abstract class BaseIdCardLibrary extends AbstractOcrLibrary {
    public boolean running;
    public boolean released;
    public long timeout;
    public String mApiKey;
    public String mApiSecret;

    /** type and side are the licence and model paths the scanner's init task hands on */
    public ResultCode init(String type, String side) {
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(side)) {
            return ResultCode.STID_E_INVALID_ARGUMENTS;
        }
        return ResultCode.STID_E_LICENSE_INVALID;
    }

    public void setState(int state) {
    }

    public void setRegion(int mode, int left, int top) {
    }

    public void processImage(Context context, byte[] image, Size size, Rect rect, int orientation) {
    }

    public void finish() {
        running = false;
    }

    @Override
    public void release() {
        running = false;
        released = true;
    }

    public abstract void startRecognition(Context context, long startTime, IdCardResult result);

    public abstract void notifyError(ResultCode code);
}
