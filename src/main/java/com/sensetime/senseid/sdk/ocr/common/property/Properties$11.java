package com.sensetime.senseid.sdk.ocr.common.property;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class Properties$11 implements PropertyValueProvider {
    public final Properties this$0;

    public Properties$11(Properties this$0) {
        this.this$0 = this$0;
        AppMethodBeat.i(10348);
        AppMethodBeat.o(10348);
    }

    @Override
    public final Object getValue(Context context) {
        AppMethodBeat.i(10350);
        String readImei = readImei(context);
        AppMethodBeat.o(10350);
        return readImei;
    }

    /**
     * Returns null for a null context, or when the permission check throws SecurityException.
     */
    public static String readImei(Context context) {
        AppMethodBeat.i(10349);
        if (context != null) {
            try {
                TelephonyManager tm = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
                // getImei is available from API 26. Lower levels fall back to getDeviceId.
                if (Build.VERSION.SDK_INT >= 26) {
                    String imei = tm.getImei();
                    AppMethodBeat.o(10349);
                    return imei;
                }
                String deviceId = tm.getDeviceId();
                AppMethodBeat.o(10349);
                return deviceId;
            } catch (SecurityException e) {
                AppMethodBeat.o(10349);
                return null;
            }
        }
        AppMethodBeat.o(10349);
        return null;
    }
}
