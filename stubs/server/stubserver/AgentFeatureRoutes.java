/*
 * Server stand-in: the endpoints of agent features II: policies, salesmen, devices and repairs, colleges, bank fee subsidy, WeChat auth and certification, areas.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

public final class AgentFeatureRoutes {
    /** the routes of the running server, for tests to read the state they keep */
    public static volatile AgentFeatureRoutes current;
    private final Backend b;
    /** the agents' policies: policyNo, policyName, modify, agentId */
    public final List<JsonObject> policies = new CopyOnWriteArrayList<>();
    /** merchantId -> policyNo */
    public final Map<String, String> merchantPolicy = new ConcurrentHashMap<>();
    /** salesmanId -> what Backend.Salesman has not: account, password (MD5 hex), remark, state, createTime, leaveTime */
    public final Map<String, JsonObject> salesmanInfo = new ConcurrentHashMap<>();
    /** share codes made: phone, type, shareCode, agentId */
    public final List<JsonObject> shareCodes = new CopyOnWriteArrayList<>();
    /**
     * devices bound to merchants, the signing routes' QR codes and machines among them: merchantId,
     * terminalNo, terminalName, terminalType (the app's: 1 speaker, 2 standing sign, 3 POS, 4 smart
     * POS), cashierAreaNo, activatedTime (none before a machine is first used), status
     */
    public final List<JsonObject> devices = new CopyOnWriteArrayList<>();
    /** cash desks of stores: merchantId, cashierAreaNo, cashierAreaName */
    public final List<JsonObject> cashiers = new CopyOnWriteArrayList<>();
    /** repair problems the app offers: id, problem, type */
    public final List<JsonObject> problems = new CopyOnWriteArrayList<>();
    /** repair tickets: id, merchantId, deviceId, problemId, problemTime, problemRemark, submitTel, submitName, media, state, createTime */
    public final List<JsonObject> repairs = new CopyOnWriteArrayList<>();
    /** videos put to the upload address: name -> size in bytes */
    public final Map<String, Integer> uploads = new ConcurrentHashMap<>();
    /** colleges: id, collegeName, agentId; their managers: id, collegeId, collegeName, userName, userAccount, password (MD5 hex) */
    public final List<JsonObject> colleges = new CopyOnWriteArrayList<>(), collegeManagers = new CopyOnWriteArrayList<>();
    /** canteen contractors: keeperName, licenseName, passTime, agentId */
    public final List<JsonObject> contractors = new CopyOnWriteArrayList<>();
    /** bank fee subsidy rows by list: merchant real time, merchant monthly, agent monthly (each with agentId) */
    public final List<JsonObject> subsidyRealtime = new CopyOnWriteArrayList<>(), subsidyMonthly = new CopyOnWriteArrayList<>(), subsidyAgent = new CopyOnWriteArrayList<>();
    /** WeChat real-name auth state by merchantId: 0 not applied, 1 under review, 2 failed, 6 passed */
    public final Map<String, Integer> wechatAuth = new ConcurrentHashMap<>();
    /** WeChat merchant certifications: id, applyId, merchantId, merchantName, wxMerchantId, applyTime, verifyStatus (2 under review, 6 passed, 7 sent back, 9 void), authorizeState, rejectReason, agentId */
    public final List<JsonObject> certifications = new CopyOnWriteArrayList<>();
    /** merchants whose WeChat is bound (the manual certification asks) */
    public final List<String> wxBound = new CopyOnWriteArrayList<>();
    private int nextId = 1;

    AgentFeatureRoutes(Backend b) {
        this.b = b;
        current = this;
        seed();
        // policies
        b.route("GET /manager/policy/policyManagerData", r -> b.withAgent(r, (req, agent) -> Backend.reply(0, "", policiesOf(agent))));
        b.route("GET /manager/policy/queryListByAgentId", r -> b.withAgent(r, (req, agent) -> Backend.reply(0, "", policiesOf(agent))));
        b.route("GET /manager/policy/getByMerchantId", r -> b.withAgent(r, this::merchantPolicy));
        b.route("POST /manager/policy/updateByMerchant", r -> b.withAgent(r, this::changePolicy));
        // salesmen and invitations
        b.route("GET /manager/v2/bd/list", r -> b.withAgent(r, this::salesmen));
        b.route("POST /manager/v2/bd/add", r -> b.withAgent(r, this::addSalesman));
        b.route("GET /manager/v2/bd/detail", r -> b.withAgent(r, this::salesmanDetail));
        b.route("POST /manager/v2/bd/updateBdBaseInfo", r -> b.withAgent(r, this::editSalesman));
        b.route("POST /manager/v2/bd/resetPassword", r -> b.withAgent(r, this::resetPassword));
        b.route("GET /manager/v2/bd/updateBdStatus", r -> b.withAgent(r, this::salesmanState));
        b.route("GET /manager/agent/agentShareAuthority", r -> b.withAgent(r, (req, agent) -> Backend.reply(0, "", agent.level == 1)));
        b.route("POST /manager/agent/generateShareCode", r -> b.withAgent(r, this::shareCode));
        // devices
        b.route("POST /manager/shop/queryShopMachineAndQrcodeV2", r -> b.withAgent(r, this::devicesOfStore));
        b.route("POST /manager/merchant/listChildStore", r -> b.withAgent(r, this::stores));
        b.route("POST /manager/cashierArea/queryCashierArea", r -> b.withAgent(r, this::cashiersOf));
        b.route("POST /manager/machine/machineBindOrUnBind", r -> b.withAgent(r, (req, agent) -> bind(req, agent, "sn", 4)));
        b.route("POST /manager/qrcode/bindShopQrCodeV2", r -> b.withAgent(r, (req, agent) -> bind(req, agent, "qrcodeNumHref", -1)));
        b.route("POST /manager/shop/checkPinpadUuid", r -> b.withAgent(r, this::checkSn));
        // repair tickets
        b.route("GET /manager/quickRepair/problemQuery", r -> b.withAgent(r, (req, agent) -> listReply(new ArrayList<>(problems))));
        b.route("GET /manager/quickRepair/machineQuery", r -> b.withAgent(r, this::repairDevices));
        b.route("GET /manager/quickRepair/recordQuery", r -> b.withAgent(r, this::repairTickets));
        b.route("POST /manager/quickRepair/recordInsert", r -> b.withAgent(r, (req, agent) -> saveTicket(req, agent, false)));
        b.route("POST /manager/quickRepair/recordUpdate", r -> b.withAgent(r, (req, agent) -> saveTicket(req, agent, true)));
        b.route("GET /manager/quickRepair/ossObjectPutInfo", r -> b.withAgent(r, this::uploadAddress));
        b.route("PUT /oss/quickRepair", this::upload);
        // colleges
        b.route("POST /manager/canteen/getCollegeList", r -> b.withAgent(r, this::collegeList));
        b.route("POST /manager/canteen/getCollegeManagerDetail", r -> b.withAgent(r, this::collegeManagers));
        b.route("POST /manager/canteen/addCollegeManager", r -> b.withAgent(r, this::addCollegeManager));
        b.route("POST /manager/canteen/deleteCollegeManager", r -> b.withAgent(r, this::deleteCollegeManager));
        b.route("POST /manager/canteen/getContractorList", r -> b.withAgent(r, (req, agent) -> Backend.reply(0, "",
                Backend.page(mine(contractors, agent), Backend.intParam(req, "pageNo", 1), Backend.intParam(req, "pageSize", 20)))));
        // bank fee subsidy: these three carry the session in a header
        b.route("POST /manager/activity/listMerchantSubsidyRealtimeBack", r -> subsidy(r, subsidyRealtime, false));
        b.route("POST /manager/activity/listMerchantSubsidyMonthBack", r -> subsidy(r, subsidyMonthly, true));
        b.route("POST /manager/activity/listAgentSubsidyMonthBack", r -> subsidy(r, subsidyAgent, true));
        // WeChat real-name auth
        b.route("POST /manager/merchant/wxAuthNotPassMerchantList", r -> b.withAgent(r, this::authMerchants));
        b.route("POST /manager/merchant/wxApplySubjectApplyment", r -> b.withAgent(r, this::applyAuth));
        b.route("POST /manager/merchant/queryWechatAuthResultDetail", r -> b.withAgent(r, this::authStatus));
        // WeChat merchant certification
        b.route("GET /manager/v2/weChat/list", r -> b.withAgent(r, this::certificationList));
        b.route("GET /manager/v2/weChat/refresh", r -> b.withAgent(r, (req, agent) -> certificationChange(req, agent, null)));
        b.route("GET /manager/v2/weChat/cancel", r -> b.withAgent(r, (req, agent) -> certificationChange(req, agent, 9)));
        b.route("GET /manager/v2/weChat/apply-again", r -> b.withAgent(r, (req, agent) -> certificationChange(req, agent, 2)));
        b.route("GET /manager/v2/weChat/code", r -> b.withAgent(r, this::certificationCode));
        // the certification's QR card picture: a QR code of its own address, for a certification the server keeps
        b.route("GET /wechat/code/*", r -> {
            String id = r.path.substring(r.path.lastIndexOf('/') + 1).replaceFirst("\\.png$", "");
            return certifications.stream().noneMatch(c -> id.equals(str(c, "id"))) ? Backend.Response.text(404, "no such code")
                    : Backend.Response.image("png", SigningRoutes.qrCode("https://web.example" + r.path));
        });
        b.route("GET /manager/v2/weChat/isExist", r -> b.withAgent(r, (req, agent) -> owned(agent, req.param("merchantId")) == null
                ? Backend.reply(1, "商户不存在", null) : Backend.reply(0, "", wxBound.contains(req.param("merchantId")))));
        b.route("GET /manager/v2/weChat/apply", r -> b.withAgent(r, this::applyCertification));
        // provinces, cities and districts (the open API)
        b.route("POST /api/app/util/queryPCA", r -> Backend.reply(0, "", areas()));
    }

    private void seed() {
        addPolicy("P001", "标准费率政策", true, "A10001");
        addPolicy("P002", "小微商户优惠政策", true, "A10001");
        addPolicy("P003", "总部统一政策", false, "A10001");
        addPolicy("P101", "城南标准政策", true, "A10002");
        merchantPolicy.put("M30001", "P001");
        merchantPolicy.put("M30002", "P001");
        merchantPolicy.put("M30005", "P101");
        devices.add(device("M30001", "QR0001", "前台码牌", 2, "C001"));
        devices.add(device("M30001", "SP0001", "收银台云音箱", 1, "C001"));
        devices.add(device("M30001", "POS00000001", "收银POS", 3, "C002"));
        devices.add(device("M30001", "QR0000001", "聚合收款码", 2, null));
        devices.add(device("M30001", "SN88000001", "智能POS", 4, null));
        cashiers.add(obj("merchantId", "M30001", "cashierAreaNo", "C001", "cashierAreaName", "一号收银台"));
        cashiers.add(obj("merchantId", "M30001", "cashierAreaNo", "C002", "cashierAreaName", "二号收银台"));
        problems.add(obj("id", "Q1", "problem", "无法开机", "type", "1"));
        problems.add(obj("id", "Q2", "problem", "不能打印小票", "type", "1"));
        problems.add(obj("id", "Q3", "problem", "无法联网", "type", "2"));
        colleges.add(obj("id", 1, "collegeName", "示例理工大学", "createAgentId", "A10001", "agentId", "A10001"));
        colleges.add(obj("id", 2, "collegeName", "示例师范学院", "createAgentId", "A10001", "agentId", "A10001"));
        collegeManagers.add(obj("id", 1, "collegeId", "1", "collegeName", "示例理工大学", "userName", "刘老师", "userAccount", "13700000001", "password", ""));
        contractors.add(obj("keeperId", "K1", "keeperName", "陈师傅", "licenseName", "一食堂餐饮", "collegeName", "示例理工大学", "merchantId", "M30001",
                "passTime", "2026-10-01 10:00:00", "agentId", "A10001"));
        subsidyRealtime.add(obj("fid", 1, "fmerchantCode", "M30001", "fmerchantName", "便利蜂小卖部", "factivityName", "银联手续费补贴", "fquota", 50000,
                "fbalance", 32000, "fperiod", "2026-12", "agentId", "A10001"));
        subsidyMonthly.add(obj("fid", 1, "fmerchantId", "M30001", "fmerchantName", "便利蜂小卖部", "factivityName", "银联手续费补贴",
                "fcreateTime", "2026-12-01", "famount", "1800", "fsubsidyMonth", "2026-11", "agentId", "A10001"));
        subsidyMonthly.add(obj("fid", 2, "fmerchantId", "M30002", "fmerchantName", "老街面馆", "factivityName", "云闪付新客补贴",
                "fcreateTime", "2026-12-01", "famount", "2600", "fsubsidyMonth", "2026-11", "agentId", "A10001"));
        subsidyAgent.add(obj("fid", 1, "fbatchId", "B1", "factivityName", "银联手续费补贴", "fsubsidyTime", "2026-12-01", "famount", "5600",
                "fsubsidyMonth", "2026-11", "agentId", "A10001"));
        wechatAuth.put("M30001", 0);
        wechatAuth.put("M30002", 2);
        certifications.add(obj("id", "WC1", "applyId", "AP1", "merchantId", "M30001", "merchantName", "便利蜂小卖部", "wxMerchantId", "wx_m30001",
                "applyTime", "2026-12-02 10:00:00", "verifyStatus", 6, "authorizeState", 1, "rejectReason", "", "agentId", "A10001"));
        certifications.add(obj("id", "WC2", "applyId", "AP2", "merchantId", "M30003", "merchantName", "阳光水果店", "wxMerchantId", "wx_m30003",
                "applyTime", "2026-12-03 11:00:00", "verifyStatus", 7, "authorizeState", 0, "rejectReason", "营业执照照片不清晰", "agentId", "A10001"));
        wxBound.add("M30001");
        // new ids start above the seeded ones
        java.util.stream.Stream.concat(certifications.stream(), collegeManagers.stream())
                .forEach(o -> nextId = Math.max(nextId, Integer.parseInt(str(o, "id").replaceAll("\\D", "")) + 1));
    }

    // ---- helpers ----

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof Number) {
                o.addProperty((String) kv[i], (Number) v);
            } else if (v instanceof Boolean) {
                o.addProperty((String) kv[i], (Boolean) v);
            } else {
                o.addProperty((String) kv[i], v == null ? null : String.valueOf(v));
            }
        }
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private synchronized String newId(String prefix) {
        return prefix + (nextId++);
    }

    private static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    /** the agent's merchant with this id, or null */
    Backend.Merchant owned(Backend.Agent agent, String merchantId) {
        for (Backend.Merchant m : b.merchantsOf(agent)) {
            if (m.merchantId.equals(merchantId)) {
                return m;
            }
        }
        return null;
    }

    private static List<JsonObject> mine(List<JsonObject> rows, Backend.Agent agent) {
        return filter(rows, o -> agent.agentId.equals(str(o, "agentId")));
    }

    static List<JsonObject> filter(List<JsonObject> rows, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows) {
            if (keep.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    /** the reply the DataListBean beans read: data is the list, count its size */
    private static Backend.Response listReply(List<JsonObject> rows) {
        JsonObject o = Backend.replyObject(0, "");
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        o.add("data", list);
        o.addProperty("count", rows.size());
        return Backend.Response.json(o);
    }

    /** a page in the DataListBean shape: {data: [...], count} */
    static JsonObject listPage(List<JsonObject> rows, int pageNo, int pageSize) {
        JsonObject page = Backend.page(rows, pageNo, pageSize);
        JsonObject o = new JsonObject();
        o.add("data", page.get("list"));
        o.addProperty("count", rows.size());
        return o;
    }

    // ---- policies ----

    private void addPolicy(String no, String name, boolean modify, String agentId) {
        policies.add(obj("policyNo", no, "policyName", name, "modify", modify, "agentId", agentId));
    }

    private JsonArray policiesOf(Backend.Agent agent) {
        JsonArray list = new JsonArray();
        for (JsonObject p : mine(policies, agent)) {
            String no = str(p, "policyNo");
            int self = 0;
            for (Backend.Merchant m : b.merchantsOf(agent)) {
                if (no.equals(merchantPolicy.get(m.merchantId))) {
                    self++;
                }
            }
            int all = 0;
            for (String v : merchantPolicy.values()) {
                if (no.equals(v)) {
                    all++;
                }
            }
            JsonObject row = p.deepCopy();
            row.remove("agentId");
            row.addProperty("selfMerchantCount", String.valueOf(self));
            row.addProperty("allMerchantCount", String.valueOf(all));
            list.add(row);
        }
        return list;
    }

    private Backend.Response merchantPolicy(Backend.Request r, Backend.Agent agent) {
        String merchantId = r.param("merchantId");
        if (SigningRoutes.current.visible(agent, merchantId) == null) {
            return Backend.reply(1, "商户不存在", null);
        }
        for (JsonObject p : policies) {
            if (str(p, "policyNo").equals(merchantPolicy.get(merchantId))) {
                return Backend.reply(0, "", obj("policyNo", str(p, "policyNo"), "policyName", str(p, "policyName"), "modify", p.get("modify").getAsBoolean()));
            }
        }
        return Backend.reply(0, "", null);
    }

    private Backend.Response changePolicy(Backend.Request r, Backend.Agent agent) {
        String merchantId = r.param("merchantId"), policyNo = r.param("policyNo");
        if (owned(agent, merchantId) == null) {
            return Backend.reply(1, "商户不存在", null);
        }
        for (JsonObject p : mine(policies, agent)) {
            if (str(p, "policyNo").equals(policyNo)) {
                merchantPolicy.put(merchantId, policyNo);
                return Backend.reply(0, "修改成功", null);
            }
        }
        return Backend.reply(1, "政策不存在或未参与", null);
    }

    // ---- salesmen ----

    /** what the server keeps of a salesman beside Backend.Salesman; a seeded one (the seed comes after this class) gets defaults */
    public JsonObject infoOf(String salesmanId) {
        return salesmanInfo.computeIfAbsent(salesmanId, id -> obj("account", id.toLowerCase() + "acct", "password", Backend.hex(Backend.md5("Sales2026")),
                "remark", "", "state", 1, "createTime", "2026-01-05 09:00:00", "leaveTime", ""));
    }

    private Backend.Salesman salesmanOf(Backend.Agent agent, String id) {
        for (Backend.Salesman s : b.salesmen) {
            if (s.salesmanId.equals(id) && s.agentId.equals(agent.agentId)) {
                return s;
            }
        }
        return null;
    }

    private JsonObject salesmanRow(Backend.Salesman s) {
        JsonObject i = infoOf(s.salesmanId);
        return obj("fbdId", s.salesmanId, "fbdAccount", str(i, "account"), "fbdName", s.name, "fbdPhone", s.phone,
                "fagentParentId", s.agentId, "createTime", str(i, "createTime"), "fremark", str(i, "remark"),
                "fbdState", i.get("state").getAsInt(), "leaveTime", str(i, "leaveTime"));
    }

    private Backend.Response salesmen(Backend.Request r, Backend.Agent agent) {
        List<JsonObject> rows = new ArrayList<>();
        for (Backend.Salesman s : b.salesmen) {
            if (s.agentId.equals(agent.agentId)) {
                rows.add(salesmanRow(s));
            }
        }
        return Backend.reply(0, "", Backend.page(rows, Backend.intParam(r, "pageNo", 1), Backend.intParam(r, "pageSize", 20)));
    }

    /** the checks the server makes of a salesman's fields; null when they pass */
    private String salesmanFieldsError(String account, String name, String phone, String exceptId) {
        if (blank(account) || blank(name) || blank(phone)) {
            return "必填信息不能为空";
        }
        if (account.length() < 8 || account.length() > 20) {
            return "账号须为8-20位";
        }
        if (!phone.matches("1\\d{10}")) {
            return "手机号格式不正确";
        }
        for (Backend.Salesman s : b.salesmen) {
            if (!s.salesmanId.equals(exceptId) && account.equals(str(infoOf(s.salesmanId), "account"))) {
                return "账号已存在";
            }
        }
        return null;
    }

    /** passwords arrive encrypted (MD5 hex): plain text is refused */
    private static boolean encrypted(String password) {
        return password != null && password.matches("[0-9a-f]{32}");
    }

    private Backend.Response addSalesman(Backend.Request r, Backend.Agent agent) {
        String account = r.param("bdAccount"), name = r.param("bdName"), phone = r.param("phone"), password = r.param("password");
        String error = salesmanFieldsError(account, name, phone, null);
        if (error == null && !encrypted(password)) {
            error = "密码格式不正确";
        }
        if (error != null) {
            return Backend.reply(1, error, null);
        }
        hire(agent.agentId, account, password, r.param("remark") == null ? "" : r.param("remark"), name, phone);
        return Backend.reply(0, "添加成功", null);
    }

    /** a new salesman of the agent, on the job from now (tests call it too) */
    public Backend.Salesman hire(String agentId, String account, String password, String remark, String name, String phone) {
        Backend.Salesman s = new Backend.Salesman();
        s.salesmanId = newId("S3");
        s.agentId = agentId;
        s.name = name;
        s.phone = phone;
        salesmanInfo.put(s.salesmanId, obj("account", account, "password", password, "remark", remark, "state", 1, "createTime", now(), "leaveTime", ""));
        b.salesmen.add(s);
        return s;
    }

    private Backend.Response salesmanDetail(Backend.Request r, Backend.Agent agent) {
        Backend.Salesman s = salesmanOf(agent, r.param("bdId"));
        if (s == null) {
            return Backend.reply(1, "业务员不存在", null);
        }
        JsonObject data = new JsonObject();
        data.add("bdTeamCityZoneInfoDto", salesmanRow(s));
        return Backend.reply(0, "", data);
    }

    private Backend.Response editSalesman(Backend.Request r, Backend.Agent agent) {
        Backend.Salesman s = salesmanOf(agent, r.param("bdId"));
        if (s == null) {
            return Backend.reply(1, "业务员不存在", null);
        }
        String error = salesmanFieldsError(r.param("bdAccount"), r.param("bdName"), r.param("phone"), s.salesmanId);
        if (error != null) {
            return Backend.reply(1, error, null);
        }
        JsonObject i = infoOf(s.salesmanId);
        i.addProperty("account", r.param("bdAccount"));
        i.addProperty("remark", r.param("remark") == null ? "" : r.param("remark"));
        s.name = r.param("bdName");
        s.phone = r.param("phone");
        return Backend.reply(0, "修改成功", null);
    }

    private Backend.Response resetPassword(Backend.Request r, Backend.Agent agent) {
        Backend.Salesman s = salesmanOf(agent, r.param("bdId"));
        if (s == null) {
            return Backend.reply(1, "业务员不存在", null);
        }
        if (!encrypted(r.param("newPwd"))) {
            return Backend.reply(1, "密码格式不正确", null);
        }
        infoOf(s.salesmanId).addProperty("password", r.param("newPwd"));
        return Backend.reply(0, "修改成功", null);
    }

    /** 1 on the job, 2 left; one who left stays left */
    private Backend.Response salesmanState(Backend.Request r, Backend.Agent agent) {
        Backend.Salesman s = salesmanOf(agent, r.param("bdId"));
        int state = Backend.intParam(r, "status", 0);
        if (s == null || (state != 1 && state != 2)) {
            return Backend.reply(1, "参数错误", null);
        }
        JsonObject i = infoOf(s.salesmanId);
        if (i.get("state").getAsInt() == 2) {
            return Backend.reply(1, "离职业务员不能修改状态", null);
        }
        i.addProperty("state", state);
        if (state == 2) {
            i.addProperty("leaveTime", now());
        }
        return Backend.reply(0, "修改成功", null);
    }

    private Backend.Response shareCode(Backend.Request r, Backend.Agent agent) {
        String phone = r.param("phone");
        if (phone == null || !phone.matches("1\\d{10}")) {
            return Backend.reply(1, "手机号格式不正确", null);
        }
        String code = Backend.hex(Backend.md5(agent.agentId + phone + r.param("type"))).substring(0, 8).toUpperCase();
        JsonObject row = obj("shareCode", code, "agentId", agent.agentId, "phone", phone, "title", agent.name + "邀请您加入", "type", r.param("type"));
        shareCodes.add(row);
        return Backend.reply(0, "", row);
    }

    // ---- devices ----

    /** the kind the app lists and repairs a device as: 0 card (a standing sign), 1 speaker, 2 POS (of either type) */
    static int kind(JsonObject d) {
        int type = d.get("terminalType").getAsInt();
        return type == 2 ? 0 : type == 1 ? 1 : 2;
    }

    private static String kindName(int kind) {
        return kind == 0 ? "收款码牌" : kind == 1 ? "云音箱" : "收银POS";
    }

    static JsonObject device(String merchantId, String no, String name, int type, String cashier) {
        return obj("merchantId", merchantId, "terminalNo", no, "terminalName", name, "terminalType", type, "cashierAreaNo", cashier,
                "activatedTime", "2026-12-01 10:00:00", "status", 1);
    }

    private Backend.Response devicesOfStore(Backend.Request r, Backend.Agent agent) {
        Backend.Merchant m = owned(agent, r.param("merchantId"));
        if (m == null) {
            return Backend.reply(1, "商户不存在", null);
        }
        int type = Backend.intParam(r, "queryType", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : filter(devices, d -> m.merchantId.equals(str(d, "merchantId")) && kind(d) == type)) {
            JsonObject row = d.deepCopy();
            row.addProperty("shopName", m.name);
            row.addProperty("deviceType", kindName(type));
            row.addProperty("activeTime", str(d, "activatedTime"));
            rows.add(row);
        }
        return Backend.reply(0, "", listPage(rows, Backend.intParam(r, "pageNo", 1), Backend.intParam(r, "pageSize", 20)));
    }

    private Backend.Response stores(Backend.Request r, Backend.Agent agent) {
        Backend.Merchant m = owned(agent, r.param("merchantId"));
        if (m == null) {
            return Backend.reply(1, "商户不存在", null);
        }
        List<JsonObject> rows = new ArrayList<>();
        rows.add(obj("merchantId", m.merchantId, "merchantName", m.name, "shopNo", m.merchantId + "01"));
        return Backend.reply(0, "", listPage(rows, 1, 20));
    }

    private Backend.Response cashiersOf(Backend.Request r, Backend.Agent agent) {
        String merchantId = r.param("merchantId");
        if (owned(agent, merchantId) == null) {
            return Backend.reply(1, "商户不存在", null);
        }
        JsonArray list = new JsonArray();
        filter(cashiers, c -> merchantId.equals(str(c, "merchantId"))).forEach(list::add);
        return Backend.reply(0, "", list);
    }

    private JsonObject deviceByNo(String no) {
        for (JsonObject d : devices) {
            if (no.equals(str(d, "terminalNo"))) {
                return d;
            }
        }
        return null;
    }

    /**
     * binds a device to a merchant: a smart POS by its SN (type 4); a code by its content, a
     * standing sign's code being an address and a speaker's its SN (type -1: decided so)
     */
    private Backend.Response bind(Backend.Request r, Backend.Agent agent, String field, int type) {
        String merchantId = r.param("merchantId"), no = r.param(field), name = r.param("deviceName");
        if (owned(agent, merchantId) == null) {
            return Backend.reply(1, "商户不存在", null);
        }
        if (blank(no) || blank(name)) {
            return Backend.reply(1, "设备信息不完整", null);
        }
        if (deviceByNo(no) != null) {
            return Backend.reply(1, "该设备已被绑定", null);
        }
        int t = type >= 0 ? type : no.startsWith("http") ? 2 : 1;
        JsonObject d = device(merchantId, no, name, t, r.param("cashierAreaNo"));
        d.addProperty("activatedTime", now());
        devices.add(d);
        return Backend.reply(0, "绑定成功", type == 4 ? obj("pinpadId", no) : null);
    }

    /** a POS SN is 8 to 20 letters or digits and not yet bound */
    private Backend.Response checkSn(Backend.Request r, Backend.Agent agent) {
        String sn = r.param("pinpadUuid");
        if (sn == null || !sn.matches("[A-Za-z0-9]{8,20}")) {
            return Backend.reply(1, "终端编号格式不正确", null);
        }
        if (deviceByNo(sn) != null) {
            return Backend.reply(1, "该设备已被绑定", null);
        }
        return Backend.reply(0, "", null);
    }

    // ---- repair tickets ----

    private Backend.Response repairDevices(Backend.Request r, Backend.Agent agent) {
        String merchantId = r.param("merchantId");
        if (owned(agent, merchantId) == null) {
            return Backend.reply(1, "商户不存在", null);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : filter(devices, d -> merchantId.equals(str(d, "merchantId")))) {
            int type = kind(d);
            rows.add(obj("deviceId", str(d, "terminalNo"), "deviceName", str(d, "terminalName"), "active", true, "type", type,
                    "typeName", kindName(type), "updateTime", str(d, "activatedTime")));
        }
        return listReply(rows);
    }

    private Backend.Response repairTickets(Backend.Request r, Backend.Agent agent) {
        String merchantId = r.param("merchantId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : repairs) {
            Backend.Merchant m = owned(agent, str(t, "merchantId"));
            if (m != null && (blank(merchantId) || merchantId.equals(m.merchantId))) {
                JsonObject row = t.deepCopy();
                row.addProperty("merchantName", m.name);
                JsonObject d = deviceByNo(str(t, "deviceId"));
                row.addProperty("deviceName", d == null ? "" : str(d, "terminalName"));
                JsonArray problemIds = new JsonArray(), medias = new JsonArray();
                for (String id : str(t, "problemId").split(",")) {
                    problemIds.add(id);
                }
                for (String name : str(t, "media").split(",")) {
                    if (!name.isEmpty()) {
                        medias.add(videoUrl(name));
                    }
                }
                row.add("problemIds", problemIds);
                row.add("medias", medias);
                rows.add(0, row);
            }
        }
        int from = Math.min(rows.size(), Backend.intParam(r, "startIndex", 0));
        return listReply(rows.subList(from, Math.min(rows.size(), from + 10)));
    }

    /** a ticket needs its merchant's device, known problems, a time and a phone; videos must have been put first */
    private Backend.Response saveTicket(Backend.Request r, Backend.Agent agent, boolean update) {
        String merchantId = r.param("merchantId"), deviceId = r.param("deviceId"), problemIds = r.param("problemId");
        if (owned(agent, merchantId) == null) {
            return Backend.reply(1, "商户不存在", null);
        }
        JsonObject d = deviceId == null ? null : deviceByNo(deviceId);
        if (d == null || !merchantId.equals(str(d, "merchantId"))) {
            return Backend.reply(1, "请选择故障设备", null);
        }
        if (blank(problemIds)) {
            return Backend.reply(1, "请选择故障问题", null);
        }
        for (String id : problemIds.split(",")) {
            if (filter(problems, p -> id.equals(str(p, "id"))).isEmpty()) {
                return Backend.reply(1, "故障问题不存在", null);
            }
        }
        if (blank(r.param("problemTime")) || blank(r.param("submitTel"))) {
            return Backend.reply(1, "必填信息不能为空", null);
        }
        String media = r.param("media") == null ? "" : r.param("media");
        for (String name : media.split(",")) {
            if (!name.isEmpty() && !uploads.containsKey(name)) {
                return Backend.reply(1, "视频未上传", null);
            }
        }
        JsonObject t = null;
        if (update) {
            String id = r.param("id");
            for (JsonObject x : repairs) {
                if (str(x, "id").equals(id) && merchantId.equals(str(x, "merchantId"))) {
                    t = x;
                }
            }
            if (t == null) {
                return Backend.reply(1, "报修记录不存在", null);
            }
        } else {
            t = obj("id", newId("R"), "merchantId", merchantId, "agentId", agent.agentId, "state", 0, "stateFrom", 0, "createTime", now());
        }
        for (String k : new String[]{"deviceId", "problemId", "problemTime", "problemRemark", "submitTel", "submitName"}) {
            t.addProperty(k, r.param(k));
        }
        t.addProperty("media", media);
        t.addProperty("updateTime", now());
        if (!update) {
            repairs.add(t); // whole, as a reader on another thread may look at once
        }
        return Backend.reply(0, "提交成功", null);
    }

    private Backend.Response uploadAddress(Backend.Request r, Backend.Agent agent) {
        if (owned(agent, r.param("merchantId")) == null) {
            return Backend.reply(1, "商户不存在", null);
        }
        String name = newId("video") + "." + (blank(r.param("ext")) ? "mp4" : r.param("ext"));
        return Backend.reply(0, "", obj("url", videoUrl(name), "contentType", "video/mp4", "name", name));
    }

    /** where a ticket's video is put, and read */
    private static String videoUrl(String name) {
        return "https://web.example/oss/quickRepair?name=" + name;
    }

    private Backend.Response upload(Backend.Request r) {
        String name = r.query.get("name");
        if (blank(name) || r.body.isEmpty()) {
            return Backend.Response.text(400, "empty upload");
        }
        uploads.put(name, r.body.length());
        return Backend.Response.text(200, "");
    }

    // ---- colleges ----

    private Backend.Response collegeList(Backend.Request r, Backend.Agent agent) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : mine(colleges, agent)) {
            JsonObject row = c.deepCopy();
            String name = str(c, "collegeName");
            row.addProperty("createFlag", filter(collegeManagers, m -> name.equals(str(m, "collegeName"))).isEmpty() ? 0 : 1);
            rows.add(row);
        }
        return Backend.reply(0, "", Backend.page(rows, Backend.intParam(r, "pageNo", 1), Backend.intParam(r, "pageSize", 20)));
    }

    private JsonObject collegeOf(Backend.Agent agent, Predicate<JsonObject> which) {
        List<JsonObject> found = filter(mine(colleges, agent), which);
        return found.isEmpty() ? null : found.get(0);
    }

    private Backend.Response collegeManagers(Backend.Request r, Backend.Agent agent) {
        String id = r.param("collegeId") != null ? r.param("collegeId") : r.param("id");
        JsonObject college = collegeOf(agent, c -> str(c, "id").equals(id));
        if (college == null) {
            return Backend.reply(1, "学校不存在", null);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : filter(collegeManagers, m -> str(college, "id").equals(str(m, "collegeId")))) {
            JsonObject row = m.deepCopy();
            row.remove("password");
            rows.add(row);
        }
        return Backend.reply(0, "", Backend.page(rows, Backend.intParam(r, "pageNo", 1), Backend.intParam(r, "pageSize", 20)).get("list"));
    }

    private Backend.Response addCollegeManager(Backend.Request r, Backend.Agent agent) {
        String name = r.param("collegeName"), user = r.param("userName"), account = r.param("userAccount"), password = r.param("password");
        JsonObject college = collegeOf(agent, c -> str(c, "collegeName").equals(name));
        if (college == null) {
            return Backend.reply(1, "学校不存在", null);
        }
        if (blank(user) || account == null || !account.matches("1\\d{10}")) {
            return Backend.reply(1, "管理员信息不完整", null);
        }
        if (!encrypted(password)) {
            return Backend.reply(1, "密码格式不正确", null);
        }
        if (!filter(collegeManagers, m -> account.equals(str(m, "userAccount"))).isEmpty()) {
            return Backend.reply(1, "该手机号已是管理员", null);
        }
        collegeManagers.add(obj("id", Integer.parseInt(newId("")), "collegeId", str(college, "id"), "collegeName", name, "userName", user,
                "userAccount", account, "password", password));
        return Backend.reply(0, "添加成功", null);
    }

    private Backend.Response deleteCollegeManager(Backend.Request r, Backend.Agent agent) {
        String account = r.param("userAccount");
        for (JsonObject m : collegeManagers) {
            if (str(m, "userAccount").equals(account) && collegeOf(agent, c -> str(c, "id").equals(str(m, "collegeId"))) != null) {
                collegeManagers.remove(m);
                return Backend.reply(0, "删除成功", null);
            }
        }
        return Backend.reply(1, "管理员不存在", null);
    }

    // ---- bank fee subsidy ----

    /** filtered by the keyword (merchant id or activity name), sorted by the field's column when asked */
    private Backend.Response subsidy(Backend.Request r, List<JsonObject> source, boolean sortable) {
        String session = r.headers.get("jjbsessionid");
        Backend.Agent agent = session == null || b.sessions.get(session) == null ? null : b.agentById(b.sessions.get(session));
        if (agent == null) {
            return Backend.reply(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        String key = r.param("queryCondition");
        List<JsonObject> rows = filter(mine(source, agent), o -> blank(key) || key.equals(str(o, "fmerchantCode"))
                || key.equals(str(o, "fmerchantId")) || String.valueOf(str(o, "factivityName")).contains(key));
        if (sortable && r.param("orderType") != null) {
            boolean ascending = "0".equals(r.param("orderType"));
            rows.sort((x, y) -> {
                int c = Long.compare(x.get("famount").getAsLong(), y.get("famount").getAsLong());
                return ascending ? c : -c;
            });
        }
        return Backend.reply(0, "", listPage(rows, Backend.intParam(r, "pageNo", 1), Backend.intParam(r, "pageSize", 20)));
    }

    // ---- WeChat real-name auth ----

    private Backend.Response authMerchants(Backend.Request r, Backend.Agent agent) {
        List<JsonObject> rows = new ArrayList<>();
        for (Backend.Merchant m : b.merchantsOf(agent)) {
            Integer state = wechatAuth.get(m.merchantId);
            if (state != null && state != 6) {
                rows.add(obj("merchantId", m.merchantId, "merchantName", m.name, "passTime", m.passTime == null ? "" : m.passTime, "shopType", m.shopType, "wxIdauthApplyStatus", state));
            }
        }
        return Backend.reply(0, "", Backend.page(rows, Backend.intParam(r, "pageNumber", 1), Backend.intParam(r, "pageSize", 20)));
    }

    private Backend.Response applyAuth(Backend.Request r, Backend.Agent agent) {
        String merchantId = r.param("merchantId");
        Integer state = wechatAuth.get(merchantId);
        if (owned(agent, merchantId) == null || state == null) {
            return Backend.reply(1, "商户不存在", null);
        }
        if (state != 0 && state != 2) {
            return Backend.reply(1, "该商户已发起认证", null);
        }
        wechatAuth.put(merchantId, 1);
        return Backend.reply(0, "", obj("resMsg", "已提交微信认证"));
    }

    private Backend.Response authStatus(Backend.Request r, Backend.Agent agent) {
        String merchantId = r.param("merchantId");
        Backend.Merchant m = owned(agent, merchantId);
        Integer state = wechatAuth.get(merchantId);
        if (m == null || state == null) {
            return Backend.reply(1, "商户不存在", null);
        }
        return Backend.reply(0, "", obj("title", m.name, "merchantId", merchantId, "status", state,
                "remark", state == 2 ? "营业执照信息与微信登记信息不一致" : "", "iconUrl", ""));
    }

    // ---- WeChat merchant certification ----

    private Backend.Response certificationList(Backend.Request r, Backend.Agent agent) {
        String key = r.param("merchantId");
        int cert = Backend.intParam(r, "verifyStatus", -1), auth = Backend.intParam(r, "authorizeState", -1);
        List<JsonObject> rows = filter(mine(certifications, agent), c -> (blank(key) || key.equals(str(c, "merchantId")))
                && (cert < 0 || c.get("verifyStatus").getAsInt() == cert) && (auth < 0 || c.get("authorizeState").getAsInt() == auth));
        return Backend.reply(0, "", Backend.page(rows, Backend.intParam(r, "pageNo", 1), Backend.intParam(r, "pageSize", 10)));
    }

    private JsonObject certification(Backend.Agent agent, String id) {
        List<JsonObject> found = filter(mine(certifications, agent), c -> str(c, "id").equals(id));
        return found.isEmpty() ? null : found.get(0);
    }

    /** refresh (state null), cancel (9: void) or apply again (2: under review, only when sent back) */
    private Backend.Response certificationChange(Backend.Request r, Backend.Agent agent, Integer state) {
        JsonObject c = certification(agent, r.param("id"));
        if (c == null) {
            return Backend.reply(1, "认证记录不存在", null);
        }
        if (state != null) {
            int now = c.get("verifyStatus").getAsInt();
            if (state == 2 && now != 7) {
                return Backend.reply(1, "当前状态不能重新提交", null);
            }
            c.addProperty("verifyStatus", state);
        }
        return Backend.reply(0, "", c);
    }

    private Backend.Response certificationCode(Backend.Request r, Backend.Agent agent) {
        JsonObject c = certification(agent, r.param("id"));
        if (c == null) {
            return Backend.reply(1, "认证记录不存在", null);
        }
        return Backend.reply(0, "", obj("merchantName", str(c, "merchantName"), "wxMerchantId", str(c, "wxMerchantId"),
                "applicant", agent.applicant, "codeUrl", "https://web.example/wechat/code/" + str(c, "id") + ".png"));
    }

    private Backend.Response applyCertification(Backend.Request r, Backend.Agent agent) {
        String merchantId = r.param("merchantId");
        Backend.Merchant m = owned(agent, merchantId);
        if (m == null) {
            return Backend.reply(1, "商户不存在", null);
        }
        if (!filter(mine(certifications, agent), c -> merchantId.equals(str(c, "merchantId")) && c.get("verifyStatus").getAsInt() != 9).isEmpty()) {
            return Backend.reply(1, "该商户已提交认证", null);
        }
        certifications.add(obj("id", newId("WC"), "applyId", newId("AP"), "merchantId", merchantId, "merchantName", m.name, "wxMerchantId", "wx_" + merchantId.toLowerCase(),
                "applyTime", now(), "verifyStatus", 2, "authorizeState", 0, "rejectReason", "", "agentId", agent.agentId));
        return Backend.reply(0, "提交成功", null);
    }

    // ---- areas ----

    private static JsonObject areas() {
        return JsonParser.parseString("{\"list\":["
                + "{\"provinceName\":\"浙江省\",\"provinceCode\":\"330000\",\"cityList\":["
                + "{\"cityName\":\"杭州市\",\"cityCode\":\"330100\",\"areaList\":[{\"areaName\":\"西湖区\",\"areaCode\":\"330106\"},{\"areaName\":\"滨江区\",\"areaCode\":\"330108\"}]},"
                + "{\"cityName\":\"宁波市\",\"cityCode\":\"330200\",\"areaList\":[{\"areaName\":\"海曙区\",\"areaCode\":\"330203\"}]}]},"
                + "{\"provinceName\":\"上海市\",\"provinceCode\":\"310000\",\"cityList\":["
                + "{\"cityName\":\"上海市\",\"cityCode\":\"310100\",\"areaList\":[]}]}]}").getAsJsonObject();
    }
}
