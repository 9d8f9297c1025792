package com.ixdevo.shouyintongagent.trade;

import static com.ixdevo.shouyintongagent.core.SignedInAgent.addMerchant;
import static com.ixdevo.shouyintongagent.core.SignedInAgent.addTrade;
import static com.ixdevo.shouyintongagent.core.SignedInAgent.asked;
import static com.ixdevo.shouyintongagent.support.AppRun.find;
import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.core.SignedInAgent;
import com.ixdevo.shouyintongagent.support.AppRun;
import com.ixdevo.shouyintongagent.trade.churn.ChurnActivity;
import com.ixdevo.shouyintongagent.trade.churn.QueryOption;
import com.ixdevo.shouyintongagent.trade.dashboard.datadetail.DataDetailActivity;
import com.ixdevo.shouyintongagent.trade.dashboard.datadetail.scanorder.ScanOrderDataDetailActivity;
import com.ixdevo.shouyintongagent.trade.list.ActiviMerchantListActivity;
import com.ixdevo.shouyintongagent.widget.calender.CalendarWeek;
import com.ixdevo.shouyintongagent.widget.calender.MonthSelectActivity;
import com.ixdevo.shouyintongagent.widget.calender.WeekSelectActivity;
import com.ixdevo.shouyintongagent.widget.calender.WeeksAdapter;
import com.ixdevo.date.DateType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.List;

/** Churn analysis, the active merchants, and the data detail with its date-type sheet. */
@RunWith(RobolectricTestRunner.class)
public class TradeDataTest {

    @Before
    public void signIn() {
        SignedInAgent.signIn();
    }

