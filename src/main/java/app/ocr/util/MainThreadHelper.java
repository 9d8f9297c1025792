package app.ocr.util;

import android.os.Handler;
import android.os.Looper;

/**
 * The main-thread Handler the scan listeners post their results through.
 */
public class MainThreadHelper {
    private static final MainThreadHelper INSTANCE = new MainThreadHelper();

    public final Handler handler = new Handler(Looper.getMainLooper());

    public static MainThreadHelper getInstance() {
        return INSTANCE;
    }
}
