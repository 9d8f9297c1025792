/*
 * Receives the outcome of a liveness run: the detect state, a message, the captured bitmaps by
 * action, and error ids.
 */
package unnamed;

import android.graphics.Bitmap;

import cn.ixdevo.liveness.helper.FaceEnvironment;

import java.util.HashMap;
import java.util.List;

/**
 * 活体检测结果回调
 */
public interface LivenessCallback {

    void onLivenessResult(FaceEnvironment.DetectState state, String msg, HashMap<String, Bitmap> bitmaps
    , List<String> errors);

}
