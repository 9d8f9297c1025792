/*
 * Server stand-in: the endpoints of machine maintenance records, the subsidy detail pages and the
 * bank province/city picker.
 */
package stubserver;

import static stubserver.AgentFeatureRoutes.filter;
import static stubserver.AgentFeatureRoutes.listPage;
import static stubserver.AgentFeatureRoutes.obj;
import static stubserver.AgentFeatureRoutes.str;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MaintenanceSubsidyRoutes {
    /** the routes of the running server, for tests to read and set the state */
    public static volatile MaintenanceSubsidyRoutes current;
    private final Backend b;
    /** the subsidy lists (AgentFeatureRoutes) the detail pages belong to */
    private final AgentFeatureRoutes lists;
    /**
     * maintenance records of stores: recordId, merchantId, maintainType (1-based, 5 = activation),
     * maintainIndex (the store's n-th), maintainContent, maintainTime, operateId, operateName, the address parts;
     * made from the seeded stores on first use (they are read after the routes are made)
     */
    private final List<JsonObject> maintenance = new CopyOnWriteArrayList<>();
    /** uses of a merchant's real-time quota: merchantId, date, total (trade), amount (subsidy), balance after it, state ("3" entered) */
    public final List<JsonObject> quotaUses = new CopyOnWriteArrayList<>();
    /** the share of each subsidy withheld as tax, in percent; the rest is paid out */
    public int taxPercent = 6;

    MaintenanceSubsidyRoutes(Backend b) {
        this.b = b;
        this.lists = AgentFeatureRoutes.current;
        current = this;
        seedQuotaUses();
        // maintenance records
        b.route("POST /manager/maintain/maintainRecordList", r -> b.withAgent(r, this::maintenanceList));
        b.route("GET /manager/maintain/getMaintainDetail", r -> b.withAgent(r, this::maintenanceDetail));
        // subsidy details
        b.route("POST /manager/activity/listAgentSubsidyDetail", r -> b.withAgent(r, this::agentSubsidyDetail));
        b.route("POST /manager/activity/listBankActivityDetail", r -> b.withAgent(r, this::quotaDetail));
        // the provinces and cities of bank branches (the open API)
        b.route("POST /api/app/util/queryBankPC", r -> Backend.reply(0, "", bankProvinces()));
    }

    /** the maintenance records: an activation for each store passed with a salesman, one inspection of the first store */
    public synchronized List<JsonObject> maintenance() {
        if (!maintenance.isEmpty()) {
            return maintenance;
        }
        for (Backend.Merchant m : b.merchants) {
            Backend.Salesman s = salesman(m.salesmanId);
            if (m.passTime != null && s != null) {
                addRecord(m.merchantId, 5, "商户激活", m.passTime, s, "浙江省", "杭州市", "西湖区", "文三路100号");
            }
        }
        addRecord("M30001", 1, "检查收银设备，更换小票纸", "2026-12-10 14:20:00", salesman("S20001"), "浙江省", "杭州市", "西湖区", "文三路100号");
        return maintenance;
    }

    /** the uses of each real-time quota: the used part in two, on the period's first days */
    private void seedQuotaUses() {
        for (JsonObject q : lists.subsidyRealtime) {
            String merchantId = q.get("fmerchantCode").getAsString();
            long quota = q.get("fquota").getAsLong(), used = quota - q.get("fbalance").getAsLong();
            long first = used / 2;
            String month = q.get("fperiod").getAsString();
            quotaUses.add(obj("merchantId", merchantId, "date", month + "-02", "total", first * 100, "amount", first, "balance", quota - first, "state", "3"));
            quotaUses.add(obj("merchantId", merchantId, "date", month + "-05", "total", (used - first) * 100, "amount", used - first, "balance", quota - used, "state", "3"));
        }
    }

    private Backend.Salesman salesman(String id) {
        for (Backend.Salesman s : b.salesmen) {
            if (s.salesmanId.equals(id)) {
                return s;
            }
        }
        return null;
    }

    private void addRecord(String merchantId, int type, String content, String time, Backend.Salesman by, String... address) {
        int index = filter(maintenance, o -> merchantId.equals(o.get("merchantId").getAsString())).size() + 1;
        maintenance.add(obj("recordId", maintenance.size() + 1, "merchantId", merchantId, "maintainType", type, "maintainIndex", index,
                "maintainContent", content, "maintainTime", time, "operateId", by.salesmanId, "operateName", by.name,
                "maintainProvince", address[0], "maintainCity", address[1], "maintainArea", address[2], "maintainAddress", address[3]));
    }

    private boolean owns(Backend.Agent agent, String merchantId) {
        return b.merchantsOf(agent).stream().anyMatch(m -> m.merchantId.equals(merchantId));
    }

    /** the DataListBean reply: data is the page's rows, count all rows */
    private static Backend.Response listReply(List<JsonObject> rows, Backend.Request r) {
        JsonObject o = Backend.replyObject(0, "");
        o.add("data", Backend.page(rows, Backend.intParam(r, "pageNo", 1), Backend.intParam(r, "pageSize", 20)).get("list"));
        o.addProperty("count", rows.size());
        return Backend.Response.json(o);
    }

    /** a page inside data, as DataBean<DataListBean<T>> reads it: data {data: [...], count} */
    private static Backend.Response nestedListReply(List<JsonObject> rows, Backend.Request r) {
        return Backend.reply(0, "", listPage(rows, Backend.intParam(r, "pageNo", 1), Backend.intParam(r, "pageSize", 20)));
    }

    // ---- maintenance records ----

    /** the store's records, of one type when maintainType is given */
    private Backend.Response maintenanceList(Backend.Request r, Backend.Agent agent) {
        String merchantId = r.param("merchantId"), type = r.param("maintainType");
        if (!owns(agent, merchantId)) {
            return Backend.reply(1, "商户不存在", null);
        }
        return listReply(filter(maintenance(), o -> merchantId.equals(str(o, "merchantId")) && (type == null || type.equals(str(o, "maintainType")))), r);
    }

    private Backend.Response maintenanceDetail(Backend.Request r, Backend.Agent agent) {
        String id = r.param("recordId");
        for (JsonObject o : maintenance()) {
            if (str(o, "recordId").equals(id) && owns(agent, str(o, "merchantId"))) {
                return Backend.reply(0, "", o);
            }
        }
        return Backend.reply(1, "维护记录不存在", null);
    }

    // ---- subsidy details ----

    /** an agent's monthly batch: the merchants' monthly returns of that activity and month */
    private Backend.Response agentSubsidyDetail(Backend.Request r, Backend.Agent agent) {
        String batchId = r.param("batchId");
        List<JsonObject> batch = filter(lists.subsidyAgent, o -> agent.agentId.equals(str(o, "agentId")) && str(o, "fbatchId").equals(batchId));
        if (batch.isEmpty()) {
            return Backend.reply(1, "补贴批次不存在", null);
        }
        String activity = str(batch.get(0), "factivityName"), month = str(batch.get(0), "fsubsidyMonth");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : filter(lists.subsidyMonthly, o -> agent.agentId.equals(str(o, "agentId"))
                && activity.equals(str(o, "factivityName")) && month.equals(str(o, "fsubsidyMonth")))) {
            rows.add(withTax(obj("fid", str(m, "fid"), "fmerchantId", str(m, "fmerchantId"), "fmerchantName", str(m, "fmerchantName"),
                    "fmonth", month, "famount", m.get("famount").getAsLong()), m.get("famount").getAsLong()));
        }
        return nestedListReply(rows, r);
    }

    /** the uses of a merchant's real-time quota, within the period's dates when given */
    private Backend.Response quotaDetail(Backend.Request r, Backend.Agent agent) {
        String merchantId = r.param("merchantId"), from = r.param("fperiodBeginDate"), to = r.param("fperiodEndDate");
        if (!owns(agent, merchantId)) {
            return Backend.reply(1, "商户不存在", null);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : filter(quotaUses, o -> merchantId.equals(str(o, "merchantId")))) {
            String date = str(u, "date");
            if ((from == null || date.compareTo(from) >= 0) && (to == null || date.compareTo(to) <= 0)) {
                JsonObject row = u.deepCopy();
                row.addProperty("id", String.valueOf(rows.size() + 1));
                rows.add(withTax(row, u.get("amount").getAsLong()));
            }
        }
        return nestedListReply(rows, r);
    }

    /** the tax withheld from the subsidy's amount and what is paid out, as the detail rows read them */
    private JsonObject withTax(JsonObject row, long amount) {
        long tax = amount * taxPercent / 100;
        row.addProperty("tdAmount", tax);
        row.addProperty("pmAmount", amount - tax);
        return row;
    }

    // ---- bank provinces and cities ----

    private static JsonObject bankProvinces() {
        return JsonParser.parseString("{\"list\":["
                + "{\"provinceName\":\"浙江省\",\"provinceCode\":\"33\",\"cityList\":["
                + "{\"cityName\":\"杭州市\",\"cityCode\":\"3310\"},{\"cityName\":\"宁波市\",\"cityCode\":\"3320\"}]},"
                + "{\"provinceName\":\"江苏省\",\"provinceCode\":\"32\",\"cityList\":["
                + "{\"cityName\":\"南京市\",\"cityCode\":\"3010\"},{\"cityName\":\"苏州市\",\"cityCode\":\"3050\"}]}]}").getAsJsonObject();
    }
}
