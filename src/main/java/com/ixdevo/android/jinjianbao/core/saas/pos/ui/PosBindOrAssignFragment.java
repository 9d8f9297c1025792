/*
 * Hosts two device lists, PosAssignedFragment and PosUnassignedFragment, as ViewPager pages with
 * matching tabs, under a top bar that goes back or opens the filter screen. onCreateView only
 * finds the tab and pager views; onViewCreated wires the top bar and then builds the pager, so
 * both views exist before setupViewPager uses them. The filter screen is told whether the first
 * tab is the selected one.
 */
package com.ixdevo.android.jinjianbao.core.saas.pos.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjianbao.core.BaseFragment;
import com.ixdevo.android.jinjianbao.core.common.CommonFragmentAdapter;
import com.ixdevo.lib.permission.R;
import com.ixdevo.shouyintongagent.component.TopBar;

import java.util.ArrayList;

public class PosBindOrAssignFragment extends BaseFragment {
    private ViewPager viewPager;
    private TabLayout tabLayout;

    public static PosBindOrAssignFragment newInstance() {
        AppMethodBeat.i(5449);
        PosBindOrAssignFragment fragment = new PosBindOrAssignFragment();
        AppMethodBeat.o(5449);
        return fragment;
    }

    private void setupViewPager() {
        AppMethodBeat.i(5453);
        // Page order fixes what each tab means: index 0 is PosAssignedFragment and index 1
        // PosUnassignedFragment, matching the titles below and the == 0 check in onRightClick.
        // getChildFragmentManager makes the pages children of this fragment.
        ArrayList<Fragment> fragments = new ArrayList<>(2);
        fragments.add(PosAssignedFragment.newInstance());
        fragments.add(PosUnassignedFragment.newInstance());
        CommonFragmentAdapter adapter = new CommonFragmentAdapter(getChildFragmentManager(),
                fragments) {
            @Override
            public CharSequence getPageTitle(int position) {
                AppMethodBeat.i(5288);
                String title;
                switch (position) {
                    case 0:
                        title = getString(R.string.pos_manage_pos_bind_tab_bound);
                        break;
                    case 1:
                        title = getString(R.string.pos_manage_pos_bind_tab_unbound);
                        break;
                    // Any index outside the two pages gets an empty title.
                    default:
                        title = "";
                }
                AppMethodBeat.o(5288);
                return title;
            }
        };
        viewPager.setAdapter(adapter);
        // Tabs are built from the adapter's page titles, so the pager must have its adapter before
        // this call.
        tabLayout.setupWithViewPager(viewPager);
        AppMethodBeat.o(5453);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        AppMethodBeat.i(5450);
        View view = inflater.inflate(com.ixdevo.shouyintongagent.R.layout.pos_manage_fragment_pos_bind,
                container,
                false);
        tabLayout = view.findViewById(com.ixdevo.shouyintongagent.R.id.tab_layout_pos_bind);
        viewPager = view.findViewById(com.ixdevo.shouyintongagent.R.id.view_pager_pos_bind);
        AppMethodBeat.o(5450);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(5451);
        super.onViewCreated(view, savedInstanceState);
        TopBar topBar = view.findViewById(R.id.top_bar);
        topBar.setTopBarClickListener(new TopBar.TopBarClickListener() {
            @Override
            public void onLeftClick(View v) {
                AppMethodBeat.i(5331);
                pop();
                AppMethodBeat.o(5331);
            }

            @Override
            public void onRightClick(View v) {
                AppMethodBeat.i(5332);
                // Passes true only while the first tab is selected; any other position, including
                // -1 when no tab is selected, passes false.
                PosBindOrAssignFragment.this.start(PosFilterFragment.newInstance(tabLayout.getSelectedTabPosition() == 0));
                AppMethodBeat.o(5332);
            }
        });
        setupViewPager();
        AppMethodBeat.o(5451);
    }
}
