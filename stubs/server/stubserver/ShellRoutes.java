/*
 * Server stand-in: the endpoints of the shell: Mine tab, settings, passwords, supervisor password, web pages, privacy consent.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ShellRoutes {
    /** the routes of the running server, for tests that read what was "sent" by SMS or shown as captcha */
    public static volatile ShellRoutes current;

    /** an agent's report e-mail settings */
    public static final class EmailSetting {
        public List<String> emailAddress = new ArrayList<>();
        /** 0 = 10:00, 1 = 18:00, 2 = 22:00, as the app's time dialog numbers them */
        public Integer fixedTime = 0;
        public Integer machineExportFixedTime = 0;
        public Integer merchantDescExportFixedTime = 0;
    }

    /** the supervisor ("business control") password, MD5 hex as the app sends it, and the switch */
    public static final class Supervisor {
        public String passwordMd5;
        public int state;
        /** the captcha type last passed (1 verify password, 2 send SMS code), used up by that action */
        public int captchaPassed;
        public String smsCode;
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    /** agents that asked for their account to be cancelled */
    public final Set<String> cancelRequested = ConcurrentHashMap.newKeySet();
    public final Map<String, EmailSetting> emailSettings = new ConcurrentHashMap<>();
    /** reports mailed: "agentId kind address" */
    public final List<String> mailed = new CopyOnWriteArrayList<>();
    public final Map<String, Supervisor> supervisors = new ConcurrentHashMap<>();
    /** captchas shown: session id → code */
    public final Map<String, String> captchas = new ConcurrentHashMap<>();
    /** the user centre's SMS codes: key → "address|code" */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** the last SMS code sent to each address (what the phone would show) */
    public final Map<String, String> smsInbox = new ConcurrentHashMap<>();
    /** login passwords changed through the user centre: account → MD5 hex */
    public final Map<String, String> passwordMd5 = new ConcurrentHashMap<>();
    /** the accounts that agreed to the privacy protocol: account → app version */
    public final Map<String, String> protocolAgreed = new ConcurrentHashMap<>();

    private final Backend b;

    ShellRoutes(Backend b) {
        this.b = b;
        current = this;
        // the first agent has export settings and a supervisor password already
        EmailSetting seeded = new EmailSetting();
        seeded.emailAddress.add("report@agent.example");
        seeded.machineExportFixedTime = 1;
        seeded.fixedTime = 1;
        emailSettings.put("A10001", seeded);
        Supervisor sup = new Supervisor();
        sup.passwordMd5 = Backend.hex(Backend.md5("135792"));
        supervisors.put("A10001", sup);

        // settings: account status and cancellation
        b.route("GET /manager/v2/accountStatus", r -> b.withAgent(r, (req, agent) -> {
            JsonObject data = new JsonObject();
            data.addProperty("accountStatus", cancelRequested.contains(agent.agentId) ? "1" : "0");
            return Backend.reply(0, "", data);
        }));
        b.route("GET /manager/v2/accountCancel", r -> b.withAgent(r, (req, agent) -> {
            if (!cancelRequested.add(agent.agentId)) {
                return Backend.reply(1, "注销申请已提交，请勿重复提交", null);
            }
            return Backend.reply(0, "", null);
        }));
        // settings: the template of the branch affiliation application
        b.route("GET /manager/affiliate/downLoadShopApplyPdfTemplate", r -> b.withAgent(r, (req, agent) -> applyTemplate(agent)));

        // export settings
        b.route("GET /agent/report/getEmailSetting", r -> b.withAgent(r, (req, agent) ->
                Backend.reply(0, "", emailSettings.computeIfAbsent(agent.agentId, k -> new EmailSetting()))));
        b.route("POST /agent/report/addEmail", r -> b.withAgent(r, this::addEmail));
        b.route("POST /agent/report/updateEmailSetting", r -> b.withAgent(r, this::updateEmailSetting));
        b.route("POST /agent/report/sendBindMachineReport", r -> b.withAgent(r, (req, agent) -> mail(agent, "machines")));
        b.route("POST /agent/report/nowExportLostMerchants", r -> b.withAgent(r, (req, agent) -> mail(agent, "lostMerchants")));

        // supervisor password
        b.route("POST /manager/agent/supervisor/state/get", r -> b.withAgent(r, (req, agent) -> {
            Supervisor s = supervisor(agent);
            JsonObject data = new JsonObject();
            data.addProperty("passwordState", s.passwordMd5 == null ? 0 : 1);
            data.addProperty("supervisorState", s.state);
            return Backend.reply(0, "", data);
        }));
        b.route("POST /manager/agent/supervisor/state/modify", r -> b.withAgent(r, (req, agent) -> {
            Supervisor s = supervisor(agent);
            if (s.passwordMd5 == null) {
                return Backend.reply(1, "请先设置管控密码", null);
            }
            s.state = Backend.intParam(req, "modifyState", s.state) == 1 ? 1 : 0;
            return Backend.reply(0, "", null);
        }));
        b.route("POST /manager/agent/supervisor/password/valid", r -> b.withAgent(r, (req, agent) -> {
            String refused = passwordRefused(supervisor(agent), req.param("password"));
            return refused == null ? Backend.reply(0, "", null) : Backend.reply(1, refused, null);
        }));
        // the profit page's state (1 verified, 2 to verify, 3 no password, 4 control off): a
        // sign-in sets it anew, the password verifies it
        b.route("POST /manager/agent/supervisor/page/state/init", r -> b.withAgent(r, (req, agent) -> {
            Supervisor s = supervisor(agent);
            agent.supervisorPageState = s.passwordMd5 == null ? 3 : s.state == 1 ? 2 : 4;
            return Backend.reply(0, "", null);
        }));
        b.route("POST /manager/agent/supervisor/page/state/valid", r -> b.withAgent(r, (req, agent) -> {
            String refused = passwordRefused(supervisor(agent), req.param("password"));
            if (refused != null) {
                return Backend.reply(1, refused, null);
            }
            agent.supervisorPageState = 1;
            return Backend.reply(0, "", null);
        }));
        b.route("POST /manager/agent/supervisor/password/set", r -> b.withAgent(r, (req, agent) -> {
            Supervisor s = supervisor(agent);
            if (s.passwordMd5 != null) {
                return Backend.reply(1, "管控密码已设置", null);
            }
            return setPassword(s, req.param("password"));
        }));
        b.route("POST /manager/agent/supervisor/password/modify", r -> b.withAgent(r, (req, agent) -> {
            Supervisor s = supervisor(agent);
            if (s.passwordMd5 == null || !s.passwordMd5.equals(req.param("oldPassword"))) {
                return Backend.reply(1, "原管控密码错误", null);
            }
            return setPassword(s, req.param("password"));
        }));
        b.route("POST /manager/agent/supervisor/password/reset", r -> b.withAgent(r, (req, agent) -> {
            Supervisor s = supervisor(agent);
            String code = req.param("validCode");
            if (s.smsCode == null || !s.smsCode.equals(code)) {
                return Backend.reply(1, "短信验证码错误", null);
            }
            s.smsCode = null;
            return setPassword(s, req.param("password"));
        }));
        b.route("POST /manager/agent/supervisor/mobile", r -> b.withAgent(r, (req, agent) -> Backend.reply(0, "", agent.phone)));
        b.route("POST /manager/agent/supervisor/validCode", r -> b.withAgent(r, (req, agent) -> {
            Supervisor s = supervisor(agent);
            if (s.captchaPassed != 2) {
                return Backend.reply(1, "请先完成图形验证", null);
            }
            s.captchaPassed = 0;
            s.smsCode = digits(6);
            smsInbox.put(agent.phone, s.smsCode);
            return Backend.reply(0, "", null);
        }));
        b.route("POST /manager/agent/supervisor/validGraph/get", r -> b.withAgent(r, (req, agent) -> captcha(req, agent)));
        b.route("POST /manager/agent/supervisor/validGraph/refresh", r -> b.withAgent(r, (req, agent) -> captcha(req, agent)));
        b.route("GET /manager/agent/supervisor/validGraph/*", r -> {
            String session = "/" + r.path.substring(r.path.lastIndexOf('/') + 1).replaceFirst("\\.png$", "");
            return captchas.entrySet().stream().filter(c -> c.getKey().endsWith(session)).findFirst()
                    .map(c -> Backend.Response.image("png", picture(c.getValue()))).orElse(Backend.Response.text(404, "no such captcha"));
        });
        b.route("POST /manager/agent/supervisor/validGraph/check", r -> b.withAgent(r, (req, agent) -> {
            String session = String.valueOf(req.param("captchaSessionId"));
            String code = captchas.remove(agent.agentId + "/" + session);
            if (code == null || !code.equalsIgnoreCase(String.valueOf(req.param("captchaCode")))) {
                return Backend.reply(1, "图形验证码错误", null);
            }
            supervisor(agent).captchaPassed = Integer.parseInt(session.substring(0, 1));
            return Backend.reply(0, "", null);
        }));

        // the user centre: SMS codes, captcha and password change/reset
        b.route("GET /usercenter/verify/sms/send", this::sendSms);
        b.route("GET /usercenter/verify/captcha", r -> {
            String key = digits(10);
            captchas.put("uc/" + key, digits(4));
            JsonObject o = new JsonObject();
            o.addProperty("captcha_key", key);
            o.addProperty("captcha_url", "https://" + r.host + "/usercenter/verify/captcha/" + key + ".png");
            return Backend.userCentre("0", "", o);
        });
        b.route("GET /usercenter/verify/captcha/*", r -> {
            String code = captchas.get("uc/" + r.path.substring(r.path.lastIndexOf('/') + 1).replaceFirst("\\.png$", ""));
            return code == null ? Backend.Response.text(404, "no such captcha") : Backend.Response.image("png", picture(code));
        });
        b.route("GET /usercenter/user/password/modify", this::modifyPassword);
        // the privacy protocol's consent, reported after a sign-in: the session's account, whose account or phone was typed
        b.route("POST /api/app/merchant/agree_protocol", r -> {
            String agentId = b.sessions.get(String.valueOf(r.query.get("sessionid")));
            Backend.Agent agent = agentId == null ? null : b.agentById(agentId);
            if (agent == null) {
                return Backend.reply(Backend.SESSION_EXPIRED, "登录已失效，请重新登录", null);
            }
            String name = String.valueOf(r.param("userName"));
            if (!name.equals(agent.account) && !name.equals(agent.phone)) {
                return Backend.reply(1, "账号不存在", null);
            }
            protocolAgreed.put(agent.account, String.valueOf(r.param("appVersion")));
            return Backend.reply(0, "", null);
        });
    }

    /** whether the code is the one the user centre's captcha of this key shows; a captcha serves one try */
    boolean captchaPassed(String key, String code) {
        String shown = key == null ? null : captchas.remove("uc/" + key);
        return shown != null && shown.equalsIgnoreCase(String.valueOf(code));
    }

    /** the digits drawn as seven-segment figures, black on white */
    private static java.awt.image.BufferedImage picture(String digits) {
        // segments a-g of each digit, bit 0 = a; and where each segment lies: x, y, width, height
        int[] lit = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
        int[][] place = {{2, 0, 12, 2}, {14, 2, 2, 12}, {14, 16, 2, 12}, {2, 28, 12, 2}, {0, 16, 2, 12}, {0, 2, 2, 12}, {2, 14, 12, 2}};
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(24 * digits.length() + 8, 40, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(java.awt.Color.BLACK);
        for (int i = 0; i < digits.length(); i++) {
            for (int s = 0; s < 7; s++) {
                if ((lit[digits.charAt(i) - '0'] >> s & 1) == 1) {
                    g.fillRect(8 + 24 * i + place[s][0], 5 + place[s][1], place[s][2], place[s][3]);
                }
            }
        }
        g.dispose();
        return image;
    }

    private Supervisor supervisor(Backend.Agent agent) {
        return supervisors.computeIfAbsent(agent.agentId, k -> new Supervisor());
    }

    /** null when a captcha for verifying was passed (and is used up) and the password is right, else why not */
    private static String passwordRefused(Supervisor s, String md5) {
        if (s.captchaPassed != 1) {
            return "请先完成图形验证";
        }
        s.captchaPassed = 0;
        return s.passwordMd5 != null && s.passwordMd5.equals(md5) ? null : "管控密码错误";
    }

    /** the app checks the six digits; what reaches here is their MD5 */
    private static Backend.Response setPassword(Supervisor s, String md5) {
        if (md5 == null || !md5.matches("[0-9a-f]{32}")) {
            return Backend.reply(1, "密码格式错误", null);
        }
        s.passwordMd5 = md5;
        return Backend.reply(0, "", null);
    }

    /** a new captcha; its session id starts with the type it is for (1 verify password, 2 SMS code) */
    private Backend.Response captcha(Backend.Request req, Backend.Agent agent) {
        String type = req.param("type");
        if (type == null) {
            // a refresh keeps the type of the captcha it replaces
            type = "1";
            for (String key : captchas.keySet()) {
                if (key.startsWith(agent.agentId + "/")) {
                    type = key.substring(key.indexOf('/') + 1, key.indexOf('/') + 2);
                    captchas.remove(key);
                }
            }
        }
        String session = type + digits(8);
        captchas.put(agent.agentId + "/" + session, digits(4));
        JsonObject data = new JsonObject();
        data.addProperty("sessionId", session);
        data.addProperty("middleUrl", "https://" + req.host + "/manager/agent/supervisor/validGraph/" + session + ".png");
        return Backend.reply(0, "", data);
    }

    private Backend.Response addEmail(Backend.Request req, Backend.Agent agent) {
        JsonElement list = req.json().get("emailAddress");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            return Backend.reply(1, "请输入邮箱地址", null);
        }
        JsonArray array = list.getAsJsonArray();
        if (array.size() > 5) {
            return Backend.reply(1, "最多设置5个邮箱", null);
        }
        List<String> addresses = new ArrayList<>();
        for (JsonElement e : array) {
            String address = e.isJsonNull() ? "" : e.getAsString().trim();
            if (!address.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return Backend.reply(1, "请输入正确的邮箱地址!", null);
            }
            addresses.add(address);
        }
        emailSettings.computeIfAbsent(agent.agentId, k -> new EmailSetting()).emailAddress = addresses;
        return Backend.reply(0, "", null);
    }

    private Backend.Response updateEmailSetting(Backend.Request req, Backend.Agent agent) {
        EmailSetting s = emailSettings.computeIfAbsent(agent.agentId, k -> new EmailSetting());
        int time = Backend.intParam(req, "fixedTime", s.fixedTime);
        if (time < 0 || time > 2) {
            return Backend.reply(1, "发送时间有误", null);
        }
        s.fixedTime = time;
        s.machineExportFixedTime = Backend.intParam(req, "machineExportFixedTime", s.machineExportFixedTime) == 1 ? 1 : 0;
        s.merchantDescExportFixedTime = Backend.intParam(req, "merchantDescExportFixedTime", s.merchantDescExportFixedTime) == 1 ? 1 : 0;
        return Backend.reply(0, "", null);
    }

    private Backend.Response mail(Backend.Agent agent, String kind) {
        EmailSetting s = emailSettings.get(agent.agentId);
        if (s == null || s.emailAddress.isEmpty()) {
            return Backend.reply(1, "请先设置接收邮箱", null);
        }
        for (String address : s.emailAddress) {
            mailed.add(agent.agentId + " " + kind + " " + address);
        }
        return Backend.reply(0, "", null);
    }

    /** the agent whose account or phone is the given address */
    private Backend.Agent byAddress(String address) {
        for (Backend.Agent a : b.agents) {
            if (a.account.equals(address) || address.equals(a.phone)) {
                return a;
            }
        }
        return null;
    }

    private Backend.Response sendSms(Backend.Request r) {
        String address = String.valueOf(r.query.get("address"));
        if (byAddress(address) == null) {
            return Backend.userCentre("10004", "该手机号未注册", null);
        }
        String key = digits(12);
        String code = digits(6);
        smsCodes.put(key, address + "|" + code);
        smsInbox.put(address, code);
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        return Backend.userCentre("0", "", o);
    }

    /** the MD5 hex of the agent's login password as it stands now */
    public String currentPasswordMd5(Backend.Agent agent) {
        String changed = passwordMd5.get(agent.account);
        return changed != null ? changed : Backend.hex(Backend.md5(agent.password));
    }

    /**
     * passType 2: pass is "smsKey|smsCode" (reset; without a new password it only checks the code);
     * passType 4: pass is "salt|hex(SM3(md5hex(old) + salt))" as at login (change).
     */
    private Backend.Response modifyPassword(Backend.Request r) {
        String name = String.valueOf(r.query.get("name"));
        String pass = String.valueOf(r.query.get("pass"));
        String passType = String.valueOf(r.query.get("passType"));
        String newPass = r.query.get("new");
        boolean withNew = "1".equals(r.query.get("newType"));
        Backend.Agent agent = byAddress(name);
        int bar = pass.indexOf('|');
        if (agent == null || bar < 0) {
            return Backend.userCentre("10003", "账号不存在", null);
        }
        if ("2".equals(passType)) {
            String sent = smsCodes.get(pass.substring(0, bar));
            if (sent == null || !sent.equals(name + "|" + pass.substring(bar + 1))) {
                return Backend.userCentre("10005", "短信验证码错误", null);
            }
            if (withNew) {
                smsCodes.remove(pass.substring(0, bar));
            }
        } else if ("4".equals(passType)) {
            String salt = pass.substring(0, bar);
            String expected = Backend.hex(Backend.sm3((currentPasswordMd5(agent) + salt).getBytes(StandardCharsets.UTF_8)));
            if (!expected.equalsIgnoreCase(pass.substring(bar + 1))) {
                return Backend.userCentre("10003", "原密码错误", null);
            }
        } else {
            return Backend.userCentre("10002", "参数错误", null);
        }
        if (withNew) {
            if (newPass == null || !newPass.matches("[0-9a-f]{32}")) {
                return Backend.userCentre("10002", "新密码格式错误", null);
            }
            passwordMd5.put(agent.account, newPass);
        }
        return Backend.userCentre("0", "", null);
    }

    private static String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(RANDOM.nextInt(10));
        }
        return sb.toString();
    }

    /** a one-page PDF: the application's title and the agent it was fetched for */
    private static Backend.Response applyTemplate(Backend.Agent agent) {
        String text = "BT /F1 14 Tf 72 760 Td (Shop affiliation application - agent " + agent.agentId + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return Backend.Response.bytes("application/pdf", pdf.toString().getBytes(java.nio.charset.StandardCharsets.US_ASCII));
    }
}
