/*
 * Turns dashboard requests from the web page into native screen launches, and every open method
 * returns quietly when no Context is present. Two values fixed at construction steer the launches:
 * the parameter map is used only to build the promote-rank URL, and the QueryOption is used only
 * to choose and feed the data-detail screen. openPromoteDetail builds its own option from its
 * arguments instead.
 */
package com.ixdevo.shouyintongagent.web.javascript;

import android.content.Context;

import androidx.collection.ArrayMap;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.business.net.H5Urls;
import com.ixdevo.shouyintongagent.jinjian.utils.HostRouter;
import com.ixdevo.shouyintongagent.store.trade.StoreTradesActivity;
import com.ixdevo.shouyintongagent.trade.dashboard.datadetail.DataDetailActivity;
import com.ixdevo.shouyintongagent.trade.dashboard.datadetail.QueryOption;
import com.ixdevo.shouyintongagent.trade.dashboard.datadetail.scanorder.ScanOrderDataDetailActivity;
import com.ixdevo.shouyintongagent.trade.dashboard.promotedetail.PromoteDetailActivity;
import com.ixdevo.shouyintongagent.web.WebActivity;

import java.util.Map;

public class DataDashboardCallbackImpl implements JavaScriptImpl.DataDashboardCallback {
    private final Context context;
    private final QueryOption queryOption;
    private final Map<String, Object> params;

    /**
     * Delegates with an empty map and a freshly built QueryOption, so openPromoteRank opens the
     * bare promote-rank URL.
     */
    public DataDashboardCallbackImpl(Context context) {
        this(context, new ArrayMap(0), new QueryOption());
        AppMethodBeat.i(2451);
        AppMethodBeat.o(2451);
    }

    public DataDashboardCallbackImpl(Context context, Map<String, Object> params, QueryOption queryOption) {
        this.context = context;
        this.params = params;
        this.queryOption = queryOption;
    }

    @Override
    public void openPromoteRank() {
        // Trace markers are paired: every exit, including each early return, calls AppMethodBeat.o
        // with the id given to AppMethodBeat.i, so a new return path needs its own o call.
        AppMethodBeat.i(2454);
        if (context == null || params == null) {
            AppMethodBeat.o(2454);
            return;
        }
        StringBuilder builder = new StringBuilder(H5Urls.promoteRankUrl);
        builder.append("?");
        // Appends key=value& for each entry in map iteration order, using each value's string
        // form, so params {a=1, b=x} give url?a=1&b=x& before the trim.
        for (Map.Entry<String, Object> e : params.entrySet()) {
            builder.append(e.getKey())
                    .append("=")
                    .append(e.getValue())
                    .append("&");
        }
        // Drops the last character, which is the trailing & after the final pair or the lone ?
        // when the map is empty, leaving just promoteRankUrl in that case.
        builder.deleteCharAt(builder.length() - 1);
        WebActivity.start(context, builder.toString());
        AppMethodBeat.o(2454);
    }

    @Override
    public void openTradeRecords(String merchantId) {
        AppMethodBeat.i(2459);
        if (context == null) {
            AppMethodBeat.o(2459);
            return;
        }
        StoreTradesActivity.start(context, merchantId);
        AppMethodBeat.o(2459);
    }

    @Override
    public void openPromoteDetail(String agentId, int agentType, int sortField, int sortOrder, String startTime, String endTime) {
        AppMethodBeat.i(2456);
        if (context == null) {
            AppMethodBeat.o(2456);
            return;
        }
        // This is a new option, not the shared queryOption field, so only the sort and time fields
        // come from the page and the rest keep QueryOption's defaults.
        QueryOption option = new QueryOption();
        option.sortField = sortField;
        option.sortOrder = sortOrder;
        option.startTime = startTime;
        option.endTime = endTime;
        PromoteDetailActivity.launch(context, agentId, agentType, option);
        AppMethodBeat.o(2456);
    }

    @Override
    public void openDataDetail() {
        AppMethodBeat.i(2458);
        if (context == null || queryOption == null) {
            AppMethodBeat.o(2458);
            return;
        } else if (queryOption.listType == 3) {
            ScanOrderDataDetailActivity.start(context, queryOption);
            AppMethodBeat.o(2458);
            return;
        } else {
            DataDetailActivity.start(context, queryOption);
        }
        AppMethodBeat.o(2458);
    }

    @Override
    public void openMerchantInfo(String merchantId) {
        AppMethodBeat.i(2461);
        if (context == null) {
            AppMethodBeat.o(2461);
            return;
        }
        HostRouter.openMerchantHost(context, merchantId);
        AppMethodBeat.o(2461);
    }
}
