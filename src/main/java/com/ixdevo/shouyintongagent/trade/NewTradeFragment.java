/*
 * Shows trade, activated-store and new-store statistics, and opens detail lists when a section is
 * tapped. Each of three radio groups picks a DateType that is sent to the presenter to reload its
 * section, and the presenter writes the figures back through the view callbacks. Taps go through
 * openTradeEntry or openStoreList, which open either a city selection screen or a list screen
 * depending on cityId. Every handler that reads a radio group expects one of its listed buttons to
 * be checked, because the date-type lookups throw otherwise.
 */
package com.ixdevo.shouyintongagent.trade;

import android.view.View;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.date.DateType;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.business.net.H5Urls;
import com.ixdevo.shouyintongagent.databinding.NewTradeFragmentBinding;
import com.ixdevo.shouyintongagent.leagy.BaseSupportFragment;
import com.ixdevo.shouyintongagent.trade.common.SelectTradeCityActivity;
import com.ixdevo.shouyintongagent.trade.list.StoreTradeListActivity;
import com.ixdevo.shouyintongagent.trade.newstores.NewStoresActivity;
import com.ixdevo.shouyintongagent.util.TextDefaultUtil;
import com.ixdevo.shouyintongagent.web.WebActivity;

/**
 * 交易与新入驻商户统计
 */
public class NewTradeFragment extends BaseSupportFragment<NewTradeFragmentBinding, NewTradeContract.NewTradePresenter> implements NewTradeContract.NewTradeView {

    /**
     * Stays -1 until the presenter calls setCityId; TextDefaultUtil.isSpecialType on this value
     * decides whether taps go to city selection first.
     */
    private int cityId = -1;

    /**
     * Does nothing here, so counts pushed through this callback are not displayed.
     */
    @Override
    public void showTradeCount(int todayCount, int handleCount) {
    }


    @Override
    public void showTradeStats(String maxStoreName, long tradeTotalAmount, int tradeCount) {
        binding.tvMaxStoreName.setText(maxStoreName);
        // The amount is written as its raw long value, e.g. 150000 shows as "150000", with no
        // currency formatting.
        binding.tvTradeTotalAmount.setText(String.valueOf(tradeTotalAmount));
        binding.tvTradeCount.setText(String.valueOf(tradeCount));
    }

    /**
     * The refreshing setters in this class do nothing, so no loading indicator is shown for any
     * section.
     */
    @Override
    public void setTradeRefreshing(boolean refreshing) {
    }

    @Override
    public void showNewStoreCount(int store, int noHandle) {
        // Only the store count is displayed; noHandle is not used.
        binding.tvStoreCount.setText(String.valueOf(store));
    }

    @Override
    public void showNewStoreStats(String maxValidStore, long todayValidStores, int validStores) {
        binding.tvMaxValidStore.setText(maxValidStore);
        binding.tvTodayValidStores.setText(String.valueOf(todayValidStores));
        binding.tvValidStores.setText(String.valueOf(validStores));
    }

    @Override
    public void setNewStoreRefreshing(boolean refreshing) {
    }

    @Override
    public void setStoreRefreshing(boolean refreshing) {
    }

    @Override
    public void setStoreTradeRefreshing(boolean refreshing) {
    }

    @Override
    public void initImmersionBar() {
        // Dark status-bar text over a transparent status bar, with keyboard adjustment enabled.
        ImmersionBar.with(this).statusBarDarkFont(true).keyboardEnable(true)
                .statusBarColor(android.R.color.transparent).init();
    }

    private void openTradeEntry(DateType dateType) {
        // For special city types the selection screen gets the range from rgTradeRange, not the
        // dateType argument; otherwise the argument goes to the store trade list.
        if (TextDefaultUtil.isSpecialType(cityId)) {
            SelectTradeCityActivity.start(hostActivity, cityId, "new_trade_info_type_trade", getTradeDateType());
        } else {
            openStoreTradeList(dateType);
        }
    }

    private void openStoreList() {
        if (TextDefaultUtil.isSpecialType(cityId)) {
            // Both branches use the rgStoreRange range; the string passed to the selection screen
            // names the kind of list to open.
            SelectTradeCityActivity.start(hostActivity, cityId, "new_trade_info_type_stores", getStoreDateType());
        } else {
            openNewStores(getStoreDateType());
        }
    }

    public void openStoreTradeList(DateType dateType) {
        // The two empty strings and cityId are passed to the list screen as they are.
        StoreTradeListActivity.startByCity(getContext(), dateType, "", "", cityId);
    }

    public void openNewStores(DateType dateType) {
        NewStoresActivity.startForCity(getContext(), dateType, "", "", cityId);
    }

    @Override
    protected int getBindingLayoutId() {
        return R.layout.new_trade_fragment;
    }

    @Override
    protected NewTradeContract.NewTradePresenter initPresenter() {
        return createPresenter();
    }

    protected NewTradeContract.NewTradePresenter createPresenter() {
        // The three DateType values are the presenter's starting ranges; attachView binds this
        // fragment before the presenter is returned, so results can be pushed back as soon as they
        // load.
        TradeStatsPresenter newTradePresenter = new TradeStatsPresenter(DateType.TODAY, DateType.TODAY, DateType.YESTERDAY);
        newTradePresenter.attachView(getContext(), this);

        return newTradePresenter;
    }

