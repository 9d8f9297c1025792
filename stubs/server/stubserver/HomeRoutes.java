/*
 * Server stand-in: the endpoints of agent features I: home pages, merchant query, trade data, rankings, churn, stores, orders.
 * Answers from Backend's merchants, salesmen and trades (amounts in fen). The teams (salesmen grouped in a
 * city) are this part's own state. Sort codes as the app sends them: 1 = ascending, 2 = descending.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.ToLongFunction;

/**
 * Serves the agent-side data endpoints: the constructor seeds two teams and two bound machines,
 * then registers each route through Backend.withAgent, so each handler gets the request and an
 * agent. The handlers read Backend's merchants, salesmen, agents and trades, keep only the agent's
 * merchants with status "passed", and narrow them to a team, a salesman, a city or a sub-agent.
 * totals then returns trade count, amount in fen and trading-merchant count for a date range.
 * Dates are yyyy-MM-dd strings compared as text: "" and "9999-12-31" serve as open bounds, and
 * ranges such as "yesterday" or "this month" come from LocalDate.now(), so answers move with the
 * current day. Rows are sorted by the first sort parameter present, and a page is cut from them
 * with Backend.page.
 */
final class HomeRoutes {

    /** a team: salesmen of one agent in one city */
    static final class Team {
        String teamId, teamName, agentId, cityId, cityName;
        List<String> salesmanIds = new ArrayList<>();

        Team(String teamId, String teamName, String agentId, String cityId, String cityName, String... salesmanIds) {
            this.teamId = teamId;
            this.teamName = teamName;
            this.agentId = agentId;
            this.cityId = cityId;
            this.cityName = cityName;
            this.salesmanIds.addAll(java.util.Arrays.asList(salesmanIds));
        }
    }

    final List<Team> teams = new CopyOnWriteArrayList<>();
    /** machines bound to stores: serial number, type, merchant id, bind day */
    final List<String[]> machines = new CopyOnWriteArrayList<>();
    private final Backend b;

    HomeRoutes(Backend b) {
        this.b = b;
        teams.add(new Team("T1", "先锋队", "A10001", "310100", "上海市", "S20001"));
        teams.add(new Team("T2", "猛虎队", "A10001", "310100", "上海市", "S20002"));
        machines.add(new String[]{"SN00010001", "招财宝", "M30001", "2026-12-01"});
        machines.add(new String[]{"SN00050001", "云喇叭", "M30005", "2026-11-21"});
        // order lookup
        b.route("GET /manager/merchant/getTransactionInfo", r -> b.withAgent(r, this::orderInfo));
        // stores
        b.route("POST /manager/merchant/noTransMerchantInfo", r -> b.withAgent(r, this::noTradeStores));
        b.route("POST /manager/merchant/validMerchantInfo", r -> b.withAgent(r, this::validStores));
        b.route("POST /manager/data/listMerchant", r -> b.withAgent(r, this::tradeStores));
        // cities, teams and their ranks
        b.route("POST /manager/data/getCityList", r -> b.withAgent(r, this::cities));
        b.route("POST /manager/data/getCityTradeSummary", r -> b.withAgent(r, this::citySummary));
        b.route("POST /manager/data/teamTranslateSummaryList", r -> b.withAgent(r, this::teamSummary));
        b.route("GET /manager/data/teamTranslateSummarySingleDetail", r -> b.withAgent(r, this::teamDetail));
        b.route("POST /manager/data/listTeamTrans", r -> b.withAgent(r, this::teamTradeRank));
        b.route("POST /manager/data/listTeam", r -> b.withAgent(r, this::teamStoreRank));
        b.route("POST /manager/data/transactionStatistics/queryBDList", r -> b.withAgent(r, this::salesmanTradeRank));
        b.route("POST /manager/data/addListForAgent", r -> b.withAgent(r, this::salesmanStoreRank));
        // churn analysis
        b.route("POST /manager/v2/data/getChurnMerchantSum", r -> b.withAgent(r, this::churnSummary));
        b.route("POST /manager/v2/data/getChurnMerchantList", r -> b.withAgent(r, this::churnMerchants));
        b.route("POST /manager/v2/data/getBdChurnMerchantList", r -> b.withAgent(r, (q, a) -> churnGroups(q, a, true)));
        b.route("POST /manager/v2/data/getSubAgentChurnMerchantList", r -> b.withAgent(r, (q, a) -> churnGroups(q, a, false)));
        // data detail reports
        b.route("POST /manager/v2/data/agentReportMerchantList", r -> b.withAgent(r, (q, a) -> report(q, a, "merchant")));
        b.route("POST /manager/v2/data/agentReportAgentList", r -> b.withAgent(r, (q, a) -> report(q, a, "salesman")));
        b.route("POST /manager/v2/data/agentReportOnlyAgentList", r -> b.withAgent(r, (q, a) -> report(q, a, "agent")));
        b.route("POST /manager/v2/data/getScanOrderReportDetailData", r -> b.withAgent(r, this::scanOrderReport));
        // the older trade home
        b.route("POST /manager/data/bdData", r -> b.withAgent(r, this::tradeStatistics));
        // promotion detail and the active merchants
        b.route("POST /manager/v2/data/agentRankMerchantDetail", r -> b.withAgent(r, this::promotedMerchants));
        b.route("POST /manager/v2/data/getActiveMerchantDetail", r -> b.withAgent(r, this::activeMerchants));
        b.route("POST /manager/v2/data/getBdMerchantList", r -> b.withAgent(r, (q, a) -> activeByKeeper(q, a, true)));
        b.route("POST /manager/v2/data/getSubAgentMerchantList", r -> b.withAgent(r, (q, a) -> activeByKeeper(q, a, false)));
        // real-time ranking of one day: orderByField 1 registered, 2 passed, 3 per salesman, 4 trades, 5 amount, 6 active
        b.route("POST /manager/data/queryRankingForTeam", r -> b.withAgent(r, (q, a) -> realTimeRank(q, a, "team")));
        b.route("POST /manager/data/queryRankingForBD", r -> b.withAgent(r, (q, a) -> realTimeRank(q, a, "bd")));
        b.route("POST /manager/data/queryRankingForCity", r -> b.withAgent(r, (q, a) -> realTimeRank(q, a, "city")));
        // machine search
        b.route("POST /manager/data/getMachineList", r -> b.withAgent(r, this::machineList));
        // a store's trades
        b.route("POST /manager/merchant/transactionListByCashierName", r -> b.withAgent(r, this::storeTrades));
        b.route("GET /merchant/cashierArea/getCashierPointName", r -> b.withAgent(r, this::cashierPoints));
    }

