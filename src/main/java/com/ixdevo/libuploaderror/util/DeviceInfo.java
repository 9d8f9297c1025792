/*
 * Static accessors returning the OS release, device model and brand strings that android.os.Build
 * exposes.
 */
package com.ixdevo.libuploaderror.util;

import android.os.Build;

public class DeviceInfo {

    //获取手机版本
    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    //获取手机型号
    public static String getModel() {
        return Build.MODEL;
    }

    //获取手机品牌
    public static String getBrand() {
        return Build.BRAND;
    }
}
