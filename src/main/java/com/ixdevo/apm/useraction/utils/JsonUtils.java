package com.ixdevo.apm.useraction.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    /**
     * A deep copy, so the caller's object is never changed; null, or a copy that fails, gives null.
     */
    public static JSONObject copy(JSONObject source) {
        if (source == null) {
            return null;
        }
        try {
            return new JSONObject(source.toString());
        } catch (JSONException e) {
            LogUtils.logError(e);
            return null;
        }
    }

    /**
     * Indents a JSON object text by two spaces; text that is not an object comes back unchanged.
     */
    public static String format(String json) {
        try {
            return new JSONObject(json).toString(2);
        } catch (JSONException e) {
            return json;
        }
    }
}
