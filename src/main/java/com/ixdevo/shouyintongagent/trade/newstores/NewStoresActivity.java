/*
 * Shows a paged list of new stores for a city, a team or one salesman, where the user picks a date
 * range by tab and sorts by deal count, amount or audit time. Each static starter packs its scope
 * into Intent extras. initData and onPostCreate read those extras back to set up the tabs, titles
 * and click handlers. createPagedListPresenter passes the date, team id and salesman id to a
 * StoresPresenter. Tab and header clicks only forward to that presenter, which calls back the
 * set*Loading methods to update the sort indicators and reads getBdRole and getCityId for its city
 * filter.
 */
package com.ixdevo.shouyintongagent.trade.newstores;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.date.DateType;
import com.ixdevo.recyclerview.MarginItemDivider;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseListActivity;
import com.ixdevo.shouyintongagent.business.net.H5Urls;
import com.ixdevo.shouyintongagent.store.trade.StoreTradesActivity;
import com.ixdevo.shouyintongagent.trade.TradeDrawables;
import com.ixdevo.shouyintongagent.utils.AmountFormatter;
import com.ixdevo.shouyintongagent.web.WebActivity;

public class NewStoresActivity extends BaseListActivity<StoreItem, StoresContract.Presenter> implements StoresContract.View {
    /**
     * Maps each tab position to a date range. Positions 0 to 3 must follow the tab order in
     * tl_date, because initData selects tabs by the same indices.
     */
    private static SparseArray<DateType> tabDateTypes = new SparseArray<>();

    static {
        tabDateTypes.put(0, DateType.TODAY);
        tabDateTypes.put(1, DateType.YESTERDAY);
        tabDateTypes.put(2, DateType.THIS_MONTH);
        tabDateTypes.put(3, DateType.LAST_MONTH);
    }

    private TabLayout tabLayout;
    private TextView textTotalDealCount;
    private TextView textTotalDealAmount;
    private TextView textAuditedTime;
    /**
     * Stays -1 when the screen was started by startForSaleman, which puts no bd_role extra.
     */
    private int bdRole = -1;
    private String cityId;
    private String cityName;

    /**
     * 按城市展示
     */
    public static void startForCity(final Context from,
                                    DateType dateType,
                                    String cityId,
                                    String cityName,
                                    int bdRole) {
        // Reuses the team starter with an empty team name and id, so the isEmpty check in
        // onPostCreate keeps the date tabs visible and the default title.
        startForTeam(from, dateType, "", "", cityId, cityName, bdRole);
    }

    /**
     * 按销售展示
     */
    public static void startForSaleman(final Context from,
                                       DateType dateType,
                                       String teamName,
                                       String salesmanId,
                                       String salesmanName) {
        // Puts no bd_role or city extras, so for this scope getBdRole returns -1 and getCityId
        // returns null.
        final Intent activity = new Intent(from, NewStoresActivity.class);
        activity.putExtra("date", dateType);
        activity.putExtra("team_name", teamName);
        // This "saleman_id" key is read back in onPostCreate for the title and in
        // createPagedListPresenter as the presenter's bdId filter.
        activity.putExtra("saleman_id", salesmanId);
        activity.putExtra("saleman_name", salesmanName);
        from.startActivity(activity);
    }

