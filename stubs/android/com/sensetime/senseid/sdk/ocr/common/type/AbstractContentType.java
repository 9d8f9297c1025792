/* Stand-in for SenseTime's SenseID OCR SDK (vendor AAR with native code, not served; part of it is in src/main/java): the upload content of a result. */
package com.sensetime.senseid.sdk.ocr.common.type;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractContentType {

    public JSONObject generateCommonContentJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("platform", "android");
            json.put("os_ver", Build.VERSION.RELEASE);
            json.put("model", Build.MODEL);
        } catch (JSONException ignored) {
        }
        return json;
    }

    public abstract JSONObject generateContentJson(Context context, String nonce, String salt, String app, String key,
                                                   String token, long duration, int errCode, String sdkVer);
}
