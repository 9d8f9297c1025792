/*
 * Drives the trade report screens through Robolectric against a shared stub backend. Each test
 * seeds merchants and trades with SignedInAgent's helpers and starts a screen through the app's
 * own launch method from a bare caller activity. It then rebuilds the queued Intent into a live
 * activity and polls its views with waitFor until the loaded data appears. Amounts are added in
 * hundredths and read back with two decimals, so 12300 shows as 123.00.
 */
package com.ixdevo.shouyintongagent.trade;

import static com.ixdevo.shouyintongagent.core.SignedInAgent.addMerchant;
import static com.ixdevo.shouyintongagent.core.SignedInAgent.addTrade;
import static com.ixdevo.shouyintongagent.support.AppRun.find;
import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixdevo.date.DateType;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.core.SignedInAgent;
import com.ixdevo.shouyintongagent.managesaleman.detail.SaleManDetailActivity;
import com.ixdevo.shouyintongagent.support.AppRun;
import com.ixdevo.shouyintongagent.trade.dashboard.datadetail.QueryOption;
import com.ixdevo.shouyintongagent.trade.dashboard.promotedetail.PromoteDetailActivity;
import com.ixdevo.shouyintongagent.trade.dashboard.salesmandetail.SalesmanDataDetailActivity;
import com.ixdevo.shouyintongagent.trade.list.StoreTradeListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.time.LocalDate;

/** The older trade home and its city picker, the store trade list, the promotion detail and a salesman's data report. */
@RunWith(RobolectricTestRunner.class)
public class TradeReportsTest {

    @Before
    public void signIn() {
        // Runs before every test so each screen finds a session; the nationwide test signs in a
        // second time after changing the role.
        SignedInAgent.signIn();
    }

    @After
    public void end() {
        // Drops the merchants and trades this test added, so the shared stub server starts the
        // next test with only its own rows; the process is ended after that.
        SignedInAgent.removeAdded();
        AppRun.endProcess();
    }

    /** the screen the start calls are made from */
    private final Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

