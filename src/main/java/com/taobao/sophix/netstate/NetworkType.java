/*
 * Caches the device's current network class and a name for it in a singleton. refresh queries the
 * connectivity service to set networkType, then fills networkName with the Wi-Fi SSID or the SIM
 * operator code, depending on that type. Until refresh is first called, the getters report 0 and
 * "UNKNOWN"; after that they return whatever the last refresh stored.
 */
package com.taobao.sophix.netstate;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.taobao.sophix.core.ContextHolder;

/**
 * 网络状态
 */

public class NetworkType {

    private int networkType = 0;
    private String networkName = "UNKNOWN";

    /**
     * The holder class is loaded on the first getInstance call, so the instance is created once,
     * on first use, by class initialization.
     */
    private static final class Holder {
        private static final NetworkType INSTANCE = new NetworkType();
    }

    private NetworkType() {
    }

    public static NetworkType getInstance() {
        return Holder.INSTANCE;
    }

    private void updateNetworkInfo(Context context) {
        networkType = detectNetworkType(context);
        switch (networkType) {
            case 1:
                networkName = readWifiSsid(context);
                break;
            case 2:
            case 3:
            case 4:
                networkName = readSimOperator(context);
                break;
            default:
                networkName = "UNKNOWN";
                break;
        }
        // Covers a null SSID from readWifiSsid; readSimOperator never returns empty, because it
        // falls back to "0".
        if (TextUtils.isEmpty(networkName)) networkName = "UNKNOWN";
    }

    private String readSimOperator(Context context) {
        try {
            TelephonyManager tm = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
            String operator = tm.getSimOperator();
            if (!TextUtils.isEmpty(operator)) {
                return operator;
            }
        } catch (Throwable e) {
            // ignore
        }
        return String.valueOf(0);//return "0" if no sim operator is available
    }

    private String readWifiSsid(Context context) {
        String name = null;
        try {
            // Uses ContextHolder.appContext rather than the context argument; any failure leaves
            // the name null, which the caller turns into "UNKNOWN".
            WifiManager wifiManager = (WifiManager) ContextHolder.appContext.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo != null) {
                name = wifiInfo.getSSID();
            }
        } catch (Throwable e) {
            //ignore
        }
        return name;
    }

    //UNKNOWN = 0; WIFI = 1; _2G = 2; _3G = 3; _4G = 4; NOT CONNECTED = 255
    private int detectNetworkType(Context context) {
        // Example: an active, connected mobile network with subtype 13 yields 4. Unlisted mobile
        // subtypes keep 0, and so do a missing connectivity service and a connected non-Wi-Fi,
        // non-mobile network. No active network, an unconnected one, or an exception yields 255.
        int netType = 0;
        try {
            ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connMgr == null) {
                return netType;
            }

            NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
            if (networkInfo == null) {
                return 255;
            } else if (!networkInfo.isAvailable() || !networkInfo.isConnected()) {
                return 255;
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return 1;
            } else if (networkInfo.getType() != ConnectivityManager.TYPE_MOBILE) {
                return netType;
            }

            switch (networkInfo.getSubtype()) {
                case 1:
                case 2:
                case 4:
                case 7:
                case 11:
                    netType = 2;
                    break;
                case 3:
                case 5:
                case 6:
                case 8:
                case 9:
                case 10:
                case 15:
                    netType = 3;
                    break;
                case 13:
                    netType = 4;
            }
        } catch (Exception e) {
            netType = 255;
        }
        return netType;
    }

    public void refresh(Context context) {
        updateNetworkInfo(context);
    }

    public String getNetworkName() {
        return networkName;
    }

    public int getNetworkType() {
        return networkType;
    }

    /**获取网络类型，wifi, 2G, 3G, 4G
     */
    public String getNetworkTypeName() {
        // Reads the singleton rather than this, which is the same object since the constructor is
        // private; both 0 and 255 map to "UNKNOWN".
        switch (getInstance().getNetworkType()) {
            case 0:
            case 255://UNKNOWN
                return "UNKNOWN";
            case 1:
                return "WIFI";
            case 2: //2G
                return "2G";
            case 3: //3G
                return "3G";
            case 4: //4G
                return "4G";
        }
        return "UNKNOWN";
    }
}
