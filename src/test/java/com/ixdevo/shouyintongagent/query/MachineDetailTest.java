/*
 * Tests reach the machine list through the main screen's query tab, then open a machine's detail
 * or drive the two filter screens. searchMachines and filter wrap that navigation and are shared
 * by both tests. Robolectric only records started activities and never delivers their results. So
 * each opened screen is rebuilt from the recorded intent, and a filter's result is passed back to
 * the main activity by hand through receiveResult. The class-level qualifier gives every test the
 * same screen size.
 */
package com.ixdevo.shouyintongagent.query;

import static com.ixdevo.shouyintongagent.support.AppRun.find;
import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixdevo.android.jinjianbao.core.AgentMainActivity;
import com.ixdevo.android.jinjianbao.core.saas.signed.store.detail.StoreDetailActivity;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.core.SignedInAgent;
import com.ixdevo.shouyintongagent.query.machine.DepositRefundTipsActivity;
import com.ixdevo.shouyintongagent.query.machine.MachineCommonScreenActivity;
import com.ixdevo.shouyintongagent.query.machine.MachineDetailActivity;
import com.ixdevo.shouyintongagent.query.machine.MachineFilterConfig;
import com.ixdevo.shouyintongagent.query.machine.MachineItemBean;
import com.ixdevo.shouyintongagent.query.machine.MachineQualifiedScreenActivity;
import com.ixdevo.shouyintongagent.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** A machine found in the query tab opens its detail: the machine, its store and its trades; the filters narrow the machines listed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class MachineDetailTest {

    /**
     * JUnit runs this after every test, passed or failed.
     */
    @After
    public void end() {
        AppRun.endProcess();
    }

    /** the query tab's machine page, tapped to from the main screen, searching for the serial numbers that hold the given part */
    private static ViewPager searchMachines(AgentMainActivity main, String part) {
        AppRun.tap(main.getWindow().getDecorView(), "查询");
        ViewPager tabs = main.findViewById(R.id.view_pager);
        // Switching tabs is not immediate, so the helper waits for the outer pager to reach page 1
        // before reading its fragment.
        waitFor("the query tab", () -> tabs.getCurrentItem() == 1);
        // This relies on getItem(1) returning the fragment already shown, with its view created.
        View query = ((FragmentPagerAdapter) tabs.getAdapter()).getItem(1).getView();
        // The inner pager is kept and returned so callers can search every one of its pages for
        // rows.
        ViewPager pages = query.findViewById(R.id.view_pager);
        AppRun.tap(query, "机具");
        EditText search = query.findViewById(R.id.edit_search);
        search.setText(part);
        // Fires the search as the keyboard's search key would; setting the text alone does not
        // search.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return pages;
    }

    /** taps 筛选, then each word on the filter screen (a word=text types the text into the field of that hint) and 确定 */
    private static void filter(AgentMainActivity main, View filters, String... words) {
        AppRun.tap(filters, "筛选");
        // The filter screen is started for a result, so the request intent is read here and reused
        // when the result is handed back.
        ShadowActivity.IntentForResult open = Shadows.shadowOf(main).getNextStartedActivityForResult();
        Activity filter = Robolectric.buildActivity(MachineCommonScreenActivity.class, open.intent).setup().get();
        View shown = filter.getWindow().getDecorView();
        AppRun.shown(shown, "筛选"); // the title bar
        for (String group : new String[]{"机具类型", "交易笔数", "最近绑定时间", "归属"}) {
            AppRun.shown(shown, group); // each group's 全部 under its title
        }
        for (String word : words) {
            // "最低笔数=1" splits into the hint "最低笔数" and the text "1". A word without "=" splits
            // into one part and is tapped instead.
            String[] typed = word.split("=");
            if (typed.length > 1) {
                TextView field = AppRun.shown(shown, typed[0]);
                assertEquals(InputType.TYPE_CLASS_NUMBER, field.getInputType()); // a count, typed on the number keys
                field.setText(typed[1]);
            } else {
                AppRun.tap(shown, word);
            }
        }
        AppRun.tap(shown, "确定");
        // Hands the filter screen's result intent to the main activity with RESULT_OK. Without
        // this the machine list would never see the new filter.
        Shadows.shadowOf(main).receiveResult(open.intent, Activity.RESULT_OK, Shadows.shadowOf(filter).getResultIntent());
    }

    @Test
    public void aFoundMachineOpensItsDetail() {
        SignedInAgent.signIn();
        AgentMainActivity main = Robolectric.buildActivity(AgentMainActivity.class).setup().get();
        ViewPager pages = searchMachines(main, "SN0001");
        waitFor("the machine", () -> find(pages, "SN00010001") != null);

        View row = find(pages, "SN00010001");
        // Climbs from the serial number's text view to the list that holds its row.
        while (!(row instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        RecyclerView list = (RecyclerView) row;
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Calls the click listener directly with a null view and position 0. This assumes
        // SN00010001 is the first row and the listener does not read the view.
        adapter.getOnItemClickListener().onItemClick(adapter, null, 0);
        Intent open = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(MachineDetailActivity.class.getName(), open.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(MachineDetailActivity.class, open).setup().get();
        View page = detail.getWindow().getDecorView();
        // The label is the first child of the row that holds the serial number.
        assertEquals("机具编号：", ((TextView) ((ViewGroup) find(page, "SN00010001").getParent()).getChildAt(0)).getText().toString());
        assertNotNull(find(page, "M30001"));
        // Tapping the store's name opens its store detail, keyed by the merchant id checked below.
        AppRun.tap(page, "便利蜂小卖部");
        Intent store = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(StoreDetailActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("M30001", store.getStringExtra("merchant_id"));
    }

    @Test
    public void theFiltersNarrowTheMachinesListed() {
        SignedInAgent.signIn();
        AgentMainActivity main = Robolectric.buildActivity(AgentMainActivity.class).setup().get();
        ViewPager pages = searchMachines(main, "SN000");
        waitFor("the machines", () -> find(pages, "SN00010001") != null && find(pages, "SN00050001") != null);
        // The 筛选 button shares a parent with 达标筛选, so that parent is the view filter() taps in.
        View filters = (View) find(pages, "达标筛选").getParent();

        filter(main, filters, "云喇叭");
        // Filtering to 云喇叭 drops SN00010001 while SN00050001 stays listed.
        waitFor("the speakers alone", () -> find(pages, "SN00010001") == null);
        assertNotNull(find(pages, "SN00050001"));
        // the store of SN00010001 has two trades, that of SN00050001 none; SN00050001 is the sub-agent's
        filter(main, filters, "自定义", "最低笔数=1", "最高笔数=5");
        // With the 1 to 5 range, SN00010001's store with two trades is kept and SN00050001's with
        // none is dropped.
        waitFor("the machines of 1 to 5 trades", () -> find(pages, "SN00010001") != null && find(pages, "SN00050001") == null);
        filter(main, filters, "下级");
        // 下级 keeps only the sub-agent's machines, so the two serials swap places again.
        waitFor("the sub-agents' machines", () -> find(pages, "SN00010001") == null && find(pages, "SN00050001") != null);

        AppRun.tap(filters, "达标筛选");
        ShadowActivity.IntentForResult open = Shadows.shadowOf(main).getNextStartedActivityForResult();
        Activity qualified = Robolectric.buildActivity(MachineQualifiedScreenActivity.class, open.intent).setup().get();
        View shown = qualified.getWindow().getDecorView();
        AppRun.shown(shown, "达标筛选"); // the title bar
        // The tips screen is checked both ways: built here to see its title, and its intent's
        // target checked on the next lines.
        AppRun.tap(shown, "押金退还说明");
        AppRun.shown(Robolectric.buildActivity(DepositRefundTipsActivity.class).setup().get().getWindow().getDecorView(), "押金退还说明");
        assertEquals(DepositRefundTipsActivity.class.getName(), Shadows.shadowOf(qualified).getNextStartedActivity().getComponent().getClassName());
        AppRun.tap(shown, "非达标");
        AppRun.tap(shown, "确定");
        // Unlike filter(), this result is read straight from the screen's result intent and is not
        // passed back to the main activity.
        MachineFilterConfig picked = Shadows.shadowOf(qualified).getResultIntent().getParcelableExtra("machine_filter_config");
        assertEquals(MachineItemBean.NOT_UP_STANDARD, picked.getBolStandard());
    }
}