    // ---- lookups over the shared state ----

    static String today() {
        return LocalDate.now().toString();
    }

    static String daysAgo(int days) {
        return LocalDate.now().minusDays(days).toString();
    }

    /** an order's number: ORD, the day (yyyyMMdd), the merchant id */
    static String orderId(Backend.Trade t) {
        return "ORD" + t.date.replace("-", "") + t.merchantId;
    }

    Backend.Merchant merchant(String merchantId) {
        for (Backend.Merchant m : b.merchants) {
            if (m.merchantId.equals(merchantId)) {
                return m;
            }
        }
        return null;
    }

    List<Backend.Merchant> passedOf(Backend.Agent agent) {
        List<Backend.Merchant> list = new ArrayList<>();
        for (Backend.Merchant m : b.merchantsOf(agent)) {
            if ("passed".equals(m.status)) {
                list.add(m);
            }
        }
        return list;
    }

    List<Team> teamsOf(Backend.Agent agent, String cityId) {
        List<Team> list = new ArrayList<>();
        for (Team t : teams) {
            if (t.agentId.equals(agent.agentId) && (cityId == null || cityId.isEmpty() || t.cityId.equals(cityId))) {
                list.add(t);
            }
        }
        return list;
    }

    Team team(String teamId) {
        for (Team t : teams) {
            if (t.teamId.equals(teamId)) {
                return t;
            }
        }
        return null;
    }

    /** the merchants kept by the given salesmen */
    List<Backend.Merchant> merchantsOfSalesmen(Backend.Agent agent, List<String> salesmanIds) {
        List<Backend.Merchant> list = new ArrayList<>();
        for (Backend.Merchant m : passedOf(agent)) {
            if (m.salesmanId != null && salesmanIds.contains(m.salesmanId)) {
                list.add(m);
            }
        }
        return list;
    }

    /** trade count, amount (fen) and trading merchants of the merchants from start to end */
    long[] totals(List<Backend.Merchant> merchants, String start, String end) {
        long count = 0, amount = 0, active = 0;
        for (Backend.Merchant m : merchants) {
            List<Backend.Trade> trades = b.tradesOf(m, start, end);
            count += trades.size();
            for (Backend.Trade t : trades) {
                amount += t.amount;
            }
            if (!trades.isEmpty()) {
                active++;
            }
        }
        return new long[]{count, amount, active};
    }

    /** merchants passed from start to end (days) */
    static int passedIn(List<Backend.Merchant> merchants, String start, String end) {
        int n = 0;
        for (Backend.Merchant m : merchants) {
            if (m.passTime != null && m.passTime.substring(0, 10).compareTo(start) >= 0 && m.passTime.substring(0, 10).compareTo(end) <= 0) {
                n++;
            }
        }
        return n;
    }

    static String param(Backend.Request r, String name, String fallback) {
        String v = r.param(name);
        return v == null || v.isEmpty() ? fallback : v;
    }

    /** sorts rows by the first order field present: 1 ascending, 2 descending; none keeps the order */
    static void sort(List<JsonObject> rows, Backend.Request r, String... orderAndField) {
        for (int i = 0; i < orderAndField.length; i += 2) {
            String order = r.param(orderAndField[i]);
            if (order == null || order.isEmpty()) {
                continue;
            }
            String field = orderAndField[i + 1];
            Comparator<JsonObject> c = Comparator.comparingLong((ToLongFunction<JsonObject>) o -> o.get(field).getAsLong());
            rows.sort("1".equals(order) ? c : c.reversed());
            return;
        }
    }

    static JsonObject countList(List<JsonObject> rows, Backend.Request r) {
        JsonObject page = Backend.page(rows, Backend.intParam(r, "pageNo", 1), Backend.intParam(r, "pageSize", 20));
        page.addProperty("count", rows.size());
        return page;
    }

    JsonObject storeRow(Backend.Merchant m, String start, String end) {
        long[] t = totals(java.util.Collections.singletonList(m), start, end);
        JsonObject row = new JsonObject();
        row.addProperty("merchantId", m.merchantId);
        row.addProperty("merchantName", m.name);
        row.addProperty("shopType", m.shopType);
        row.addProperty("passTime", m.passTime);
        row.addProperty("createTime", m.passTime);
        row.addProperty("address", "上海市黄浦区示例路" + m.merchantId.substring(m.merchantId.length() - 2) + "号");
        row.addProperty("transNum", t[0]);
        row.addProperty("transAmount", t[1]);
        row.addProperty("valid", !b.tradesOf(m, "", "9999-12-31").isEmpty());
        row.addProperty("rank", "V1");
        row.addProperty("maxRank", "V3");
        return row;
    }

    // ---- endpoints ----

    private Backend.Response orderInfo(Backend.Request r, Backend.Agent agent) {
        String id = String.valueOf(r.param("orderId"));
        for (Backend.Trade t : b.trades) {
            Backend.Merchant m = merchant(t.merchantId);
            if (orderId(t).equals(id) && m != null && m.agentId.equals(agent.agentId)) {
                JsonObject o = new JsonObject();
                o.addProperty("FOrderId", id);
                o.addProperty("FMerchantName", m.name);
                o.addProperty("FAmount", t.amount);
                o.addProperty("FTime", t.date + " 12:00:00");
                o.addProperty("FPayType", 1);
                o.addProperty("FPayTypeStr", "微信支付");
                o.addProperty("Fstatus", "支付成功");
                return Backend.reply(0, "", o);
            }
        }
        return Backend.reply(1, "订单不存在", null);
    }

    /** passed merchants without a trade in the last three days (today included) */
    private Backend.Response noTradeStores(Backend.Request r, Backend.Agent agent) {
        List<JsonObject> rows = new ArrayList<>();
        for (Backend.Merchant m : passedOf(agent)) {
            if (b.tradesOf(m, daysAgo(2), today()).isEmpty()) {
                rows.add(storeRow(m, daysAgo(2), today()));
            }
        }
        JsonObject page = Backend.page(rows, Backend.intParam(r, "pageNo", 1), Backend.intParam(r, "pageSize", 20));
        JsonObject o = Backend.replyObject(0, "");
        o.add("data", page.get("list"));
        o.addProperty("count", rows.size());
        return Backend.Response.json(o);
    }