    @After
    public void end() {
        SignedInAgent.removeAdded();
        AppRun.endProcess();
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void churnListsTheMerchantsLostForThirtyDays() {
        // Registered 90 days back with its last trade 40 days back, this merchant has no trade in
        // the last 30 days, so it counts as lost.
        addMerchant("M39020", "测试流失店", "S20002", LocalDate.now().minusDays(90));
        addTrade("M39020", LocalDate.now().minusDays(40), 3000);
        // Each churn call builds a new screen with its own query option.
        View page = churn(QueryOption.TYPE_USER_MERCHANT, QueryOption.QUERY_CHURN_LOSS);
        waitFor("the lost merchant", () -> find(page, "测试流失店") != null);
        // 赵六 keeps it alone, so his churn rate is all of it
        View salesmen = churn(QueryOption.TYPE_USER_SALESMAN, QueryOption.QUERY_CHURN_LOSS);
        waitFor("赵六's churn rate", () -> find(salesmen, "赵六") != null);
        // The rate sits in a column off screen, so the table is scrolled sideways until it shows.
        swipeTo(salesmen, "100.00%");
        // two orders the day before yesterday, one yesterday: down by half
        addMerchant("M39021", "测试下滑店", "S20002", LocalDate.now().minusDays(90));
        addTrade("M39021", LocalDate.now().minusDays(2), 3000);
        addTrade("M39021", LocalDate.now().minusDays(2), 3000);
        addTrade("M39021", LocalDate.now().minusDays(1), 3000);
        // Two orders, then one, gives (1 − 2) / 2 = −50.00%.
        View dropped = churn(QueryOption.TYPE_USER_MERCHANT, QueryOption.QUERY_CHURN_DAILY_REDUCTION);
        waitFor("the dropped merchant", () -> find(dropped, "测试下滑店") != null);
        swipeTo(dropped, "-50.00%");
        // paid yesterday by Alipay alone: a single channel; by WeChat and Alipay: not
        addMerchant("M39022", "测试单通道店", "S20002", LocalDate.now().minusDays(90));
        // addTrade returns the seeded trade, and payType 2 is set on it after it is added.
        addTrade("M39022", LocalDate.now().minusDays(1), 3000).payType = 2;
        addMerchant("M39023", "测试双通道店", "S20002", LocalDate.now().minusDays(90));
        addTrade("M39023", LocalDate.now().minusDays(1), 3000);
        // This store was paid both ways yesterday, so the single-channel list must leave it out.
        addTrade("M39023", LocalDate.now().minusDays(1), 3000).payType = 2;
        View single = churn(QueryOption.TYPE_USER_MERCHANT, QueryOption.QUERY_CHURN_SINGLE_CHANNEL);
        waitFor("the single-channel merchant", () -> find(single, "测试单通道店") != null);
        swipeTo(single, "支付宝");
        assertNull(find(single, "测试双通道店"));

        // the default churn list's filter sheet names its levels; 全部 reloads the merchants of all levels
        View filtered = Robolectric.buildActivity(ChurnActivity.class).setup().get().getWindow().getDecorView();
        AppRun.shown(filtered, "流失商户"); // the title bar
        AppRun.tap(filtered, "筛选");
        // The sheet is found by its 本级 entry, and its cancel button must show with a size.
        View sheet = AppRun.dialogShowing("本级").getWindow().getDecorView();
        AppRun.shown(sheet, "取消");
        // The count is taken before the tap, so asked sees only what 全部 sends: exactly one
        // churn-list request.
        int before = SignedInAgent.server().received.size();
        AppRun.tap(sheet, "全部");
        waitFor("all levels' lost merchants", () -> asked(before, "/manager/v2/data/getChurnMerchantList") == 1);
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void theDataTabsFilterSheetTurnsToThisLevelsReport() {
        View page = Robolectric.buildActivity(com.ixdevo.android.jinjianbao.core.AgentMainActivity.class).setup().get().getWindow().getDecorView();
        // the agent's expiring ID cards are reminded of first, in a dialog of their own
        AppRun.tap(AppRun.dialogShowing("证件过期提醒").getWindow().getDecorView(), "我已知悉");
        // The 数据 tab first, then its report button, which opens the sheet.
        AppRun.tap(page, "数据");
        AppRun.tap(page, "全部数据报表");
        View sheet = AppRun.dialogShowing("本级数据报表").getWindow().getDecorView();
        AppRun.shown(sheet, "取消");
        // Picking 本级数据报表 leaves the page showing that label.
        AppRun.tap(sheet, "本级数据报表");
        AppRun.shown(page, "本级数据报表");
    }

    /** swipes the table, whose first column stays, half a screen at a time until the word shows */
    private static void swipeTo(View page, String word) {
        RecyclerView table = page.findViewById(R.id.recycler_view);
        // At most 40 half-width scrolls. If the word never shows, shown fails with its message
        // instead of the loop running on.
        for (int i = 0; i < 40 && find(page, word) == null; i++) {
            table.scrollBy(table.getWidth() / 2, 0);
        }
        AppRun.shown(page, word);
    }

    private static String firstStore(RecyclerView list) {
        // Returns null while the list has laid out no row, so waitFor can poll before the reply
        // comes. The name is read from the first laid-out row, not from the adapter.
        return list.getChildCount() == 0 ? null : ((TextView) list.getChildAt(0).findViewById(R.id.text_store_name)).getText().toString();
    }

    private static View churn(int userType, int churnType) {
        // The option travels as the queryOption extra, with only its user type and churn type set.
        QueryOption option = new QueryOption();
        option.userType = userType;
        option.churnType = churnType;
        return Robolectric.buildActivity(ChurnActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChurnActivity.class)
                .putExtra("queryOption", option)).setup().get().getWindow().getDecorView();
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void activeMerchantsAreThoseThatTradedThenBySalesman() {
        addMerchant("M39040", "昨日活跃店", "S20002", LocalDate.now().minusDays(60));
        // 880000 hundredths show as 8800.00 in the amount column.
        addTrade("M39040", LocalDate.now().minusDays(1), 880000);
        addMerchant("M39041", "昨日两单店", "S20002", LocalDate.now().minusDays(60));
        addTrade("M39041", LocalDate.now().minusDays(1), 100);
        // Two trades against one put this store first by count, though its amount is only 200.
        addTrade("M39041", LocalDate.now().minusDays(1), 100);
        // An empty saleman_id opens the screen for no salesman, with yesterday's date and tab_type
        // 1.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ActiviMerchantListActivity.class)
                .putExtra("date", DateType.YESTERDAY).putExtra("tab_type", 1).putExtra("saleman_id", "");
        Activity screen = Robolectric.buildActivity(ActiviMerchantListActivity.class, open).setup().get();
        View page = screen.getWindow().getDecorView();
        AppRun.shown(page, "帮助");
        // opened with no salesman, the screen keeps its layout's title
        AppRun.shown(page, "交易额统计");
        waitFor("the active merchant", () -> find(page, "昨日活跃店") != null);
        assertEquals("8800.00", find(page, "8800.00").getText().toString());
        // most trades first, then by the amount tapped
        RecyclerView merchants = screen.findViewById(R.id.recycler_view);
        assertEquals("昨日两单店", firstStore(merchants));
        // Sorting by amount puts the 880000 store first.
        AppRun.tap(page, "交易金额");
        waitFor("the amount order", () -> "昨日活跃店".equals(firstStore(merchants)));

        // Snapshot of the request count, so the check counts exactly one salesman-list request
        // from the tap.
        int before = SignedInAgent.server().received.size();
        AppRun.tap(page, "业务员");
        waitFor("the salesmen", () -> asked(before, "/manager/v2/data/getBdMerchantList") == 1);
        // the salesmen's table has room for its rows under the headers
        waitFor("the salesman's row", () -> find(page, "赵六") != null);
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void theDateTypeSheetTurnsTheReportIntoAMonthsReportAndTheDateOpensItsPicker() {
        // The count is taken before the screen is built, so it includes the first load. One report
        // request then, plus one for the month, makes 2.
        int before = SignedInAgent.server().received.size();
        Activity screen = Robolectric.buildActivity(DataDetailActivity.class).setup().get();
        // The sub-agent's row marks the first report as loaded.
        waitFor("the sub-agents' report", () -> find(screen.getWindow().getDecorView(), "城南二级代理") != null);
        TextView type = screen.findViewById(R.id.tv_date);
        assertEquals("日报", type.getText().toString());
        AppRun.shown(screen.getWindow().getDecorView(), "数据更新至");

        type.performClick();
        Dialog sheet = AppRun.dialogShowing("月报");
        // tv_month is the sheet's month entry, and clicking it reloads the report as a month's.
        sheet.findViewById(R.id.tv_month).performClick();
        waitFor("the month's report", () -> asked(before, "/manager/v2/data/agentReportOnlyAgentList") == 2);
        assertEquals("月报", type.getText().toString());
        LocalDate today = LocalDate.now();
        // The month number is not zero-padded, so month 3 reads as the year followed by -3.
        String month = today.getYear() + "-" + today.getMonthValue();
        assertEquals(month, ((TextView) screen.findViewById(R.id.tv_type)).getText().toString());

        // the date opens the month picker, its months under its title bar
        View page = screen.getWindow().getDecorView();
        // The date label itself is the tap target that opens the month picker.
        AppRun.tap(page, month);
        // The picker is started for a result. Its Intent is read from the shadow and built as an
        // activity of its own.
        Intent pickMonth = shadowOf(screen).getNextStartedActivityForResult().intent;
        Activity months = Robolectric.buildActivity(MonthSelectActivity.class, pickMonth).setup().get();
        // Six months back may fall in the previous year, and that year's heading must show either
        // way.
        AppRun.shown(months.getWindow().getDecorView(), today.minusMonths(6).getYear() + "年");
        assertNull("the picker sets no title, so the app's name is none", find(months.getWindow().getDecorView(), "收银通"));
        // The picker is left with back, and the report screen is handed the cancel by hand, since
        // the two activities were built apart.
        months.onBackPressed();
        shadowOf(screen).receiveResult(pickMonth, Activity.RESULT_CANCELED, null);

        // as a week's report, the date opens the week picker, whose week tapped is the report's range
        AppRun.tap(page, "月报");
        // The sheet is found by its 周报 entry, and that entry is then tapped.
        AppRun.tap(AppRun.dialogShowing("周报").getWindow().getDecorView(), "周报");
        waitFor("the week's report", () -> type.getText().toString().equals("周报"));
        String weekDate = ((TextView) screen.findViewById(R.id.tv_type)).getText().toString();
        AppRun.tap(page, weekDate);
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        Activity weeks = Robolectric.buildActivity(WeekSelectActivity.class, pick).setup().get();
        waitFor("the weeks", () -> find(weeks.getWindow().getDecorView(), "第1周") != null);
        // the sheet's week is this week, numbered as the picker numbers its last week
        List<CalendarWeek> listed = ((WeeksAdapter) ((RecyclerView) weeks.findViewById(R.id.RecyclerView)).getAdapter()).getWeeks();
        // The regex keeps the text inside the last pair of brackets, e.g. 第1周 from a label ending
        // (第1周). That text must equal the label of the picker's last listed week.
        assertEquals(listed.get(listed.size() - 1).getWeekLabel(), weekDate.replaceAll(".*\\((.*)\\)", "$1"));
        AppRun.tap(weeks.getWindow().getDecorView(), "第1周");
        // The picker's result Intent is passed to the report by hand, as with the month picker.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, shadowOf(weeks).getResultIntent());
        waitFor("the picked week", () -> ((TextView) screen.findViewById(R.id.tv_type)).getText().toString().endsWith("(第1周)"));
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void theScanOrderDetailShowsEachMerchantsOrders() {
        // Registered 20 days back with two orders today, 50 and 300, the second with payType 2.
        addMerchant("M39070", "扫码点单店", "S20002", LocalDate.now().minusDays(20));
        addTrade("M39070", LocalDate.now(), 50);
        addTrade("M39070", LocalDate.now(), 300).payType = 2;
        Activity screen = Robolectric.buildActivity(ScanOrderDataDetailActivity.class).setup().get();
        View page = screen.getWindow().getDecorView();
        waitFor("the merchant's row", () -> find(page, "扫码点单店") != null);
        // two orders, one of them valid; the valid one by Alipay; 便利蜂小卖部's WeChat authorisation
        swipeTo(page, "50.00%");
        swipeTo(page, "100.00%");
        swipeTo(page, "已完成");
    }
}