    /** builds the screen that the app's own start call asked for */
    private <T extends Activity> T opened(Class<T> screen) {
        // Pops the Intent the app's start call queued on the caller, so each opened call must
        // follow exactly one start call; the screen is then built from the app's own extras rather
        // than from ones the test makes up.
        Intent intent = Shadows.shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void theStoreTradeListShowsTheStoresThatTradedInTheChosenRange() {
        // The merchant passed 30 days ago, so it already exists before today's trade of 12300,
        // which must show as 123.00.
        addMerchant("M39050", "今日交易店", "S20001", LocalDate.now().minusDays(30));
        addTrade("M39050", LocalDate.now(), 12300);
        // Starts the list for today through the city entry point, with the remaining arguments
        // given as empty strings and -1.
        StoreTradeListActivity.startByCity(caller, DateType.TODAY, "", "", -1);
        Activity screen = opened(StoreTradeListActivity.class);
        View page = screen.getWindow().getDecorView();
        // The list loads from the stub server asynchronously, so the test polls for the store's
        // name instead of asserting at once.
        waitFor("today's store", () -> find(page, "今日交易店") != null);
        AppRun.shown(page, "帮助");
        AppRun.shown(page, "交易详情"); // the title bar
        assertTrue(find(page, "123.00") != null);

        ((TabLayout) screen.findViewById(R.id.tl_date)).getTabAt(1).select();
        waitFor("yesterday's list without it", () -> find(page, "今日交易店") == null);
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void thePromotionDetailRanksTheSalesmansMerchantsByTheTappedColumn() {
        // The pass time is kept as the exact string the row must show.
        String passed = addMerchant("M39051", "大额店", "S20002", LocalDate.now().minusDays(30)).passTime;
        addTrade("M39051", LocalDate.now(), 90000);
        addMerchant("M39052", "多笔店", "S20002", LocalDate.now().minusDays(10));
        // The two trades of 100 make a valid amount of 2.00 over 2 trades; the 50 below raises the
        // count to 3 but not the valid figures.
        addTrade("M39052", LocalDate.now(), 100);
        addTrade("M39052", LocalDate.now(), 100);
        // under 1 yuan: counted, but not valid
        addTrade("M39052", LocalDate.now(), 50);
        // Opens the detail for salesman S20002 with a default QueryOption.
        PromoteDetailActivity.launch(caller, "S20002", 1, new QueryOption());
        Activity screen = opened(PromoteDetailActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        waitFor("both merchants", () -> find(list, "大额店") != null && find(list, "多笔店") != null);
        // Before any column is tapped, the store with more trades is the top row.
        assertEquals("多笔店", firstName(list));
        // The total of 90000 shows as 900.00; "3" is the trade count of the other store.
        assertTrue("the pass date, amount and count", find(list, passed) != null && find(list, "900.00") != null && find(list, "3") != null);
        // Child 0 is the top row, the many-trades store per the assertion above.
        View many = list.getChildAt(0);
        assertEquals("2.00", ((TextView) many.findViewById(R.id.tvValidTransactionAmountValue)).getText().toString());
        assertEquals("2", ((TextView) many.findViewById(R.id.tvValidTransactionCountValue)).getText().toString());

        // Tapping the amount column re-sorts by amount: 900.00 against 100 + 100 + 50 = 2.50, so
        // the large store moves to the top.
        AppRun.tap(screen.getWindow().getDecorView(), "交易金额");
        waitFor("the amount order", () -> "大额店".equals(firstName(list)));
        // The first sort toggle orders by pass time; the many-trades store passed 10 days ago,
        // later than the other's 30, so it returns to the top.
        screen.findViewById(R.id.ctv_first_sort).performClick();
        waitFor("the latest pass first", () -> "多笔店".equals(firstName(list)));
    }

    private static String firstName(RecyclerView list) {
        // Returns null while the list has no rows, so waitFor conditions can be polled before data
        // arrives; otherwise gives the name in the first attached child.
        return list.getChildCount() == 0 ? null : ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText().toString();
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void theSalesmansReportShowsTheLastUpdateAndLoadsHisReport() {
        addMerchant("M39053", "报表店", "S20002", LocalDate.now().minusDays(30));
        // A single trade of 500 for the salesman's merchant.
        addTrade("M39053", LocalDate.now(), 500);
        SalesmanDataDetailActivity.start(caller, "S20002", "王五", new QueryOption(), false);
        Activity screen = opened(SalesmanDataDetailActivity.class);
        TextView updated = screen.findViewById(R.id.tvUpdateTimeValue);
        // The update time must read today at 23:59:59, built from LocalDate's yyyy-MM-dd text;
        // contentEquals compares it with the CharSequence the TextView holds.
        waitFor("the last update", () -> (LocalDate.now() + " 23:59:59").contentEquals(updated.getText()));
        AppRun.shown(screen.getWindow().getDecorView(), "数据更新至");
        // The report itself is a web page; its URL must carry the salesman's id as bdId and
        // today's date as startTime.
        String url = Shadows.shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.contains("&bdId=S20002") && url.contains("startTime=" + LocalDate.now()));
        AppRun.tap(screen.getWindow().getDecorView(), "业务员详情");
        // The detail link is started from the report screen, so its Intent is read from that
        // activity's shadow, not the caller's.
        Intent detail = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(SaleManDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("S20002", detail.getStringExtra("id"));
    }

    @Test
    public void theOlderTradeHomeShowsTodaysTradesAndOpensTheirStores() {
        addMerchant("M39054", "今日新店", "S20001", LocalDate.now().minusDays(30));
        addTrade("M39054", LocalDate.now(), 4200);
        // The first 10 characters of passTime are its yyyy-MM-dd date, used below as a prefix to
        // match yesterday's passes.
        String yesterday = addMerchant("M39055", "昨日新店", "S20001", LocalDate.now().minusDays(1)).passTime.substring(0, 10);
        // The fragment needs a host, so the agent main activity is built and the fragment added to
        // its content frame; commitNow attaches it at once, so getView is not null.
        com.ixdevo.android.jinjianbao.core.AgentMainActivity main = Robolectric.buildActivity(com.ixdevo.android.jinjianbao.core.AgentMainActivity.class).setup().get();
        NewTradeFragment home = new NewTradeFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        View page = home.getView();
        // the layout starts each range on its first: today's trades are the ones shown
        TextView amount = page.findViewById(R.id.tv_max_valid_store);
        // Today's single trade of 4200 shows as 42.00.
        waitFor("today's amount", () -> "42.00".contentEquals(amount.getText()));
        AppRun.shown(page, "帮助");
        AppRun.shown(page, "交易与新入驻商户统计"); // the title bar
        assertEquals("1", ((TextView) page.findViewById(R.id.tv_today_valid_stores)).getText().toString());
        // the new-store range redraws the new-store count, here yesterday's
        ((android.widget.RadioGroup) page.findViewById(R.id.rg_store_range)).check(R.id.rb_new_store_yesterday);
        // The expected count comes from all of the stub server's passed merchants of A10001 that
        // passed yesterday, so merchants it already held count as well as the one added here.
        long added = SignedInAgent.server().merchants.stream().filter(m -> m.agentId.equals("A10001") && "passed".equals(m.status)
                && m.passTime != null && m.passTime.startsWith(yesterday)).count();
        assertEquals(String.valueOf(added), ((TextView) page.findViewById(R.id.tv_store_count)).getText().toString());

        // The today block opens the store trade list with DateType.TODAY in its "date" extra.
        page.findViewById(R.id.layout_trade_today).performClick();
        Intent list = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(StoreTradeListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(DateType.TODAY, list.getSerializableExtra("date"));
    }

    @Test
    public void aNationwideSalesmanPicksTheCityBeforeTheTradeList() {
        // The test changes the shared stub agent's role, so the finally block puts it back even
        // when an assertion fails.
        stubserver.Backend.Agent agent = SignedInAgent.server().agent("13800000001");
        int role = agent.role;
        agent.role = 1;
        try {
            // Signing in again makes the app read the agent with role 1.
            SignedInAgent.signIn();
            com.ixdevo.android.jinjianbao.core.AgentMainActivity main = Robolectric.buildActivity(com.ixdevo.android.jinjianbao.core.AgentMainActivity.class).setup().get();
            NewTradeFragment home = new NewTradeFragment();
            main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
            ((android.widget.RadioGroup) home.getView().findViewById(R.id.rg_trade_range)).check(R.id.rb_trade_this_month);
            waitFor("the statistics", () -> home.getView().findViewById(R.id.tv_max_valid_store) != null
                    && ((TextView) home.getView().findViewById(R.id.tv_max_valid_store)).length() > 0);
            // With role 1 the month block opens the city picker rather than the trade list.
            home.getView().findViewById(R.id.layout_trade_month).performClick();
            Intent pick = Shadows.shadowOf(main).getNextStartedActivity();
            assertEquals(com.ixdevo.shouyintongagent.trade.common.SelectTradeCityActivity.class.getName(), pick.getComponent().getClassName());
            Activity cities = Robolectric.buildActivity(com.ixdevo.shouyintongagent.trade.common.SelectTradeCityActivity.class, pick).setup().get();
            waitFor("the cities", () -> !SignedInAgent.rows(cities).isEmpty());
            AppRun.shown(cities.getWindow().getDecorView(), "选择城市"); // the title bar
            // clickRow returns the Intent started by tapping the first city: city 310100, with the
            // month range carried along.
            Intent list = SignedInAgent.clickRow(cities, 0);
            assertEquals(StoreTradeListActivity.class.getName(), list.getComponent().getClassName());
            assertEquals("310100", list.getStringExtra("city_id"));
            assertEquals(DateType.THIS_MONTH, list.getSerializableExtra("date"));
        } finally {
            agent.role = role;
        }
    }
}
