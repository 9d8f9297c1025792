/*
 * Server stand-in: the endpoints of face and OCR: liveness channel, results, face photos.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FaceRoutes {
    /** the routes of the running server, for tests to read and set the state */
    public static volatile FaceRoutes current;

    /** the vendor the channel query picks: SENSETIME, TENCENT, ALIYUN, FACEPLUS or LESHUA */
    public volatile String channel = "TENCENT";
    /** whether the in-house check asks for the frames of timed-out checks */
    public volatile boolean abnormalUpload = false;
    /** channel queries by requestId: the channel given out */
    public final Map<String, String> requests = new ConcurrentHashMap<>();
    /** Aliyun certifications by certifyId (the key the channel query gave): the face picture */
    public final Map<String, BufferedImage> certifications = new ConcurrentHashMap<>();
    /** Megvii verifications by biz token (the key the channel query gave): the data of the licence requests refused */
    public final Map<String, List<JsonObject>> bizTokens = new ConcurrentHashMap<>();
    /** liveness results reported by the app: channel, requestId, channelRespCode, channelResult, picUrl, merchantId */
    public final List<JsonObject> results = new CopyOnWriteArrayList<>();
    /** face photos uploaded: merchant_id, photo_name, ext, data */
    public final List<JsonObject> photos = new CopyOnWriteArrayList<>();
    /** in-house checks: the request body and the score given */
    public final List<JsonObject> checks = new CopyOnWriteArrayList<>();

    FaceRoutes(Backend b) {
        current = this;
        b.route("GET /api/util/livingCheck/getChannel", r -> withSession(b, r, () -> {
            String requestId = UUID.randomUUID().toString().replace("-", "");
            String key = "";
            if ("ALIYUN".equals(channel)) {
                key = UUID.randomUUID().toString().replace("-", "");
                certifications.put(key, picture());
            } else if ("FACEPLUS".equals(channel)) {
                key = UUID.randomUUID().toString().replace("-", "");
                bizTokens.put(key, new CopyOnWriteArrayList<>());
            }
            requests.put(requestId, channel);
            JsonObject data = new JsonObject();
            data.addProperty("channelCode", channel);
            data.addProperty("key", key);
            JsonObject o = Backend.replyObject(0, "");
            o.add("data", data);
            o.addProperty("requestId", requestId);
            return Backend.Response.json(o);
        }));
        b.route("GET /api/util/livingCheck/notify", r -> withSession(b, r, () -> {
            JsonObject row = new JsonObject();
            String requestId = r.param("requestId");
            row.addProperty("channel", requestId == null ? null : requests.get(requestId));
            for (String name : new String[]{"merchantId", "uniqueId", "picUrl", "channelRespCode", "channelResult", "requestId"}) {
                row.addProperty(name, r.param(name));
            }
            results.add(row);
            return Backend.reply(0, "", null);
        }));
        b.route("GET /api/util/aliyun/getUrl", r -> withSession(b, r, () -> {
            String certifyId = r.param("certifyId");
            if (certifyId == null || !certifications.containsKey(certifyId)) {
                return Backend.reply(1, "认证记录不存在", null);
            }
            JsonObject data = new JsonObject();
            data.addProperty("picUrl", "https://open-baseweb.merchant-pay.example/api/util/aliyun/picture?certifyId=" + certifyId);
            return Backend.reply(0, "", data);
        }));
        b.route("GET /api/util/aliyun/picture", r -> {
            BufferedImage picture = certifications.get(String.valueOf(r.param("certifyId")));
            return picture == null ? Backend.Response.text(404, "no picture") : Backend.Response.image("jpeg", picture);
        });
        // Megvii's prepare step asks its licence server for the licence and config of a biz token:
        // as a licence server's stand-in it refuses every request
        b.route("POST /faceid/v3/sdk/internal/get_license_and_config", r -> {
            List<JsonObject> asked = bizTokens.get(String.valueOf(r.param("biz_token")));
            if (asked != null && r.param("data") != null) {
                asked.add(com.google.gson.JsonParser.parseString(r.param("data")).getAsJsonObject());
            }
            JsonObject o = new JsonObject();
            o.addProperty("error", "AUTHENTICATION_FAIL: no licence is given out here");
            Backend.Response response = Backend.Response.json(o);
            response.status = 403;
            return response;
        });
        b.route("GET /api/util/tencentSign", r -> withSession(b, r, () -> {
            JsonObject o = Backend.replyObject(0, "");
            String ticket = UUID.randomUUID().toString().replace("-", "");
            o.addProperty("ticket", ticket);
            o.addProperty("sign", Integer.toHexString((r.param("appId") + r.param("userId") + r.param("nonce") + ticket).hashCode()));
            return Backend.Response.json(o);
        }));
        b.route("POST /leposweb/level/submint_apply_photo.do", r -> {
            if (b.sessions.get(String.valueOf(r.query.get("sessionid"))) == null) {
                return Backend.reply(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
            }
            JsonObject body = r.json();
            if (!body.has("data") || body.get("data").getAsString().isEmpty()) {
                return Backend.reply(1, "照片为空", null);
            }
            photos.add(body);
            return Backend.reply(0, "提交成功", null);
        });
        // the in-house check: the app's httpInfo (merchantId, sessionId, username, sourceCode) in the body
        b.route("POST /api/util/examplepay/liveCheckSdk", r -> {
            JsonObject body = r.json();
            JsonObject o = new JsonObject();
            o.addProperty("requestId", UUID.randomUUID().toString().replace("-", ""));
            if (!body.has("sessionId") || b.sessions.get(body.get("sessionId").getAsString()) == null) {
                o.addProperty("code", 401);
                o.addProperty("message", "登录已失效，请重新登录");
                return Backend.Response.json(o);
            }
            // a live face: the standard face and every action asked for, each with an image
            boolean live = body.has("image_list") && !body.has("list_abnormal");
            java.util.Set<String> actions = new java.util.HashSet<>();
            if (live) {
                for (JsonElement e : body.getAsJsonArray("image_list")) {
                    JsonObject item = e.getAsJsonObject();
                    if (item.has("image") && !item.get("image").getAsString().isEmpty()) {
                        actions.add(item.get("action_type").getAsString());
                    }
                }
            }
            float score = actions.containsAll(java.util.Arrays.asList("StandardFace", "Eye", "Mouth")) ? 1.0f : 0f;
            JsonObject data = new JsonObject();
            data.addProperty("error_code", 0);
            data.addProperty("error_msg", "");
            data.addProperty("score", score);
            data.add("scorelist", new JsonArray());
            data.addProperty("timestampe", System.currentTimeMillis());
            o.addProperty("code", 200);
            o.addProperty("message", "");
            o.add("data", data);
            JsonObject check = body.deepCopy();
            check.addProperty("score", score);
            checks.add(check);
            return Backend.Response.json(o);
        });
        b.route("GET /api/util/examplepay/liveCheckSdk/uploadAbnormal", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("code", 200);
            o.addProperty("message", "");
            o.addProperty("abnormalUpload", abnormalUpload);
            return Backend.Response.json(o);
        });
    }

    /** a plain grey picture */
    private static BufferedImage picture() {
        BufferedImage image = new BufferedImage(120, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.GRAY);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        return image;
    }

    /** the liveness calls carry the agent's username and sessionId */
    private static Backend.Response withSession(Backend b, Backend.Request r, java.util.function.Supplier<Backend.Response> handler) {
        String agentId = b.sessions.get(String.valueOf(r.param("sessionId")));
        if (agentId == null) {
            return Backend.reply(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        return handler.get();
    }
}
