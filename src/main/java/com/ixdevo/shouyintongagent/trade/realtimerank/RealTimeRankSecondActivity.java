/*
 * Hosts a city's team and BD ranking pages as two tabs, with a date button and a sort button whose
 * choices feed every page through RankFilter. The team and BD tabs have separate sort lists, and
 * one shared index points into whichever list the current tab uses. Picking a date or sort option
 * changes the filter and then calls refresh on the visible page if it implements Refreshable.
 * initData must fill the lists and set optionsPicker before any click opens a picker.
 */
package com.ixdevo.shouyintongagent.trade.realtimerank;

import android.app.Activity;
import android.content.Intent;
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
import com.ixdevo.shouyintongagent.databinding.ActivityRealTimeRankSecondBinding;
import com.ixdevo.shouyintongagent.trade.realtimerank.bd.BdRankFragment;
import com.ixdevo.shouyintongagent.trade.realtimerank.team.TeamRankFragment;
import com.ixdevo.shouyintongagent.util.PickerUtil;
import com.ixdevo.shouyintongagent.util.listener.TabSelectedAdapter;
import com.ixdevo.shouyintongagent.utils.DateUtils;

import java.util.Calendar;
import java.util.Date;

public class RealTimeRankSecondActivity extends BaseBindingActivity<ActivityRealTimeRankSecondBinding, BasePresenter> implements OnTimeSelectListener, RankFilter {
    /**
     * Stays -1 when the launch intent carries no role, and is passed unchanged to both pages.
     */
    private int role = -1;
    private String cityId;
    private String cityName;

    private int selectedTab = 0;
    /**
     * An index into the current tab's list, not a sort value, because the lists differ in length.
     */
    private int selectedOption;

    private OptionList<Integer> teamOptions = new OptionList<>();
    private OptionList<Integer> bdOptions = new OptionList<>();

    private FragmentPagerAdapter pagerAdapter;
    /**
     * Only its length is used, as the page count; shown titles come from getPageTitle.
     */
    private String[] pageTitles = {"城市战队", "城市BD"};

    private OnOptionsSelectListener optionsPicker;

    /**
     * Reads the list for selectedTab as it stands at call time, so the button label and hint
     * follow that tab's entries.
     */
    private void selectOption(int option) {
        selectedOption = option;
        if (isTeamTab()) {
            binding.bnSelect.setText(teamOptions.getLabel(selectedOption));
            binding.tvSortDesc.setText(teamOptions.getHint(selectedOption));
        } else {
            binding.bnSelect.setText(bdOptions.getLabel(selectedOption));
            binding.tvSortDesc.setText(bdOptions.getHint(selectedOption));
        }
    }

    /**
     * The sort picker has one wheel, so only option1 matters.
     */
    private void onOptionsSelected(int option1, int option2, int option3, View v) {
        selectOption(option1);
        refreshCurrentFragment();
    }

    /**
     * The extra keys must match the ones initData reads.
     */
    public static void launch(Activity activity, int role, String cityId, String cityName) {
        Intent i = new Intent(activity, RealTimeRankSecondActivity.class);
        i.putExtra("bd_role", role);
        i.putExtra("city_id", cityId);
        i.putExtra("city_name", cityName);
        activity.startActivity(i);
    }

    private void onDateClick(View v) {
        showDatePicker();
    }

    private void onSortClick(View v) {
        showSortPicker();
    }

    private void initEnterOptions() {
        teamOptions
                .add("入网商户数", 1, "进件的商户数量")
                .add("新增门店数", 2, "审核通过的门店数量")
                .add("人均产能", 3, "新增门店数除在职业务员人数")
                .add("有效交易笔数", 4, "大于等于两元的交易笔数")
                .add("有效交易金额", 5, "所有有效交易笔数的交易金额累积值")
                .add("活跃商户数", 6, "有一笔有效交易笔数的商户数量");
    }

