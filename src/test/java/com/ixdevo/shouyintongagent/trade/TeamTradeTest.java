package com.ixdevo.shouyintongagent.trade;

import static com.ixdevo.shouyintongagent.core.SignedInAgent.addMerchant;
import static com.ixdevo.shouyintongagent.core.SignedInAgent.addTrade;
import static com.ixdevo.shouyintongagent.core.SignedInAgent.clickRow;
import static com.ixdevo.shouyintongagent.core.SignedInAgent.rows;
import static com.ixdevo.shouyintongagent.support.AppRun.find;
import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.ixdevo.android.jinjianbao.bean.response.CityTradeSummary;
import com.ixdevo.date.DateType;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.core.SignedInAgent;
import com.ixdevo.shouyintongagent.support.AppRun;
import com.ixdevo.shouyintongagent.salesman.rank.trade.SalesmanTradeRankActivity;
import com.ixdevo.shouyintongagent.salesman.rank.trade.SalesmanTradeRankItem;
import com.ixdevo.shouyintongagent.salesman.rank.store.SalesmanStoreRankActivity;
import com.ixdevo.shouyintongagent.trade.common.SelectTradeCityActivity;
import com.ixdevo.shouyintongagent.trade.newstores.NewStoresActivity;
import com.ixdevo.shouyintongagent.trade.newstores.rank.BdmNewStoreRankActivity;
import com.ixdevo.shouyintongagent.trade.newstores.rank.StoreTeamItem;
import com.ixdevo.shouyintongagent.trade.rank.StoreTradeRankActivity;
import com.ixdevo.shouyintongagent.trade.rank.TradeRankItem;
import com.ixdevo.shouyintongagent.trade.realtimerank.RealTimeRankActivity;
import com.ixdevo.shouyintongagent.trade.realtimerank.RealTimeRankSecondActivity;
import com.ixdevo.shouyintongagent.trade.realtimerank.TeamRankItem;
import com.ixdevo.shouyintongagent.trade.realtimerank.bd.BdRankFragment;
import com.ixdevo.shouyintongagent.trade.realtimerank.team.CityRankFragment;
import com.ixdevo.shouyintongagent.trade.team.summary.AllTeamTradeSummaryActivity;
import com.ixdevo.shouyintongagent.trade.team.summary.TeamTradeCityListActivity;
import com.ixdevo.shouyintongagent.trade.team.summary.TeamTradeSummaryItem;
import com.ixdevo.shouyintongagent.trade.team.summary.detail.TeamTradeDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.LocalDate;
import java.util.List;

/**
 * The teams' trades: city → teams → one team's figures, the team trade rank with its ordering,
 * a city picked for the salesmen's trade rank, the new-store ranks down to a salesman's stores, and a
 * city of the real-time rank opening its own rank.
 * Team 先锋队 keeps salesman S20001, team 猛虎队 S20002 (whose seed merchants have no trades).
 */
@RunWith(RobolectricTestRunner.class)
public class TeamTradeTest {

    @Before
    public void trades() {
        SignedInAgent.signIn();
        // Trade days are counted back from the run day. Registering both merchants 30 days back
        // keeps them out of the stores registered today.
        LocalDate today = LocalDate.now();
        addMerchant("M39010", "先锋一店", "S20001", today.minusDays(30));
        // 先锋队's only trade is one today of 50000 hundredths of a yuan. That makes it the larger
        // team by amount but the smaller by count.
        addTrade("M39010", today, 50000);
        addMerchant("M39011", "猛虎一店", "S20002", today.minusDays(30));
        // 猛虎队 trades twice today at 1000 each. By count that is 2 against 1, and by amount 2000
        // against 50000; the team's detail shows the 2000 as 20.00.
        addTrade("M39011", today, 1000);
        addTrade("M39011", today, 1000);
        // One trade yesterday and none the day before gives the detail screen its +50.00 rise from
        // nothing.
        addTrade("M39011", today.minusDays(1), 5000);
    }

    @After
    public void end() {
        // Takes back the merchants and trades added here, so later tests rank only the seed data.
        // endProcess then drops what the app keeps for the life of its process.
        SignedInAgent.removeAdded();
        AppRun.endProcess();
    }