    /**
     * 按团队展示
     */
    public static void startForTeam(final Context from,
                                    DateType dateType,
                                    String teamName,
                                    String teamId,
                                    String cityId,
                                    String cityName,
                                    int bdRole) {
        final Intent activity = new Intent(from, NewStoresActivity.class);
        activity.putExtra("date", dateType);
        activity.putExtra("team_name", teamName);
        activity.putExtra("team_id", teamId);
        activity.putExtra("city_id", cityId);
        activity.putExtra("city_name", cityName);
        activity.putExtra("bd_role", bdRole);
        from.startActivity(activity);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        bdRole = getIntent().getIntExtra("bd_role", -1);
        cityId = getIntent().getStringExtra("city_id");
        cityName = getIntent().getStringExtra("city_name");

        tabLayout = findViewById(R.id.tl_date);
        textTotalDealCount = findViewById(R.id.text_total_deal_count);
        textTotalDealAmount = findViewById(R.id.text_total_deal_amount);
        textAuditedTime = findViewById(R.id.text_audited_time);

        // 设置点击事件
        textTotalDealCount.setOnClickListener(this::onTotalDealCountClicked);
        textTotalDealAmount.setOnClickListener(this::onTotalAmountClicked);
        textAuditedTime.setOnClickListener(this::onAuditedTimeClicked);

        // 日期选择
        DateType dateType = (DateType) getIntent().getSerializableExtra("date");
        // Selects the tab for the passed range before the listener is added, so this first
        // selection does not call presenter.setDateType and cause an extra refresh. Any value
        // other than TODAY, YESTERDAY or THIS_MONTH falls through to the last tab.
        if (dateType == DateType.TODAY) {
            tabLayout.getTabAt(0).select();
        } else if (dateType == DateType.YESTERDAY) {
            tabLayout.getTabAt(1).select();
        } else if (dateType == DateType.THIS_MONTH) {
            tabLayout.getTabAt(2).select();
        } else {
            tabLayout.getTabAt(3).select();
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                YkAutoTrackHelper.trackTabLayoutSelected(this, tab);
                // Looks up the range by tab position, so position 2 gives THIS_MONTH. The
                // presenter stores it and refreshes.
                DateType dateType = tabDateTypes.get(tab.getPosition());
                presenter.setDateType(dateType);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Reselecting the current tab does nothing, so tapping it again does not reload the
            // list.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // 加分割线
        recyclerView.addItemDecoration(new MarginItemDivider(15.0F));

        // Row taps open that store's trades, and the title's right button opens the shop
        // introduction web page.
        adapter.setOnItemClickListener(this::onStoreClicked);
        titleView.setOnRightClickListener(this::onHelpClicked);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        String teamId = getIntent().getStringExtra("team_id");
        String teamName = getIntent().getStringExtra("team_name");
        // A team scope hides the date tabs, so the range passed at start cannot be changed on this
        // screen.
        if (!TextUtils.isEmpty(teamId)) {
            tabLayout.setVisibility(View.GONE);
            titleView.setTitle("BDM新增门店详情");
        }

        String salesmanId = getIntent().getStringExtra("saleman_id");
        // The salesman check runs after the team check, so its title replaces the team title. The
        // subtitle wraps the team name in parentheses, so "East" becomes "(East)", and an empty
        // name still shows "()".
        if (!TextUtils.isEmpty(salesmanId)) {
            tabLayout.setVisibility(View.GONE);
            titleView.setTitle(getIntent().getStringExtra("saleman_name"));
            if (teamName != null) {
                titleView.setSubtitle("(" + teamName + ")");
            }
        }
    }

    private void onHelpClicked(final View view) {
        WebActivity.start(this, H5Urls.shopIntroduceUrl);
    }

    private void onStoreClicked(final BaseQuickAdapter<?, ?> adapter, final View view, final int position) {
        // Reads the item from this screen's own adapter, not from the callback parameter. A null
        // item is skipped, so no trades screen opens.
        StoreItem item = this.adapter.getItem(position);
        if (item != null) {
            StoreTradesActivity.start(this, item.getMerchantId());
        }
    }

    /**
     * Each of the three header handlers records the click for tracking, then asks the presenter to
     * sort. Tapping the same header again reverses the order.
     */
    private void onAuditedTimeClicked(final View view) {
        YkAutoTrackHelper.trackViewOnClick(view);
        presenter.sortByPassTime();
    }

    private void onTotalAmountClicked(final View view) {
        YkAutoTrackHelper.trackViewOnClick(view);
        presenter.sortByAmount();
    }

    private void onTotalDealCountClicked(final View view) {
        YkAutoTrackHelper.trackViewOnClick(view);
        presenter.sortByDealCount();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.new_store_activity_stores;
    }

    @Override
    protected BaseQuickAdapter<StoreItem, BaseViewHolder> createAdapter() {
        return new BaseQuickAdapter<StoreItem, BaseViewHolder>(R.layout.new_stores_item) {
            @Override
            protected void convert(final BaseViewHolder helper, final StoreItem item) {
                bindStore(helper, item);
            }

            private void bindStore(final BaseViewHolder helper, final StoreItem store) {
                // The rank texts come from StoreItem getters that pass empty values through
                // TextDefaultUtil.emptyToX. The amount is the raw long handed to
                // AmountFormatter.formatFen.
                helper.setText(R.id.text_store_name, store.getMerchantName())
                        .setText(R.id.text_audited_time, getString(R.string.store_audited_time_format, store.getPassTime()))
                        .setText(R.id.text_deal_count, String.valueOf(store.getTransNum()))
                        .setText(R.id.text_trade_amount, AmountFormatter.formatFen(store.getTransAmount()))
                        .setText(R.id.text_current_level, store.getRank())
                        .setText(R.id.text_max_level, store.getMaxRank());
                TextView textAuditedTime = helper.getView(R.id.text_audited_time);
                // The audited-time text also gets a head-store or branch-store icon on its left,
                // chosen by shopType.
                int drawableResId = store.isHeadStore() ? R.drawable.ic_query_merchant_head_store
                        : R.drawable.ic_query_merchant_branch_store;
                textAuditedTime.setCompoundDrawablesWithIntrinsicBounds(drawableResId, 0, 0, 0);
            }
        };
    }

    @Override
    public StoresContract.Presenter createPagedListPresenter() {
        // Builds the presenter from the same extras: the date range, team_id, and saleman_id
        // passed as bdId. Empty ids add no filter when pages load.
        return new StoresPresenter(
                (DateType) getIntent().getSerializableExtra("date"),
                getIntent().getStringExtra("team_id"),
                getIntent().getStringExtra("saleman_id"));
    }

    /**
     * The presenter calls all three of these setters on every sort change, with loading true only
     * for the active column and the same ascending flag for each.
     */
    @Override
    public void setDealCountLoading(final boolean loading, boolean ascending) {
        TradeDrawables.setOrderDrawable(textTotalDealCount, loading, ascending);
    }

    @Override
    public void setDealAmountLoading(final boolean loading, boolean ascending) {
        TradeDrawables.setOrderDrawable(textTotalDealAmount, loading, ascending);
    }

    @Override
    public void setAuditedTimeLoading(final boolean loading, boolean ascending) {
        TradeDrawables.setOrderDrawable(textAuditedTime, loading, ascending);
    }

    /**
     * Read by the presenter on each page load to decide whether the cityId filter is sent.
     */
    @Override
    public int getBdRole() {
        return bdRole;
    }

    @Override
    public String getCityId() {
        return cityId;
    }
}
