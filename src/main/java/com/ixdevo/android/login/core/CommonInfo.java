/*
 * Holds the client identity fields and turns them into request headers. Instances come only from
 * CommonInfoBuilder, because the constructor is private. build rejects an empty appType,
 * appVersion, deviceId or bussLine and a null gmCrypto, and gives sdkVer a default. getHeaders
 * packs five of the fields into one X-Source header next to a JSON Content-Type.
 */
package com.ixdevo.android.login.core;

import android.text.TextUtils;

import com.ixdevo.sm3.Sm3Hasher;

import java.util.Map;
import java.util.TreeMap;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Getter
public class CommonInfo {

    String appType;
    String appVersion;
    String sdkVer;
    String deviceId;
    String bussLine;
    /**
     * No getter is generated for extra; LoginClient reads this package-private field directly
     * instead.
     */
    @Getter(AccessLevel.NONE)
    String extra;

    @Getter(AccessLevel.NONE)
    Sm3Hasher gmCrypto;

    private CommonInfo() {
        super();
    }

    /**
     * Builds a new TreeMap on each call, so keys come out sorted, with Content-Type before
     * X-Source. Example: bussLine b, appType a, deviceId d, appVersion 1.0 and sdkVer 2.0.1 give
     * bussLine=b;appType=a;deviceId=d;appVer=1.0;sdkVer=2.0.1;platform=android.
     */
    public Map<String, String> getHeaders() {
        String sourceFmt = "bussLine=%s;appType=%s;deviceId=%s;appVer=%s;sdkVer=%s;platform=android";
        sourceFmt = String.format(sourceFmt, getBussLine(), getAppType(), getDeviceId(), getAppVersion(), getSdkVer());
        Map<String, String> headers = new TreeMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("X-Source", sourceFmt);
        return headers;
    }

    /**
     * Lombok generates fluent, chainable setters such as appType(x).deviceId(y) for every field
     * except sdkVer. sdkVer has no setter, so build fills in the default when it is empty.
     */
    @Accessors(chain = true, fluent = true)
    @Setter
    public static class CommonInfoBuilder {
        private String appType;
        private String appVersion;
        @Setter(AccessLevel.NONE)
        private String sdkVer;
        private String deviceId;
        private String bussLine;
        private String extra;

        private Sm3Hasher gmCrypto;

        public CommonInfo build() {
            if (TextUtils.isEmpty(appType)) {
                throw new IllegalArgumentException("appType 不能为空");
            }
            if (TextUtils.isEmpty(appVersion)) {
                throw new IllegalArgumentException("appVersion 不能为空");
            }
            if (TextUtils.isEmpty(deviceId)) {
                throw new IllegalArgumentException("deviceId 不能为空");
            }
            if (TextUtils.isEmpty(bussLine)) {
                throw new IllegalArgumentException("bussLine 不能为空");
            }
            if (gmCrypto == null) {
                throw new IllegalArgumentException("gmCrypto 不能为空");
            }
            // The default is written back into the builder field, so later builds from the same
            // builder reuse it.
            if (TextUtils.isEmpty(sdkVer)) {
                sdkVer = "2.0.1";
            }
            CommonInfo commonInfo = new CommonInfo();
            commonInfo.appType = appType;
            commonInfo.appVersion = appVersion;
            commonInfo.sdkVer = sdkVer;
            commonInfo.deviceId = deviceId;
            commonInfo.bussLine = bussLine;
            commonInfo.extra = extra;
            commonInfo.gmCrypto = gmCrypto;
            return commonInfo;
        }
    }


}
