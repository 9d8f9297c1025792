/*
 * Server stand-in: the endpoints of merchant onboarding (jinjian): the merchant being onboarded, banks, photos, submit.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class JinjianRoutes {
    /** the routes of the running server, for tests that set up a merchant's onboarding state */
    public static volatile JinjianRoutes current;

    /** the onboarding detail of each merchant, by merchant id: identityInfo, settlementInfo, merchantPic, rateInfo */
    final Map<String, JsonObject> details = new ConcurrentHashMap<>();
    /** the banks: code, name and the card-number prefix they issue */
    final List<String[]> banks = new ArrayList<>();
    /** the bank branches: bank code, city code, branch code, branch name */
    final List<String[]> branches = new ArrayList<>();

    /** the areas: code, name, level (1 province, 2 city, 3 district), parent code */
    final List<String[]> areas = new ArrayList<>();

    /** the addresses of the pictures uploaded so far */
    public final List<String> uploaded = new java.util.concurrent.CopyOnWriteArrayList<>();

    private final Backend b;

    JinjianRoutes(Backend b) {
        this.b = b;
        current = this;
        banks.add(new String[]{"0102", "中国工商银行", "622202"});
        banks.add(new String[]{"0105", "中国建设银行", "621700"});
        banks.add(new String[]{"0308", "招商银行", "622588"});
        branches.add(new String[]{"0102", "4403", "102584000001", "中国工商银行深圳福田支行"});
        branches.add(new String[]{"0102", "4403", "102584000002", "中国工商银行深圳南山支行"});
        branches.add(new String[]{"0308", "4403", "308584000001", "招商银行深圳分行营业部"});
        areas.add(new String[]{"44", "广东省", "1", null});
        areas.add(new String[]{"33", "浙江省", "1", null});
        areas.add(new String[]{"4403", "深圳市", "2", "44"});
        areas.add(new String[]{"4401", "广州市", "2", "44"});
        areas.add(new String[]{"3301", "杭州市", "2", "33"});
        areas.add(new String[]{"440304", "福田区", "3", "4403"});
        areas.add(new String[]{"440305", "南山区", "3", "4403"});
        areas.add(new String[]{"440106", "天河区", "3", "4401"});
        areas.add(new String[]{"330106", "西湖区", "3", "3301"});

        // a picture the app uploads (base64 in picData) gets an address on the picture host
        b.route("POST /manager/merchant/uploadManagerPicture", r -> b.withAgent(r, (req, agent) -> {
            String data = req.param("picData");
            if (data == null || data.isEmpty()) {
                return Backend.reply(1, "图片不能为空", null);
            }
            String ext = req.param("ext") == null ? "jpg" : req.param("ext");
            JsonObject photo = new JsonObject();
            photo.addProperty("photoUrl", "https://h5.example/pictures/" + java.util.UUID.randomUUID() + "." + ext);
            uploaded.add(photo.get("photoUrl").getAsString());
            return Backend.reply(0, "", photo);
        }));
        b.route("GET /manager/v2/getMerchantDetailV3", r -> b.withAgent(r, (req, agent) -> {
            Backend.Merchant m = merchant(agent, req.param("merchantId"));
            return m == null ? Backend.reply(1, "商户不存在", null) : Backend.reply(0, "", detail(m));
        }));
        b.route("POST /manager/v2/updateIdentityInfo", r -> b.withAgent(r, (req, agent) -> {
            Backend.Merchant m = editable(agent, req);
            if (m == null) {
                return Backend.reply(1, "商户不可修改", null);
            }
            JsonObject body = req.json();
            JsonObject identity = detail(m).getAsJsonObject("identityInfo");
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                if (!e.getKey().equals("merchantId") && !e.getKey().equals("operateType")) {
                    identity.add(e.getKey(), e.getValue());
                }
            }
            if (body.has("merchantShortName")) {
                m.name = body.get("merchantShortName").getAsString();
            }
            // the app sends the region as codes; the names are the server's
            for (String level : new String[]{"province", "city", "area"}) {
                JsonElement code = body.get(level + "No");
                for (String[] area : areas) {
                    if (code != null && !code.isJsonNull() && area[0].equals(code.getAsString())) {
                        identity.addProperty(level + "Name", area[1]);
                    }
                }
            }
            return Backend.reply(0, "", null);
        }));
        b.route("POST /manager/v2/updateBankInfo", r -> b.withAgent(r, (req, agent) -> {
            Backend.Merchant m = editable(agent, req);
            if (m == null) {
                return Backend.reply(1, "商户不可修改", null);
            }
            JsonObject settlement = detail(m).getAsJsonObject("settlementInfo");
            for (Map.Entry<String, JsonElement> e : req.json().entrySet()) {
                if (e.getKey().equals("bankcardFront")) {
                    detail(m).getAsJsonObject("merchantPic").add(e.getKey(), e.getValue());
                } else if (!e.getKey().equals("merchantId")) {
                    settlement.add(e.getKey(), e.getValue());
                }
            }
            // the app sends the bank's province and city as codes; the names are the server's
            for (String level : new String[]{"bankProvince", "bankCity"}) {
                for (String[] area : areas) {
                    if (settlement.has(level) && !settlement.get(level).isJsonNull() && area[0].equals(settlement.get(level).getAsString())) {
                        settlement.addProperty(level + "Name", area[1]);
                    }
                }
            }
            return Backend.reply(0, "", null);
        }));
        b.route("POST /manager/v2/savePic", r -> b.withAgent(r, (req, agent) -> {
            Backend.Merchant m = editable(agent, req);
            if (m == null) {
                return Backend.reply(1, "商户不可修改", null);
            }
            JsonObject body = req.json();
            JsonArray pics = body.has("picDet") ? body.getAsJsonArray("picDet") : body.getAsJsonArray("merchantPics");
            if (pics == null || pics.size() == 0) {
                return Backend.reply(1, "图片不能为空", null);
            }
            JsonObject merchantPic = detail(m).getAsJsonObject("merchantPic");
            for (JsonElement e : pics) {
                JsonObject pic = e.getAsJsonObject();
                merchantPic.addProperty(pic.get("picType").getAsString(), pic.get("picUrl").getAsString());
            }
            return Backend.reply(0, "", null);
        }));
        b.route("POST /manager/v2/updateMerchantInfoV3", r -> b.withAgent(r, (req, agent) -> {
            Backend.Merchant m = editable(agent, req);
            if (m == null) {
                return Backend.reply(1, "商户不可修改", null);
            }
            JsonObject body = req.json();
            JsonObject detail = detail(m);
            merge(detail.getAsJsonObject("identityInfo"), body.getAsJsonObject("identityInfoVoV3"));
            merge(detail.getAsJsonObject("settlementInfo"), body.getAsJsonObject("bankCardInfoVoV3"));
            merge(detail.getAsJsonObject("merchantPic"), body.getAsJsonObject("picVoV3"));
            return Backend.reply(0, "", null);
        }));
        b.route("POST /manager/v2/submitAudit", r -> b.withAgent(r, (req, agent) -> {
            Backend.Merchant m = editable(agent, req);
            if (m == null) {
                return Backend.reply(1, "商户不可提交", null);
            }
            String missing = missing(detail(m));
            if (missing != null) {
                return Backend.reply(1, "请完善" + missing, null);
            }
            m.status = "auditing";
            return Backend.reply(0, "", null);
        }));
        b.route("POST /manager/v2/noPass", r -> b.withAgent(r, (req, agent) -> {
            Backend.Merchant m = merchant(agent, req.param("merchantId"));
            if (m == null || !"auditing".equals(m.status)) {
                return Backend.reply(1, "撤回失败", null);
            }
            m.status = "draft";
            return Backend.reply(0, "", "0");
        }));
        b.route("POST /manager/merchant/cardCheck", r -> b.withAgent(r, (req, agent) -> {
            String account = req.param("bankAccount");
            boolean match = account != null && account.matches("\\d{12,19}")
                    && req.param("idCard") != null && validIdCard(req.param("idCard"))
                    && req.param("name") != null && !req.param("name").isEmpty();
            JsonObject o = Backend.replyObject(0, "");
            o.addProperty("status", match ? 1 : 0);
            return Backend.Response.json(o);
        }));
        b.route("POST /manager/v2/judgeCardType", r -> b.withAgent(r, (req, agent) -> {
            String account = req.param("bankCardAccount");
            return account != null && account.matches("\\d{12,19}")
                    ? Backend.reply(0, "", null) : Backend.reply(1, "请输入正确的借记卡号", null);
        }));
        b.route("GET /manager/maintain/checkIdcardAndLicense", r -> b.withAgent(r, (req, agent) -> {
            String idcard = req.param("idcard");
            String license = req.param("license");
            if (idcard != null && !idcard.isEmpty() && !validIdCard(idcard)) {
                return Backend.reply(1, "身份证号格式不正确", null);
            }
            if (license != null && !license.isEmpty() && !license.matches("[0-9A-Z]{15}|[0-9A-Z]{18}")) {
                return Backend.reply(1, "营业执照号格式不正确", null);
            }
            // the certificates another merchant already uses
            JsonArray used = new JsonArray();
            for (Map.Entry<String, JsonObject> e : details.entrySet()) {
                if (e.getKey().equals(req.param("merchantId"))) {
                    continue;
                }
                JsonObject identity = e.getValue().getAsJsonObject("identityInfo");
                if (idcard != null && !idcard.isEmpty() && identity.has("idCardNo") && idcard.equals(identity.get("idCardNo").getAsString())) {
                    used.add("身份证" + idcard);
                }
                if (license != null && !license.isEmpty() && identity.has("businessLicenseNo") && license.equals(identity.get("businessLicenseNo").getAsString())) {
                    used.add("营业执照" + license);
                }
            }
            return Backend.reply(0, "", used);
        }));
        b.route("POST /manager/v2/common/bankList", r -> b.withAgent(r, (req, agent) -> {
            String key = req.param("bankName");
            List<JsonObject> rows = new ArrayList<>();
            for (String[] bank : banks) {
                if (key == null || key.isEmpty() || bank[1].contains(key)) {
                    rows.add(entity(bank[0], bank[1]));
                }
            }
            return list(rows, Backend.intParam(req, "page", 1), Backend.intParam(req, "pageSize", 20));
        }));
        b.route("POST /manager/v2/common/branchList", r -> b.withAgent(r, (req, agent) -> {
            String bank = req.param("bankCode");
            String city = req.param("cityCode");
            String key = req.param("bankSiteName");
            List<JsonObject> rows = new ArrayList<>();
            for (String[] branch : branches) {
                if ((bank == null || bank.equals(branch[0])) && (city == null || city.equals(branch[1]))
                        && (key == null || key.isEmpty() || branch[3].contains(key))) {
                    rows.add(entity(branch[2], branch[3]));
                }
            }
            return list(rows, Backend.intParam(req, "page", 1), Backend.intParam(req, "pageSize", 20));
        }));
        // the provinces (areaLevel 1), or the cities / districts under parentCode
        b.route("POST /manager/v2/common/areaList", r -> b.withAgent(r, (req, agent) -> {
            String level = req.param("areaLevel");
            String parent = req.param("parentCode");
            List<JsonObject> rows = new ArrayList<>();
            for (String[] area : areas) {
                if (area[2].equals(level) && ("1".equals(level) || (parent != null && parent.equals(area[3])))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("areaCode", area[0]);
                    o.addProperty("areaName", area[1]);
                    o.addProperty("areaLevel", area[2]);
                    rows.add(o);
                }
            }
            return list(rows, 1, Math.max(1, rows.size()));
        }));
        b.route("POST /manager/v2/common/findByCardNo", r -> b.withAgent(r, (req, agent) -> {
            String cardNo = req.param("bankCardNo");
            for (String[] bank : banks) {
                if (cardNo != null && cardNo.startsWith(bank[2])) {
                    return Backend.reply(0, "", entity(bank[0], bank[1]));
                }
            }
            return Backend.reply(1, "未查询到开户银行", null);
        }));
        b.route("GET /manager/v2/getMerchantXSHFEntry", r -> b.withAgent(r, (req, agent) -> {
            JsonObject data = new JsonObject();
            data.addProperty("showFlag", 0);
            data.addProperty("editFlag", 0);
            return Backend.reply(0, "", data);
        }));
        b.route("GET /manager/v2/weChat/wechatVerifyAccess", r -> b.withAgent(r, (req, agent) -> Backend.reply(0, "", verifyAccess())));
        b.route("GET /manager/v2/ali/aliVerifyAccess", r -> b.withAgent(r, (req, agent) -> Backend.reply(0, "", verifyAccess())));
        b.route("POST /manager/UniversityCanteenActivity/merchantAccess", r -> b.withAgent(r, (req, agent) -> {
            JsonObject data = new JsonObject();
            data.addProperty("access", 0);
            return Backend.reply(0, "", data);
        }));
        b.route("POST /manager/activity/wechat/getWxActivityList", r -> b.withAgent(r, (req, agent) -> Backend.reply(0, "", new JsonArray())));
        b.route("GET /manager/v2/selectMerchantSettle", r -> b.withAgent(r, (req, agent) -> settle(agent, req, Backend.intParam(req, "settleState", 1))));
        b.route("GET /manager/v2/closeMerchantSettle", r -> b.withAgent(r, (req, agent) -> settle(agent, req, 1)));
        b.route("POST /manager/v2/scanS0", r -> b.withAgent(r, (req, agent) ->
                merchant(agent, req.param("merchantId")) == null ? Backend.reply(1, "商户不存在", null) : Backend.reply(0, "", null)));
    }

    private Backend.Merchant merchant(Backend.Agent agent, String merchantId) {
        for (Backend.Merchant m : b.merchantsOf(agent)) {
            if (m.merchantId.equals(merchantId)) {
                return m;
            }
        }
        return null;
    }

    /** the merchant of the request while it may still be changed: not while it is being audited */
    private Backend.Merchant editable(Backend.Agent agent, Backend.Request req) {
        Backend.Merchant m = merchant(agent, req.param("merchantId"));
        return m == null || "auditing".equals(m.status) ? null : m;
    }

    /** the merchant's detail, its base info read from the shared merchant each time */
    public JsonObject detail(Backend.Merchant m) {
        JsonObject detail = details.computeIfAbsent(m.merchantId, id -> {
            JsonObject d = new JsonObject();
            d.addProperty("merchantId", id);
            d.add("identityInfo", new JsonObject());
            d.add("settlementInfo", new JsonObject());
            d.add("merchantPic", new JsonObject());
            d.add("rateInfo", new JsonObject());
            return d;
        });
        JsonObject base = detail.has("merchantBaseInfo") ? detail.getAsJsonObject("merchantBaseInfo") : new JsonObject();
        base.addProperty("merchantId", m.merchantId);
        base.addProperty("merchantName", m.name);
        base.addProperty("shopType", m.shopType);
        base.addProperty("status", status(m.status));
        // the mobile the merchant's account was registered with (kept by the signing routes)
        JsonObject account = SigningRoutes.current == null ? null : SigningRoutes.current.stores.get(m.merchantId);
        if (account != null && account.has("mobile")) {
            base.add("mobile", account.get("mobile"));
        }
        if (!base.has("settleState")) {
            base.addProperty("settleState", 1);
        }
        detail.add("merchantBaseInfo", base);
        return detail;
    }

    /** the app's status codes: 4 not submitted, 0 waiting for audit, 2 rejected, 1 passed */
    static String status(String state) {
        switch (state) {
            case "draft": return "4";
            case "auditing": return "0";
            case "rejected": return "2";
            default: return "1";
        }
    }

    /** the first part of the detail a submit still lacks, or null */
    static String missing(JsonObject detail) {
        JsonObject identity = detail.getAsJsonObject("identityInfo");
        if (!identity.has("idCardNo") || !identity.has("idCardName") || !identity.has("merchantType")) {
            return "身份资料";
        }
        JsonObject settlement = detail.getAsJsonObject("settlementInfo");
        if (!settlement.has("bankCardAccount") || !settlement.has("settleType")) {
            return "收款资料";
        }
        JsonObject pics = detail.getAsJsonObject("merchantPic");
        if (!pics.has("doorPhoto") || !pics.has("businessInside") || !pics.has("cashierDesk")) {
            return "图片资料";
        }
        return null;
    }

    /** an 18-digit resident ID number whose check digit matches (GB 11643) */
    static boolean validIdCard(String id) {
        if (!id.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    private Backend.Response settle(Backend.Agent agent, Backend.Request req, int settleState) {
        Backend.Merchant m = merchant(agent, req.param("merchantId"));
        if (m == null) {
            return Backend.reply(1, "商户不存在", null);
        }
        detail(m).getAsJsonObject("merchantBaseInfo").addProperty("settleState", settleState);
        return Backend.reply(0, "", null);
    }

    private static void merge(JsonObject into, JsonObject from) {
        if (from != null) {
            for (Map.Entry<String, JsonElement> e : from.entrySet()) {
                into.add(e.getKey(), e.getValue());
            }
        }
    }

    private static JsonObject entity(String code, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("name", name);
        return o;
    }

    private static JsonObject verifyAccess() {
        JsonObject o = new JsonObject();
        o.addProperty("url", "");
        o.addProperty("authorizeDesc", "");
        o.addProperty("authorizeStatus", 0);
        return o;
    }

    /** a DataListBean: the page's rows under data, the total under count */
    private static Backend.Response list(List<JsonObject> rows, int pageNo, int pageSize) {
        int from = Math.min(rows.size(), Math.max(0, pageNo - 1) * pageSize);
        JsonObject o = Backend.replyObject(0, "");
        JsonArray data = new JsonArray();
        for (JsonObject row : rows.subList(from, Math.min(rows.size(), from + pageSize))) {
            data.add(row);
        }
        o.add("data", data);
        o.addProperty("count", rows.size());
        return Backend.Response.json(o);
    }
}