    @Test
    public void fromTheCityToTheTeamsToOneTeamsFigures() {
        // setup() takes the activity through create, start and resume, so its first request goes
        // out here. waitFor then runs the looper until the reply fills the list.
        Activity cities = Robolectric.buildActivity(TeamTradeCityListActivity.class).setup().get();
        waitFor("the cities", () -> !rows(cities).isEmpty());
        assertEquals("上海市", ((CityTradeSummary) rows(cities).get(0)).getCityName());
        AppRun.shown(cities.getWindow().getDecorView(), "城市交易汇总"); // the title bars

        // clickRow gives the Intent that a tap on the first city starts. Building the team summary
        // from that Intent carries the city's extras as the app would.
        Activity teams = Robolectric.buildActivity(AllTeamTradeSummaryActivity.class, clickRow(cities, 0)).setup().get();
        // Two rows, one per team, each team holding one seeded merchant.
        waitFor("the teams", () -> rows(teams).size() == 2);
        TeamTradeSummaryItem first = (TeamTradeSummaryItem) rows(teams).get(0);
        assertEquals("先锋队", first.getTeamName());
        // The first valid amount comes unformatted, in hundredths: 50000 for the single trade.
        assertEquals("50000", first.getFirstValidAmount());
        AppRun.shown(teams.getWindow().getDecorView(), "团队交易汇总");

        // Row 1 is 猛虎队, since row 0 is 先锋队. Its id travels in the team_id extra.
        Intent detail = clickRow(teams, 1);
        assertEquals("T2", detail.getStringExtra("team_id"));
        Activity team = Robolectric.buildActivity(TeamTradeDetailActivity.class, detail).setup().get();
        // The figures are searched for only under the refresh layout that holds them.
        View page = team.findViewById(R.id.swipe_refresh_layout);
        // today 20.00 yuan; yesterday 50.00 against nothing the day before, shown as a rise
        waitFor("the team's figures", () -> find(page, "20.00") != null);
        assertNotNull(find(page, "+50.00"));
        AppRun.shown(team.getWindow().getDecorView(), "交易明细");
    }

    @Test
    public void ranksTheTeamsByTheChosenColumnInEitherDirection() {
        // The screen is opened straight from an Intent carrying today's date type and bd_role 1,
        // not from another screen.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), StoreTradeRankActivity.class)
                .putExtra("date", DateType.TODAY).putExtra("bd_role", 1);
        Activity screen = Robolectric.buildActivity(StoreTradeRankActivity.class, open).setup().get();
        // by trade count, most first
        waitFor("the rank", () -> rows(screen).size() == 2);
        // Counts of 2 against 1 put 猛虎队 first with rank 1.
        assertRanks(screen, "猛虎队", 1, "先锋队", 2);

        // Tapping the amount header re-sorts the list. The wait below ends once 先锋队, with 50000
        // against 2000, heads the list.
        screen.findViewById(R.id.text_order_by_trade_amount).performClick();
        waitFor("by amount", () -> "先锋队".equals(((TradeRankItem) rows(screen).get(0)).getTeamName()));
        assertRanks(screen, "先锋队", 1, "猛虎队", 2);

        // the same column again: least first; the rank shown is the row's place
        screen.findViewById(R.id.text_order_by_trade_amount).performClick();
        waitFor("reversed", () -> "猛虎队".equals(((TradeRankItem) rows(screen).get(0)).getTeamName()));
        assertRanks(screen, "猛虎队", 1, "先锋队", 2);
    }

