package com.ixdevo.shouyintongagent.query;

import static com.ixdevo.shouyintongagent.support.AppRun.find;
import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixdevo.android.jinjianbao.core.AgentMainActivity;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.core.SignedInAgent;
import com.ixdevo.shouyintongagent.query.machine.MachineDetailActivity;
import com.ixdevo.shouyintongagent.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** A machine found in the query tab opens its detail: the machine, its store and its trades. */
@RunWith(RobolectricTestRunner.class)
public class MachineDetailTest {

    @After
    public void end() {
        AppRun.endProcess();
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void aFoundMachineOpensItsDetail() {
        SignedInAgent.signIn();
        AgentMainActivity main = Robolectric.buildActivity(AgentMainActivity.class).setup().get();
        AppRun.tap(main.getWindow().getDecorView(), "查询");
        ViewPager tabs = main.findViewById(R.id.view_pager);
        waitFor("the query tab", () -> tabs.getCurrentItem() == 1);
        View query = ((FragmentPagerAdapter) tabs.getAdapter()).getItem(1).getView();
        ViewPager pages = query.findViewById(R.id.view_pager);
        pages.setCurrentItem(2);
        EditText search = query.findViewById(R.id.edit_search);
        search.setText("SN0001");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the machine", () -> find(pages, "SN00010001") != null);

        View row = find(pages, "SN00010001");
        while (!(row instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        RecyclerView list = (RecyclerView) row;
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, null, 0);
        Intent open = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(MachineDetailActivity.class.getName(), open.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(MachineDetailActivity.class, open).setup().get();
        View page = detail.getWindow().getDecorView();
        assertNotNull(find(page, "SN00010001"));
        assertNotNull(find(page, "便利蜂小卖部"));
        assertNotNull(find(page, "M30001"));
    }
}
