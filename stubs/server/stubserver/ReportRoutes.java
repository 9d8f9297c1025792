/*
 * Server stand-in: the endpoints of the frameworks' reports: the APM server (its switches, and the
 * crash, log and user-action uploads it keeps) and the error collector's r.gif.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

public final class ReportRoutes {
    /** the routes of the running server, for tests to read what was reported */
    public static volatile ReportRoutes current;
    /** the APM switches ApmInitInfo reads (1 on, 2 off) and its thresholds */
    public final JsonObject apmSwitches = AgentFeatureRoutes.obj("network", 2, "crash", 1, "anr", 2, "h5CostTime", 2, "memoryLeak", 2,
            "launchTime", 2, "userAction", 1, "anrDuration", 700, "pageCostTime", 0, "httpInterval", 15, "networkUpload", 2);
    /** what the APM server was sent: path, headers (the app's parameters ride in them) and body */
    public final List<JsonObject> apmUploads = new CopyOnWriteArrayList<>();
    /** the error reports, each the query of one r.gif */
    public final List<Map<String, String>> errorReports = new CopyOnWriteArrayList<>();

    ReportRoutes(Backend b) {
        current = this;
        b.route("POST /apmserver/setting/data", r -> apm(r, x -> true, null));
        b.route("POST /apmserver/quality/crash/uploadCrash", r -> apm(r, x -> crashes(x.body), apmUploads));
        b.route("POST /apmserver/log/upload", r -> apm(r, x -> !x.body.isEmpty() && x.headers.containsKey("filedate"), apmUploads));
        b.route("POST /apmserver/userAnalytics/upload", r -> apm(r, x -> !x.headers.getOrDefault("deviceid", "").isEmpty(), apmUploads));
        b.route("GET /r.gif", r -> {
            if (!"appErrorCollector".equals(r.query.get("pid")) || !"apperrors".equals(r.query.get("t"))) {
                return Backend.Response.text(400, "unknown report");
            }
            errorReports.add(r.query);
            return Backend.Response.image("gif", new java.awt.image.BufferedImage(1, 1, java.awt.image.BufferedImage.TYPE_INT_RGB));
        });
    }

    /**
     * The APM replies are {code, msg, data}, 200 for success. Every request carries the app's id
     * and a signature; one that passes its check is kept in the list given, and setting/data
     * (no list) answers the switches for the device.
     */
    private Backend.Response apm(Backend.Request r, Predicate<Backend.Request> valid, List<JsonObject> keep) {
        JsonObject o = new JsonObject();
        if (r.headers.getOrDefault("appid", "").isEmpty() || r.headers.getOrDefault("sign", "").isEmpty() || !valid.test(r)) {
            o.addProperty("code", 400);
            o.addProperty("msg", "参数错误");
            return Backend.Response.json(o);
        }
        o.addProperty("code", 200);
        o.addProperty("msg", "");
        if (keep == null) {
            JsonObject data = apmSwitches.deepCopy();
            data.addProperty("deviceId", r.headers.get("deviceid"));
            o.add("data", data);
        } else {
            JsonObject kept = new JsonObject();
            kept.addProperty("path", r.path);
            kept.add("headers", new Gson().toJsonTree(r.headers));
            kept.addProperty("body", r.body);
            keep.add(kept);
        }
        return Backend.Response.json(o);
    }

    /** a crash upload: {list: [{productName, content, …}, …]}, none of them empty */
    private static boolean crashes(String body) {
        try {
            JsonElement list = com.google.gson.JsonParser.parseString(body).getAsJsonObject().get("list");
            for (JsonElement e : list.getAsJsonArray()) {
                if (AgentFeatureRoutes.str(e.getAsJsonObject(), "productName") == null || AgentFeatureRoutes.str(e.getAsJsonObject(), "content") == null) {
                    return false;
                }
            }
            return list.getAsJsonArray().size() > 0;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
