/*
 * Hosts a ranking screen: a tab bar over a pager of team, city and BD rank fragments, plus a date
 * field and a sort-metric field shared by all tabs. Through RankFilter, the fragments read the
 * date text and sort key from here. Picking a date or metric updates the text and asks the current
 * page's fragment, if it is Refreshable, to reload. Tabs 0 and 1 use the team metric list and
 * other tabs use the shorter city list, with the selected index reset to 0 when the tab moves
 * between these groups.
 */
package com.ixdevo.shouyintongagent.trade.realtimerank;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.android.material.tabs.TabLayout;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.helper.OptionList;
import com.ixdevo.shouyintongagent.databinding.ActivityRealTimeRankBinding;
import com.ixdevo.shouyintongagent.session.UserInfoCache;
import com.ixdevo.shouyintongagent.trade.realtimerank.bd.BdRankFragment;
import com.ixdevo.shouyintongagent.trade.realtimerank.team.CityRankFragment;
import com.ixdevo.shouyintongagent.trade.realtimerank.team.TeamRankFragment;
import com.ixdevo.shouyintongagent.util.PickerUtil;
import com.ixdevo.shouyintongagent.util.TextDefaultUtil;
import com.ixdevo.shouyintongagent.util.listener.TabSelectedAdapter;
import com.ixdevo.shouyintongagent.utils.DateUtils;

import java.util.Calendar;
import java.util.Date;

