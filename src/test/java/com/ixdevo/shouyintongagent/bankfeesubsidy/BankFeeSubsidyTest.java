package com.ixdevo.shouyintongagent.bankfeesubsidy;

import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.bankfeesubsidy.agentmonthlydetail.AgentMonthlyDetailActivity;
import com.ixdevo.shouyintongagent.bankfeesubsidy.merchantrealtimedetail.MerchantRealtimeDetailActivity;
import com.ixdevo.shouyintongagent.policy.AgentSession;
import com.ixdevo.shouyintongagent.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** Bank fee subsidy: the merchants' real-time quotas from the server, searched by activity name; a row's details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class BankFeeSubsidyTest {

    @After
    public void end() {
        AppRun.endProcess();
    }

    @Test
    public void theTabsLoadTheirListsFromTheServer() throws Exception {
        AgentSession.signIn();
        int before = StubServer.get().backend.received.size();
        BankFeeSubsidyActivity screen = Robolectric.buildActivity(BankFeeSubsidyActivity.class).setup().get();
        waitFor("the real-time quotas", () -> AppRun.asked(before, "/manager/activity/listMerchantSubsidyRealtimeBack") && screen.getItemCount() == 1);
        assertEquals(View.GONE, screen.findViewById(R.id.viewEmpty).getVisibility());
        AppRun.shown(screen.getWindow().getDecorView(), "银行手续费补贴");
        // a new layout pass, as the keyboard opening for the search gives, keeps one view per cell
        RecyclerView table = screen.findViewById(R.id.recycler_view);
        table.requestLayout();
        table.measure(View.MeasureSpec.makeMeasureSpec(table.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(table.getHeight(), View.MeasureSpec.EXACTLY));
        table.layout(table.getLeft(), table.getTop(), table.getRight(), table.getBottom());
        java.util.Set<Integer> cells = new java.util.HashSet<>();
        for (int i = 0; i < table.getChildCount(); i++) {
            assertTrue(cells.add(table.getChildAdapterPosition(table.getChildAt(i))));
        }

        // a search that matches nothing empties the table
        EditText search = screen.findViewById(R.id.etSearch);
        search.setText("不存在的活动");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the empty result", () -> screen.findViewById(R.id.viewEmpty).getVisibility() == View.VISIBLE);
        assertEquals(0, screen.getItemCount());

        // the monthly tab loads the merchants' monthly returns
        int atTab = StubServer.get().backend.received.size();
        AppRun.tap(screen.getWindow().getDecorView(), "月度返还");
        waitFor("the monthly returns", () -> AppRun.asked(atTab, "/manager/activity/listMerchantSubsidyMonthBack") && screen.getItemCount() == 2);
    }

    /** the screen the row's detail link opens */
    private static Activity openDetail(Activity screen) {
        // the link is the table's last column: a finger swipes the table to its end
        screen.findViewById(R.id.recycler_view).scrollBy(10_000, 0);
        waitFor("the detail link", () -> AppRun.find(screen.getWindow().getDecorView(), "查看详情") != null);
        AppRun.tap(screen.getWindow().getDecorView(), "查看详情");
        Intent next = shadowOf(screen).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aRowsDetailLinkOpensItsDetailFromTheServer() throws Exception {
        AgentSession.signIn();
        BankFeeSubsidyActivity screen = Robolectric.buildActivity(BankFeeSubsidyActivity.class).setup().get();
        waitFor("the real-time quotas", () -> screen.getItemCount() == 1);
        // the quota's uses: 50000 - 32000 fen in two
        MerchantRealtimeDetailActivity uses = (MerchantRealtimeDetailActivity) openDetail(screen);
        waitFor("the quota's uses", () -> uses.getItemCount() == 2);
        // each use of 90.00: the tax withheld and the payment
        View table = uses.getWindow().getDecorView();
        waitFor("the uses shown", () -> AppRun.find(table, "5.40") != null);
        AppRun.shown(table, "5.40");
        AppRun.shown(table, "84.60");
        // and entered
        AppRun.shown(table, "是");

        // the agent's monthly batch: the merchants' returns of its activity and month
        int before = StubServer.get().backend.received.size();
        AppRun.tap(screen.getWindow().getDecorView(), "代理商");
        waitFor("the agent's returns", () -> AppRun.asked(before, "/manager/activity/listAgentSubsidyMonthBack") && screen.getItemCount() == 1);
        AgentMonthlyDetailActivity batch = (AgentMonthlyDetailActivity) openDetail(screen);
        waitFor("the batch's merchants", () -> batch.getItemCount() == 1);
    }
}