    /** merchants whose first trade falls in the range: status 0 all, 1 this month, 2 last month */
    private Backend.Response validStores(Backend.Request r, Backend.Agent agent) {
        int status = Backend.intParam(r, "status", 0);
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        String start = status == 1 ? first.toString() : status == 2 ? first.minusMonths(1).toString() : "";
        String end = status == 2 ? first.minusDays(1).toString() : "9999-12-31";
        List<JsonObject> rows = new ArrayList<>();
        for (Backend.Merchant m : passedOf(agent)) {
            String firstTrade = null;
            for (Backend.Trade t : b.tradesOf(m, "", "9999-12-31")) {
                if (firstTrade == null || t.date.compareTo(firstTrade) < 0) {
                    firstTrade = t.date;
                }
            }
            if (firstTrade != null && firstTrade.compareTo(start) >= 0 && firstTrade.compareTo(end) <= 0) {
                rows.add(storeRow(m, "", "9999-12-31"));
            }
        }
        JsonObject page = Backend.page(rows, Backend.intParam(r, "pageNo", 1), Backend.intParam(r, "pageSize", 20));
        JsonObject o = Backend.replyObject(0, "");
        o.add("data", page.get("list"));
        o.addProperty("totalCount", rows.size());
        return Backend.Response.json(o);
    }

    /** the stores of the range (of a team, a salesman or a city), with their trades; isTrade=1 keeps those that traded */
    private Backend.Response tradeStores(Backend.Request r, Backend.Agent agent) {
        String start = param(r, "beginDate", today()), end = param(r, "endDate", today());
        List<Backend.Merchant> merchants = passedOf(agent);
        String teamId = r.param("teamId"), bdId = r.param("bdId");
        if (teamId != null && !teamId.isEmpty() && team(teamId) != null) {
            merchants = merchantsOfSalesmen(agent, team(teamId).salesmanIds);
        } else if (bdId != null && !bdId.isEmpty()) {
            merchants = merchantsOfSalesmen(agent, java.util.Collections.singletonList(bdId));
        }
        boolean tradedOnly = "1".equals(r.param("isTrade"));
        List<JsonObject> rows = new ArrayList<>();
        for (Backend.Merchant m : merchants) {
            JsonObject row = storeRow(m, start, end);
            boolean passedInRange = passedIn(java.util.Collections.singletonList(m), start, end) == 1;
            if (tradedOnly ? row.get("transNum").getAsLong() > 0 : passedInRange) {
                rows.add(row);
            }
        }
        sort(rows, r, "transNumOrder", "transNum", "transAmountOrder", "transAmount");
        return Backend.reply(0, "", countList(rows, r));
    }

    private Backend.Response cities(Backend.Request r, Backend.Agent agent) {
        JsonArray data = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (Team t : teamsOf(agent, null)) {
            if (!seen.contains(t.cityId)) {
                seen.add(t.cityId);
                JsonObject city = new JsonObject();
                city.addProperty("cityId", t.cityId);
                city.addProperty("cityName", t.cityName);
                data.add(city);
            }
        }
        return Backend.reply(0, "", data);
    }

    /** this month's trades and trading merchants per city */
    private Backend.Response citySummary(Backend.Request r, Backend.Agent agent) {
        String start = LocalDate.now().withDayOfMonth(1).toString();
        JsonArray data = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (Team t : teamsOf(agent, null)) {
            if (seen.contains(t.cityId)) {
                continue;
            }
            seen.add(t.cityId);
            List<String> salesmen = new ArrayList<>();
            for (Team same : teamsOf(agent, t.cityId)) {
                salesmen.addAll(same.salesmanIds);
            }
            long[] total = totals(merchantsOfSalesmen(agent, salesmen), start, today());
            JsonObject city = new JsonObject();
            city.addProperty("cityId", t.cityId);
            city.addProperty("cityName", t.cityName);
            city.addProperty("tradeNum", String.valueOf(total[0]));
            city.addProperty("actNum", String.valueOf(total[2]));
            data.add(city);
        }
        return Backend.reply(0, "", data);
    }

    /** each team of the city: today (first) against yesterday (second) */
    private Backend.Response teamSummary(Backend.Request r, Backend.Agent agent) {
        List<JsonObject> rows = new ArrayList<>();
        for (Team t : teamsOf(agent, r.param("cityId"))) {
            List<Backend.Merchant> ms = merchantsOfSalesmen(agent, t.salesmanIds);
            long[] today = totals(ms, today(), today()), yesterday = totals(ms, daysAgo(1), daysAgo(1));
            JsonObject row = new JsonObject();
            row.addProperty("teamId", t.teamId);
            row.addProperty("teamName", t.teamName);
            row.addProperty("todayMemberCount", String.valueOf(t.salesmanIds.size()));
            row.addProperty("firstValidAmount", String.valueOf(today[1]));
            row.addProperty("secondValidAmount", String.valueOf(yesterday[1]));
            row.addProperty("firstTradeCount", String.valueOf(today[0]));
            row.addProperty("secondTradeCount", String.valueOf(yesterday[0]));
            row.addProperty("firstStoreCount", String.valueOf(today[2]));
            row.addProperty("secondStoreCount", String.valueOf(yesterday[2]));
            rows.add(row);
        }
        JsonObject o = Backend.replyObject(0, "");
        o.add("data", Backend.page(rows, 1, Math.max(1, rows.size())).get("list"));
        o.addProperty("count", rows.size());
        return Backend.Response.json(o);
    }

    /** a team's today, yesterday (against the day before) and this month (against last month) */
    private Backend.Response teamDetail(Backend.Request r, Backend.Agent agent) {
        Team t = team(String.valueOf(r.param("teamId")));
        if (t == null || !t.agentId.equals(agent.agentId)) {
            return Backend.reply(1, "战队不存在", null);
        }
        List<Backend.Merchant> ms = merchantsOfSalesmen(agent, t.salesmanIds);
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        long[] today = totals(ms, today(), today()), yesterday = totals(ms, daysAgo(1), daysAgo(1)),
                before = totals(ms, daysAgo(2), daysAgo(2)), month = totals(ms, first.toString(), today()),
                lastMonth = totals(ms, first.minusMonths(1).toString(), first.minusDays(1).toString());
        JsonObject d = new JsonObject();
        d.addProperty("todayValidAmount", String.valueOf(today[1]));
        d.addProperty("todayValidCount", String.valueOf(today[0]));
        d.addProperty("todayStoreCount", String.valueOf(today[2]));
        d.addProperty("yesterdayValidAmount", String.valueOf(yesterday[1]));
        d.addProperty("yesterdayValidCount", String.valueOf(yesterday[0]));
        d.addProperty("yesterdayStoreCount", String.valueOf(yesterday[2]));
        d.addProperty("previousValidAmount", String.valueOf(before[1]));
        d.addProperty("previousValidCount", String.valueOf(before[0]));
        d.addProperty("previousStoreCount", String.valueOf(before[2]));
        d.addProperty("validAmountChange", String.valueOf(yesterday[1] - before[1]));
        d.addProperty("validCountChange", String.valueOf(yesterday[0] - before[0]));
        d.addProperty("storeCountChange", String.valueOf(yesterday[2] - before[2]));
        d.addProperty("monthValidAmount", String.valueOf(month[1]));
        d.addProperty("monthValidCount", String.valueOf(month[0]));
        d.addProperty("monthValidAmountChange", String.valueOf(month[1] - lastMonth[1]));
        d.addProperty("monthValidCountChange", String.valueOf(month[0] - lastMonth[0]));
        return Backend.reply(0, "", d);
    }

