/* Stand-in for WeBank's cloud face-verify SDK (com.webank.facelight, vendor AAR, not served): its usage analytics. Analytics: events are only logged. */
package com.webank.facelight.wbanalytics;

import android.content.Context;

import com.webank.normal.tools.WLogger;

import java.util.Properties;

public class FaceAnalytics {
    public static void trackEvent(Context context, String eventId, String label, Properties properties) {
        WLogger.d("FaceAnalytics", eventId + (label == null ? "" : ":" + label));
    }
}
