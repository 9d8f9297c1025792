/*
 * Stand-in for the app's backend: its state (agents, sessions, salesmen, merchants, the app's
 * versions), seeded from stubs/server/seed.json, and the endpoints the app calls, answered from
 * that state and changing it as the app's requests say.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

public final class Backend {
    /** the session is no longer valid */
    public static final int SESSION_EXPIRED = 1030108;
    /** the account has been cancelled */
    public static final int ACCOUNT_LOGGED_OUT = 1030109;

    private static final Gson GSON = new Gson();

    public static final class Request {
        public String method, host, path, body = "";
        public Map<String, String> query = new LinkedHashMap<>();
        public Map<String, String> form = new LinkedHashMap<>();
        public Map<String, String> headers = new LinkedHashMap<>();

        public JsonObject json() {
            return body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        }

        /** a field from the JSON body, the form or the query, in that order */
        public String param(String name) {
            if (body.startsWith("{")) {
                JsonElement e = json().get(name);
                if (e != null && !e.isJsonNull()) {
                    return e.getAsString();
                }
            }
            return form.containsKey(name) ? form.get(name) : query.get(name);
        }
    }

    public static final class Response {
        public int status = 200;
        public String contentType = "application/json; charset=utf-8";
        public String body;
        /** a binary body, sent instead of body when set */
        public byte[] bytes;

        static Response json(Object o) {
            Response r = new Response();
            r.body = o instanceof JsonElement ? o.toString() : GSON.toJson(o);
            return r;
        }

        static Response text(int status, String text) {
            Response r = new Response();
            r.status = status;
            r.contentType = "text/plain; charset=utf-8";
            r.body = text;
            return r;
        }

        /** the picture in the given format ("png", "gif") */
        static Response image(String format, java.awt.image.BufferedImage picture) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                javax.imageio.ImageIO.write(picture, format, out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return bytes("image/" + format, out.toByteArray());
        }

        static Response bytes(String contentType, byte[] bytes) {
            Response r = new Response();
            r.contentType = contentType;
            r.bytes = bytes;
            return r;
        }
    }

    public static final class Agent {
        public String account, password, agentId, parentId, name, phone, applicant;
        public int role, level, checkStatus, latestCheckStatus, supervisorPageState;
        public long balance;
        public boolean certified, whitelist, unionPayAgent, scanS0Agent, cancelled, costConfirmed;
    }

    public static final class Merchant {
        public String merchantId, name, agentId, salesmanId, status, passTime;
        /** the mobile its account was registered with */
        public String mobile;
        /** the login name its account was registered with */
        public String userName;
        /** the ID card's validity (yyyy-MM-dd) */
        public String idCardStart, idCardEnd;
        public int shopType;
        public boolean idCardExpired;
    }

    public static final class Trade {
        public String merchantId, date;
        public long amount, profit;
        /** 1 WeChat, 2 Alipay, 3 UnionPay */
        public int payType = 1;
        /** the pay types' names, by their number */
        static final String[] PAY_TYPES = {"", "微信", "支付宝", "银联"};
    }

    public static final class Salesman {
        public String salesmanId, agentId, name, phone;
    }

    /** what the app's state is: the seed, then what requests changed */
    public final List<Agent> agents = new CopyOnWriteArrayList<>();
    public final List<Merchant> merchants = new CopyOnWriteArrayList<>();
    public final List<Salesman> salesmen = new CopyOnWriteArrayList<>();
    /** trades by date (yyyy-MM-dd), amounts in fen */
    public final List<Trade> trades = new CopyOnWriteArrayList<>();
    public final List<JsonObject> banners = new CopyOnWriteArrayList<>();
    /** letters to agents: id, title, sendTime, read */
    public final List<JsonObject> letters = new CopyOnWriteArrayList<>();
    public final Map<String, String> sessions = new java.util.concurrent.ConcurrentHashMap<>();
    public final Map<String, Boolean> functions = new java.util.concurrent.ConcurrentHashMap<>();
    /** wrong passwords in a row by login name: from the third on, a login needs the image captcha */
    public final Map<String, Integer> loginFailures = new java.util.concurrent.ConcurrentHashMap<>();
    /** codes handed out for another app to sign in: code -> "agentId|authAppType" */
    public final Map<String, String> authCodes = new java.util.concurrent.ConcurrentHashMap<>();
    public int minVersion, maxVersion;
    public String updateTip = "", apkUrl = "";
    public boolean homePageAd, wechatAuth, bannerAd;
    /** every request, in order: "METHOD host path" */
    public final List<String> received = new CopyOnWriteArrayList<>();

    private final Map<String, Function<Request, Response>> routes = new LinkedHashMap<>();
    /** the shell's endpoints, which keep a changed password */
    private final ShellRoutes shell;
    /** agent features II, which keep the WeChat certifications */
    final AgentFeatureRoutes features;

    private Backend() {
        // the version gate and the APK address
        routes.put("GET /cgi-bin/lepos_login_proxy.cgi", this::versionGate);
        routes.put("GET /cgi-bin/downloadxml.cgi", this::downloadXml);
        // session and start-up status
        routes.put("POST /manager/v2/loginInfo", this::loginInfo);
        routes.put("GET /manager/agent/getAgentInfo", r -> withAgent(r, this::agentInfo));
        routes.put("POST /manager/merchant/showConfiguration", r -> withAgent(r, this::functionConfig));
        routes.put("POST /manager/merchant/isLogout", r -> withAgent(r, this::logoutStatus));
        routes.put("POST /manager/merchant/countMerchantByAgent", r -> withAgent(r, this::merchantCount));
        routes.put("GET /manager/operation/countLoanMerchant", r -> withAgent(r, this::loanCount));
        routes.put("POST /manager/v2/common/showHomePageAD", r -> reply(0, "", homePageAd));
        // the main screen and its tabs
        routes.put("POST /manager/merchant/listCardExpiredMerchant", r -> withAgent(r, this::expiredMerchants));
        routes.put("POST /manager/agent/supervisor/page/state/get", r -> withAgent(r, this::supervisorPageState));
        routes.put("POST /profitOrWithdraw/splitRun/countAgentProfit", r -> withAgent(r, this::agentProfit));
        routes.put("GET /manager/agent/getAgentCostStatus", r -> withAgent(r, this::costStatus));
        routes.put("POST /manager/data/listPerformanceReportDaily", r -> withAgent(r, this::performanceReport));
        routes.put("POST /manager/merchant/listPassMerchant", r -> withAgent(r, this::passedMerchants));
        routes.put("GET /manager/agent/queryChannelManagerInfo", r -> withAgent(r, this::channelManager));
        routes.put("POST /manager/v2/getBannerConfig", r -> withAgent(r, this::banners));
        routes.put("POST /manager/agentUserLetter/queryUnReadAgentLetterCount", r -> withAgent(r, this::unreadLetters));
        routes.put("POST /manager/agentUserLetter/pageAgentInstationLetter", r -> withAgent(r, this::letters));
        routes.put("POST /manager/v2/listPreActiveMerchant", r -> withAgent(r, this::preActiveMerchants));
        routes.put("POST /manager/maintain/getMerchantMaintainList", r -> withAgent(r, this::subordinateMerchants));
        routes.put("GET /manager/v2/data/getLastUpdateTime", r -> withAgent(r, this::lastUpdateTime));
        // the user centre of the login library
        routes.put("GET /usercenter/user/login", this::passwordLogin);
        routes.put("GET /usercenter/user/logout", this::logout);
        routes.put("POST /usercenter/oauth2/authcode", this::authCode);
        // the endpoints of each part of the app
        shell = new ShellRoutes(this);
        features = new AgentFeatureRoutes(this);
        new HomeRoutes(this);
        new JinjianRoutes(this);
        new SigningRoutes(this);
        new PosProfitRoutes(this);
        new FaceRoutes(this);
        new MaintenanceSubsidyRoutes(this);
        new ReportRoutes(this);
    }

    /** adds an endpoint: key is "METHOD /path", or "METHOD /folder/*" for every name in the folder */
    void route(String key, Function<Request, Response> handler) {
        routes.put(key, handler);
    }

    public static Backend seeded(String seedPath) throws IOException {
        Backend b = new Backend();
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject version = seed.getAsJsonObject("version");
        b.minVersion = version.get("min").getAsInt();
        b.maxVersion = version.get("max").getAsInt();
        b.updateTip = version.get("tip").getAsString();
        b.apkUrl = version.get("apkUrl").getAsString();
        b.homePageAd = seed.get("homePageAd").getAsBoolean();
        b.wechatAuth = seed.get("wechatAuth").getAsBoolean();
        b.bannerAd = seed.get("bannerAd").getAsBoolean();
        for (Map.Entry<String, JsonElement> f : seed.getAsJsonObject("functions").entrySet()) {
            b.functions.put(f.getKey(), f.getValue().getAsBoolean());
        }
        for (JsonElement e : seed.getAsJsonArray("agents")) {
            b.agents.add(GSON.fromJson(e, Agent.class));
        }
        for (JsonElement e : seed.getAsJsonArray("salesmen")) {
            b.salesmen.add(GSON.fromJson(e, Salesman.class));
        }
        for (JsonElement e : seed.getAsJsonArray("merchants")) {
            b.merchants.add(GSON.fromJson(e, Merchant.class));
        }
        for (JsonElement e : seed.getAsJsonArray("banners")) {
            b.banners.add(e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("letters")) {
            b.letters.add(e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("trades")) {
            b.trades.add(GSON.fromJson(e, Trade.class));
        }
        return b;
    }

    Response handle(Request r) {
        received.add(r.method + " " + r.host + " " + r.path);
        Function<Request, Response> route = routes.get(r.method + " " + r.path);
        if (route == null) {
            // a route ending in "/*" answers every path in that folder
            route = routes.get(r.method + " " + r.path.substring(0, r.path.lastIndexOf('/') + 1) + "*");
        }
        if (route == null) {
            return Response.text(404, "no such endpoint: " + r.method + " " + r.path);
        }
        return route.apply(r);
    }

    // ---- state the app's requests and the tests reach ----

    public Agent agent(String account) {
        for (Agent a : agents) {
            if (a.account.equals(account)) {
                return a;
            }
        }
        return null;
    }

    Agent agentById(String agentId) {
        for (Agent a : agents) {
            if (a.agentId.equals(agentId)) {
                return a;
            }
        }
        return null;
    }

    /** a new session for the agent, as a password login makes */
    public String openSession(Agent agent) {
        String id = UUID.randomUUID().toString().replace("-", "");
        sessions.put(id, agent.agentId);
        return id;
    }

    /** the agent of a request's session (query jjbSessionId), or null */
    Agent sessionAgent(Request r) {
        String session = r.query.get("jjbSessionId");
        String agentId = session == null ? null : sessions.get(session);
        return agentId == null ? null : agentById(agentId);
    }

    Response withAgent(Request r, java.util.function.BiFunction<Request, Agent, Response> handler) {
        Agent agent = sessionAgent(r);
        if (agent == null) {
            return reply(SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        return handler.apply(r, agent);
    }

    /** the agent APIs' reply: code, message and, where there is one, data */
    static Response reply(int code, String message, Object data) {
        JsonObject o = replyObject(code, message);
        if (data != null) {
            o.add("data", GSON.toJsonTree(data));
        }
        return Response.json(o);
    }

    /** the beans read code/message or error_code/error_msg: both are sent */
    static JsonObject replyObject(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("error_code", code);
        o.addProperty("error_msg", message);
        return o;
    }

    // ---- the user centre: replies are {code, msg, ...} with code "0" for success ----

    static Response userCentre(String code, String msg, JsonObject fields) {
        JsonObject o = fields == null ? new JsonObject() : fields;
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return Response.json(o);
    }

    /**
     * pass is "salt|hex(SM3(md5hex(password) + salt))", the salt being "YK<ms>MS": the hash is made
     * again from the stored password and compared. A phone of several accounts is answered with
     * them to choose from; after three wrong passwords the image captcha (captchaKey, captcha) must come too.
     */
    private Response passwordLogin(Request r) {
        String name = String.valueOf(r.query.get("name"));
        Agent agent = agent(name);
        JsonArray accounts = new JsonArray();
        for (Agent a : agents) {
            if (agent == null && name.equals(a.phone)) {
                JsonObject account = new JsonObject();
                account.addProperty("username", a.account);
                account.addProperty("displayname", a.name);
                account.addProperty("status", 0);
                accounts.add(account);
            }
        }
        if (accounts.size() > 1) {
            JsonObject o = new JsonObject();
            o.add("usernameExtraList", accounts);
            return userCentre("10004", "该手机号对应多个账号，请选择", o);
        }
        if (loginFailures.getOrDefault(name, 0) >= 3 && !shell.captchaPassed(r.query.get("captchaKey"), r.query.get("captcha"))) {
            return userCentre("10020", "请输入图形验证码", null);
        }
        String pass = String.valueOf(r.query.get("pass"));
        int bar = pass.indexOf('|');
        if (agent == null || bar < 0 || !pass.substring(bar + 1).equalsIgnoreCase(
                hex(sm3((shell.currentPasswordMd5(agent) + pass.substring(0, bar)).getBytes(StandardCharsets.UTF_8))))) {
            loginFailures.merge(name, 1, Integer::sum);
            return userCentre("10003", "用户名或密码错误", null);
        }
        loginFailures.remove(name);
        JsonObject o = new JsonObject();
        o.addProperty("uatk", openSession(agent));
        return userCentre("0", "", o);
    }

    private Response logout(Request r) {
        String uatk = r.query.get("uatk");
        if (uatk == null || sessions.remove(uatk) == null) {
            return userCentre("10001", "登录已失效", null);
        }
        return userCentre("0", "", null);
    }

    /** a one-time code for the app authAppType to sign in as the session's agent */
    private Response authCode(Request r) {
        String agentId = sessions.get(String.valueOf(r.param("uatk")));
        String app = r.param("authAppType");
        if (agentId == null) {
            return userCentre("10001", "登录已失效", null);
        }
        if (app == null || app.isEmpty()) {
            return userCentre("10002", "参数错误", null);
        }
        String code = UUID.randomUUID().toString().replace("-", "");
        authCodes.put(code, agentId + "|" + app);
        JsonObject o = new JsonObject();
        o.addProperty("authcode", code);
        return userCentre("0", "", o);
    }

    static byte[] md5(String text) {
        try {
            return java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] sm3(byte[] data) {
        org.bouncycastle.crypto.digests.SM3Digest digest = new org.bouncycastle.crypto.digests.SM3Digest();
        digest.update(data, 0, data.length);
        byte[] out = new byte[digest.getDigestSize()];
        digest.doFinal(out, 0);
        return out;
    }

    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    // ---- the main screen ----

    List<Merchant> merchantsOf(Agent agent) {
        List<Merchant> list = new java.util.ArrayList<>();
        for (Merchant m : merchants) {
            if (m.agentId.equals(agent.agentId)) {
                list.add(m);
            }
        }
        return list;
    }

    /** the merchant's trades dated from start to end (yyyy-MM-dd, both included) */
    List<Trade> tradesOf(Merchant m, String start, String end) {
        List<Trade> list = new java.util.ArrayList<>();
        for (Trade t : trades) {
            if (t.merchantId.equals(m.merchantId) && t.date.compareTo(start) >= 0 && t.date.compareTo(end) <= 0) {
                list.add(t);
            }
        }
        return list;
    }

    static int intParam(Request r, String name, int fallback) {
        String v = r.param(name);
        return v == null || v.isEmpty() ? fallback : Integer.parseInt(v);
    }

    /** one page of rows, pages counted from 1 (a page number of 0 is the first page too) */
    static JsonObject page(List<JsonObject> rows, int pageNo, int pageSize) {
        int from = Math.min(rows.size(), Math.max(0, pageNo - 1) * pageSize);
        JsonArray list = new JsonArray();
        for (JsonObject row : rows.subList(from, Math.min(rows.size(), from + pageSize))) {
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("totalCount", rows.size());
        return data;
    }

    private Response expiredMerchants(Request r, Agent agent) {
        String key = r.param("selectKey");
        List<JsonObject> rows = new java.util.ArrayList<>();
        for (Merchant m : merchantsOf(agent)) {
            if (m.idCardExpired && (key == null || key.isEmpty() || m.name.contains(key))) {
                JsonObject row = new JsonObject();
                row.addProperty("fMerchantId", m.merchantId);
                row.addProperty("fMerchantName", m.name);
                row.addProperty("shopType", m.shopType);
                row.addProperty("agentName", agent.name);
                row.addProperty("fAgentId", agent.agentId);
                row.addProperty("idCardFlag", 1);
                row.addProperty("fIdcardStart", m.idCardStart);
                row.addProperty("fIdcardEnd", m.idCardEnd);
                row.addProperty("lastTradeTime", tradesOf(m, "", "9999-12-31").stream().map(t -> t.date).max(String::compareTo).orElse(null));
                rows.add(row);
            }
        }
        return reply(0, "", page(rows, intParam(r, "pageNo", 1), intParam(r, "pageSize", 20)));
    }

    private Response supervisorPageState(Request r, Agent agent) {
        JsonObject data = new JsonObject();
        data.addProperty("pageLoginState", agent.supervisorPageState);
        return reply(0, "", data);
    }

    /** the agent's trades and profit from startDate to endDate (both "yyyy-MM-dd HH:mm:ss") */
    private Response agentProfit(Request r, Agent agent) {
        String start = String.valueOf(r.param("startDate")).substring(0, 10);
        String end = String.valueOf(r.param("endDate")).substring(0, 10);
        long amount = 0, profit = 0;
        for (Merchant m : merchantsOf(agent)) {
            for (Trade t : tradesOf(m, start, end)) {
                amount += t.amount;
                profit += t.profit;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("profitAmountStr", String.format("%.2f", profit / 100.0));
        data.addProperty("transAmountStr", String.format("%.2f", amount / 100.0));
        data.addProperty("capitalPoolBalanceStr", String.format("%.2f", agent.balance / 100.0));
        return reply(0, "", data);
    }

    private Response costStatus(Request r, Agent agent) {
        int unconfirmed = 0;
        for (Agent a : agents) {
            if (agent.agentId.equals(a.parentId) && !a.costConfirmed) {
                unconfirmed++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("currentAgentCostStatus", agent.costConfirmed ? 1 : 0);
        data.addProperty("subAgentCostUnConfirmCount", unconfirmed);
        return reply(0, "", data);
    }

    /** one row per day of startDate..endDate, newest first; churned that day: its last trade was 30 days before */
    private Response performanceReport(Request r, Agent agent) {
        java.time.LocalDate start = java.time.LocalDate.parse(String.valueOf(r.param("startDate")).substring(0, 10));
        java.time.LocalDate end = java.time.LocalDate.parse(String.valueOf(r.param("endDate")).substring(0, 10));
        List<JsonObject> rows = new java.util.ArrayList<>();
        for (java.time.LocalDate d = end; !d.isBefore(start); d = d.minusDays(1)) {
            String day = d.toString(), lost = d.minusDays(30).toString();
            int added = 0, active = 0, churned = 0;
            for (Merchant m : merchantsOf(agent)) {
                added += m.passTime != null && m.passTime.startsWith(day) ? 1 : 0;
                active += tradesOf(m, day, day).isEmpty() ? 0 : 1;
                churned += !tradesOf(m, lost, lost).isEmpty() && tradesOf(m, d.minusDays(29).toString(), day).isEmpty() ? 1 : 0;
            }
            JsonObject row = new JsonObject();
            row.addProperty("date", day);
            row.addProperty("addMerchantCount", added);
            row.addProperty("activeMerchantCount", active);
            row.addProperty("churnMerchantCount", churned);
            rows.add(row);
        }
        return reply(0, "", page(rows, intParam(r, "pageNo", 1), intParam(r, "pageSize", 20)));
    }

    /** whether the merchant's name or id holds the key and it passed from start to end (days; none: no bound) */
    static boolean found(Merchant m, Request r) {
        String key = r.param("selectKey"), start = r.param("startTime"), end = r.param("endTime");
        String day = m.passTime == null ? "" : m.passTime.substring(0, 10);
        return (key == null || key.isEmpty() || m.name.contains(key) || m.merchantId.contains(key))
                && (start == null || start.isEmpty() || day.compareTo(start) >= 0)
                && (end == null || end.isEmpty() || day.compareTo(end) <= 0);
    }

    private Response passedMerchants(Request r, Agent agent) {
        List<JsonObject> rows = new java.util.ArrayList<>();
        int shops = 0;
        for (Merchant m : merchantsOf(agent)) {
            if ("passed".equals(m.status) && found(m, r)) {
                JsonObject row = new JsonObject();
                row.addProperty("merchantId", m.merchantId);
                row.addProperty("merchantName", m.name);
                row.addProperty("shopType", m.shopType);
                row.addProperty("passTime", m.passTime);
                rows.add(row);
                if (m.shopType != 1) {
                    shops++;
                }
            }
        }
        JsonObject data = page(rows, intParam(r, "pageNo", 1), intParam(r, "pageSize", 20));
        data.addProperty("merchantCount", rows.size() - shops);
        data.addProperty("shopCount", shops);
        return reply(0, "", data);
    }

    private Response channelManager(Request r, Agent agent) {
        Agent parent = agent.parentId == null ? null : agentById(agent.parentId);
        JsonObject data = new JsonObject();
        data.addProperty("name", parent == null ? "" : parent.name);
        data.addProperty("mobile", parent == null ? "" : parent.phone);
        return reply(0, "", data);
    }

    private Response banners(Request r, Agent agent) {
        String place = String.valueOf(r.param("localType"));
        JsonArray data = new JsonArray();
        for (JsonObject banner : banners) {
            if (place.equals(banner.get("localType").getAsString())) {
                data.add(banner);
            }
        }
        return reply(0, "", data);
    }

    private Response unreadLetters(Request r, Agent agent) {
        int unread = 0;
        for (JsonObject letter : letters) {
            if (!letter.get("read").getAsBoolean()) {
                unread++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalUnReadCount", unread);
        return reply(0, "", data);
    }

    /** the newest letters first */
    private Response letters(Request r, Agent agent) {
        List<JsonObject> rows = new java.util.ArrayList<>(letters);
        rows.sort((a, b) -> b.get("sendTime").getAsString().compareTo(a.get("sendTime").getAsString()));
        return reply(0, "", page(rows, intParam(r, "pageNo", 1), intParam(r, "pageSize", 20)));
    }

    /** the keeper's passed merchants that have not traded yet */
    private Response preActiveMerchants(Request r, Agent agent) {
        JsonArray data = new JsonArray();
        for (Merchant m : merchantsOf(agent)) {
            if ("passed".equals(m.status) && tradesOf(m, "", "9999-12-31").isEmpty()) {
                JsonObject row = new JsonObject();
                row.addProperty("merchantId", m.merchantId);
                row.addProperty("merchantName", m.name);
                data.add(row);
            }
        }
        return reply(0, "", data);
    }

    /** the passed merchants of the agent's sub-agents, found by key and pass time */
    private Response subordinateMerchants(Request r, Agent agent) {
        List<JsonObject> rows = new java.util.ArrayList<>();
        for (Agent sub : agents) {
            if (!agent.agentId.equals(sub.parentId)) {
                continue;
            }
            for (Merchant m : merchantsOf(sub)) {
                if ("passed".equals(m.status) && found(m, r)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("merchantId", m.merchantId);
                    row.addProperty("merchantName", m.name);
                    row.addProperty("keeperName", sub.name);
                    row.addProperty("passTime", m.passTime);
                    row.addProperty("shopType", m.shopType);
                    rows.add(row);
                }
            }
        }
        return reply(0, "", page(rows, intParam(r, "pageNo", 1), intParam(r, "pageSize", 20)));
    }

    /** the day of the newest trade */
    private Response lastUpdateTime(Request r, Agent agent) {
        String last = "";
        for (Trade t : trades) {
            if (t.date.compareTo(last) > 0) {
                last = t.date;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("lastUpdateTime", last.isEmpty() ? "" : last + " 23:59:59");
        return reply(0, "", data);
    }

    // ---- the version gate ----

    /**
     * p is the Base64 of what the app's Device signs: channel code, device id, version code, data
     * and time, '|' between them (the codes and the time in digits). The reply is the Base64 of the
     * minimum and maximum versions (little-endian ints), 12 bytes kept for later, and the tip text.
     */
    private Response versionGate(Request r) {
        String p = r.query.get("p");
        String[] fields;
        try {
            fields = new String(Base64.getDecoder().decode(p), StandardCharsets.UTF_8).split("\\|", -1);
        } catch (RuntimeException e) {
            return Response.text(400, "bad request");
        }
        if (fields.length != 5 || !fields[0].matches("\\d+") || fields[1].isEmpty() || !fields[2].matches("\\d+")
                || !fields[4].matches("\\d+")) {
            return Response.text(400, "bad signature");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteBuffer head = ByteBuffer.allocate(20).order(ByteOrder.LITTLE_ENDIAN);
        head.putInt(minVersion).putInt(maxVersion);
        out.write(head.array(), 0, 20);
        byte[] tip = updateTip.getBytes(StandardCharsets.UTF_8);
        out.write(tip, 0, tip.length);
        return Response.text(200, Base64.getEncoder().encodeToString(out.toByteArray()));
    }

    private Response downloadXml(Request r) {
        Response x = Response.text(200, "<?xml version=\"1.0\" encoding=\"UTF-8\"?><root><shouyintong_manager><android>"
                + apkUrl + "</android></shouyintong_manager></root>");
        x.contentType = "text/xml; charset=utf-8";
        return x;
    }

    // ---- session and status ----

    private Response loginInfo(Request r) {
        String agentId = sessions.get(String.valueOf(r.param("sessionId")));
        Agent agent = agentId == null ? null : agentById(agentId);
        if (agent == null || !agent.account.equals(r.param("userName"))) {
            return reply(SESSION_EXPIRED, "登录已失效，请重新登录", null);
        }
        JsonObject info = new JsonObject();
        info.addProperty("agentId", agent.agentId);
        info.addProperty("sessionId", r.param("sessionId"));
        info.addProperty("applicant", agent.applicant);
        info.addProperty("checkStatus", agent.checkStatus);
        info.addProperty("latestCheckStatus", agent.latestCheckStatus);
        info.addProperty("isCertification", agent.certified);
        info.addProperty("isInWhitelist", agent.whitelist);
        info.addProperty("isUnionPayAgent", agent.unionPayAgent);
        info.addProperty("isScanS0Agent", agent.scanS0Agent);
        return reply(0, "", info);
    }

    private Response agentInfo(Request r, Agent agent) {
        // the app sends the id as agentId or as FAgentId
        Agent asked = agentById(String.valueOf(r.query.getOrDefault("agentId", r.query.get("FAgentId"))));
        if (asked == null) {
            return reply(1, "代理商不存在", null);
        }
        JsonObject o = replyObject(0, "");
        o.addProperty("agentRole", asked.role);
        o.addProperty("level", asked.level);
        return Response.json(o);
    }

    private Response functionConfig(Request r, Agent agent) {
        JsonObject data = new JsonObject();
        data.addProperty("isAvailable", functions.getOrDefault(String.valueOf(r.param("itemType")), false));
        return reply(0, "", data);
    }

    private Response logoutStatus(Request r, Agent agent) {
        return agent.cancelled ? reply(ACCOUNT_LOGGED_OUT, "账号已注销", null) : reply(0, "", null);
    }

    private Response merchantCount(Request r, Agent agent) {
        int draft = 0, auditing = 0, rejected = 0, passed = 0;
        for (Merchant m : merchants) {
            if (!m.agentId.equals(agent.agentId)) {
                continue;
            }
            switch (m.status) {
                case "draft": draft++; break;
                case "auditing": auditing++; break;
                case "rejected": rejected++; break;
                default: passed++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("corvidae", draft);
        data.addProperty("underApproval", auditing);
        data.addProperty("unpassApproval", rejected);
        data.addProperty("passApproval", passed);
        data.addProperty("wechatAuth", wechatAuth);
        data.addProperty("bannerAd", bannerAd);
        return reply(0, "", data);
    }

    private Response loanCount(Request r, Agent agent) {
        boolean enabled = functions.getOrDefault("commercialCredit", false);
        int count = 0;
        for (Merchant m : merchants) {
            if (enabled && m.agentId.equals(agent.agentId) && "passed".equals(m.status)) {
                count++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("isEnabled", enabled);
        data.addProperty("count", count);
        return reply(0, "", data);
    }
}
