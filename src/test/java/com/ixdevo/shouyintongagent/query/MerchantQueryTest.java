package com.ixdevo.shouyintongagent.query;

import static com.ixdevo.shouyintongagent.support.AppRun.find;
import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixdevo.android.jinjianbao.core.AgentMainActivity;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.core.SignedInAgent;
import com.ixdevo.shouyintongagent.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The merchant query tab: the sub-agents' merchants, and machines searched by serial number. */
@RunWith(RobolectricTestRunner.class)
public class MerchantQueryTest {

    @After
    public void end() {
        AppRun.endProcess();
    }

    @Test
    public void showsTheSubAgentsMerchantsAndFindsMachinesBySerial() {
        SignedInAgent.signIn();
        AgentMainActivity main = Robolectric.buildActivity(AgentMainActivity.class).setup().get();
        main.findViewById(R.id.tv_query).performClick();
        ViewPager tabs = main.findViewById(R.id.view_pager);
        waitFor("the query tab", () -> tabs.getCurrentItem() == 1);
        View query = ((FragmentPagerAdapter) tabs.getAdapter()).getItem(1).getView();
        ViewPager pages = query.findViewById(R.id.view_pager);

        pages.setCurrentItem(1);
        waitFor("the sub-agent's merchant", () -> find(pages, "维护BD: 城南二级代理") != null);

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
}
