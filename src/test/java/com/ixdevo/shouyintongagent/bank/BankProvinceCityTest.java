package com.ixdevo.shouyintongagent.bank;

import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.android.jinjianbao.core.common.SelectBankCityFragment;
import com.ixdevo.android.jinjianbao.core.common.SelectBankProvinceFragment;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseSupportActivity;
import com.ixdevo.shouyintongagent.policy.AgentSession;
import com.ixdevo.shouyintongagent.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

/** The bank branch's province, then city: the pick goes back to the fragment that asked for it. */
@RunWith(RobolectricTestRunner.class)
public class BankProvinceCityTest {

    /** a screen of the app's fragment stack whose root asks for the bank's province and city */
    public static class Host extends BaseSupportActivity {
        final Caller caller = new Caller();

        @Override
        protected ISupportFragment createRootFragment() {
            return caller;
        }

        @Override
        protected View getContentView() {
            FrameLayout root = new FrameLayout(this);
            root.setId(R.id.frame_root_fragment);
            return root;
        }

        @Override
        protected int getLayoutId() {
            return 0;
        }

        @Override
        protected void initData(Bundle savedInstanceState) {
        }
    }

    public static class Caller extends SupportFragment {
        Bundle picked;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }

        @Override
        public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
            picked = resultCode == RESULT_OK ? data : null;
        }
    }

    @After
    public void end() {
        AppRun.endProcess();
    }

    @Test
    public void aProvinceThenACityGoBackToTheCaller() throws Exception {
        AgentSession.signIn();
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        SelectBankProvinceFragment provinces = new SelectBankProvinceFragment();
        host.caller.startForResult(provinces, 1);
        waitFor("the province list", () -> provinces.getView() != null);
        RecyclerView list = provinces.getView().findViewById(R.id.recycler_view);
        waitFor("the provinces", () -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        waitFor("the cities", () -> host.getSupportFragmentManager().findFragmentByTag(SelectBankCityFragment.class.getName()) != null
                && host.getSupportFragmentManager().findFragmentByTag(SelectBankCityFragment.class.getName()).getView() != null);
        ListView cities = host.getSupportFragmentManager().findFragmentByTag(SelectBankCityFragment.class.getName()).getView().findViewById(R.id.listView);
        cities.performItemClick(cities.getAdapter().getView(1, null, cities), 1, 1);

        waitFor("the pick", () -> host.caller.picked != null);
        assertEquals("江苏省", host.caller.picked.getString("province_name"));
        assertEquals("32", host.caller.picked.getString("province_code"));
        assertEquals("苏州市", host.caller.picked.getString("city_name"));
        assertEquals("3050", host.caller.picked.getString("city_code"));
    }
}