    private void initBdOptions() {
        bdOptions
                .add("入网商户数", 1, "进件的商户数量")
                .add("新增门店数", 2, "审核通过的门店数量")
                .add("有效交易笔数", 4, "大于等于两元的交易笔数")
                .add("有效交易金额", 5, "所有有效交易笔数的交易金额累积值")
                .add("活跃商户数", 6, "有一笔有效交易笔数的商户数量");
    }

    /**
     * Opens the picker on the day now on the button, which relies on parseDay reading formatDay's
     * text.
     */
    private void showDatePicker() {
        TimePickerBuilder pvTime = PickerUtil.buildTimePicker(this, this);

        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        selectedDate.setTime(DateUtils.parseDay(binding.bnDate.getText().toString()));
        pvTime.setDate(selectedDate);
        pvTime.build().show();
    }

    /**
     * Lists the current tab's labels and preselects the stored index.
     */
    private void showSortPicker() {
        OptionsPickerView pvOptions = PickerUtil.buildOptionsPicker(this, optionsPicker).setTitleText("排序方式").build();

        OptionList<Integer> options;
        if (isTeamTab()) {
            options = teamOptions;
        } else {
            options = bdOptions;
        }

        pvOptions.setPicker(options.getLabels());
        pvOptions.setSelectOptions(selectedOption);
        pvOptions.show();
    }

    /**
     * On a FragmentPagerAdapter, instantiateItem returns the page already added for that position,
     * so the visible fragment is reused rather than rebuilt.
     */
    private void refreshCurrentFragment() {
        Fragment f = (Fragment) pagerAdapter.instantiateItem(binding.viewPager, binding.tabLayout.getSelectedTabPosition());
        if (f instanceof Refreshable)
            ((Refreshable) f).refresh();
    }

    private boolean isTeamTab() {
        return selectedTab == 0;
    }

    @Override
    public int getSortKey() {
        OptionList<Integer> options;
        if (isTeamTab()) {
            options = teamOptions;
        } else {
            options = bdOptions;
        }
        return options.getValue(selectedOption);
    }

    @Override
    public String getSelectedDate() {
        // This is the formatDay text, so readers receive the same format the button shows.
        return binding.bnDate.getText().toString();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        role = getIntent().getIntExtra("bd_role", -1);
        cityId = getIntent().getStringExtra("city_id");
        cityName = getIntent().getStringExtra("city_name");

        initEnterOptions();
        initBdOptions();

        // With swiping off, the tabs are the only way to change pages.
        binding.viewPager.setPagingEnabled(false);

        binding.bnDate.setText(DateUtils.formatDay(new Date()));

        binding.bnSelect.setOnClickListener(this::onSortClick);
        binding.bnDate.setOnClickListener(this::onDateClick);
        // Built once here and passed to every sort picker.
        optionsPicker = this::onOptionsSelected;

        // TabLayout calls the listener added last first, so the one below resets the sort before
        // the pager's own listener shows the page, which then loads with the reset sort.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.addOnTabSelectedListener(new TabSelectedAdapter() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // switching between the team and the BD tab resets the sort option
                boolean switchTabType = (tab.getPosition() == 0) != (selectedTab == 0);
                if (switchTabType)
                    selectOption(0);

                selectedTab = tab.getPosition();
            }
        });

        // A limit of 3 exceeds the 2 pages, so both fragments stay alive across tab switches.
        binding.viewPager.setOffscreenPageLimit(3);

        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public CharSequence getPageTitle(int position) {
                return (position == 0 ? cityName + "战队" : cityName + "BD");
            }

            @Override
            public int getCount() {
                return pageTitles.length;
            }

            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return TeamRankFragment.newInstance(false, true, role, cityId);
                    case 1:
                        return BdRankFragment.newInstance(false, true, role, cityId);
                    default:
                        // Only positions 0 and 1 exist, matching getCount.
                        throw new IllegalArgumentException();
                }
            }
        };
        binding.viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // The new day is written to the button before the refresh, so the page reads the new date.
        binding.bnDate.setText(DateUtils.formatDay(date));
        refreshCurrentFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_time_rank_second;
    }
}