    @Override
    protected void initViews() {
        binding.layoutStoreList.setOnClickListener(view -> onStoreListClick(view));
        binding.layoutTradeMonth.setOnClickListener(view -> onTradeMonthClick(view));
        binding.layoutTradeWeek.setOnClickListener(view -> onTradeWeekClick(view));
        binding.layoutTradeToday.setOnClickListener(view -> onTradeTodayClick(view));
        binding.layoutNewStoreMonth.setOnClickListener(view -> onNewStoreMonthClick(view));
        binding.layoutNewStoreToday.setOnClickListener(view -> onNewStoreTodayClick(view));
        binding.layoutNewStoreRange.setOnClickListener(view -> onNewStoreRangeClick(view));

        // This starting background matches the non-month branch of onStoreRangeChecked.
        binding.layoutStoreList.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.backgroundItem));

        binding.rgStoreRange.setOnCheckedChangeListener((group, checkedId) -> onStoreRangeChecked(group, checkedId));
        binding.rgTradeRange.setOnCheckedChangeListener((group, checkedId) -> onTradeRangeChecked(group, checkedId));
        binding.rgNewStoreRange.setOnCheckedChangeListener((group, checkedId) -> onNewStoreRangeChecked(group, checkedId));
        binding.titleView.setOnRightClickListener(view -> openHelpPage(view));
        refreshData();
    }

    private void openHelpPage(View view) {
        WebActivity.start(getContext(), H5Urls.shopIntroduceUrl);
    }

    /**
     * Changing rgNewStoreRange reloads the section handled by loadStoreStats, using that group's
     * range.
     */
    private void onNewStoreRangeChecked(RadioGroup group, int checkedId) {
        YkAutoTrackHelper.trackRadioGroup(group, checkedId);
        presenter.loadStoreStats(getNewStoreDateType());
    }

    private void onStoreRangeChecked(RadioGroup group, int checkedId) {
        YkAutoTrackHelper.trackRadioGroup(group, checkedId);
        // The month ranges draw a bottom line under the store list row, and today or yesterday
        // restores the plain item colour. For example, checking rb_new_store_last_month sets
        // bottom_line and then loads LAST_MONTH stats.
        boolean showTotal = checkedId == R.id.rb_new_store_this_month || checkedId == R.id.rb_new_store_last_month;
        if (showTotal) {
            binding.layoutStoreList.setBackgroundResource(R.drawable.bottom_line);
        } else {
            binding.layoutStoreList.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.backgroundItem));
        }
        // The reload runs after the background change and reads the range back from the same
        // group.
        presenter.loadNewStoreStats(getStoreDateType());
    }

    private void onTradeRangeChecked(RadioGroup group, int checkedId) {
        YkAutoTrackHelper.trackRadioGroup(group, checkedId);
        // Reloads the trade section with the newly checked trade range.
        presenter.loadTradeStats(getTradeDateType());
    }

    private void onNewStoreTodayClick(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);
        // Opens the trade entry with the range from rgNewStoreRange, the same as the other two
        // new-store clicks.
        openTradeEntry(getNewStoreDateType());
    }

    private void onNewStoreMonthClick(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);
        openTradeEntry(getNewStoreDateType());
    }

    private void onNewStoreRangeClick(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);
        openTradeEntry(getNewStoreDateType());
    }

    private void onTradeMonthClick(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);
        // All three trade clicks read the checked trade range, so the row that is tapped does not
        // change the range passed on.
        openTradeEntry(getTradeDateType());
    }

    private void onTradeWeekClick(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);
        openTradeEntry(getTradeDateType());
    }

    private void onTradeTodayClick(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);
        openTradeEntry(getTradeDateType());
    }

    private void onStoreListClick(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);
        // Routes by cityId, using the range from rgStoreRange.
        openStoreList();
    }

    /**
     * Throws IllegalArgumentException when no button or an unlisted button is checked. rgStoreRange
     * must therefore have a checked button before any handler that reads it runs.
     */
    private DateType getStoreDateType() {
        DateType dateType;
        switch (binding.rgStoreRange.getCheckedRadioButtonId()) {
            case R.id.rb_new_store_yesterday:
                dateType = DateType.YESTERDAY;
                break;
            case R.id.rb_new_store_this_month:
                dateType = DateType.THIS_MONTH;
                break;
            case R.id.rb_new_store_last_month:
                dateType = DateType.LAST_MONTH;
                break;
            case R.id.rb_new_store_today:
                dateType = DateType.TODAY;
                break;
            default:
                throw new IllegalArgumentException();
        }
        return dateType;
    }

    private DateType getTradeDateType() {
        // Accepts this month, this week and today only; any other id, including none checked,
        // throws.
        DateType dateType;
        switch (binding.rgTradeRange.getCheckedRadioButtonId()) {
            case R.id.rb_trade_this_month:
                dateType = DateType.THIS_MONTH;
                break;
            case R.id.rb_trade_this_week:
                dateType = DateType.THIS_WEEK;
                break;
            case R.id.rb_trade_today:
                dateType = DateType.TODAY;
                break;
            default:
                throw new IllegalArgumentException();
        }

        return dateType;
    }

    /**
     * Reads rgNewStoreRange and accepts only last week, last month and yesterday. Any other id, including
     * none checked, throws.
     */
    private DateType getNewStoreDateType() {
        DateType dateType;

        //选择的时间周期
        switch (binding.rgNewStoreRange.getCheckedRadioButtonId()) {
            case R.id.rb_trade_last_week:
                dateType = DateType.LAST_WEEK;
                break;
            case R.id.rb_trade_last_month:
                dateType = DateType.LAST_MONTH;
                break;
            case R.id.rb_trade_yesterday:
                dateType = DateType.YESTERDAY;
                break;
            default:
                throw new IllegalArgumentException();
        }

        return dateType;
    }

    @Override
    public void setCityId(int cityId) {
        // The id is only stored here; it takes effect on the next tap that goes through
        // openTradeEntry, openStoreList or the list openers.
        this.cityId = cityId;
    }
}
