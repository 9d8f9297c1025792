/*
 * Signs an agent in, adds one draft and two auditing merchants to the server, and opens the main
 * activity. The test checks that the pager's first page is the salesman achievement fragment and
 * that the three state counts read 1, 2 and 0 once the server's answer arrives. The added
 * merchants are removed after the test.
 */
package com.ixdevo.shouyintongagent.core;

import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixdevo.android.jinjianbao.core.AgentMainActivity;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.core.achievement.SaleManAchievementFragment;
import com.ixdevo.shouyintongagent.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/** An agent that is not a platform agent gets the salesman home page with its merchant counts. */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

    @After
    public void end() {
        SignedInAgent.removeAdded();
        AppRun.endProcess();
    }

    @Test
    public void theSalesmanHomePageCountsTheMerchantsByState() {
        SignedInAgent.signIn("13800000002");
        // addMerchant creates a passed merchant, and the status is overwritten here so it counts
        // as a draft instead.
        SignedInAgent.addMerchant("M39030", "草稿店", null, LocalDate.now()).status = "draft";
        SignedInAgent.addMerchant("M39031", "审核店一", null, LocalDate.now()).status = "auditing";
        SignedInAgent.addMerchant("M39032", "审核店二", null, LocalDate.now()).status = "auditing";
        AgentMainActivity main = Robolectric.buildActivity(AgentMainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.view_pager);
        assertEquals(SaleManAchievementFragment.class, ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getClass());

        TextView drafts = main.findViewById(R.id.tvNotSubmitNum);
        // Only the draft count is awaited; the other two are read straight away, so they must
        // already be filled by the time this one shows.
        waitFor("the merchant counts", () -> "1".contentEquals(drafts.getText()));
        assertEquals("2", ((TextView) main.findViewById(R.id.tvAuditingNum)).getText().toString());
        assertEquals("0", ((TextView) main.findViewById(R.id.tvRejectNum)).getText().toString());
    }
}
