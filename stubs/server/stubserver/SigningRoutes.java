/*
 * Server stand-in: the endpoints of jinjianbao merchant signing, stores, rates and limits, canteen certification, devices.
 */
package stubserver;

import static stubserver.AgentFeatureRoutes.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class SigningRoutes {
    /** the routes of the server running now, for tests that look at what the app changed */
    public static volatile SigningRoutes current;
    /** the last SMS code sent to each mobile */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** login names already taken */
    final List<String> userNames = new ArrayList<>();
    /** the head merchant of each store (branch) merchant */
    public final Map<String, String> headOf = new ConcurrentHashMap<>();
    /** store details by merchant id: what the store info step sent (shopName, shopManagerName, the area codes, shopDetailedAddress, photos), createTime, shopState (0 normal when absent, -1 frozen, -2 disabled), a new store's affiliateHeadMerchant and channelTypes */
    public final Map<String, JsonObject> stores = new ConcurrentHashMap<>();
    /** each merchant's rates (the app's RateBean: rates in hundredths of a percent, fees in millionths) */
    final Map<String, JsonObject> rates = new ConcurrentHashMap<>();
    /** group-company brands: id, merchantId, brandName; a branch's choice is kept with status 1 */
    public final List<JsonObject> brands = new ArrayList<>();
    /** when each head merchant authorised its stores by SMS (epoch seconds); it lasts a day */
    public final Map<String, Long> authorisedAt = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(40001);
    private final Backend b;

    SigningRoutes(Backend b) {
        this.b = b;
        current = this;
        userNames.add("bianlifeng01");
        brands.add(brand(1, "M30001", "便利蜂"));

        b.route("POST /manager/merchant/listAllMerchant", r -> b.withAgent(r, this::merchantList));
        b.route("POST /manager/merchant/cancel", r -> b.withAgent(r, (req, agent) -> {
            Backend.Merchant m = own(agent, req.param("merchantId"));
            if (m == null || !("draft".equals(m.status) || "rejected".equals(m.status))) {
                return Backend.reply(1, "该商户不能删除", null);
            }
            b.merchants.remove(m);
            return Backend.reply(0, "", null);
        }));
        b.route("GET /manager/merchant/sendVerifyNo", r -> b.withAgent(r, (req, agent) -> {
            String mobile = req.param("mobile");
            if (mobile == null || !mobile.matches("1\\d{10}")) {
                return Backend.reply(1, "手机号格式不正确", null);
            }
            smsCodes.put(mobile, "123456");
            return Backend.reply(0, "", null);
        }));
        b.route("POST /manager/v2/simpleRegister", r -> b.withAgent(r, this::register));
        b.route("GET /manager/maintain/getMerchantShortInfo", r -> b.withAgent(r, (req, agent) -> {
            Backend.Merchant m = visible(agent, req.param("merchantId"));
            if (m == null) {
                return Backend.reply(1, "商户不存在", null);
            }
            Backend.Agent keeper = b.agentById(m.agentId);
            JsonObject o = new JsonObject();
            o.addProperty("merchantId", m.merchantId);
            o.addProperty("merchantName", m.name);
            o.addProperty("merchantTypeName", m.shopType == 2 ? "企业" : "个体");
            o.addProperty("keeperName", keeper.name);
            o.addProperty("keeperAgentMobile", keeper.phone);
            o.addProperty("applicant", keeper.applicant);
            o.addProperty("passTime", m.passTime);
            o.addProperty("mobile", m.mobile);
            JsonObject identity = JinjianRoutes.current.detail(m).getAsJsonObject("identityInfo");
            StringBuilder address = new StringBuilder();
            for (String part : new String[]{"provinceName", "cityName", "areaName", "address"}) {
                address.append(identity.has(part) && !identity.get(part).isJsonNull() ? identity.get(part).getAsString() : "");
            }
            o.addProperty("address", address.toString());
            return Backend.reply(0, "", o);
        }));
        b.route("POST /manager/shop/getShopListByShopMerchantId", r -> b.withAgent(r, this::storeList));
        // the channels a new store may be affiliated to its head merchant for: the pay types a passed head merchant takes payments in
        b.route("POST /manager/affiliate/merchantChannelTypeList", r -> b.withAgent(r, (req, agent) -> {
            Backend.Merchant head = own(agent, req.param("merchantId"));
            if (head == null || !"passed".equals(head.status)) {
                return Backend.reply(1, "总店商户未审核通过", null);
            }
            JsonArray channels = new JsonArray();
            for (int type : b.tradesOf(head, "", "9999-12-31").stream().mapToInt(t -> t.payType).distinct().sorted().toArray()) {
                JsonObject channel = new JsonObject();
                channel.addProperty("type", type);
                channel.addProperty("desc", Backend.Trade.PAY_TYPES[type]);
                channels.add(channel);
            }
            JsonObject o = new JsonObject();
            o.addProperty("headMerchantId", head.merchantId);
            o.add("channelTypeList", channels);
            return Backend.reply(0, "", o);
        }));
        b.route("POST /manager/shop/headShopAuthorize", r -> b.withAgent(r, (req, agent) -> {
            Backend.Merchant head = own(agent, req.param("headShopMerchantId"));
            if (head == null || !"passed".equals(head.status)) {
                return Backend.reply(1, "总店商户未审核通过", null);
            }
            smsCodes.put(head.merchantId, "123456");
            return Backend.reply(0, "", null);
        }));
        b.route("POST /manager/v2/authorizeOrCheck", r -> b.withAgent(r, (req, agent) -> {
            Backend.Merchant head = own(agent, req.param("headMerchantId"));
            String code = req.param("verifyCode");
            if (head == null) {
                return Backend.reply(1, "商户不存在", null);
            }
            if (code != null) {
                if (!code.equals(smsCodes.remove(head.merchantId))) {
                    return Backend.reply(1, "验证码错误", null);
                }
                authorisedAt.put(head.merchantId, System.currentTimeMillis() / 1000);
            }
            long left = authorisedAt.getOrDefault(head.merchantId, 0L) + 86400 - System.currentTimeMillis() / 1000;
            JsonObject o = new JsonObject();
            o.addProperty("headMerchantId", head.merchantId);
            o.addProperty("authorizeStatus", left > 0 ? "1" : "0");
            o.addProperty("authorizeLeftTime", Math.max(left, 0));
            return Backend.reply(0, "", o);
        }));
        b.route("POST /manager/v2/submitShopAudit", r -> b.withAgent(r, (req, agent) -> {
            JsonObject body = req.json();
            Backend.Merchant m = own(agent, str(body, "shopMerchantId"));
            if (m == null || !headOf.containsKey(m.merchantId)) {
                return Backend.reply(1, "门店不存在", null);
            }
            for (String name : new String[]{"shopName", "shopManagerName", "shopProvinceNo", "shopCityNo", "shopAreaNo",
                    "shopDetailedAddress", "doorPic", "businessInsidePic", "cashierDeskPic"}) {
                if (str(body, name) == null || str(body, name).isEmpty()) {
                    return Backend.reply(1, "门店信息不完整：" + name, null);
                }
            }
            JsonObject store = stores.computeIfAbsent(m.merchantId, id -> new JsonObject());
            body.entrySet().forEach(e -> store.add(e.getKey(), e.getValue()));
            if (!store.has("createTime")) {
                store.addProperty("createTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            }
            m.name = str(body, "shopName");
            m.status = "auditing";
            return Backend.reply(0, "", null);
        }));
        b.route("POST /manager/v2/common/mccList", r -> mcc(r));
        b.route("POST /manager/v2/common/newMccList", r -> mcc(r));
        b.route("GET /manager/merchant/fee/getMerchantFee", r -> b.withAgent(r, (req, agent) -> {
            Backend.Merchant m = visible(agent, req.param("merchantId"));
            return m == null ? Backend.reply(1, "商户不存在", null) : Backend.reply(0, "", rateOf(m.merchantId));
        }));
        b.route("POST /manager/merchant/fee/updateMerchantFee", r -> b.withAgent(r, this::updateRate));
        b.route("POST /manager/merchant/fee/setMchWxAlipayT1SpRate", r -> b.withAgent(r, (req, agent) -> {
            JsonObject body = req.json();
            Backend.Merchant m = own(agent, body.has("merchantId") ? body.get("merchantId").getAsString() : null);
            if (m == null) {
                return Backend.reply(1, "商户不存在", null);
            }
            JsonObject sp = rateOf(m.merchantId).getAsJsonObject("spRateT1");
            for (String channel : new String[]{"wx", "alipay"}) {
                JsonElement rate = body.get(channel + "SpRateT1");
                if (rate != null && (rate.getAsInt() < sp.getAsJsonObject(channel).get("minRate").getAsInt() || rate.getAsInt() > 100)) {
                    return Backend.reply(1, "费率超出允许范围", null);
                }
            }
            for (String channel : new String[]{"wx", "alipay"}) {
                if (body.has(channel + "SpRateT1")) {
                    sp.getAsJsonObject(channel).add("rate", body.get(channel + "SpRateT1"));
                }
            }
            rateOf(m.merchantId).addProperty("changed", true);
            return Backend.reply(0, "", null);
        }));
        b.route("POST /manager/merchant/getUpdateFeeApplyInfo", r -> b.withAgent(r, (req, agent) -> {
            Backend.Merchant m = own(agent, req.param("merchantId"));
            if (m == null) {
                return Backend.reply(1, "商户不存在", null);
            }
            JsonObject rate = rateOf(m.merchantId);
            JsonObject o = new JsonObject();
            o.add("wxFee", rate.getAsJsonObject("wx").getAsJsonObject("t1").get("rate"));
            o.add("aliFee", rate.getAsJsonObject("aliPay").getAsJsonObject("t1").get("rate"));
            o.addProperty("status", rate.has("changed") ? 1 : 0);
            o.addProperty("message", rate.has("changed") ? "费率已修改" : "");
            return Backend.reply(0, "", o);
        }));
        // each agent's canteen code on WeChat and on Alipay: the address of its picture, a QR code of that address
        b.route("POST /manager/v2/exclusionCode", r -> b.withAgent(r, (req, agent) ->
                Backend.reply(0, "", "https://web.example/exclusion/wx/" + agent.agentId + ".png")));
        b.route("POST /manager/v2/ali/exclusionCode", r -> b.withAgent(r, (req, agent) ->
                Backend.reply(0, "", "https://web.example/exclusion/ali/" + agent.agentId + ".png")));
        for (String channel : new String[]{"wx", "ali"}) {
            b.route("GET /exclusion/" + channel + "/*", r -> {
                String agentId = r.path.substring(r.path.lastIndexOf('/') + 1).replaceFirst("\\.png$", "");
                return b.agentById(agentId) == null ? Backend.Response.text(404, "no such code")
                        : Backend.Response.image("png", qrCode("https://web.example" + r.path));
            });
        }
        b.route("POST /manager/qrcode/listBindQrcodeOrMachineByMerchant", r -> b.withAgent(r, this::boundList));
        b.route("POST /manager/qrcode/bindQrCode", r -> b.withAgent(r, (req, agent) ->
                bind(agent, req.param("merchantId"), req.param("qrcodeNumHref"), true)));
        b.route("POST /manager/machine/bindMachine", r -> b.withAgent(r, (req, agent) ->
                bind(agent, req.param("merchantId"), req.param("sn"), false)));
        b.route("POST /manager/qrcode/unbindQrCode", r -> b.withAgent(r, (req, agent) ->
                unbind(agent, req.param("merchantId"), req.param("qrcodeNum"), true)));
        b.route("POST /manager/shop/unbindShopMachine", r -> b.withAgent(r, (req, agent) ->
                unbind(agent, req.param("shopMerchantId"), req.param("shopMachineSn"), false)));
        b.route("GET /brand/selectBrand", r -> b.withAgent(r, (req, agent) -> {
            String merchantId = req.param("merchantId");
            JsonArray list = new JsonArray();
            for (JsonObject brand : brands) {
                if (brand.get("merchantId").getAsString().equals(merchantId)) {
                    list.add(brand);
                }
            }
            JsonObject o = Backend.replyObject(0, "");
            o.add("data", list);
            o.addProperty("count", list.size());
            return Backend.Response.json(o);
        }));
        b.route("POST /brand/add", r -> b.withAgent(r, (req, agent) -> {
            String merchantId = req.param("merchantId"), name = req.param("brandName");
            if (name == null || name.isEmpty() || name.length() > 30) {
                return Backend.reply(1, "品牌名不能为空且不超过30字", null);
            }
            for (JsonObject brand : brands) {
                if (brand.get("merchantId").getAsString().equals(merchantId) && brand.get("brandName").getAsString().equals(name)) {
                    return Backend.reply(1, "该品牌已创建", null);
                }
            }
            String id = req.param("id");
            JsonObject brand = brand(id == null ? nextId.getAndIncrement() : Integer.parseInt(id), merchantId, name);
            brands.add(brand);
            return Backend.reply(0, "", brand);
        }));
        b.route("POST /brand/delete", r -> b.withAgent(r, (req, agent) -> {
            String merchantId = req.param("merchantId"), id = req.param("brandId");
            boolean removed = brands.removeIf(brand -> brand.get("merchantId").getAsString().equals(merchantId)
                    && brand.get("id").getAsString().equals(id));
            return removed ? Backend.reply(0, "", null) : Backend.reply(1, "品牌不存在", null);
        }));
    }

    /** the QR code of the text, black on white */
    static java.awt.image.BufferedImage qrCode(String text) {
        com.google.zxing.common.BitMatrix bits;
        try {
            bits = new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 200, 200);
        } catch (com.google.zxing.WriterException e) {
            throw new IllegalStateException(e);
        }
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(bits.getWidth(), bits.getHeight(), java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < bits.getWidth(); x++) {
            for (int y = 0; y < bits.getHeight(); y++) {
                image.setRGB(x, y, bits.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        return image;
    }

    private Backend.Merchant own(Backend.Agent agent, String merchantId) {
        for (Backend.Merchant m : b.merchantsOf(agent)) {
            if (m.merchantId.equals(merchantId)) {
                return m;
            }
        }
        return null;
    }

    /** a merchant the agent may look at: its own, or one of its sub-agents' (the query tab's 下级商户) */
    Backend.Merchant visible(Backend.Agent agent, String merchantId) {
        Backend.Merchant m = own(agent, merchantId);
        for (Backend.Agent sub : b.agents) {
            if (m == null && agent.agentId.equals(sub.parentId)) {
                m = own(sub, merchantId);
            }
        }
        return m;
    }

    /** statusArr (4,0,2,1; 999 = 4,2,0), startTime/endTime on the creation date, pages of pageSize */
    private Backend.Response merchantList(Backend.Request r, Backend.Agent agent) {
        String statusArr = r.param("statusArr");
        String start = r.param("startTime"), end = r.param("endTime");
        List<String> wanted = new ArrayList<>();
        for (String s : (statusArr == null || statusArr.isEmpty() ? "4,0,2,1" : statusArr.replace("999", "4,2,0")).split(",")) {
            wanted.add(s.trim());
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Backend.Merchant m : b.merchantsOf(agent)) {
            String created = createTime(m);
            String day = created.substring(0, 10);
            if (!wanted.contains(JinjianRoutes.status(m.status)) || headOf.containsKey(m.merchantId)
                    || (start != null && !start.isEmpty() && day.compareTo(start.substring(0, 10)) < 0)
                    || (end != null && !end.isEmpty() && day.compareTo(end.substring(0, 10)) > 0)) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("fMerchantId", m.merchantId);
            row.addProperty("fMerchantName", m.name);
            row.addProperty("fcreateTime", created);
            row.addProperty("fApplicant", agent.applicant);
            row.addProperty("statusCde", JinjianRoutes.status(m.status));
            rows.add(row);
        }
        JsonObject page = Backend.page(rows, Backend.intParam(r, "pageNo", 1), Backend.intParam(r, "pageSize", 20));
        JsonObject o = Backend.replyObject(0, "");
        o.add("list", page.get("list"));
        o.add("totalCount", page.get("totalCount"));
        return Backend.Response.json(o);
    }

    String createTime(Backend.Merchant m) {
        JsonObject store = stores.get(m.merchantId);
        if (store != null) {
            return store.get("createTime").getAsString();
        }
        return m.passTime != null ? m.passTime : "2026-12-01 09:00:00";
    }

    /** a merchant account (shopType 1) or a store's (shopType 0, under headMerchantId) */
    private Backend.Response register(Backend.Request r, Backend.Agent agent) {
        JsonObject body = r.json();
        String userName = str(body, "userName"), mobile = str(body, "mobile");
        int shopType = body.has("shopType") ? body.get("shopType").getAsInt() : 1;
        if (userName == null || userName.length() < 8 || userName.length() > 20 || userName.matches("\\d+")) {
            return Backend.reply(1, "登录名需为8-20位且不能为纯数字", null);
        }
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            return Backend.reply(1, "手机号格式不正确", null);
        }
        if (userNames.contains(userName)) {
            return Backend.reply(1, "登录名已存在", null);
        }
        String head = str(body, "headMerchantId");
        Backend.Merchant headMerchant = head == null ? null : own(agent, head);
        if (shopType == 0) {
            if (headMerchant == null || !"passed".equals(headMerchant.status)) {
                return Backend.reply(1, "总店商户未审核通过", null);
            }
        } else if (!agent.whitelist && !smsCodes.getOrDefault(mobile, "").equals(str(body, "verifyCode"))) {
            return Backend.reply(1, "验证码错误", null);
        }
        String policyNo = str(body, "policyNo");
        if (policyNo != null && AgentFeatureRoutes.filter(AgentFeatureRoutes.current.policies,
                p -> policyNo.equals(str(p, "policyNo")) && agent.agentId.equals(str(p, "agentId"))).isEmpty()) {
            return Backend.reply(1, "政策不存在或未参与", null);
        }
        userNames.add(userName);
        Backend.Merchant m = new Backend.Merchant();
        m.merchantId = "M" + nextId.getAndIncrement();
        m.name = userName;
        m.agentId = agent.agentId;
        m.status = "draft";
        m.shopType = shopType == 0 ? headMerchant.shopType : 1;
        m.mobile = mobile;
        m.userName = userName;
        b.merchants.add(m);
        if (policyNo != null) {
            AgentFeatureRoutes.current.merchantPolicy.put(m.merchantId, policyNo);
        }
        JsonObject store = new JsonObject();
        store.addProperty("createTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        stores.put(m.merchantId, store);
        if (shopType == 0) {
            headOf.put(m.merchantId, head);
            // whether the store is affiliated to its head merchant, and for which channels
            if (body.has("affiliateHeadMerchant")) {
                store.add("affiliateHeadMerchant", body.get("affiliateHeadMerchant"));
                store.add("channelTypes", body.get("channelTypes"));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("merchantId", m.merchantId);
        return Backend.reply(0, "", data);
    }

    private Backend.Response storeList(Backend.Request r, Backend.Agent agent) {
        Backend.Merchant head = own(agent, r.param("shopMerchantId"));
        if (head == null) {
            return Backend.reply(1, "商户不存在", null);
        }
        List<JsonObject> rows = new ArrayList<>();
        rows.add(storeRow(head, true));
        for (Map.Entry<String, String> e : headOf.entrySet()) {
            Backend.Merchant m = e.getValue().equals(head.merchantId) ? own(agent, e.getKey()) : null;
            if (m != null) {
                rows.add(storeRow(m, false));
            }
        }
        JsonObject page = Backend.page(rows, Backend.intParam(r, "pageNo", 1), Backend.intParam(r, "pageSize", 30));
        JsonObject o = Backend.replyObject(0, "");
        o.add("list", page.get("list"));
        o.add("totalCount", page.get("totalCount"));
        return Backend.Response.json(o);
    }

    private JsonObject storeRow(Backend.Merchant m, boolean isHead) {
        JsonObject row = new JsonObject();
        row.addProperty("shopMerchantId", m.merchantId);
        row.addProperty("shopName", m.name);
        row.addProperty("isHeadShop", isHead ? 1 : 0);
        row.addProperty("shopNo", shopNo(m.merchantId));
        row.addProperty("shopStatusCode", Integer.parseInt(JinjianRoutes.status(m.status)));
        row.addProperty("shopCreateTimeString", createTime(m));
        JsonObject store = stores.get(m.merchantId);
        if (store != null && store.has("shopManagerName")) {
            row.add("shopManagerName", store.get("shopManagerName"));
        }
        return row;
    }

    static String shopNo(String merchantId) {
        return "S" + merchantId.substring(1);
    }

    /** the business categories, three levels: level, code, name, the code of the one above */
    private static final String[][] MCC = {{"1", "A", "餐饮", null}, {"1", "B", "零售", null},
            {"2", "A1", "中餐", "A"}, {"2", "A2", "快餐", "A"}, {"2", "B1", "便利店", "B"},
            {"3", "5812", "正餐", "A1"}, {"3", "5814", "快餐店", "A2"}, {"3", "5411", "超市", "B1"}, {"3", "5499", "便利店", "B1"}};

    /** the name of the business category (third level) with this code, or null */
    static String mccName(String code) {
        for (String[] row : MCC) {
            if (row[0].equals("3") && row[1].equals(code)) {
                return row[2];
            }
        }
        return null;
    }

    /** three levels: 1 → 2 (fatherCode) → 3 (fatherCode) */
    private Backend.Response mcc(Backend.Request r) {
        String level = String.valueOf(Backend.intParam(r, "level", 1));
        String father = r.param("fatherCode");
        JsonArray list = new JsonArray();
        for (String[] row : MCC) {
            if (row[0].equals(level) && (row[3] == null || row[3].equals(father))) {
                JsonObject o = new JsonObject();
                o.addProperty("mccCode", row[1]);
                o.addProperty("mccTxt", row[2]);
                list.add(o);
            }
        }
        JsonObject o = Backend.replyObject(0, "");
        o.add("data", list);
        o.addProperty("count", list.size());
        return Backend.Response.json(o);
    }

    public JsonObject rateOf(String merchantId) {
        return rates.computeIfAbsent(merchantId, id -> {
            JsonObject rate = new JsonObject();
            rate.addProperty("merchantId", id);
            for (String name : new String[]{"wx", "aliPay", "aliPayCollageCanteen", "wxCollageCanteen", "wxNoCollageCanteen", "wxEdu", "wxOnline"}) {
                JsonObject simple = new JsonObject();
                simple.add("t1", single(38, 25));
                simple.add("t0", single(60, 38));
                rate.add(name, simple);
            }
            for (String name : new String[]{"unionScanGt1000", "unionScanLte1000", "card"}) {
                JsonObject card = new JsonObject();
                for (String kind : new String[]{"t0Debit", "t1Debit", "t0Credit", "t1Credit", "t0OverSeas", "t1OverSeas"}) {
                    JsonObject item = single(kind.startsWith("t0") ? 60 : 55, 38);
                    item.addProperty("maxFee", kind.endsWith("Debit") ? 25000000 : 0);
                    item.addProperty("minFee", 0);
                    item.addProperty("extraFee", kind.equals("t0Credit") ? 2000000 : 0);
                    item.addProperty("minExtraFee", 0);
                    card.add(kind, item);
                }
                rate.add(name, card);
            }
            JsonObject discount = new JsonObject();
            discount.addProperty("discountType", 0);
            discount.addProperty("minAmount", 0);
            discount.addProperty("maxAmount", 100000);
            rate.add("discountInfo", discount);
            JsonObject receipt = new JsonObject();
            receipt.addProperty("minRate", 25);
            receipt.addProperty("wxOnlineFee", 38);
            receipt.addProperty("showWxOnlineFee", 0);
            rate.add("receiptFeeDto", receipt);
            JsonObject sp = new JsonObject();
            sp.add("wx", single(30, 20));
            sp.add("alipay", single(30, 20));
            rate.add("spRateT1", sp);
            return rate;
        });
    }

    private static JsonObject single(int rate, int minRate) {
        JsonObject o = new JsonObject();
        o.addProperty("rate", rate);
        o.addProperty("minRate", minRate);
        o.addProperty("show", 1);
        return o;
    }

    /**
     * The app sends the merchant's RateBean with only the edited parts left: each item sent
     * replaces the stored one. A rate below its minimum or above 1% (100) is refused.
     */
    private Backend.Response updateRate(Backend.Request r, Backend.Agent agent) {
        JsonObject body = r.json();
        Backend.Merchant m = own(agent, str(body, "merchantId"));
        if (m == null) {
            return Backend.reply(1, "商户不存在", null);
        }
        JsonObject stored = rateOf(m.merchantId);
        JsonObject merged = stored.deepCopy();
        for (Map.Entry<String, JsonElement> group : body.entrySet()) {
            if (!group.getValue().isJsonObject() || !merged.has(group.getKey())) {
                continue;
            }
            JsonObject target = merged.getAsJsonObject(group.getKey());
            for (Map.Entry<String, JsonElement> item : group.getValue().getAsJsonObject().entrySet()) {
                if (!item.getValue().isJsonObject() || !target.has(item.getKey()) || !target.get(item.getKey()).isJsonObject()) {
                    continue;
                }
                JsonObject sent = item.getValue().getAsJsonObject();
                JsonObject old = target.getAsJsonObject(item.getKey());
                if (sent.has("rate") && sent.get("rate").getAsInt() != -1000) {
                    int rate = sent.get("rate").getAsInt();
                    if (rate < old.get("minRate").getAsInt() || rate > 100) {
                        return Backend.reply(1, "费率超出允许范围", null);
                    }
                    old.addProperty("rate", rate);
                }
                for (String fee : new String[]{"maxFee", "extraFee"}) {
                    if (sent.has(fee) && sent.get(fee).getAsInt() != -1000) {
                        old.add(fee, sent.get(fee));
                    }
                }
            }
        }
        merged.addProperty("changed", true);
        rates.put(m.merchantId, merged);
        return Backend.reply(0, "", null);
    }

    private Backend.Response boundList(Backend.Request r, Backend.Agent agent) {
        Backend.Merchant m = own(agent, r.param("merchantId"));
        if (m == null) {
            return Backend.reply(1, "商户不存在", null);
        }
        boolean qr = Backend.intParam(r, "queryType", 0) == 0;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : AgentFeatureRoutes.current.devices) {
            if (m.merchantId.equals(str(d, "merchantId")) && isCode(d) == qr) {
                rows.add(qr ? code(d) : machine(d));
            }
        }
        JsonObject page = Backend.page(rows, Backend.intParam(r, "pageNo", 1), Backend.intParam(r, "pageSize", 20));
        JsonObject o = Backend.replyObject(0, "");
        if (qr) {
            JsonObject data = new JsonObject();
            data.addProperty("qrcodeCount", rows.size());
            data.add("qrcodeList", page.get("list"));
            o.add("data", data);
        } else {
            o.add("data", page.get("list"));
            o.addProperty("count", rows.size());
        }
        return Backend.Response.json(o);
    }

    /** a QR code is a standing sign's or a speaker's (the app unbinds both as codes); POS are machines */
    private static boolean isCode(JsonObject d) {
        return AgentFeatureRoutes.kind(d) != 2;
    }

    /** binds a code (a standing sign) or a machine (a smart POS, active once first used) by its SN */
    private Backend.Response bind(Backend.Agent agent, String merchantId, String sn, boolean qr) {
        Backend.Merchant m = own(agent, merchantId);
        if (m == null || sn == null || sn.isEmpty()) {
            return Backend.reply(1, m == null ? "商户不存在" : "请输入SN号", null);
        }
        if (AgentFeatureRoutes.current.devices.stream().anyMatch(d -> sn.equals(str(d, "terminalNo")))) {
            return Backend.reply(1, "该SN已被绑定", null);
        }
        JsonObject d = AgentFeatureRoutes.device(m.merchantId, sn, qr ? "聚合收款码" : "智能POS", qr ? 2 : 4, null);
        if (!qr) {
            d.remove("activatedTime");
        }
        AgentFeatureRoutes.current.devices.add(d);
        return Backend.reply(0, "", null);
    }

    private Backend.Response unbind(Backend.Agent agent, String merchantId, String sn, boolean qr) {
        Backend.Merchant m = own(agent, merchantId);
        if (m == null || !AgentFeatureRoutes.current.devices.removeIf(d -> m.merchantId.equals(str(d, "merchantId"))
                && str(d, "terminalNo").equals(sn) && isCode(d) == qr)) {
            return Backend.reply(1, "未找到该绑定", null);
        }
        return Backend.reply(0, "", null);
    }

    private static JsonObject code(JsonObject d) {
        JsonObject o = new JsonObject();
        o.addProperty("sn", str(d, "terminalNo"));
        // the app names a code by its kind: 3 an aggregated payment code (a standing sign's), 4 a speaker's
        o.addProperty("qrCodeType", d.get("terminalType").getAsInt() == 1 ? 4 : 3);
        o.addProperty("bindTime", str(d, "activatedTime"));
        return o;
    }

    private static JsonObject machine(JsonObject d) {
        JsonObject o = new JsonObject();
        o.addProperty("sn", str(d, "terminalNo"));
        o.addProperty("isActived", d.has("activatedTime"));
        o.addProperty("communicationMode", "4G");
        o.addProperty("addTime", str(d, "activatedTime"));
        return o;
    }

    private static JsonObject brand(int id, String merchantId, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("merchantId", merchantId);
        o.addProperty("brandName", name);
        return o;
    }
}
