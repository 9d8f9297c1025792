/*
 * Adds 21 overdue-ID merchants and two trades to the shared stub backend, writes a session into
 * the preferences instead of signing in, and checks the overdue merchants screen. It checks paging
 * at 20 a row page, a name search, a row's ID validity and last trade, and the H5 identification
 * page a row opens. The added merchants and trades are kept in lists so @After removes exactly
 * them again.
 */
package com.ixdevo.shouyintongagent.mine;

import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.business.net.H5Urls;
import com.ixdevo.shouyintongagent.support.AppRun;
import com.ixdevo.shouyintongagent.web.BaseWebActivity;
import com.ixdevo.shouyintongagent.web.BaseWebFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import stubserver.Backend;
import stubserver.StubServer;

/**
 * Merchants with an expired ID card: 20 a page, the next page when the list end shows, a search by
 * name, a row's ID validity and last trade, and the identification page for a row.
 */
@RunWith(RobolectricTestRunner.class)
public class OverdueMerchantsActivityTest {
    /**
     * Only these objects are removed afterwards, so merchants the stub already held stay.
     */
    private final List<Backend.Merchant> added = new ArrayList<>();
    private final List<Backend.Trade> trades = new ArrayList<>();
    private Backend server;

    @After
    public void end() {
        server.merchants.removeAll(added);
        server.trades.removeAll(trades);
        AppRun.endProcess();
    }

    @Test
    public void pagesSearchAndTheIdentificationPage() throws Exception {
        server = StubServer.get().backend;
        Backend.Agent agent = server.agent("13800000001");
        // 21 added plus one overdue merchant the stub already holds make 22: 20 on the first page
        // and 2 on the second.
        for (int i = 1; i <= 21; i++) {
            Backend.Merchant m = new Backend.Merchant();
            m.merchantId = "MX" + (100 + i);
            m.name = "过期测试商户" + i;
            m.agentId = agent.agentId;
            m.status = "passed";
            m.idCardExpired = true;
            added.add(m);
        }
        server.merchants.addAll(added);
        // Two trades for the searched merchant; the row must show the later one as its last trade.
        for (String day : new String[] {"2026-10-08", "2026-09-30"}) {
            Backend.Trade t = new Backend.Trade();
            t.merchantId = "M30003";
            t.date = day;
            trades.add(t);
        }
        server.trades.addAll(trades);
        // The screen reads the session, account, name and agent id from these preferences, so
        // writing them stands in for a sign-in.
        String session = server.openSession(agent);
        SPUtils userInfo = SPUtils.getInstance("UserInfo");
        userInfo.put("user_login_account_2", agent.account, true);
        userInfo.put("user_login_name_2", agent.account, true);
        userInfo.put("session_id_2", session, true);
        userInfo.put("agent_id", agent.agentId, true);

        int before = server.received.size();
        OverdueMerchantsActivity screen = Robolectric.buildActivity(OverdueMerchantsActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertEquals(screen.findViewById(R.id.refresh_layout), list.getParent()); // pulled down, the list refreshes
        assertTrue(screen.findViewById(R.id.title_view).getHeight() > 0);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        waitFor("the first page", () -> rows.getData().size() == 20);
        // Exactly one list request for the first page; a second one would mean a double load on
        // start-up.
        assertEquals(1, AppRun.receivedSince(before).stream().filter(r -> r.endsWith("/listCardExpiredMerchant")).count());

        // Showing the list's end triggers the next page.
        list.scrollToPosition(rows.getItemCount() - 1);
        waitFor("the second page", () -> rows.getData().size() == 22);

        EditText search = screen.findViewById(R.id.mEtSearch);
        search.setText("阳光");
        // The search runs on the keyboard's search action, not on each text change.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the search", () -> rows.getData().size() == 1);
        // Lets the list bind the single result so its view holder exists.
        ShadowLooper.idleMainLooper();
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("2007-01-20~2027-01-20", ((TextView) row.findViewById(R.id.mEffectiveValue)).getText().toString());
        assertEquals("末次交易时间: 2026-10-08", ((TextView) row.findViewById(R.id.mLastTradingTime)).getText().toString());

        row.performClick();
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), page.getComponent().getClassName());
        // The URL carries the row's merchant id, the signed-in account as userName and the session
        // opened above.
        assertEquals(H5Urls.illegalFundsIdentifyUrl + "?merchantId=M30003&userName=13800000001&sessionId=" + session,
                page.getBundleExtra("BundleArgsKey").getString(BaseWebFragment.ArgKeys.loadDataKey));
    }
}
