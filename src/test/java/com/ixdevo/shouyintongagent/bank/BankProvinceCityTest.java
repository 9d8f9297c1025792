package com.ixdevo.shouyintongagent.bank;

import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.android.jinjianbao.core.common.SelectBankCityFragment;
import com.ixdevo.android.jinjianbao.core.common.SelectBankProvinceFragment;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.policy.AgentSession;
import com.ixdevo.shouyintongagent.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The bank branch's province, then city: the picker screen hands the pick back to its caller. */
@RunWith(RobolectricTestRunner.class)
public class BankProvinceCityTest {

    @After
    public void end() {
        AppRun.endProcess();
    }

    @Test
    public void aProvinceThenACityGoBackToTheCaller() throws Exception {
        AgentSession.signIn();
        BankProvinceCitySelectActivity picker = Robolectric.buildActivity(BankProvinceCitySelectActivity.class).setup().get();
        waitFor("the province list", () -> fragment(picker, SelectBankProvinceFragment.class) != null);
        RecyclerView list = fragment(picker, SelectBankProvinceFragment.class).getView().findViewById(R.id.recycler_view);
        waitFor("the provinces", () -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        waitFor("the cities", () -> fragment(picker, SelectBankCityFragment.class) != null);
        ListView cities = fragment(picker, SelectBankCityFragment.class).getView().findViewById(R.id.listView);
        cities.performItemClick(cities.getAdapter().getView(1, null, cities), 1, 1);

        waitFor("the pick", picker::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent picked = shadowOf(picker).getResultIntent();
        assertEquals("江苏省", picked.getStringExtra("province_name"));
        assertEquals("32", picked.getStringExtra("province_code"));
        assertEquals("苏州市", picked.getStringExtra("city_name"));
        assertEquals("3050", picked.getStringExtra("city_code"));
    }

    private static Fragment fragment(BankProvinceCitySelectActivity picker, Class<? extends Fragment> type) {
        Fragment f = picker.getSupportFragmentManager().findFragmentByTag(type.getName());
        return f != null && f.getView() != null ? f : null;
    }
}