public class RealTimeRankActivity extends BaseBindingActivity<ActivityRealTimeRankBinding, BasePresenter>
        implements OnTimeSelectListener, RankFilter {
    private int tabType = 0;//界面类型：团队全部、团队城市、bd全部、bd城市
    /**
     * Index into whichever metric list the current tab uses, not the metric's value; getSortKey
     * maps it to the value.
     */
    private int selectedIndex;
    private OptionList<Integer> teamMetrics = new OptionList<>();
    private OptionList<Integer> cityMetrics = new OptionList<>();
    private OnOptionsSelectListener optionsSelectListener;
    private String[] tabTitles = {"全国战队", "城市战队", "全国BD", "城市BD"};
    private FragmentPagerAdapter pagerAdapter;
    /**
     * Role read from the intent extra bd_role, or -1 when absent; it picks the tab set and is
     * passed to every fragment.
     */
    private int mBdRole = -1;

    private void updateMetricText(int checkedId) {
        selectedIndex = checkedId;
        if (isTeamTab()) {
            binding.tvSortType.setText(teamMetrics.getLabel(selectedIndex));
            binding.tvSortDesc.setText(teamMetrics.getHint(selectedIndex));
        } else {
            binding.tvSortType.setText(cityMetrics.getLabel(selectedIndex));
            binding.tvSortDesc.setText(cityMetrics.getHint(selectedIndex));
        }
    }

    /**
     * options1 is the index of the chosen label in the list handed to the picker.
     */
    private void onOptionSelected(int options1, int option2, int options3, View v) {
        updateMetricText(options1);
        refreshCurrentFragment();
    }

    private void onDateClick(View v) {
        showDatePicker();
    }

    private void onSortClick(View v) {
        showSortPicker();
    }

    private void initTeamMetrics() {
        teamMetrics.add("入网商户数", 1, "进件的商户数量")
                .add("新增门店数", 2, "审核通过的门店数量")
                .add("人均产能", 3, "新增门店数除在职业务员人数")
                .add("有效交易笔数", 4, "大于等于两元的交易笔数")
                .add("有效交易金额", 5, "所有有效交易笔数的交易金额累积值")
                .add("活跃商户数", 6, "有一笔有效交易笔数的商户数量");
    }

    /**
     * Same as the team list without the per-capita entry, so indexes from 2 onward map to
     * different values.
     */
    private void initCityMetrics() {
        cityMetrics.add("入网商户数", 1, "进件的商户数量")
                .add("新增门店数", 2, "审核通过的门店数量")
                .add("有效交易笔数", 4, "大于等于两元的交易笔数")
                .add("有效交易金额", 5, "所有有效交易笔数的交易金额累积值")
                .add("活跃商户数", 6, "有一笔有效交易笔数的商户数量");
    }

    private void showDatePicker() {
        TimePickerBuilder timePickerView = PickerUtil.buildTimePicker(this, this);
        Calendar calendar = Calendar.getInstance();
        // The picker opens on the date currently shown, which is only ever written through
        // DateUtils.formatDay.
        calendar.setTime(DateUtils.parseDay(binding.tvDate.getText().toString()));
        timePickerView.setDate(calendar);
        timePickerView.build().show();
    }

    private void showSortPicker() {
        OptionsPickerView optionsPickerView = PickerUtil.buildOptionsPicker(this, optionsSelectListener)
                .setTitleText("排序方式")
                .build();
        // The list shown matches the one getSortKey reads for this tab, and the current index is
        // preselected.
        optionsPickerView.setPicker(isTeamTab() ? teamMetrics.getLabels() : cityMetrics.getLabels());
        optionsPickerView.setSelectOptions(selectedIndex);
        optionsPickerView.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_time_rank;
    }

    @Override
    protected void initData(Bundle bundle) {
        mBdRole = getIntent().getIntExtra("bd_role", -1);
        if (TextDefaultUtil.isSpecialType(mBdRole)) {//全国城市
            // This role gets three tabs, so getCount returns 3 and position 3 is never requested.
            tabTitles = new String[]{"全国战队", "全国城市", "全国BD"};
        }
        initTeamMetrics();
        initCityMetrics();
        // Pages change only by tapping tabs.
        binding.viewPager.setPagingEnabled(false);

        binding.tvDate.setText(DateUtils.formatDay(new Date()));
        binding.tvSortType.setOnClickListener(this::onSortClick);
        binding.tvDate.setOnClickListener(this::onDateClick);
        optionsSelectListener = this::onOptionSelected;
        binding.tabLayout.addOnTabSelectedListener(new TabSelectedAdapter() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int newTabType = tab.getPosition();
                // Compares the group of the new tab with the old one. Moving from tab 1 to tab 2
                // leaves the team group, so the index goes back to 0, while moving from 0 to 1
                // keeps it.
                boolean isTeamTab1 = (newTabType == 0 || newTabType == 1);
                boolean isTeamTab2 = (tabType == 0 || tabType == 1);
                if (isTeamTab1 != isTeamTab2){
                    // This runs before tabType is updated, so the text comes from the old group's
                    // list; index 0 holds the same label and hint in both lists.
                    updateMetricText(0);
                }
                tabType = tab.getPosition();
            }
        });
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // With at most four pages, every page is created and kept attached.
        binding.viewPager.setOffscreenPageLimit(3);
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public Fragment getItem(int i) {
                // The flag is true for positions 0 and 2 and, for the special role, also for 1;
                // for example, tab 3 for other roles gets false.
                boolean isCity = false;
                if (TextDefaultUtil.isSpecialType(mBdRole)){
                    isCity = i == 1 || i == 0 || i == 2;
                }else {
                    isCity = i == 0 || i == 2;
                }
                switch (i) {
                    case 0:
                        return createTeamRankFragment(isCity);
                    case 1:
                        // For the special role, position 1 is the city rank page; otherwise it is
                        // a second team rank page.
                        if (TextDefaultUtil.isSpecialType(mBdRole)){
                            return createCityRankFragment(isCity);
                        }else {
                            return createTeamRankFragment(isCity);
                        }
                    case 2:
                    case 3:
                        return createBDRankFragment(isCity);
                    default:
                        throw new IllegalArgumentException();
                }
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Tab 3 is retitled when the cached salesman role equals 1.
                if (position == 3) {
                    if (UserInfoCache.getInstance().getSalesmanRole() == 1) {
                        return "团队BD";
                    }
                }
                return tabTitles[position];
            }
        };
        binding.viewPager.setAdapter(pagerAdapter);

    }

    @Override
    public void onTimeSelect(Date date, View v) {
        binding.tvDate.setText(DateUtils.formatDay(date));
        refreshCurrentFragment();
    }

    @Override
    public String getSelectedDate() {
        return binding.tvDate.getText().toString();
    }

    @Override
    public int getSortKey() {
        // For example, index 2 gives 3 on a team tab and 4 on any other tab.
        OptionList<Integer> metrics = isTeamTab() ? teamMetrics : cityMetrics;
        return metrics.getValue(selectedIndex);
    }

    private Fragment createTeamRankFragment(boolean fromAllData) {
        return TeamRankFragment.newInstance(fromAllData, false, mBdRole, "");
    }

    private Fragment createCityRankFragment(boolean fromAllData) {
        return CityRankFragment.newInstance(fromAllData, mBdRole);
    }

    private Fragment createBDRankFragment(boolean fromAllData) {
        return BdRankFragment.newInstance(fromAllData, false, mBdRole, "");
    }

    private void refreshCurrentFragment() {
        // On a FragmentPagerAdapter, instantiateItem returns the fragment already added for that
        // position and creates it only if it is missing, so this reaches the page on screen.
        Fragment fragment = (Fragment)pagerAdapter.instantiateItem(binding.viewPager, binding.tabLayout.getSelectedTabPosition());
        if (fragment instanceof Refreshable) {
            ((Refreshable) fragment).refresh();
        }
    }

    /**
     * Positions 0 and 1; for the special role, tab 1 is the national city page yet still counts as
     * a team tab.
     */
    private boolean isTeamTab() {
        return tabType == 0 || tabType == 1;
    }

}