    private Backend.Response teamTradeRank(Backend.Request r, Backend.Agent agent) {
        String start = param(r, "beginDate", today()), end = param(r, "endDate", today());
        List<JsonObject> rows = new ArrayList<>();
        for (Team t : teamsOf(agent, r.param("cityId"))) {
            long[] total = totals(merchantsOfSalesmen(agent, t.salesmanIds), start, end);
            JsonObject row = new JsonObject();
            row.addProperty("teamId", t.teamId);
            row.addProperty("teamName", t.teamName);
            row.addProperty("tradeNum", total[0]);
            row.addProperty("transAmount", total[1]);
            row.addProperty("actNum", total[2]);
            row.addProperty("isBelong", 1);
            rows.add(row);
        }
        sort(rows, r, "transNumOrder", "tradeNum", "transAmountOrder", "transAmount", "activeNumOrder", "actNum");
        return Backend.reply(0, "", countList(rows, r));
    }

    private Backend.Response teamStoreRank(Backend.Request r, Backend.Agent agent) {
        String start = param(r, "beginDate", today()), end = param(r, "endDate", today());
        List<JsonObject> rows = new ArrayList<>();
        for (Team t : teamsOf(agent, r.param("cityId"))) {
            List<Backend.Merchant> ms = merchantsOfSalesmen(agent, t.salesmanIds);
            JsonObject row = new JsonObject();
            row.addProperty("teamId", t.teamId);
            row.addProperty("teamName", t.teamName);
            row.addProperty("passShop", passedIn(ms, start, end));
            row.addProperty("validNum", totals(ms, start, end)[2]);
            row.addProperty("isBelong", 1);
            rows.add(row);
        }
        sort(rows, r, "passShopOrder", "passShop", "validShopOrder", "validNum");
        return Backend.reply(0, "", countList(rows, r));
    }

    /** salesmen of a team, of a city or all of the agent's, over pageDateType's range */
    private List<Backend.Salesman> salesmenOf(Backend.Agent agent, Backend.Request r) {
        String teamId = r.param("teamId");
        List<String> ids = new ArrayList<>();
        for (Team t : teamsOf(agent, r.param("cityId"))) {
            if (teamId == null || teamId.isEmpty() || t.teamId.equals(teamId)) {
                ids.addAll(t.salesmanIds);
            }
        }
        List<Backend.Salesman> list = new ArrayList<>();
        for (Backend.Salesman s : b.salesmen) {
            if (s.agentId.equals(agent.agentId) && ids.contains(s.salesmanId)) {
                list.add(s);
            }
        }
        return list;
    }

    /** a range by name, or by pageDateType's code: 0 today, 1 yesterday, 2 this week, 3 last week, 4 this month, 5 last month */
    static String[] range(String dateType) {
        LocalDate now = LocalDate.now();
        LocalDate monday = now.minusDays(now.getDayOfWeek().getValue() - 1);
        switch (String.valueOf(dateType)) {
            case "1": case "YESTERDAY": return new String[]{daysAgo(1), daysAgo(1)};
            case "2": case "THIS_WEEK": return new String[]{monday.toString(), today()};
            case "3": case "LAST_WEEK": return new String[]{monday.minusDays(7).toString(), monday.minusDays(1).toString()};
            case "4": case "THIS_MONTH": return new String[]{now.withDayOfMonth(1).toString(), today()};
            case "5": case "LAST_MONTH": return new String[]{now.withDayOfMonth(1).minusMonths(1).toString(), now.withDayOfMonth(1).minusDays(1).toString()};
            default: return new String[]{today(), today()};
        }
    }

    private Backend.Response salesmanTradeRank(Backend.Request r, Backend.Agent agent) {
        String[] range = range(r.param("pageDateType"));
        List<JsonObject> rows = new ArrayList<>();
        for (Backend.Salesman s : salesmenOf(agent, r)) {
            long[] total = totals(merchantsOfSalesmen(agent, java.util.Collections.singletonList(s.salesmanId)), range[0], range[1]);
            JsonObject row = new JsonObject();
            row.addProperty("fOperatorName", s.name);
            row.addProperty("fOperatorAgentId", s.salesmanId);
            row.addProperty("fTradeNum", total[0]);
            row.addProperty("fTradeAmt", String.valueOf(total[1]));
            row.addProperty("fActNum", total[2]);
            rows.add(row);
        }
        sort(rows, r, "transNumOrder", "fTradeNum", "transAmountOrder", "fTradeAmt", "activeNumOrder", "fActNum");
        JsonObject page = Backend.page(rows, Backend.intParam(r, "pageNo", 1), Backend.intParam(r, "pageSize", 20));
        JsonObject o = Backend.replyObject(0, "");
        o.add("data", page.get("list"));
        o.addProperty("count", rows.size());
        return Backend.Response.json(o);
    }

