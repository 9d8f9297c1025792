package com.ixdevo.shouyintongagent.query;

import static com.ixdevo.shouyintongagent.support.AppRun.find;
import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.ixdevo.android.jinjianbao.core.AgentMainActivity;
import com.ixdevo.android.jinjianbao.core.saas.signed.information.MerchantDetailsActivity;
import com.ixdevo.android.jinjianbao.core.saas.signed.information.rate.UnionPayMerchantRateActivity;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.core.SignedInAgent;
import com.ixdevo.shouyintongagent.device.DeviceListActivity;
import com.ixdevo.shouyintongagent.query.machine.MachineCommonScreenActivity;
import com.ixdevo.shouyintongagent.query.merchants.PassedStore;
import com.ixdevo.shouyintongagent.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.LocalDate;

/** The merchant query tab: the own and the sub-agents' merchants by key and month, a sub-agent's merchant's details, and machines searched by serial number or filtered. */
@RunWith(RobolectricTestRunner.class)
public class MerchantQueryTest {
    private AgentMainActivity main;
    private View query;

    @After
    public void end() {
        SignedInAgent.removeAdded();
        AppRun.endProcess();
    }

    /** the query tab's pages, as the signed-in agent opens them */
    private ViewPager openQueryTab() {
        SignedInAgent.signIn();
        main = Robolectric.buildActivity(AgentMainActivity.class).setup().get();
        AppRun.tap(main.getWindow().getDecorView(), "查询");
        ViewPager tabs = main.findViewById(R.id.view_pager);
        waitFor("the query tab", () -> tabs.getCurrentItem() == 1);
        query = ((FragmentPagerAdapter) tabs.getAdapter()).getItem(1).getView();
        return query.findViewById(R.id.view_pager);
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void showsTheSubAgentsMerchantsAndFindsMachinesBySerial() {
        SignedInAgent.signIn();
        SignedInAgent.addMerchant("M39080", "自营新店", null, LocalDate.now());
        SignedInAgent.addMerchant("M39081", "城北五金店", null, LocalDate.now()).agentId = "A10002";
        ViewPager pages = openQueryTab();
        AppRun.shown(query, "搜索"); // the search box's hint
        // the tabs stand in the query tab's title bar, the chosen one marked under it
        AppRun.shown(query.findViewById(R.id.queryContainerView), "下级商户");
        assertTrue(query.findViewById(R.id.own_merchants_arrow).getHeight() > 0);
        // the own merchants of last month leave out today's
        AppRun.tap(query, "自有商户");
        View own = page(pages, 0);
        waitFor("today's own merchant", () -> lists(own, R.id.recycler_view, "M39080"));
        // the page loads twice as it opens: a later reply to that would put today's back
        settled("/manager/merchant/listPassMerchant");
        pickMonth(own, 11);
        waitFor("last month's own merchants", () -> !lists(own, R.id.recycler_view, "M39080"));

        AppRun.tap(query, "下级商户");
        View subs = page(pages, 1);
        waitFor("the sub-agent's merchants", () -> lists(subs, R.id.list_merchant, "M30005") && lists(subs, R.id.list_merchant, "M39081"));
        assertNotNull(find(subs, "维护BD: 城南二级代理"));
        assertTrue("more than one merchant row shows", ((RecyclerView) subs.findViewById(R.id.list_merchant)).getChildCount() > 1);
        AppRun.shown(subs, "近一个月"); // its month filter, before a month is picked
        EditText key = query.findViewById(R.id.edit_search);
        key.setText("便民");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // replies may come back in another order than asked: the list is awaited as it ends
        waitFor("the key's merchant alone", () -> !lists(subs, R.id.list_merchant, "M39081") && lists(subs, R.id.list_merchant, "M30005"));
        // its row opens its details: the keeper's number to dial, the address to copy, its devices and its rates
        AppRun.rowOf(find(subs, "维护BD: 城南二级代理")).performClick();
        Activity details = Robolectric.buildActivity(MerchantDetailsActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        View shown = details.getWindow().getDecorView();
        waitFor("the merchant's details", () -> find(shown, "城南便民超市") != null);
        // each value beside its word
        for (String[] row : new String[][]{{"通过时间：", "2026-11-20 15:30:00"}, {"维护BD：", "城南二级代理(13800000002)"},
                {"商家地址：", "广东省深圳市南山区南海大道1号"}, {"商户编号：", "M30005"}, {"商户名称：", "城南便民超市"},
                {"商户类型：", "个体"}, {"申请人：", "李四"}, {"联系电话：", "13600000005"}}) {
            assertEquals(row[0], ((TextView) ((ViewGroup) AppRun.shown(shown, row[1]).getParent()).getChildAt(0)).getText().toString());
        }
        waitFor("its policy", () -> find(shown, "P101-城南标准政策") != null);
        AppRun.tap(shown, "拨打");
        assertEquals(Intent.ACTION_DIAL, Shadows.shadowOf(details).getNextStartedActivity().getAction());
        AppRun.tap(shown, "复制");
        assertTrue(SignedInAgent.toasted("商家地址复制成功"));
        // each 复制 sits right below the row of the value it copies
        View number = (View) find(shown, "M30005").getParent();
        ViewGroup rows = (ViewGroup) number.getParent();
        AppRun.tap(rows.getChildAt(rows.indexOfChild(number) + 1), "复制");
        assertTrue(SignedInAgent.toasted("商户编号复制成功"));
        AppRun.tap(shown, "终端列表");
        assertEquals(DeviceListActivity.class.getName(), Shadows.shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        AppRun.tap(shown, "商户费率");
        View rates = Robolectric.buildActivity(UnionPayMerchantRateActivity.class, Shadows.shadowOf(details).getNextStartedActivity())
                .setup().get().getWindow().getDecorView();
        waitFor("its rates", () -> find(rates, "0.38%") != null);
        pickMonth(subs, 12);
        waitFor("this month's merchants", () -> lists(subs, R.id.list_merchant, "M39081") && !lists(subs, R.id.list_merchant, "M30005"));

        AppRun.tap(query, "机具");
        EditText search = query.findViewById(R.id.edit_search);
        search.setText("SN0005");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the machine", () -> find(pages, "SN00050001") != null);

        search.setText("SN9999");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View notBound = query.findViewById(R.id.ll_no_bound);
        waitFor("the not-bound hint", () -> notBound.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, query.findViewById(R.id.ll_has_bound_machine).getVisibility());
        AppRun.shown(notBound, "知道了");
    }

    private static View page(ViewPager pages, int index) {
        return ((FragmentPagerAdapter) pages.getAdapter()).getItem(index).getView();
    }

    private static boolean lists(View page, int list, String merchantId) {
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(list)).getAdapter();
        return rows != null && rows.getData().stream().anyMatch(row -> row instanceof PassedStore && merchantId.equals(((PassedStore) row).getMerchantId()));
    }

    /** waits until the server has had no request for the path for a second, so the replies to the page's loads are in */
    private static void settled(String path) {
        long[] last = {-1, 0};
        waitFor("the page's loads", () -> {
            long asked = AppRun.receivedSince(0).stream().filter(c -> c.endsWith(" " + path)).count();
            if (asked != last[0]) {
                last[0] = asked;
                last[1] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - last[1] > 1000;
        });
    }

    /** picks the month at the index of the page's month picker (0 all, 12 this month) */
    private static void pickMonth(View page, int index) {
        page.findViewById(R.id.text_filter_date).performClick();
        TextView ok = find(AppRun.dialogShowing("选择月份").getWindow().getDecorView(), "确定");
        ((WheelView) ((ViewGroup) ok.getParent().getParent()).getChildAt(1)).setCurrentItem(index);
        ok.performClick();
    }

    @Test
    public void aChosenMachineTypeNarrowsTheMachines() {
        ViewPager pages = openQueryTab();
        pages.setCurrentItem(2);
        pages.findViewById(R.id.tv_machine_filter).performClick();
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(main).getNextStartedActivityForResult();
        Activity filter = Robolectric.buildActivity(MachineCommonScreenActivity.class, asked.intent).setup().get();
        filter.findViewById(R.id.tv_machine_type_1).performClick(); // 云喇叭
        filter.findViewById(R.id.title_right_view).performClick();
        Shadows.shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, Shadows.shadowOf(filter).getResultIntent());
        waitFor("the speakers", () -> find(pages, "SN00050001") != null);
        assertNull(find(pages, "SN00010001"));
    }
}
