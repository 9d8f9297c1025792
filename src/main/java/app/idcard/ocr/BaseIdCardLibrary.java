package app.idcard.ocr;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;

import com.sensetime.senseid.sdk.ocr.AbstractOcrLibrary;
import com.sensetime.senseid.sdk.ocr.common.type.ResultCode;
import com.sensetime.senseid.sdk.ocr.common.type.Size;

/**
 * The ID-card engine's state between the tasks: init starts a scan, frames arrive through
 * processImage until the card is recognised, the timeout passes or the scan is finished or released.
 * Recognition itself is the engine's (native, absent here): no frame is recognised.
 */
public abstract class BaseIdCardLibrary extends AbstractOcrLibrary {
    public boolean running;
    public boolean released;
    public long timeout;
    public String mApiKey;
    public String mApiSecret;
    public int state;
    public Rect region;
    public long startTime;

    public ResultCode init(String type, String side) {
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(side)) {
            return ResultCode.STID_E_INVALID_ARGUMENTS;
        }
        released = false;
        running = true;
        startTime = System.currentTimeMillis();
        return ResultCode.OK;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setRegion(int mode, int left, int top) {
        region = new Rect(left, top, left, top);
    }

    public void processImage(Context context, byte[] image, Size size, Rect rect, int orientation) {
        if (!running || released) {
            return;
        }
        if (timeout > 0 && System.currentTimeMillis() - startTime > timeout) {
            running = false;
            notifyError(ResultCode.STID_E_TIMEOUT);
        }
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