    @Test
    public void aCityFromThePickerOpensItsSalesmensTradeRank() {
        // new_trade_info_type tells the picker which screen its rows lead to, here the salesmen's
        // trade rank for today.
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), SelectTradeCityActivity.class)
                .putExtra("bd_role", 1).putExtra("new_trade_info_type", "new_trade_info_type_salesman_trade_rank")
                .putExtra("date", DateType.TODAY);
        Activity cities = Robolectric.buildActivity(SelectTradeCityActivity.class, pick).setup().get();
        waitFor("the cities", () -> !rows(cities).isEmpty());
        Intent rank = clickRow(cities, 0);
        // The first city's id is passed on as the string extra city_id.
        assertEquals("310100", rank.getStringExtra("city_id"));

        Activity screen = Robolectric.buildActivity(SalesmanTradeRankActivity.class, rank).setup().get();
        // Two salesmen, one per team.
        waitFor("the salesmen", () -> rows(screen).size() == 2);
        // by trade count, most first: 赵六 keeps 猛虎一店 with two trades today
        assertEquals("赵六", ((SalesmanTradeRankItem) rows(screen).get(0)).getOperatorName());
    }

    @Test
    public void newStoreRanksLeadFromTheTeamToTheSalesmanToHisNewStores() {
        // Two stores registered today under S20002 give 猛虎队 two more new stores than 先锋队 in any
        // month, so it leads the rank.
        addMerchant("M39012", "猛虎新店一", "S20002", LocalDate.now());
        addMerchant("M39013", "猛虎新店二", "S20002", LocalDate.now());
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BdmNewStoreRankActivity.class).putExtra("date", DateType.THIS_MONTH);
        Activity teams = Robolectric.buildActivity(BdmNewStoreRankActivity.class, open).setup().get();
        waitFor("the teams", () -> rows(teams).size() == 2);
        assertEquals("猛虎队", ((StoreTeamItem) rows(teams).get(0)).getTeamName());

        // The team's row leads to its salesmen. 猛虎队 keeps only S20002, so one row is expected.
        Activity salesmen = Robolectric.buildActivity(SalesmanStoreRankActivity.class, clickRow(teams, 0)).setup().get();
        waitFor("the team's salesmen", () -> rows(salesmen).size() == 1);
        Intent stores = clickRow(salesmen, 0);
        // The salesman's row passes his id on as the saleman_id extra.
        assertEquals("S20002", stores.getStringExtra("saleman_id"));

        Activity newStores = Robolectric.buildActivity(NewStoresActivity.class, stores).setup().get();
        // Opened for a salesman, the toolbar shows the team's name in brackets.
        assertNotNull(find(newStores.findViewById(R.id.tool_bar), "(猛虎队)"));
        assertNull(find(newStores.findViewById(R.id.tool_bar), "新增门店")); // the salesman's name in its place
        // Two rows, the stores added at the start of this test.
        waitFor("his new stores", () -> rows(newStores).size() == 2);
        // The help tap starts another activity. The shadow reads that activity back, and its
        // EXTRA_URL must equal the H5Urls constant.
        AppRun.tap(newStores.getWindow().getDecorView(), "帮助");
        assertEquals(com.ixdevo.shouyintongagent.business.net.H5Urls.shopIntroduceUrl,
                Shadows.shadowOf(newStores).getNextStartedActivity().getStringExtra("EXTRA_URL"));
    }

    @Test
    public void aCityOfTheRealTimeRankOpensItsOwnRank() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), RealTimeRankActivity.class).putExtra("bd_role", 1);
        RealTimeRankActivity screen = Robolectric.buildActivity(RealTimeRankActivity.class, open).setup().get();
        // the order in use, and what it counts, before any is picked
        AppRun.shown(screen.getWindow().getDecorView(), "进件的商户数量");
        ((ViewPager) screen.findViewById(R.id.view_pager)).setCurrentItem(1);
        // After paging, the city tab's fragment is picked out by type from among the activity's
        // fragments.
        CityRankFragment tab = (CityRankFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CityRankFragment).findFirst().get();
        RecyclerView cities = tab.getView().findViewById(R.id.recycler_view);
        waitFor("the cities", () -> find(cities, "上海市") != null);
        // findContainingItemView climbs from the text to its list row. The row takes the click, as
        // a finger on the row would.
        cities.findContainingItemView(find(cities, "上海市")).performClick();
        // The second activity is only read from the shadow, not built, since just its class and
        // city_id are checked.
        Intent second = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(RealTimeRankSecondActivity.class.getName(), second.getComponent().getClassName());
        assertEquals("310100", second.getStringExtra("city_id"));
    }

    /** a sort picked on the team tab gives way to the BD tab's first sort, and the BD list loads in that order */
    @Test
    public void theBdTabIsSortedAsItsLabelSaysAfterTheTeamTabPickedAnotherSort() {
        // A store registered today under S20001 is what the BD list's first sort counts.
        addMerchant("M39014", "先锋新店", "S20001", LocalDate.now());
        Intent open = new Intent(RuntimeEnvironment.getApplication(), RealTimeRankSecondActivity.class)
                .putExtra("bd_role", 1).putExtra("city_id", "310100").putExtra("city_name", "上海市");
        RealTimeRankSecondActivity screen = Robolectric.buildActivity(RealTimeRankSecondActivity.class, open).setup().get();
        View page = screen.getWindow().getDecorView();
        waitFor("the teams", () -> find(page, "先锋队") != null);
        // bn_select opens the sort sheet, where a sort is picked while the team tab is the one
        // showing.
        screen.findViewById(R.id.bn_select).performClick();
        // 确定 is found in the sheet, and the wheel is reached from it as the second child of its
        // grandparent.
        TextView ok = find(AppRun.dialogShowing("排序方式").getWindow().getDecorView(), "确定");
        ((WheelView) ((ViewGroup) ok.getParent().getParent()).getChildAt(1)).setCurrentItem(3); // 有效交易笔数
        // Confirming applies the picked sort to the team tab.
        ok.performClick();

        AppRun.tap(page, "上海市BD");
        // After the tab switch, the sort button names the BD tab's first sort, not the one picked
        // above.
        assertEquals("入网商户数", ((TextView) screen.findViewById(R.id.bn_select)).getText().toString());
        RecyclerView list = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BdRankFragment).findFirst().get().getView().findViewById(R.id.recycler_view);
        // The adapter's data is read on every call, so each poll sees the list as it stands at
        // that moment.
        java.util.function.Supplier<List<TeamRankItem>> bds = () -> ((BaseQuickAdapter<TeamRankItem, ?>) list.getAdapter()).getData();
        waitFor("the salesmen", () -> bds.get().size() == 2);
        // by stores registered today 王五 leads, though 赵六 has two trades today to his one
        assertEquals("王五", bds.get().get(0).getAgentName());
    }

    /**
     * Folds both rows' names and rank numbers into one string, such as 猛虎队1先锋队2, so a failure
     * shows the whole order at once.
     */
    private static void assertRanks(Activity screen, String firstTeam, int firstRank, String secondTeam, int secondRank) {
        List<TradeRankItem> rank = rows(screen);
        assertEquals(firstTeam + firstRank + secondTeam + secondRank, rank.get(0).getTeamName() + rank.get(0).getRankNum()
                + rank.get(1).getTeamName() + rank.get(1).getRankNum());
    }
}
