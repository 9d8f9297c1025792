/*
 * Server stand-in: the endpoints of jinjianbao POS management and profit sharing and withdrawal.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

final class PosProfitRoutes {

    /** one POS terminal: held by an agent, assigned (distributed) or not, bound to a merchant or not */
    static final class Pos {
        String sn, pinpadId, type, industryName, industryModel, leshuaModel, createTime;
        String agentId, holderName, merchantId, lastBindTime;
        boolean distributed;
        final List<JsonObject> log = new CopyOnWriteArrayList<>();
    }

    static final class Withdrawal {
        String agentId, createTime;
        long amount;
        JsonObject invoice;
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final int MAX_BIND = 3;

    private final Backend b;
    final List<Pos> poses = new CopyOnWriteArrayList<>();
    final List<Withdrawal> withdrawals = new CopyOnWriteArrayList<>();
    /** agentId + "|" + month ("yyyy-MM") of the profit confirmations already confirmed */
    final Set<String> confirmed = ConcurrentHashMap.newKeySet();
    final Map<String, String> posTypes = new TreeMap<>();

    PosProfitRoutes(Backend b) {
        this.b = b;
        posTypes.put("1", "传统POS");
        posTypes.put("2", "智能POS");
        posTypes.put("3", "电签POS");
        String created = LocalDate.now().minusDays(2) + " 09:30:00";
        String[][] seed = {
                {"SN0001", "P0001", "1", "新大陆", "ME31"}, {"SN0002", "P0002", "2", "联迪", "A8"},
                {"SN0003", "P0003", "3", "新大陆", "ME51"}, {"SN0004", "P0004", "2", "联迪", "A8"}};
        for (int i = 0; i < seed.length; i++) {
            Pos p = new Pos();
            p.sn = seed[i][0];
            p.pinpadId = seed[i][1];
            p.type = seed[i][2];
            p.industryName = seed[i][3];
            p.industryModel = seed[i][4];
            p.leshuaModel = "LS-" + seed[i][4];
            p.createTime = created;
            p.agentId = "A10001";
            p.holderName = "华东示例代理";
            // the first two are assigned (SN0001 also bound to the seed's passed merchant)
            p.distributed = i < 2;
            poses.add(p);
        }
        poses.get(0).merchantId = "M30001";
        poses.get(0).lastBindTime = created;

        // ---- POS management ----
        b.route("POST /manager/machine/listMachineType", r -> b.withAgent(r, (req, agent) -> {
            JsonArray data = new JsonArray();
            for (Map.Entry<String, String> t : posTypes.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("key", t.getKey());
                o.addProperty("values", t.getValue());
                data.add(o);
            }
            return Backend.reply(0, "", data);
        }));
        b.route("POST /manager/machine/listAllMachine", r -> b.withAgent(r, this::posList));
        b.route("POST /manager/machine/listMachineByMerchant", r -> b.withAgent(r, this::merchantPosList));
        b.route("GET /manager/agent/agentOperatorDetail", r -> b.withAgent(r, this::agentOrOperator));
        b.route("POST /manager/machine/transMachine", r -> b.withAgent(r, this::assign));
        b.route("GET /manager/machine/bindMachine2Merchant", r -> b.withAgent(r, this::bindOrUnbind));
        b.route("POST /manager/machine/getMachineBindInfo", r -> b.withAgent(r, (req, agent) -> {
            Pos p = find(agent, req.param("sn"));
            if (p == null) {
                return Backend.reply(1, "机具不存在", null);
            }
            int bound = p.merchantId == null ? 0 : (int) poses.stream().filter(o -> p.merchantId.equals(o.merchantId)).count();
            JsonObject o = Backend.replyObject(0, "");
            o.addProperty("bindNum", bound);
            o.addProperty("maxBindNum", MAX_BIND);
            o.addProperty("allowBindNum", MAX_BIND - bound);
            return Backend.Response.json(o);
        }));
        b.route("POST /manager/machine/listMachineLog", r -> b.withAgent(r, (req, agent) -> {
            JsonArray list = new JsonArray();
            for (Pos p : poses) {
                if (p.agentId.equals(agent.agentId) && p.pinpadId.equals(req.param("pinpadid"))) {
                    p.log.forEach(list::add);
                }
            }
            JsonObject o = Backend.replyObject(0, "");
            o.add("list", list);
            return Backend.Response.json(o);
        }));

        // ---- profit sharing and withdrawal ----
        b.route("GET /profitOrWithdraw/queryTransactionsNumDetail", r -> b.withAgent(r, this::account));
        b.route("POST /profitOrWithdraw/invoice/info", r -> b.withAgent(r, (req, agent) -> {
            JsonObject o = new JsonObject();
            o.addProperty("agentId", agent.agentId);
            o.addProperty("invoice", "示例支付科技有限公司");
            o.addProperty("taxId", "91310000MA1FL00000");
            o.addProperty("address", "上海市浦东新区示例路1号");
            o.addProperty("mobile", "021-50000000");
            o.addProperty("bankPoint", "示例银行上海分行");
            o.addProperty("bankAccount", "310000000000000000");
            return Backend.reply(0, "", o);
        }));
        b.route("POST /profitOrWithdraw/invoice/postInfo", r -> b.withAgent(r, (req, agent) -> {
            JsonObject o = new JsonObject();
            o.addProperty("agentId", agent.agentId);
            o.addProperty("recipientName", "财务部");
            o.addProperty("recipientMobile", "021-50000001");
            o.addProperty("recipientAddress", "上海市浦东新区示例路1号8楼");
            return Backend.reply(0, "", o);
        }));
        b.route("POST /profitOrWithdraw/splitRun/recordList", r -> b.withAgent(r, this::profitRecords));
        b.route("GET /agent/profit/queryMonthTransactionsNumList", r -> b.withAgent(r, this::netAdded));
        b.route("POST /profitOrWithdraw/splitRun/profitMoneyList", r -> b.withAgent(r, this::confirmations));
        b.route("POST /profitOrWithdraw/splitRun/determine", r -> b.withAgent(r, this::confirm));
        b.route("POST /profitOrWithdraw/withdraw/recordList", r -> b.withAgent(r, (req, agent) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (int i = withdrawals.size() - 1; i >= 0; i--) {
                Withdrawal w = withdrawals.get(i);
                if (w.agentId.equals(agent.agentId)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("agentId", w.agentId);
                    o.addProperty("createTime", w.createTime);
                    o.addProperty("agentProfitAmount", w.amount / 100.0);
                    o.addProperty("status", 0);
                    rows.add(o);
                }
            }
            return listReply(rows, Backend.intParam(req, "pageNo", 1), Backend.intParam(req, "pageSize", 20));
        }));
        b.route("POST /profitOrWithdraw/withdraw/submitApprove", r -> b.withAgent(r, this::withdraw));
    }

    // ---- POS ----

    Pos find(Backend.Agent agent, String sn) {
        for (Pos p : poses) {
            if (p.agentId.equals(agent.agentId) && p.sn.equals(sn)) {
                return p;
            }
        }
        return null;
    }

    private static boolean blank(String s) {
        return s == null || s.isEmpty();
    }

    /** the filters both lists share: serial, pinpad id, maker, model, types, holder */
    private boolean matches(Pos p, Backend.Request r) {
        String types = r.param("FPosTypeList");
        String holder = r.param("FQueryAgent");
        return (blank(r.param("FSn")) || p.sn.contains(r.param("FSn")))
                && (blank(r.param("FPinpadId")) || p.pinpadId.contains(r.param("FPinpadId")))
                && (blank(r.param("FIndustryName")) || p.industryName.contains(r.param("FIndustryName")))
                && (blank(r.param("FIndustryModel")) || p.industryModel.contains(r.param("FIndustryModel")))
                && (blank(types) || Arrays.asList(types.split(",")).contains(p.type))
                && (blank(holder) || p.holderName.contains(holder) || p.agentId.equals(holder));
    }

    private static boolean within(String time, String start, String end) {
        return time != null && (blank(start) || time.compareTo(start) >= 0) && (blank(end) || time.compareTo(end) <= 0);
    }

    private JsonObject row(Pos p) {
        JsonObject o = new JsonObject();
        o.addProperty("fSn", p.sn);
        o.addProperty("fPinpadId", p.pinpadId);
        o.addProperty("fPosType", p.type);
        o.addProperty("fIndustryName", p.industryName);
        o.addProperty("fIndustryModel", p.industryModel);
        o.addProperty("fLeshuaModel", p.leshuaModel);
        o.addProperty("fCreateTime", p.createTime);
        o.addProperty("fPresentAgent", p.holderName);
        o.addProperty("fIsDistributed", p.distributed ? 1 : 0);
        o.addProperty("fStatus", p.merchantId == null ? 3 : 4);
        return o;
    }

    private static Backend.Response listReply(List<JsonObject> rows, int pageNo, int pageSize) {
        JsonObject page = Backend.page(rows, pageNo, pageSize);
        JsonObject o = Backend.replyObject(0, "");
        o.add("list", page.get("list"));
        o.add("data", page.get("list"));
        o.addProperty("totalCount", rows.size());
        o.addProperty("count", rows.size());
        return Backend.Response.json(o);
    }

    private Backend.Response posList(Backend.Request r, Backend.Agent agent) {
        int distributed = Backend.intParam(r, "FIsDistributed", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (Pos p : poses) {
            if (p.agentId.equals(agent.agentId) && (p.distributed ? 1 : 0) == distributed
                    && within(p.createTime, r.param("FStartTime"), r.param("FEndTime")) && matches(p, r)) {
                rows.add(row(p));
            }
        }
        return listReply(rows, Backend.intParam(r, "pageNo", 1), Backend.intParam(r, "pageSize", 20));
    }

    private Backend.Response merchantPosList(Backend.Request r, Backend.Agent agent) {
        List<JsonObject> rows = new ArrayList<>();
        for (Pos p : poses) {
            if (p.agentId.equals(agent.agentId) && p.merchantId != null
                    && within(p.lastBindTime, r.param("FBindStartTime"), r.param("FBindEndTime")) && matches(p, r)) {
                JsonObject o = row(p);
                o.addProperty("fMerchantId", p.merchantId);
                Backend.Merchant m = merchant(p.merchantId);
                o.addProperty("fMerchantName", m == null ? "" : m.name);
                o.addProperty("fLastBandTime", p.lastBindTime);
                rows.add(o);
            }
        }
        return listReply(rows, Backend.intParam(r, "pageNo", 1), Backend.intParam(r, "pageSize", 20));
    }

    private Backend.Merchant merchant(String merchantId) {
        for (Backend.Merchant m : b.merchants) {
            if (m.merchantId.equals(merchantId)) {
                return m;
            }
        }
        return null;
    }

    /** name of a sub-agent (agent id) or of the agent's own salesman (salesman id), or null */
    private String holderName(Backend.Agent agent, String id) {
        for (Backend.Agent a : b.agents) {
            if (a.agentId.equals(id) && agent.agentId.equals(a.parentId)) {
                return a.name;
            }
        }
        for (Backend.Salesman s : b.salesmen) {
            if (s.salesmanId.equals(id) && s.agentId.equals(agent.agentId)) {
                return s.name;
            }
        }
        return null;
    }

    private Backend.Response agentOrOperator(Backend.Request r, Backend.Agent agent) {
        String id = r.param("FAgentId");
        String name = holderName(agent, id);
        if (name == null) {
            return Backend.reply(1, "代理商或业务员不存在", null);
        }
        JsonObject o = Backend.replyObject(0, "");
        JsonObject info = new JsonObject();
        info.addProperty("fAgentId", id);
        info.addProperty("fName", name);
        info.addProperty("fTitle", name);
        o.add("baseInfo", info);
        return Backend.Response.json(o);
    }

    private void log(Pos p, String operator, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("fPinpadId", p.pinpadId);
        o.addProperty("fMerchantId", p.merchantId);
        o.addProperty("fOperatorName", operator);
        o.addProperty("fOperatorTime", LocalDateTime.now().format(TIME));
        o.addProperty("fOperationContent", text);
        o.addProperty("fAppOperationContent", text);
        p.log.add(o);
    }

    /** sns come as repeated form fields, so the raw body is read */
    private Backend.Response assign(Backend.Request r, Backend.Agent agent) {
        String target = r.param("agentId");
        String name = holderName(agent, target);
        if (name == null) {
            return Backend.reply(1, "代理商或业务员不存在", null);
        }
        List<Pos> picked = new ArrayList<>();
        for (String pair : r.body.split("&")) {
            if (pair.startsWith("sns=")) {
                Pos p = find(agent, java.net.URLDecoder.decode(pair.substring(4), java.nio.charset.StandardCharsets.UTF_8));
                if (p == null || p.distributed) {
                    return Backend.reply(1, "机具不存在或已分配", null);
                }
                picked.add(p);
            }
        }
        if (picked.isEmpty()) {
            return Backend.reply(1, "请选择机具", null);
        }
        for (Pos p : picked) {
            p.distributed = true;
            p.holderName = name;
            log(p, agent.name, "分配给" + name);
        }
        return Backend.reply(0, "", null);
    }

    private Backend.Response bindOrUnbind(Backend.Request r, Backend.Agent agent) {
        Pos p = find(agent, r.param("sn"));
        if (p == null) {
            return Backend.reply(1, "机具不存在", null);
        }
        if (Backend.intParam(r, "bindType", 1) == 0) {
            if (p.merchantId == null) {
                return Backend.reply(1, "机具未绑定商户", null);
            }
            log(p, agent.name, "解绑商户" + p.merchantId);
            p.merchantId = null;
            return Backend.reply(0, "", null);
        }
        String merchantId = r.param("merchantId");
        Backend.Merchant m = merchant(merchantId);
        if (m == null || !m.agentId.equals(agent.agentId)) {
            return Backend.reply(1, "商户不存在", null);
        }
        if (p.merchantId != null) {
            return Backend.reply(1, "机具已绑定商户", null);
        }
        if (poses.stream().filter(o -> merchantId.equals(o.merchantId)).count() >= MAX_BIND) {
            return Backend.reply(1, "该商户绑定机具已达上限", null);
        }
        p.merchantId = merchantId;
        p.lastBindTime = LocalDateTime.now().format(TIME);
        log(p, agent.name, "绑定商户" + merchantId);
        return Backend.reply(0, "", null);
    }

    // ---- profit ----

    /** the agent's trade profit by month ("yyyy-MM"), in cents */
    private TreeMap<String, Long> monthlyProfit(Backend.Agent agent) {
        TreeMap<String, Long> months = new TreeMap<>();
        for (Backend.Merchant m : b.merchantsOf(agent)) {
            for (Backend.Trade t : b.tradesOf(m, "0000-00-00", "9999-99-99")) {
                months.merge(t.date.substring(0, 7), t.profit, Long::sum);
            }
        }
        return months;
    }

    private long profitBetween(Backend.Agent agent, String start, String end) {
        long sum = 0;
        for (Backend.Merchant m : b.merchantsOf(agent)) {
            for (Backend.Trade t : b.tradesOf(m, start, end)) {
                sum += t.profit;
            }
        }
        return sum;
    }

    /** merchants of the agent that passed in the month ("yyyy-MM") */
    private int passedIn(Backend.Agent agent, String month) {
        int n = 0;
        for (Backend.Merchant m : b.merchantsOf(agent)) {
            if ("passed".equals(m.status) && m.passTime != null && m.passTime.startsWith(month)) {
                n++;
            }
        }
        return n;
    }

    private Backend.Response account(Backend.Request r, Backend.Agent agent) {
        LocalDate today = LocalDate.now();
        String yesterday = today.minusDays(1).toString();
        String month = today.toString().substring(0, 7);
        String lastMonth = today.minusMonths(1).toString().substring(0, 7);
        int current = passedIn(agent, month), last = passedIn(agent, lastMonth);
        JsonObject o = new JsonObject();
        o.addProperty("agentId", agent.agentId);
        o.addProperty("yesterdayTradeProfit", profitBetween(agent, yesterday, yesterday) / 100.0);
        o.addProperty("thisMonthTradeProfit", profitBetween(agent, month + "-01", today.toString()) / 100.0);
        o.addProperty("withdrawMoney", agent.balance / 100.0);
        o.addProperty("currentMonthNum", String.valueOf(current));
        o.addProperty("lastMonthNum", String.valueOf(last));
        o.addProperty("currentMonthNetGrowthNum", String.valueOf(current - last));
        return Backend.reply(0, "", o);
    }

    private Backend.Response profitRecords(Backend.Request r, Backend.Agent agent) {
        TreeMap<String, TreeMap<String, Long>> byMonth = new TreeMap<>();
        for (Backend.Merchant m : b.merchantsOf(agent)) {
            for (Backend.Trade t : b.tradesOf(m, "0000-00-00", "9999-99-99")) {
                byMonth.computeIfAbsent(t.date.substring(0, 7), k -> new TreeMap<>()).merge(t.date, t.profit, Long::sum);
            }
        }
        JsonArray data = new JsonArray();
        for (Map.Entry<String, TreeMap<String, Long>> month : byMonth.descendingMap().entrySet()) {
            long total = month.getValue().values().stream().mapToLong(Long::longValue).sum();
            String totalText = String.format("%.2f", total / 100.0);
            JsonArray days = new JsonArray();
            for (Map.Entry<String, Long> day : month.getValue().descendingMap().entrySet()) {
                JsonObject d = new JsonObject();
                d.addProperty("agentId", agent.agentId);
                d.addProperty("dayProfitName", day.getKey());
                d.addProperty("dayProfitMoney", day.getValue() / 100.0);
                d.addProperty("monthProfitName", month.getKey());
                d.addProperty("monthTotalProfitMoney", totalText);
                days.add(d);
            }
            JsonObject o = new JsonObject();
            o.addProperty("agentId", agent.agentId);
            o.addProperty("monthProfitName", month.getKey());
            o.addProperty("monthTotalProfitMoney", totalText);
            o.add("splitRunVos", days);
            data.add(o);
        }
        return Backend.reply(0, "", data);
    }

    private Backend.Response netAdded(Backend.Request r, Backend.Agent agent) {
        JsonArray data = new JsonArray();
        LocalDate month = LocalDate.now().withDayOfMonth(1);
        for (int i = 0; i < 6; i++, month = month.minusMonths(1)) {
            String m = month.toString().substring(0, 7);
            int n = passedIn(agent, m), before = passedIn(agent, month.minusMonths(1).toString().substring(0, 7));
            JsonObject o = new JsonObject();
            o.addProperty("agentId", agent.agentId);
            o.addProperty("monthTime", m);
            o.addProperty("monthNum", String.valueOf(n));
            o.addProperty("monthNetGrowthNum", String.valueOf(n - before));
            data.add(o);
        }
        return Backend.reply(0, "", data);
    }

    /** one confirmation per month with trade profit: status 1 once confirmed */
    private Backend.Response confirmations(Backend.Request r, Backend.Agent agent) {
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, Long> month : monthlyProfit(agent).descendingMap().entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("agentId", agent.agentId);
            o.addProperty("title", month.getKey());
            o.addProperty("profitMoney", month.getValue() / 100.0);
            o.addProperty("status", confirmed.contains(agent.agentId + "|" + month.getKey()) ? 1 : 0);
            rows.add(o);
        }
        return listReply(rows, Backend.intParam(r, "pageNo", 1), Backend.intParam(r, "pageSize", 20));
    }

    /** confirming a month moves its profit into the withdrawable balance, once */
    private Backend.Response confirm(Backend.Request r, Backend.Agent agent) {
        String title = r.param("title");
        Long profit = title == null ? null : monthlyProfit(agent).get(title);
        if (profit == null) {
            return Backend.reply(1, "分润单不存在", null);
        }
        if (!confirmed.add(agent.agentId + "|" + title)) {
            return Backend.reply(1, "该月分润已确认", null);
        }
        agent.balance += profit;
        return Backend.reply(0, "", null);
    }

    private Backend.Response withdraw(Backend.Request r, Backend.Agent agent) {
        JsonObject body = r.json();
        long cents;
        try {
            cents = new BigDecimal(String.valueOf(r.param("agentProfitAmount"))).movePointRight(2).longValueExact();
        } catch (ArithmeticException | NumberFormatException e) {
            return Backend.reply(1, "提现金额有误", null);
        }
        if (cents <= 0 || cents > agent.balance) {
            return Backend.reply(1, "提现金额须大于0且不超过可提现余额", null);
        }
        for (String field : new String[]{"invoiceAmount", "invoiceId", "invoiceCode", "invoiceTime", "invoicePicUrl",
                "expressageId", "expressageCompany"}) {
            if (blank(r.param(field))) {
                return Backend.reply(1, "发票信息不完整", null);
            }
        }
        Withdrawal w = new Withdrawal();
        w.agentId = agent.agentId;
        w.createTime = LocalDateTime.now().format(TIME);
        w.amount = cents;
        w.invoice = body;
        withdrawals.add(w);
        agent.balance -= cents;
        return Backend.reply(0, "", null);
    }
}
