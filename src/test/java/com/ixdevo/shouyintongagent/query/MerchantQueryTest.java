package com.ixdevo.shouyintongagent.query;

import static com.ixdevo.shouyintongagent.support.AppRun.find;
import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixdevo.android.jinjianbao.core.AgentMainActivity;
import com.ixdevo.android.jinjianbao.core.saas.signed.information.MerchantDetailsActivity;
import com.ixdevo.android.jinjianbao.core.saas.signed.information.rate.UnionPayMerchantRateActivity;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.core.SignedInAgent;
import com.ixdevo.shouyintongagent.query.machine.MachineCommonScreenActivity;
import com.ixdevo.shouyintongagent.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** The merchant query tab: the sub-agents' merchants with their details, and machines searched by serial number or filtered. */
@RunWith(RobolectricTestRunner.class)
public class MerchantQueryTest {
    private AgentMainActivity main;
    private View query;

    @After
    public void end() {
        AppRun.endProcess();
    }

    /** the query tab's pages, as the signed-in agent opens them */
    private ViewPager openQueryTab() {
        SignedInAgent.signIn();
        main = Robolectric.buildActivity(AgentMainActivity.class).setup().get();
        main.findViewById(R.id.tv_query).performClick();
        ViewPager tabs = main.findViewById(R.id.view_pager);
        waitFor("the query tab", () -> tabs.getCurrentItem() == 1);
        query = ((FragmentPagerAdapter) tabs.getAdapter()).getItem(1).getView();
        return query.findViewById(R.id.view_pager);
    }

    @Test
    public void showsTheSubAgentsMerchantsAndFindsMachinesBySerial() {
        ViewPager pages = openQueryTab();
        pages.setCurrentItem(1);
        waitFor("the sub-agent's merchant", () -> find(pages, "维护BD: 城南二级代理") != null);
        // its details, and its rates
        View row = find(pages, "维护BD: 城南二级代理");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        Activity details = Robolectric.buildActivity(MerchantDetailsActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor("the merchant's details", () -> find(details.getWindow().getDecorView(), "城南便民超市") != null);
        details.findViewById(R.id.tvMerchantRate).performClick();
        View rates = Robolectric.buildActivity(UnionPayMerchantRateActivity.class, Shadows.shadowOf(details).getNextStartedActivity())
                .setup().get().getWindow().getDecorView();
        waitFor("its rates", () -> find(rates, "0.38%") != null);

        pages.setCurrentItem(2);
        EditText search = query.findViewById(R.id.edit_search);
        search.setText("SN0005");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the machine", () -> find(pages, "SN00050001") != null);

        search.setText("SN9999");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View notBound = query.findViewById(R.id.ll_no_bound);
        waitFor("the not-bound hint", () -> notBound.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, query.findViewById(R.id.ll_has_bound_machine).getVisibility());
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
