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
    /** the bytes of each picture uploaded, by its path on the picture host */
    final Map<String, byte[]> pictures = new ConcurrentHashMap<>();
    /** each merchant's marketing activity (XSHF): the activities it may choose, the chosen one, the changes left this month */
    final Map<String, JsonObject> xshf = new ConcurrentHashMap<>();
    /** electronic contracts by contractId: merchantId, merchantName, createTime, statusStr, signedStatusStr, signedBy, signedTime, signUrl, viewUrl */
    public final Map<String, JsonObject> contracts = new ConcurrentHashMap<>();
    /** the WeChat activities a merchant may sign up for: activityId, activityName */
    final List<JsonObject> wxActivities = new ArrayList<>();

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
        seed();

        // a picture the app uploads (base64 in picData) gets an address on the picture host
        b.route("POST /manager/merchant/uploadManagerPicture", r -> b.withAgent(r, (req, agent) -> {
            String data = req.param("picData");
            if (data == null || data.isEmpty()) {
                return Backend.reply(1, "图片不能为空", null);
            }
            String ext = req.param("ext") == null ? "jpg" : req.param("ext");
            String path = "/pictures/" + java.util.UUID.randomUUID() + "." + ext;
            try {
                pictures.put(path, java.util.Base64.getMimeDecoder().decode(data));
            } catch (IllegalArgumentException e) {
                return Backend.reply(1, "图片格式不正确", null);
            }
            JsonObject photo = new JsonObject();
            photo.addProperty("photoUrl", "https://h5.example" + path);
            uploaded.add(photo.get("photoUrl").getAsString());
            return Backend.reply(0, "", photo);
        }));
        b.route("GET /pictures/*", r -> pictures.containsKey(r.path)
                ? Backend.Response.bytes(r.path.endsWith(".png") ? "image/png" : "image/jpeg", pictures.get(r.path))
                : Backend.Response.text(404, "no such picture"));
        // card and licence recognition: the stand-in reads no images, so a picture uploaded before
        // is taken with its fields left for the user to type
        for (String ocr : new String[]{"POST /manager/v2/ocr", "POST /manager/v2/ocrNew"}) {
            b.route(ocr, r -> b.withAgent(r, (req, agent) -> {
                if (!uploaded.contains(req.param("picUrl"))) {
                    return Backend.reply(1, "图片不存在，请重新上传", null);
                }
                JsonObject fields = new JsonObject();
                for (String name : new String[]{"idCard", "idCardStart", "idCardEnd", "idCardName", "bankCard", "licenseNo", "licenseName"}) {
                    fields.addProperty(name, "");
                }
                fields.addProperty("originalPhotoUrl", req.param("picUrl"));
                // a payee's ID card (picType 11 front, 12 back) is kept among the merchant's pictures, as savePic keeps it
                String slot = "11".equals(req.param("picType")) ? "nonLegIdcardFront" : "12".equals(req.param("picType")) ? "nonLegIdcardBack" : null;
                Backend.Merchant m = slot == null ? null : editable(agent, req);
                if (m != null) {
                    detail(m).getAsJsonObject("merchantPic").addProperty(slot, req.param("picUrl"));
                }
                return Backend.reply(0, "", fields);
            }));
        }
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
                // kept under the names the detail has: the certificate type, and the photos among the merchant's pictures
                if (e.getKey().equals("credentialType")) {
                    identity.add("certificateType", e.getValue());
                } else if (e.getKey().matches("idcardFront|idcardBack|businessLicense")) {
                    detail(m).getAsJsonObject("merchantPic").add(e.getKey(), e.getValue());
                } else if (!e.getKey().equals("merchantId") && !e.getKey().equals("operateType")) {
                    identity.add(e.getKey(), e.getValue());
                }
            }
            if (body.has("mccCode")) {
                identity.addProperty("mccCodeValue", SigningRoutes.mccName(body.get("mccCode").getAsString()));
            }
            if (body.has("merchantShortName")) {
                m.name = body.get("merchantShortName").getAsString();
            }
            // the app sends the region as codes; the names are the server's
            nameAreas(identity, "No", "province", "city", "area");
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
            nameAreas(settlement, "", "bankProvince", "bankCity");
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
                    && req.param("idCard") != null && validCertificate(payeeCertificateType(agent, req), req.param("idCard"))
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
            int type = certificateType(agent, req);
            if (idcard != null && !idcard.isEmpty() && !validCertificate(type, idcard)) {
                return Backend.reply(1, type <= 1 ? "身份证号格式不正确" : "证件号格式不正确", null);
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
        // the merchants of the agent's sub-agents are shown too (the merchant details of the query tab)
        b.route("GET /manager/v2/getMerchantXSHFEntry", r -> b.withAgent(r, (req, agent) -> {
            Backend.Merchant m = SigningRoutes.current.visible(agent, req.param("merchantId"));
            return m == null ? Backend.reply(1, "商户不存在", null) : Backend.reply(0, "", xshfOf(m));
        }));
        b.route("POST /manager/xshf/setMerchantAppendFee", r -> b.withAgent(r, this::chooseXshf));
        b.route("GET /manager/v2/weChat/wechatVerifyAccess", r -> b.withAgent(r, (req, agent) -> verifyAccess(agent, req, "wx")));
        b.route("GET /manager/v2/ali/aliVerifyAccess", r -> b.withAgent(r, (req, agent) -> verifyAccess(agent, req, "ali")));
        // the canteen activity is open to the merchants that are canteen contractors
        b.route("POST /manager/UniversityCanteenActivity/merchantAccess", r -> b.withAgent(r, (req, agent) -> {
            Backend.Merchant m = merchant(agent, req.param("merchantId"));
            if (m == null) {
                return Backend.reply(1, "商户不存在", null);
            }
            JsonObject data = new JsonObject();
            data.addProperty("access", AgentFeatureRoutes.current.contractors.stream()
                    .anyMatch(c -> m.merchantId.equals(AgentFeatureRoutes.str(c, "merchantId"))) ? 1 : 0);
            return Backend.reply(0, "", data);
        }));
        b.route("POST /manager/activity/wechat/getWxActivityList", r -> b.withAgent(r, (req, agent) -> Backend.reply(0, "", wxActivities)));
        b.route("POST /manager/merchant/electronicContract/getContractDetail", r -> b.withAgent(r, (req, agent) -> {
            JsonObject contract = contracts.get(String.valueOf(req.param("contractId")));
            return contract == null || merchant(agent, AgentFeatureRoutes.str(contract, "merchantId")) == null
                    ? Backend.reply(1, "合同不存在", null) : Backend.reply(0, "", contract);
        }));
        b.route("GET /manager/v2/selectMerchantSettle", r -> b.withAgent(r, (req, agent) -> settle(agent, req, Backend.intParam(req, "settleState", 1))));
        b.route("GET /manager/v2/closeMerchantSettle", r -> b.withAgent(r, (req, agent) -> settle(agent, req, 1)));
        b.route("POST /manager/v2/scanS0", r -> b.withAgent(r, (req, agent) ->
                merchant(agent, req.param("merchantId")) == null ? Backend.reply(1, "商户不存在", null) : Backend.reply(0, "", null)));
    }

    /** the stand-in's own data: the passed merchants' identities, the marketing activities offered */
    private void seed() {
        String[][] identities = {{"M30001", "王小明", "440304198503151231", "5499", "440304", "福华路88号", "便利蜂小卖部"},
                {"M30005", "刘大成", "440305199006014560", "5411", "440305", "南海大道1号", "城南便民超市"}};
        for (String[] i : identities) {
            JsonObject identity = new JsonObject();
            identity.addProperty("merchantType", 1);
            identity.addProperty("certificateType", 1);
            String[][] fields = {{"idCardName", i[1]}, {"idCardNo", i[2]}, {"idCardStartDate", "2020-01-01"}, {"idCardEndDate", "2040-01-01"},
                    {"mccCode", i[3]}, {"mccCodeValue", SigningRoutes.mccName(i[3])}, {"provinceNo", "44"}, {"cityNo", "4403"}, {"areaNo", i[4]},
                    {"provinceName", "广东省"}, {"cityName", "深圳市"}, {"areaName", i[4].equals("440304") ? "福田区" : "南山区"}, {"address", i[5]}, {"merchantShortName", i[6]}};
            for (String[] f : fields) {
                identity.addProperty(f[0], f[1]);
            }
            details.put(i[0], newDetail(i[0]));
            details.get(i[0]).add("identityInfo", identity);
        }
        JsonObject choice = new JsonObject();
        choice.addProperty("merchantId", "M30001");
        choice.addProperty("showFlag", 1);
        choice.addProperty("editFlag", 1);
        choice.addProperty("timeFlag", 1);
        choice.addProperty("configFlag", 0);
        JsonArray activities = new JsonArray();
        String[][] offered = {{"no", "不参加活动", "商户不参加营销活动"}, {"XS2026A", "先收后付满减", "顾客先享服务后付款，满50减5"}};
        for (String[] a : offered) {
            JsonObject activity = new JsonObject();
            activity.addProperty("activityNo", a[0]);
            activity.addProperty("activityName", a[1]);
            activity.addProperty("describe", a[2]);
            activity.addProperty("chooseFlag", a[0].equals("no") ? 1 : 0);
            activities.add(activity);
        }
        choice.add("agentActivityList", activities);
        choice.addProperty("name", offered[0][1]);
        xshf.put("M30001", choice);
        JsonObject wx = new JsonObject();
        wx.addProperty("activityId", "WXA2026");
        wx.addProperty("activityName", "微信支付校园餐饮优惠");
        wxActivities.add(wx);
    }

    private Backend.Merchant merchant(Backend.Agent agent, String merchantId) {
        for (Backend.Merchant m : b.merchantsOf(agent)) {
            if (m.merchantId.equals(merchantId)) {
                return m;
            }
        }
        return null;
    }

    /** names the areas whose codes o holds under each level + suffix, as level + "Name" */
    private void nameAreas(JsonObject o, String suffix, String... levels) {
        for (String level : levels) {
            JsonElement code = o.get(level + suffix);
            for (String[] area : areas) {
                if (code != null && !code.isJsonNull() && area[0].equals(code.getAsString())) {
                    o.addProperty(level + "Name", area[1]);
                }
            }
        }
    }

    /** the certificate type last saved for the request's merchant (0 when none), as the app sends none with its card checks */
    private int certificateType(Backend.Agent agent, Backend.Request req) {
        Backend.Merchant m = merchant(agent, req.param("merchantId"));
        JsonElement saved = m == null ? null : detail(m).getAsJsonObject("identityInfo").get("certificateType");
        return saved == null || saved.isJsonNull() ? 0 : saved.getAsInt();
    }

    /** the certificate type of the payee last saved for the request's merchant: another payee's (settle type 1), else the identity's */
    private int payeeCertificateType(Backend.Agent agent, Backend.Request req) {
        Backend.Merchant m = merchant(agent, req.param("merchantId"));
        JsonObject settlement = m == null ? null : detail(m).getAsJsonObject("settlementInfo");
        if (settlement == null || !settlement.has("settleType") || !"1".equals(settlement.get("settleType").getAsString())) {
            return certificateType(agent, req);
        }
        JsonElement type = settlement.get("nonLegalPersonCertificateType");
        return type == null || type.isJsonNull() ? 0 : type.getAsInt();
    }

    /** the merchant of the request while it may still be changed: not while it is being audited */
    private Backend.Merchant editable(Backend.Agent agent, Backend.Request req) {
        Backend.Merchant m = merchant(agent, req.param("merchantId"));
        return m == null || "auditing".equals(m.status) ? null : m;
    }

    /** a merchant's detail before anything is entered, with the limits a new merchant gets */
    private static JsonObject newDetail(String merchantId) {
        JsonObject d = new JsonObject();
        d.addProperty("merchantId", merchantId);
        d.add("identityInfo", new JsonObject());
        d.add("settlementInfo", new JsonObject());
        d.add("merchantPic", new JsonObject());
        JsonObject scan = new JsonObject(), union = new JsonObject(), quota = new JsonObject();
        for (String channel : new String[]{"wx", "alipay"}) {
            scan.addProperty(channel + "OnceLimit", 5000000);
            scan.addProperty(channel + "DailyLimit", 20000000);
            scan.addProperty(channel + "MonthlyLimit", 300000000);
            scan.addProperty(channel + "TransactionCountDailyLimit", 500);
        }
        union.addProperty("merchantClassId", 1);
        for (String limit : new String[]{"", "T0"}) {
            union.addProperty("userUpload" + limit + "OnceAmountLimit", 5000000);
            union.addProperty("userUpload" + limit + "DayVolumeLimit", 500);
            union.addProperty("userUpload" + limit + "DayAmountLimit", 20000000);
            union.addProperty("userUpload" + limit + "MonthAmountLimit", 300000000);
        }
        quota.add("wxAlipayScan", scan);
        quota.add("unionScan", union);
        d.add("merchantQuota", quota);
        return d;
    }

    /** the merchant's detail, its base info, store, rates and contract read from the shared state each time */
    public JsonObject detail(Backend.Merchant m) {
        JsonObject detail = details.computeIfAbsent(m.merchantId, JinjianRoutes::newDetail);
        JsonObject base = detail.has("merchantBaseInfo") ? detail.getAsJsonObject("merchantBaseInfo") : new JsonObject();
        base.addProperty("merchantId", m.merchantId);
        base.addProperty("merchantName", m.name);
        base.addProperty("shopType", m.shopType);
        base.addProperty("status", status(m.status));
        // the mobile the merchant's account was registered with
        if (m.mobile != null) {
            base.addProperty("mobile", m.mobile);
        }
        // and its login name
        if (m.userName != null) {
            base.addProperty("userName", m.userName);
        }
        JsonObject account = SigningRoutes.current == null ? null : SigningRoutes.current.stores.get(m.merchantId);
        if (!base.has("settleState")) {
            base.addProperty("settleState", 1);
        }
        // as a store: its head merchant (a head store heads itself), number, state and manager
        String head = SigningRoutes.current.headOf.getOrDefault(m.merchantId, m.merchantId);
        base.addProperty("headMerchantId", head);
        b.merchants.stream().filter(h -> h.merchantId.equals(head)).forEach(h -> base.addProperty("headMerchantName", h.name));
        base.addProperty("shopNo", SigningRoutes.shopNo(m.merchantId));
        // 0 normal, -1 frozen, -2 disabled
        base.addProperty("shopState", account != null && account.has("shopState") ? account.get("shopState").getAsInt() : 0);
        base.addProperty("createDate", SigningRoutes.current.createTime(m));
        if (account != null && account.has("shopManagerName")) {
            base.add("shopManagerName", account.get("shopManagerName"));
        }
        // a store is of its head merchant's type
        JsonObject identity = detail.getAsJsonObject("identityInfo");
        if (!identity.has("merchantType") && details.containsKey(head) && details.get(head).getAsJsonObject("identityInfo").has("merchantType")) {
            identity.add("merchantType", details.get(head).getAsJsonObject("identityInfo").get("merchantType"));
        }
        // a store shows the name, region and address its store info step kept
        if (account != null && account.has("shopName")) {
            identity.add("merchantShortName", account.get("shopName"));
            for (String[] code : new String[][]{{"provinceNo", "shopProvinceNo"}, {"cityNo", "shopCityNo"}, {"areaNo", "shopAreaNo"}}) {
                identity.add(code[0], account.get(code[1]));
            }
            nameAreas(identity, "No", "province", "city", "area");
            identity.add("address", account.get("shopDetailedAddress"));
        }
        detail.add("merchantBaseInfo", base);
        detail.add("rateInfo", rateInfo(SigningRoutes.current.rateOf(m.merchantId)));
        // the contract the settlement was authorised with
        JsonElement contract = detail.getAsJsonObject("settlementInfo").get("accountAuthNo");
        detail.remove("electronicContract");
        if (contract != null && !contract.isJsonNull() && contracts.containsKey(contract.getAsString())) {
            detail.add("electronicContract", contracts.get(contract.getAsString()));
        }
        return detail;
    }

    /**
     * The rates as the detail shows them, from the merchant's rates (RateBean): rates in hundredths
     * of a percent alike, fees in fen rather than millionths of a yuan
     */
    private static JsonObject rateInfo(JsonObject rate) {
        JsonObject o = new JsonObject();
        String[][] rates = {{"wxT1Rate", "wx", "t1"}, {"wxT0Rate", "wx", "t0"}, {"aliPayT1Rate", "aliPay", "t1"}, {"aliPayT0Rate", "aliPay", "t0"},
                {"unionLt1000CreditT1Rate", "unionScanLte1000", "t1Credit"}, {"unionLt1000CreditT0Rate", "unionScanLte1000", "t0Credit"},
                {"unionLt1000DebitT1Rate", "unionScanLte1000", "t1Debit"}, {"unionLt1000DebitT0Rate", "unionScanLte1000", "t0Debit"},
                {"unionGt1000CreditT1Rate", "unionScanGt1000", "t1Credit"}, {"unionGt1000CreditT0Rate", "unionScanGt1000", "t0Credit"},
                {"unionGt1000DebitT1Rate", "unionScanGt1000", "t1Debit"}, {"unionGt1000DebitT0Rate", "unionScanGt1000", "t0Debit"},
                {"t1CreditRate", "card", "t1Credit"}, {"t1DebitRate", "card", "t1Debit"}, {"t0CreditRate", "card", "t0Credit"}, {"t0DebitRate", "card", "t0Debit"}};
        for (String[] r : rates) {
            o.add(r[0], rate.getAsJsonObject(r[1]).getAsJsonObject(r[2]).get("rate"));
        }
        String[][] fees = {{"unionGt1000DebitT1MaxFee", "unionScanGt1000", "t1Debit", "maxFee"}, {"t1DebitMaxFee", "card", "t1Debit", "maxFee"},
                {"t0ExtraMaxFee", "card", "t0Credit", "extraFee"}};
        for (String[] f : fees) {
            o.addProperty(f[0], rate.getAsJsonObject(f[1]).getAsJsonObject(f[2]).get(f[3]).getAsInt() / 10000);
        }
        for (String name : new String[]{"discountType", "minAmount", "maxAmount"}) {
            o.add(name, rate.getAsJsonObject("discountInfo").get(name));
        }
        o.add("wxOnlineFee", rate.getAsJsonObject("receiptFeeDto").get("wxOnlineFee"));
        o.add("showWxOnlineFee", rate.getAsJsonObject("receiptFeeDto").get("showWxOnlineFee"));
        return o;
    }

    /** the merchant's marketing activity; a merchant offered none is not shown one; the changes come back each month */
    private JsonObject xshfOf(Backend.Merchant m) {
        JsonObject x = xshf.get(m.merchantId);
        if (x == null) {
            x = new JsonObject();
            x.addProperty("merchantId", m.merchantId);
            x.addProperty("showFlag", 0);
            x.addProperty("editFlag", 0);
            return x;
        }
        String month = java.time.YearMonth.now().toString();
        if (!x.has("month") || !month.equals(x.get("month").getAsString())) {
            x.addProperty("month", month);
            x.addProperty("changeCount", 2);
        }
        return x;
    }

    /** the activity chosen: one the merchant is offered, while it may change it and has changes left this month */
    private Backend.Response chooseXshf(Backend.Request r, Backend.Agent agent) {
        Backend.Merchant m = merchant(agent, r.param("merchantId"));
        JsonObject x = m == null ? null : xshfOf(m);
        if (x == null || x.get("editFlag").getAsInt() != 1 || x.get("timeFlag").getAsInt() != 1) {
            return Backend.reply(1, "该商户当前不能修改活动", null);
        }
        if (x.get("changeCount").getAsInt() <= 0) {
            return Backend.reply(1, "本月修改次数已用完", null);
        }
        JsonObject chosen = null;
        for (JsonElement e : x.getAsJsonArray("agentActivityList")) {
            if (e.getAsJsonObject().get("activityNo").getAsString().equals(r.param("activityNo"))) {
                chosen = e.getAsJsonObject();
            }
        }
        if (chosen == null) {
            return Backend.reply(1, "活动不存在", null);
        }
        for (JsonElement e : x.getAsJsonArray("agentActivityList")) {
            e.getAsJsonObject().addProperty("chooseFlag", e == chosen ? 1 : 0);
        }
        x.add("name", chosen.get("activityName"));
        x.addProperty("changeCount", x.get("changeCount").getAsInt() - 1);
        x.addProperty("configFlag", 1);
        return Backend.reply(0, "", null);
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

    /**
     * whether the number fits the certificate type: a mainland ID card (1) by its check digit, a
     * passport (6) or another certificate by its letters and digits; with no type saved yet (0), an
     * 18-digit number is taken for an ID card
     */
    static boolean validCertificate(int type, String no) {
        if (type == 1 || type == 0 && no.matches("\\d{17}[0-9Xx]")) {
            return validIdCard(no);
        }
        return no.matches(type == 6 ? "[A-Za-z0-9]{5,17}" : "[A-Za-z0-9()]{5,20}");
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

    /**
     * WeChat's or Alipay's merchant verification: a passed merchant has a merchant id there and a
     * page to authorise it on; WeChat's is authorised once its real-name auth has passed (6)
     */
    private Backend.Response verifyAccess(Backend.Agent agent, Backend.Request req, String channel) {
        Backend.Merchant m = merchant(agent, req.param("merchantId"));
        if (m == null) {
            return Backend.reply(1, "商户不存在", null);
        }
        boolean passed = "passed".equals(m.status);
        boolean authorised = channel.equals("wx") && Integer.valueOf(6).equals(AgentFeatureRoutes.current.wechatAuth.get(m.merchantId));
        JsonObject o = new JsonObject();
        o.addProperty("url", passed ? "https://h5.example/verify/" + channel + "?merchantId=" + m.merchantId : "");
        o.addProperty(channel.equals("wx") ? "hasWxMerchantId" : "hasAliMerchantId", passed ? 1 : 0);
        o.addProperty("authorizeStatus", authorised ? 1 : 0);
        o.addProperty("authorizeDesc", authorised ? "已授权" : "去授权");
        return Backend.reply(0, "", o);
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