    private Backend.Response salesmanStoreRank(Backend.Request r, Backend.Agent agent) {
        String start = param(r, "beginDate", today()), end = param(r, "endDate", today());
        List<JsonObject> rows = new ArrayList<>();
        for (Backend.Salesman s : salesmenOf(agent, r)) {
            List<Backend.Merchant> ms = merchantsOfSalesmen(agent, java.util.Collections.singletonList(s.salesmanId));
            JsonObject row = new JsonObject();
            row.addProperty("agentId", s.salesmanId);
            row.addProperty("agentName", s.name);
            for (Team t : teams) {
                if (t.salesmanIds.contains(s.salesmanId)) {
                    row.addProperty("teamName", t.teamName);
                }
            }
            row.addProperty("passShop", passedIn(ms, start, end));
            row.addProperty("validNum", totals(ms, start, end)[2]);
            rows.add(row);
        }
        sort(rows, r, "passShopOrder", "passShop", "validShopOrder", "validNum");
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).addProperty("rankNum", i + 1);
        }
        return Backend.reply(0, "", Backend.page(rows, Backend.intParam(r, "pageNo", 1), Backend.intParam(r, "pageSize", 20)));
    }

    // ---- churn: 3 lost (no trade in 30 days), 7 suspected (none in 7 days), 5 daily drop (fewer
    // trades yesterday than the day before), 6 single channel (every trade yesterday of one pay type) ----

    /** the merchant's churn types, from its trades */
    List<Integer> churnTypes(Backend.Merchant m) {
        List<Integer> types = new ArrayList<>();
        if (b.tradesOf(m, "", "9999-12-31").isEmpty()) {
            return types;
        }
        if (b.tradesOf(m, daysAgo(29), today()).isEmpty()) {
            types.add(3);
        } else if (b.tradesOf(m, daysAgo(6), today()).isEmpty()) {
            types.add(7);
        }
        int yesterday = b.tradesOf(m, daysAgo(1), daysAgo(1)).size(), before = b.tradesOf(m, daysAgo(2), daysAgo(2)).size();
        if (yesterday < before) {
            types.add(5);
        }
        if (yesterdaysPayType(m) > 0) {
            types.add(6);
        }
        return types;
    }

    /** the one pay type of the merchant's trades yesterday; 0 when it had none or several */
    int yesterdaysPayType(Backend.Merchant m) {
        List<Integer> types = b.tradesOf(m, daysAgo(1), daysAgo(1)).stream().map(t -> t.payType).distinct().collect(java.util.stream.Collectors.toList());
        return types.size() == 1 ? types.get(0) : 0;
    }

    private List<Backend.Merchant> churned(Backend.Agent agent, int churnType) {
        List<Backend.Merchant> list = new ArrayList<>();
        for (Backend.Merchant m : passedOf(agent)) {
            if (churnTypes(m).contains(churnType)) {
                list.add(m);
            }
        }
        return list;
    }

    private Backend.Response churnSummary(Backend.Request r, Backend.Agent agent) {
        JsonObject d = new JsonObject();
        d.addProperty("confirmChurnSum", churned(agent, 3).size());
        d.addProperty("suspectedChurnSum", churned(agent, 7).size());
        d.addProperty("dailyShrinkageSum", churned(agent, 5).size());
        d.addProperty("singleChannelSum", churned(agent, 6).size());
        return Backend.reply(0, "", d);
    }

    static JsonObject dataList(List<JsonObject> rows, Backend.Request r) {
        JsonObject page = Backend.page(rows, Backend.intParam(r, "pageNo", 1), Backend.intParam(r, "pageSize", 20));
        JsonObject d = new JsonObject();
        d.add("data", page.get("list"));
        d.addProperty("count", rows.size());
        return d;
    }

    String salesmanName(String salesmanId) {
        for (Backend.Salesman s : b.salesmen) {
            if (s.salesmanId.equals(salesmanId)) {
                return s.name;
            }
        }
        return "";
    }

    private Backend.Response churnMerchants(Backend.Request r, Backend.Agent agent) {
        int type = Backend.intParam(r, "churnType", 3);
        String keeper = r.param("keeperId");
        List<JsonObject> rows = new ArrayList<>();
        for (Backend.Merchant m : churned(agent, type)) {
            if (keeper != null && !keeper.isEmpty() && !keeper.equals(m.salesmanId)) {
                continue;
            }
            String last = "";
            for (Backend.Trade t : b.tradesOf(m, "", "9999-12-31")) {
                last = t.date.compareTo(last) > 0 ? t.date : last;
            }
            int yesterday = b.tradesOf(m, daysAgo(1), daysAgo(1)).size(), before = b.tradesOf(m, daysAgo(2), daysAgo(2)).size();
            JsonObject row = new JsonObject();
            row.addProperty("merchantId", m.merchantId);
            row.addProperty("merchantName", m.name);
            row.addProperty("agentId", agent.agentId);
            row.addProperty("agentName", agent.name);
            row.addProperty("keeperId", m.salesmanId);
            row.addProperty("keeperName", salesmanName(m.salesmanId));
            row.addProperty("createTime", m.passTime);
            row.addProperty("lastTradeTime", last);
            row.addProperty("noTradeDays", String.valueOf(java.time.temporal.ChronoUnit.DAYS.between(LocalDate.parse(last), LocalDate.now())));
            row.addProperty("beforeYestOrders", String.valueOf(before));
            row.addProperty("ringRatio", before == 0 ? "0" : String.format("%.4f", (yesterday - before) / (double) before));
            int payType = yesterdaysPayType(m);
            row.addProperty("yestPayType", payType == 0 ? "" : String.valueOf(payType));
            row.addProperty("yestPayTypeName", Backend.Trade.PAY_TYPES[payType]);
            rows.add(row);
        }
        return Backend.reply(0, "", dataList(rows, r));
    }

    /** churned merchants per salesman, or per sub-agent */
    private Backend.Response churnGroups(Backend.Request r, Backend.Agent agent, boolean salesmen) {
        int type = Backend.intParam(r, "churnType", 3);
        List<JsonObject> rows = new ArrayList<>();
        if (salesmen) {
            for (Backend.Salesman s : b.salesmen) {
                if (s.agentId.equals(agent.agentId)) {
                    List<String> one = java.util.Collections.singletonList(s.salesmanId);
                    int churned = 0;
                    for (Backend.Merchant m : churned(agent, type)) {
                        churned += s.salesmanId.equals(m.salesmanId) ? 1 : 0;
                    }
                    rows.add(churnGroup(s.salesmanId, s.name, churned, merchantsOfSalesmen(agent, one).size()));
                }
            }
        } else {
            for (Backend.Agent sub : b.agents) {
                if (agent.agentId.equals(sub.parentId)) {
                    rows.add(churnGroup(sub.agentId, sub.name, churned(sub, type).size(), passedOf(sub).size()));
                }
            }
        }
        return Backend.reply(0, "", dataList(rows, r));
    }

    static JsonObject churnGroup(String id, String name, int churned, int total) {
        JsonObject row = new JsonObject();
        row.addProperty("agentId", id);
        row.addProperty("agentName", name);
        row.addProperty("merchantNum", String.valueOf(churned));
        row.addProperty("totalMerchantNum", String.valueOf(total));
        row.addProperty("ratio", total == 0 ? "0" : String.format("%.4f", churned / (double) total));
        return row;
    }

    // ---- data detail: one row per merchant, salesman or sub-agent over startTime..endTime ----

    private Backend.Response report(Backend.Request r, Backend.Agent agent, String per) {
        String start = param(r, "startTime", today()).substring(0, 10), end = param(r, "endTime", today()).substring(0, 10);
        List<JsonObject> rows = new ArrayList<>();
        if (per.equals("merchant")) {
            for (Backend.Merchant m : passedOf(agent)) {
                rows.add(reportRow(m.merchantId, m.name, salesmanName(m.salesmanId), agent, java.util.Collections.singletonList(m), start, end));
            }
        } else if (per.equals("salesman")) {
            for (Backend.Salesman s : b.salesmen) {
                if (s.agentId.equals(agent.agentId)) {
                    rows.add(reportRow(s.salesmanId, s.name, s.name, agent, merchantsOfSalesmen(agent, java.util.Collections.singletonList(s.salesmanId)), start, end));
                }
            }
        } else {
            for (Backend.Agent sub : b.agents) {
                if (agent.agentId.equals(sub.parentId)) {
                    rows.add(reportRow(sub.agentId, sub.name, sub.applicant, sub, passedOf(sub), start, end));
                }
            }
        }
        // sortField 1 amount, 2 count, 3 new shops, 4 active shops; sortOrder 1 ascending, 2 descending
        String field = Backend.intParam(r, "sortField", 1) == 2 ? "transNum" : Backend.intParam(r, "sortField", 1) == 3 ? "addShop"
                : Backend.intParam(r, "sortField", 1) == 4 ? "activeShop" : "transAmount";
        Comparator<JsonObject> c = Comparator.comparingLong(o -> o.get(field).getAsLong());
        rows.sort(Backend.intParam(r, "sortOrder", 2) == 1 ? c : c.reversed());
        return Backend.reply(0, "", dataList(rows, r));
    }

    /** a trade of at least 1 yuan (100 fen) is valid */
    static boolean valid(Backend.Trade t) {
        return t.amount >= 100;
    }

    /** scan orders per merchant over startTime..endTime, in all and per channel, valid ones by {@link #valid}; sortField 1 orders, 2 valid, 3 valid share */
    private Backend.Response scanOrderReport(Backend.Request r, Backend.Agent agent) {
        String start = param(r, "startTime", today()).substring(0, 10), end = param(r, "endTime", today()).substring(0, 10);
        List<JsonObject> rows = new ArrayList<>();
        for (Backend.Merchant m : passedOf(agent)) {
            List<Backend.Trade> trades = b.tradesOf(m, start, end);
            String first = "", last = "";
            for (Backend.Trade t : b.tradesOf(m, "", "9999-12-31")) {
                first = first.isEmpty() || t.date.compareTo(first) < 0 ? t.date : first;
                last = t.date.compareTo(last) > 0 ? t.date : last;
            }
            JsonObject row = new JsonObject();
            row.addProperty("merchantId", m.merchantId);
            row.addProperty("merchantName", m.name);
            row.addProperty("keeperName", salesmanName(m.salesmanId));
            row.addProperty("agentName", agent.name);
            // all, then by payType: 1 WeChat, 2 Alipay, 3 UnionPay
            String[] channels = {"", "Wx", "Ali", "Fls"};
            for (int pay = 0; pay < channels.length; pay++) {
                int type = pay;
                List<Backend.Trade> paid = trades.stream().filter(t -> type == 0 || t.payType == type).collect(java.util.stream.Collectors.toList());
                long valid = paid.stream().filter(HomeRoutes::valid).count();
                row.addProperty("scanOrder" + channels[pay], String.valueOf(paid.size()));
                row.addProperty("validScanOrder" + channels[pay], String.valueOf(valid));
                row.addProperty("validScale" + channels[pay], paid.isEmpty() ? "0.00" : String.format("%.2f", valid * 100.0 / paid.size()));
            }
            row.addProperty("authorizeState", b.features.certifications.stream().anyMatch(cert -> m.merchantId.equals(AgentFeatureRoutes.str(cert, "merchantId"))
                    && cert.get("authorizeState").getAsInt() == 1) ? 1 : 0);
            row.addProperty("firstTradeTime", first);
            row.addProperty("lastTradeTime", last);
            rows.add(row);
        }
        int field = Backend.intParam(r, "sortField", 1);
        Comparator<JsonObject> c = Comparator.comparingDouble(o -> o.get(field == 2 ? "validScanOrder" : field == 3 ? "validScale" : "scanOrder").getAsDouble());
        rows.sort(Backend.intParam(r, "sortOrder", 2) == 1 ? c : c.reversed());
        return Backend.reply(0, "", dataList(rows, r));
    }

    /** a row as the app's DataDetailBean reads it; direct: the row's own agent (a sub-agent's row: the sub-agent) */
    JsonObject reportRow(String id, String name, String keeper, Backend.Agent direct, List<Backend.Merchant> ms, String start, String end) {
        long[] t = totals(ms, start, end);
        JsonObject row = new JsonObject();
        row.addProperty("bdId", id);
        row.addProperty("bdName", name);
        row.addProperty("keeperName", keeper);
        row.addProperty("agentId", direct.agentId);
        row.addProperty("agentName", direct.name);
        row.addProperty("transNum", String.valueOf(t[0]));
        row.addProperty("transAmount", String.valueOf(t[1]));
        row.addProperty("averageAmount", String.valueOf(t[0] == 0 ? 0 : t[1] / t[0]));
        row.addProperty("incomeAmount", String.valueOf(t[1]));
        row.addProperty("avgPayAmountByMerchant", String.valueOf(t[2] == 0 ? 0 : t[1] / t[2]));
        row.addProperty("refundOrderCount", "0");
        row.addProperty("addShop", String.valueOf(passedIn(ms, start, end)));
        row.addProperty("activeShop", String.valueOf(t[2]));
        row.addProperty("totalShop", String.valueOf(ms.size()));
        row.addProperty("activeRate", ms.isEmpty() ? 0 : (int) (t[2] * 100 / ms.size()));
        row.addProperty("transMerchantNum", String.valueOf(t[2]));
        return row;
    }

    // ---- a store's trades: newest first, each day's total and count on its rows ----

    private Backend.Response storeTrades(Backend.Request r, Backend.Agent agent) {
        Backend.Merchant m = merchant(String.valueOf(r.param("merchantId")));
        if (m == null || !m.agentId.equals(agent.agentId)) {
            return Backend.reply(1, "门店不存在", null);
        }
        List<Backend.Trade> trades = b.tradesOf(m, "", "9999-12-31");
        trades.sort((x, y) -> y.date.compareTo(x.date));
        List<JsonObject> rows = new ArrayList<>();
        for (Backend.Trade t : trades) {
            List<Backend.Trade> day = b.tradesOf(m, t.date, t.date);
            long sum = 0;
            for (Backend.Trade d : day) {
                sum += d.amount;
            }
            JsonObject row = new JsonObject();
            row.addProperty("orderId", orderId(t));
            row.addProperty("transNo", orderId(t));
            row.addProperty("merchantName", m.name);
            row.addProperty("amount", String.valueOf(t.amount));
            row.addProperty("payTime", t.date + " 12:00:00");
            row.addProperty("payType", 0);
            row.addProperty("tradeType", 1);
            row.addProperty("status", 1);
            row.addProperty("todaySumAmount", String.valueOf(sum));
            row.addProperty("count", String.valueOf(day.size()));
            rows.add(row);
        }
        JsonObject page = Backend.page(rows, Backend.intParam(r, "pageNo", 1), Backend.intParam(r, "pageSize", 20));
        return Backend.reply(0, "", page);
    }

    /** one cashier point per store: its front desk */
    private Backend.Response cashierPoints(Backend.Request r, Backend.Agent agent) {
        Backend.Merchant m = merchant(String.valueOf(r.param("merchantId")));
        JsonArray list = new JsonArray();
        if (m != null && m.agentId.equals(agent.agentId)) {
            JsonObject point = new JsonObject();
            point.addProperty("cashierNo", m.merchantId + "-01");
            point.addProperty("cashierName", "前台收银");
            point.addProperty("merchantId", m.merchantId);
            list.add(point);
        }
        JsonObject o = Backend.replyObject(0, "");
        o.add("data", list);
        o.addProperty("count", list.size());
        return Backend.Response.json(o);
    }

    /**
     * the machines of the agent's and its sub-agents' stores; machineId matches a part of the serial, machineType and bolStandard
     * filter, tradeNumLow..tradeNumTop bound the trade count, timeType's period (as pageDateType's code) holds the bind day,
     * attribution 0 keeps the agent's own machines and 1 its sub-agents'
     */
    private Backend.Response machineList(Backend.Request r, Backend.Agent agent) {
        String sn = r.param("machineId"), type = r.param("machineType"), time = r.param("timeType"), attribution = r.param("attribution");
        int low = Backend.intParam(r, "tradeNumLow", -1), top = Backend.intParam(r, "tradeNumTop", -1);
        String[] bound = time == null || time.isEmpty() ? new String[]{"", "9999-12-31"} : range(time);
        List<JsonObject> rows = new ArrayList<>();
        for (String[] machine : machines) {
            Backend.Merchant m = merchant(machine[2]);
            Backend.Agent owner = m == null ? null : b.agentById(m.agentId);
            boolean mine = owner != null && (owner.agentId.equals(agent.agentId) || agent.agentId.equals(owner.parentId));
            if (!mine || sn != null && !sn.isEmpty() && !machine[0].contains(sn) || type != null && !type.isEmpty() && !type.equals(machine[1])) {
                continue;
            }
            // bolStandard: 1 the machine's store has traded, 0 it has not
            String standard = r.param("bolStandard");
            int trades = b.tradesOf(m, "", "9999-12-31").size();
            if (standard != null && !standard.isEmpty() && (trades == 0) == "1".equals(standard)) {
                continue;
            }
            if (trades < low || top >= 0 && trades > top || machine[3].compareTo(bound[0]) < 0 || machine[3].compareTo(bound[1]) > 0
                    || attribution != null && !attribution.isEmpty() && owner.agentId.equals(agent.agentId) != "0".equals(attribution)) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("machineId", machine[0]);
            row.addProperty("machineType", machine[1]);
            row.addProperty("merchantId", m.merchantId);
            row.addProperty("merchantName", m.name);
            row.addProperty("bindTime", machine[3]);
            row.addProperty("tradeNum", trades);
            row.addProperty("dateNum", java.time.temporal.ChronoUnit.DAYS.between(LocalDate.parse(machine[3]), LocalDate.now()));
            row.addProperty("bolStandard", trades == 0 ? 0 : 1);
            row.addProperty("province", "上海市");
            row.addProperty("city", "上海市");
            row.addProperty("area", "黄浦区");
            row.addProperty("address", "示例路1号");
            rows.add(row);
        }
        return Backend.reply(0, "", Backend.page(rows, Backend.intParam(r, "pageNo", 1), Backend.intParam(r, "pageSize", 10)));
    }

    /** new, active (traded) and valid stores, trade counts and amounts of today, yesterday, the weeks and the months */
    private Backend.Response tradeStatistics(Backend.Request r, Backend.Agent agent) {
        List<Backend.Merchant> ms = passedOf(agent);
        JsonObject d = new JsonObject();
        String[][] periods = {{"today", "TODAY"}, {"yester", "YESTERDAY"}, {"week", "THIS_WEEK"}, {"lastWeek", "LAST_WEEK"},
                {"month", "THIS_MONTH"}, {"lastMonth", "LAST_MONTH"}};
        for (String[] p : periods) {
            String[] range = range(p[1]);
            long[] t = totals(ms, range[0], range[1]);
            d.addProperty(p[0] + "Shop", passedIn(ms, range[0], range[1]));
            d.addProperty(p[0] + "ActiveShop", t[2]);
            d.addProperty(p[0] + "ValidShop", t[2]);
            d.addProperty(p[0] + "TransAmount", t[1]);
            d.addProperty(p[0] + "TransNum", t[0]);
        }
        d.addProperty("lastMonRemainValidNum", d.get("lastMonthValidShop").getAsLong());
        d.addProperty("bdRole", agent.role);
        JsonObject o = Backend.replyObject(0, "");
        o.add("data", d);
        return Backend.Response.json(o);
    }

    /** the merchants of agentId: a salesman's, or an agent's passed merchants */
    List<Backend.Merchant> merchantsOfId(Backend.Agent agent, String id) {
        Backend.Agent other = id == null ? null : b.agentById(id);
        if (other != null && (other == agent || agent.agentId.equals(other.parentId))) {
            return passedOf(other);
        }
        return id == null || id.isEmpty() ? passedOf(agent) : merchantsOfSalesmen(agent, java.util.Collections.singletonList(id));
    }

    /** the merchants a salesman or sub-agent brought in, with their trades (yuan) over startTime..endTime */
    private Backend.Response promotedMerchants(Backend.Request r, Backend.Agent agent) {
        String start = param(r, "startTime", today()).substring(0, 10), end = param(r, "endTime", today()).substring(0, 10);
        List<JsonObject> rows = new ArrayList<>();
        for (Backend.Merchant m : merchantsOfId(agent, r.param("agentId"))) {
            List<Backend.Trade> trades = b.tradesOf(m, start, end);
            JsonObject row = new JsonObject();
            row.addProperty("merchantId", m.merchantId);
            row.addProperty("merchantName", m.name);
            row.addProperty("shopType", m.shopType);
            row.addProperty("checkDate", m.passTime);
            row.addProperty("transAmount", String.format("%.2f", trades.stream().mapToLong(v -> v.amount).sum() / 100.0));
            row.addProperty("transNum", String.valueOf(trades.size()));
            List<Backend.Trade> valid = trades.stream().filter(HomeRoutes::valid).collect(java.util.stream.Collectors.toList());
            row.addProperty("validTransAmount", String.format("%.2f", valid.stream().mapToLong(v -> v.amount).sum() / 100.0));
            row.addProperty("validTransNum", String.valueOf(valid.size()));
            rows.add(row);
        }
        // sortField 9 pass date, 1 amount, 2 count
        int field = Backend.intParam(r, "sortField", 1);
        Comparator<JsonObject> c = field == 9 ? Comparator.comparing(o -> o.get("checkDate").getAsString())
                : Comparator.comparingDouble(o -> o.get(field == 2 ? "transNum" : "transAmount").getAsDouble());
        rows.sort(Backend.intParam(r, "sortOrder", 2) == 1 ? c : c.reversed());
        return Backend.reply(0, "", dataList(rows, r));
    }

    /** the merchants (of targetAgentId) that traded from startTime to endTime; sortField 10 count, 11 amount */
    private Backend.Response activeMerchants(Backend.Request r, Backend.Agent agent) {
        String start = param(r, "startTime", today()).substring(0, 10), end = param(r, "endTime", today()).substring(0, 10);
        List<JsonObject> rows = new ArrayList<>();
        for (Backend.Merchant m : merchantsOfId(agent, r.param("targetAgentId"))) {
            JsonObject row = storeRow(m, start, end);
            if (row.get("transNum").getAsLong() > 0) {
                rows.add(row);
            }
        }
        String field = Backend.intParam(r, "sortField", 11) == 10 ? "transNum" : "transAmount";
        Comparator<JsonObject> c = Comparator.comparingLong(o -> o.get(field).getAsLong());
        rows.sort(Backend.intParam(r, "sortOrder", 2) == 1 ? c : c.reversed());
        return Backend.reply(0, "", countList(rows, r));
    }

    /** active merchants per salesman, or per sub-agent, from startTime to endTime */
    private Backend.Response activeByKeeper(Backend.Request r, Backend.Agent agent, boolean salesmen) {
        String start = param(r, "startTime", today()).substring(0, 10), end = param(r, "endTime", today()).substring(0, 10);
        List<JsonObject> rows = new ArrayList<>();
        List<String[]> keepers = new ArrayList<>();
        for (Backend.Salesman s : b.salesmen) {
            if (salesmen && s.agentId.equals(agent.agentId)) {
                keepers.add(new String[]{s.salesmanId, s.name});
            }
        }
        for (Backend.Agent sub : b.agents) {
            if (!salesmen && agent.agentId.equals(sub.parentId)) {
                keepers.add(new String[]{sub.agentId, sub.name});
            }
        }
        for (String[] k : keepers) {
            List<Backend.Merchant> ms = merchantsOfId(agent, k[0]);
            long active = totals(ms, start, end)[2];
            JsonObject row = new JsonObject();
            row.addProperty("keeperId", k[0]);
            row.addProperty("keeperName", k[1]);
            row.addProperty("activeMerchantNum", active);
            row.addProperty("totalMerchantNum", ms.size());
            row.addProperty("activeMerchantScale", ms.isEmpty() ? "0.00" : String.format("%.2f", active * 100.0 / ms.size()));
            rows.add(row);
        }
        return Backend.reply(0, "", countList(rows, r));
    }

    private Backend.Response realTimeRank(Backend.Request r, Backend.Agent agent, String per) {
        String day = param(r, "date", today()).substring(0, 10);
        String city = "3".equals(r.param("type")) ? r.param("cityId") : null;
        List<JsonObject> rows = new ArrayList<>();
        for (Team t : teamsOf(agent, city)) {
            List<List<String>> groups = new ArrayList<>();
            if (per.equals("bd")) {
                for (String id : t.salesmanIds) {
                    groups.add(java.util.Collections.singletonList(id));
                }
            } else {
                groups.add(t.salesmanIds);
            }
            for (List<String> ids : groups) {
                List<Backend.Merchant> ms = merchantsOfSalesmen(agent, ids);
                long[] total = totals(ms, day, day);
                int passed = passedIn(ms, day, day);
                JsonObject row = new JsonObject();
                row.addProperty("teamName", t.teamName);
                row.addProperty("city", t.cityName);
                row.addProperty("cityId", t.cityId);
                row.addProperty("cityName", t.cityName);
                row.addProperty("agentId", ids.get(0));
                row.addProperty("agentName", per.equals("bd") ? salesmanName(ids.get(0)) : t.teamName);
                row.addProperty("dailyReg", String.valueOf(passed));
                row.addProperty("dailyPass", String.valueOf(passed));
                row.addProperty("productive", String.format("%.2f", passed / (double) ids.size()));
                row.addProperty("tradeNum", String.valueOf(total[0]));
                row.addProperty("transAmount", String.valueOf(total[1]));
                row.addProperty("actNum", String.valueOf(total[2]));
                rows.add(row);
            }
        }
        if (per.equals("city")) {
            // one row per city: the sums of its teams
            java.util.Map<String, JsonObject> cities = new java.util.LinkedHashMap<>();
            for (JsonObject row : rows) {
                JsonObject c = cities.get(row.get("cityId").getAsString());
                if (c == null) {
                    // a city with teams has its own rank of them
                    row.addProperty("showFlag", teamsOf(agent, row.get("cityId").getAsString()).isEmpty() ? 0 : 1);
                    cities.put(row.get("cityId").getAsString(), row);
                } else {
                    for (String f : new String[]{"dailyReg", "dailyPass", "tradeNum", "transAmount", "actNum"}) {
                        c.addProperty(f, String.valueOf(c.get(f).getAsLong() + row.get(f).getAsLong()));
                    }
                }
            }
            rows = new ArrayList<>(cities.values());
        }
        String[] fields = {"dailyReg", "dailyPass", "productive", "tradeNum", "transAmount", "actNum"};
        int order = Backend.intParam(r, "orderByField", 1);
        String field = fields[Math.max(0, Math.min(fields.length - 1, order - 1))];
        rows.sort(Comparator.comparingDouble((JsonObject o) -> o.get(field).getAsDouble()).reversed());
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).addProperty("rankNum", i + 1);
        }
        if (per.equals("city")) {
            JsonArray list = new JsonArray();
            rows.forEach(list::add);
            return Backend.reply(0, "", list);
        }
        return Backend.reply(0, "", Backend.page(rows, Backend.intParam(r, "pageNo", 1), Backend.intParam(r, "pageSize", 20)));
    }
}
