/* Stand-in for Megvii MegLiveStill (vendor AAR with native code, not served; part of it is in src/main/java): the trace events, as JSON text. */
package com.megvii.meglive_sdk.data;

import org.json.JSONObject;

import java.util.Map;

public class EventReporter {
    private static String project = "";

    public static void report(String name) {
        project = name;
    }

    public static String buildBaseInfo(Map<String, Object> baseInfo) {
        return new JSONObject(baseInfo).toString();
    }

    public static String buildEvent(String event, String bizToken, int index) {
        try {
            return new JSONObject().put("project", project).put("event_id", event)
                    .put("biz_token", bizToken).put("index", index).toString();
        } catch (org.json.JSONException e) {
            return "";
        }
    }
}
