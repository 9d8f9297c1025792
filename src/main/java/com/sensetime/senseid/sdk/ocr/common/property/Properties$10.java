package com.sensetime.senseid.sdk.ocr.common.property;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.tencent.matrix.trace.core.AppMethodBeat;

public final class Properties$10 implements PropertyValueProvider {
    public final Properties this$0;

    public Properties$10(Properties this$0) {
        this.this$0 = this$0;
        AppMethodBeat.i(10313);
        AppMethodBeat.o(10313);
    }

    @Override
    public final Object getValue(Context context) {
        AppMethodBeat.i(10346);
        String readMacAddress = readMacAddress(context);
        AppMethodBeat.o(10346);
        return readMacAddress;
    }

    /**
     * Returns null for a null context, or when the call throws SecurityException. The WifiManager
     * is looked up through the application context.
     */
    public static String readMacAddress(Context context) {
        AppMethodBeat.i(10344);
        if (context != null) {
            String macAddress;
            try {
                WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                macAddress = wifi.getConnectionInfo().getMacAddress();
            } catch (SecurityException e) {
                AppMethodBeat.o(10344);
                return null;
            }
            AppMethodBeat.o(10344);
            return macAddress;
        }
        AppMethodBeat.o(10344);
        return null;
    }
}
