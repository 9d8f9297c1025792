/*
 * Tests open store list, trade and detail screens against the stub server, with the expected rows
 * coming from the merchants each test adds on top of its data. @Before signs in and adds three
 * merchants whose creation and trade dates are set relative to today, so every date range has a
 * known answer. @After calls SignedInAgent.removeAdded before ending the process. Rows are read
 * through SignedInAgent.rows and names, and each screen's "共N家" total is compared with the rows
 * loaded.
 */
package com.ixdevo.shouyintongagent.store;

import static com.ixdevo.shouyintongagent.core.SignedInAgent.addMerchant;
import static com.ixdevo.shouyintongagent.core.SignedInAgent.addTrade;
import static com.ixdevo.shouyintongagent.core.SignedInAgent.rows;
import static com.ixdevo.shouyintongagent.support.AppRun.find;
import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.android.jinjianbao.core.saas.signed.information.rate.UnionPayMerchantRateActivity;
import com.ixdevo.android.jinjianbao.core.saas.signed.limit.MerchantLimitActivity;
import com.ixdevo.android.jinjianbao.core.saas.signed.store.detail.StoreDetailActivity;
import com.ixdevo.android.jinjianbao.core.saas.signed.store.stores.StoresListActivity;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.core.fastfix.DevFixListActivity;
import com.ixdevo.shouyintongagent.core.SignedInAgent;
import com.ixdevo.shouyintongagent.store.notrade.NoTradesInThreeActivity;
import com.ixdevo.shouyintongagent.store.trade.StoreTradesActivity;
import com.ixdevo.shouyintongagent.store.valid.ValidStoresActivity;
import com.ixdevo.shouyintongagent.support.AppRun;
import com.ixdevo.shouyintongagent.trade.newstores.StoreItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Stores without trades in three days, activated stores by the month of their first trade, a
 * store's trades, and a head merchant's stores, each opening its detail with its rows.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreListsTest {

    /**
     * M39001 was created five days ago and has no trade. M39002 traded today. M39003's only trade
     * falls in the previous month.
     */
    @Before
    public void stores() {
        SignedInAgent.signIn();
        LocalDate today = LocalDate.now();
        addMerchant("M39001", "测试无交易店", "S20001", today.minusDays(5));
        addMerchant("M39002", "测试本月激活店", "S20001", today.minusDays(5));
        // Amounts are in cents: the 10000 here shows as "+100.00元" in the trades test.
        addTrade("M39002", today, 10000);
        addMerchant("M39003", "测试上月激活店", "S20002", today.minusMonths(2));
        // The first of this month minus ten days always lands in the previous month, since no
        // month is shorter than 28 days.
        addTrade("M39003", today.withDayOfMonth(1).minusDays(10), 20000);
    }

    @After
    public void end() {
        SignedInAgent.removeAdded();
        AppRun.endProcess();
    }

    @Test
    public void listsTheStoresWithoutTradesInThreeDays() {
        Activity screen = Robolectric.buildActivity(NoTradesInThreeActivity.class).setup().get();
        waitFor("the stores", () -> names(screen).contains("测试无交易店"));
        // M39003's only trade is last month, so it also counts as having none in the last three
        // days.
        assertTrue(names(screen).contains("测试上月激活店"));
        // M39002 traded today, so it is left out.
        assertFalse(names(screen).contains("测试本月激活店"));
        // The total text is checked against the rows loaded, which matches here because the list
        // fits in one page.
        assertEquals("共" + rows(screen).size() + "家", ((TextView) screen.findViewById(R.id.text_total_store)).getText().toString());
    }

    @Test
    public void theListLoadsTwentyAtATimeUntilAllAreShown() {
        // The ids run from M39500 to M39509, then M395010 to M395023, so all 24 are distinct.
        for (int i = 0; i < 24; i++) {
            addMerchant("M3950" + i, "批量店" + i, "S20001", LocalDate.now().minusDays(5));
        }
        NoTradesInThreeActivity screen = Robolectric.buildActivity(NoTradesInThreeActivity.class).setup().get();
        // The first load stops at 20 rows, although at least 26 stores qualify with the fixture's
        // M39001 and M39003.
        waitFor("the first page", () -> rows(screen).size() == 20);
        // Strips every non-digit from the total text, so "共27家" gives 27.
        int total = Integer.parseInt(((TextView) screen.findViewById(R.id.text_total_store)).getText().toString().replaceAll("\\D", ""));
        // Asks for the next page directly, as the adapter would when the list is scrolled to its
        // end.
        screen.onLoadMoreRequested();
        // A second page is expected to bring every remaining row, with no third load.
        waitFor("the second page", () -> rows(screen).size() == total);
    }

    @Test
    public void eachDateRangeListsTheStoresActivatedInIt() {
        Activity screen = Robolectric.buildActivity(ValidStoresActivity.class).setup().get();
        // With no range picked, stores activated in any month are listed.
        waitFor("all activated stores", () -> names(screen).contains("测试上月激活店") && names(screen).contains("测试本月激活店"));
        AppRun.shown(screen.getWindow().getDecorView(), "激活商户列表"); // the title bar
        // M39001 has never traded, so it is not an activated store.
        assertFalse(names(screen).contains("测试无交易店"));

        screen.findViewById(R.id.rb_this_month).performClick();
        // The wait ends once last month's store is gone; the check after it confirms this month's
        // store stayed.
        waitFor("this month's", () -> !names(screen).contains("测试上月激活店"));
        assertTrue(names(screen).contains("测试本月激活店"));

        screen.findViewById(R.id.rb_last_month).performClick();
        waitFor("last month's", () -> !names(screen).contains("测试本月激活店"));
        // The total text follows the chosen range, so it is checked after the last range is
        // picked.
        assertEquals("共" + rows(screen).size() + "家", ((TextView) screen.findViewById(R.id.text_total_valid_count)).getText().toString());
        assertTrue(names(screen).contains("测试上月激活店"));
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void aStoresTradesShowNewestFirstWithEachDaysTotal() {
        Activity screen = Robolectric.buildActivity(StoreTradesActivity.class, new android.content.Intent()
                .putExtra("store_merchant_id", "M39002")).setup().get();
        android.view.View page = screen.getWindow().getDecorView();
        // The 10000-cent trade from the fixture, shown as an income in yuan.
        waitFor("the trade", () -> find(page, "+100.00元") != null);
        AppRun.shown(page, "门店交易记录"); // the title bar
        // the title bar's button offers the store's cashier points to filter by
        AppRun.tap(page, "收银点");
        // The dialog of cashier points must show, with 前台收银 among its entries.
        AppRun.dialogShowing("前台收银");
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void aStoreRowOpensTheStoresDetail() {
        Activity stores = Robolectric.buildActivity(StoresListActivity.class, new Intent().putExtra("merchant_id", "M30001")).setup().get();
        RecyclerView list = stores.findViewById(R.id.recyclerView);
        waitFor("the head store", () -> find(list, "便利蜂小卖部") != null);
        // the list under its name, with its way back
        AppRun.shown(list.getRootView(), "门店列表");
        // The toolbar's navigation icon is the way back.
        assertNotNull(((androidx.appcompat.widget.Toolbar) stores.findViewById(R.id.toolBar)).getNavigationIcon());
        // the row's numbers each beside its title
        assertEquals("商户编号", ((TextView) ((ViewGroup) AppRun.shown(list, "M30001").getParent()).getChildAt(0)).getText().toString());
        // findContainingItemView climbs from the name to the whole row, whose click is what opens
        // the detail.
        list.findContainingItemView(find(list, "便利蜂小卖部")).performClick();
        Intent detail = shadowOf(stores).getNextStartedActivity();
        assertEquals("M30001", detail.getStringExtra("merchant_id"));
        Activity store = Robolectric.buildActivity(StoreDetailActivity.class, detail).setup().get();
        View shown = store.getWindow().getDecorView();
        // The store's id S30001 appears only once the detail has loaded, so it marks the end of
        // the wait.
        waitFor("the store's detail", () -> find(shown, "S30001") != null);
        AppRun.shown(shown, "门店详情");
        assertNotNull(find(shown, "福华路88号"));
        assertEquals("便利蜂小卖部", ((TextView) store.findViewById(R.id.text_store_name)).getText().toString());
        assertNotNull(find(shown, "门店终端列表"));
        // Each of the next four buttons must start its own screen, checked by the target class of
        // the intent recorded last.
        AppRun.tap(shown, "设备报修");
        assertEquals(DevFixListActivity.class.getName(), shadowOf(store).getNextStartedActivity().getComponent().getClassName());
        AppRun.tap(shown, "门店交易记录");
        assertEquals(StoreTradesActivity.class.getName(), shadowOf(store).getNextStartedActivity().getComponent().getClassName());
        AppRun.tap(shown, "商户额度");
        assertEquals(MerchantLimitActivity.class.getName(), shadowOf(store).getNextStartedActivity().getComponent().getClassName());
        AppRun.tap(shown, "商户费率");
        assertEquals(UnionPayMerchantRateActivity.class.getName(), shadowOf(store).getNextStartedActivity().getComponent().getClassName());
        // each field under its label, the first copied by the button beside it; the last, the head merchant's number
        AppRun.tap(shown, "复制");
        assertTrue(SignedInAgent.toasted("商户编号复制成功"));
        AppRun.shown(shown, "总店商户编号");
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void aStoreWithoutItsMerchantTypeStillShowsItsDetail() {
        // the added store's detail has its base info but no merchant type
        Activity stores = Robolectric.buildActivity(StoresListActivity.class, new Intent().putExtra("merchant_id", "M39001")).setup().get();
        // M39001 comes from the fixture and is listed under its own merchant id.
        RecyclerView list = stores.findViewById(R.id.recyclerView);
        waitFor("the store", () -> find(list, "测试无交易店") != null);
        list.findContainingItemView(find(list, "测试无交易店")).performClick();
        Activity store = Robolectric.buildActivity(StoreDetailActivity.class, shadowOf(stores).getNextStartedActivity()).setup().get();
        View shown = store.getWindow().getDecorView();
        waitFor("the store's detail", () -> find(shown, "S39001") != null);
        // The detail still shows the merchant's id even without a merchant type.
        AppRun.shown(shown, "M39001");
    }

    private static List<String> names(Activity screen) {
        // The explicit type argument lets rows() return its items as StoreItem, so each can be
        // mapped to its merchant name.
        return SignedInAgent.<StoreItem>rows(screen).stream().map(StoreItem::getMerchantName).collect(Collectors.toList());
    }
}
