/*
 * Shows a paged list of stores with their trade counts and amounts, opened for a city, a team or a
 * salesperson through the static start methods, which pack the filter into Intent extras. initData
 * reads those extras, wires the date tabs, sort headers and filter text to the presenter, and
 * preselects the tab matching the passed DateType. onPostCreate then hides the tabs and retitles
 * the screen when a team or salesperson id is present. The presenter is built from the same extras
 * and calls back into updateTradeAmountOrder, updateDealCountOrder, getCityId and getBdRole while
 * it loads pages.
 */
package com.ixdevo.shouyintongagent.trade.list;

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
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.date.DateType;
import com.ixdevo.date.DateTypeLabels;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseListActivity;
import com.ixdevo.shouyintongagent.base.PagedListPresenter;
import com.ixdevo.shouyintongagent.business.net.H5Urls;
import com.ixdevo.shouyintongagent.dialog.GridSingleSelectBottomDialog;
import com.ixdevo.shouyintongagent.store.trade.StoreTradesActivity;
import com.ixdevo.shouyintongagent.trade.TradeDrawables;
import com.ixdevo.shouyintongagent.trade.newstores.StoreItem;
import com.ixdevo.shouyintongagent.utils.AmountFormatter;
import com.ixdevo.shouyintongagent.web.WebActivity;

/**
 * Acts both as the list view the presenter calls back into and as the type dialog's listener, so a
 * pick in the dialog arrives in onItemSelected.
 */
public class StoreTradeListActivity extends BaseListActivity<StoreItem, TradeListContract.TradeListPresenter> implements GridSingleSelectBottomDialog.OnItemSelectedListener, TradeListContract.TradeListView {
    /**
     * Maps tab position to DateType for tab taps; positions 0 to 5 must match the tab order in the
     * layout and the selection switch in initData, or a tap would load a different period than the
     * highlighted tab.
     */
    private static SparseArray<DateType> tabDateTypes = new SparseArray<>();
    private String cityId;
    private String cityName;
    /**
     * Stays -1 when the extra is absent, as on the salesperson entry, which never puts bd_role.
     */
    private int bd_role = -1;

    static {
        tabDateTypes.put(0, DateType.TODAY);
        tabDateTypes.put(1, DateType.YESTERDAY);
        tabDateTypes.put(2, DateType.THIS_WEEK);
        tabDateTypes.put(3, DateType.LAST_WEEK);
        tabDateTypes.put(4, DateType.THIS_MONTH);
        tabDateTypes.put(5, DateType.LAST_MONTH);
    }

    private TabLayout tabLayout;

    private TextView orderByDealCountText;
    private TextView orderByTradeAmountText;
    private TextView filterText;

    private GridSingleSelectBottomDialog typeDialog;

    /**
     * Reuses the team entry with an empty team id and name; since onPostCreate only hides the tabs
     * for a non-empty team id, the city screen keeps its date tabs.
     */
    public static void startByCity(Context context, DateType dateType, String cityId, String cityName, int bd_role) {
        startByTeam(context, dateType, "", "", cityId, cityName, bd_role);
    }

    /**
     * Puts no city id or bd_role, so on this screen getCityId returns null and getBdRole returns
     * -1.
     */
    public static void startBySaleman(Context context, DateType dateType, String salemanId, String salemanName, String teamName) {
        Intent intent = new Intent(context, StoreTradeListActivity.class);
        intent.putExtra("date", dateType);
        intent.putExtra("team_name", teamName);
        intent.putExtra("saleman_id", salemanId);
        intent.putExtra("saleman_name", salemanName);
        context.startActivity(intent);
    }

    public static void startByTeam(Context context, DateType dateType, String teamId, String teamName, String cityId, String cityName, int bd_role) {
        Intent intent = new Intent(context, StoreTradeListActivity.class);
        intent.putExtra("date", dateType);
        intent.putExtra("team_id", teamId);
        intent.putExtra("team_name", teamName);
        intent.putExtra("city_id", cityId);
        intent.putExtra("city_name", cityName);
        intent.putExtra("bd_role", bd_role);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // City and role are kept in fields because the presenter reads them through getCityId and
        // getBdRole on each page load.
        cityId = getIntent().getStringExtra("city_id");
        cityName = getIntent().getStringExtra("city_name");
        bd_role = getIntent().getIntExtra("bd_role", -1);
        tabLayout = findViewById(R.id.tl_date);
        orderByDealCountText = findViewById(R.id.text_order_by_deal_count);
        orderByTradeAmountText = findViewById(R.id.text_order_by_trade_amount);
        filterText = findViewById(R.id.text_filter);
        filterText.setOnClickListener(this::onFilterClick);
        orderByDealCountText.setOnClickListener(this::onDealCountClick);
        orderByTradeAmountText.setOnClickListener(this::onTradeAmountClick);

        // Selects the tab before the listener below is attached, so this first selection does not
        // call presenter.setDateType; the presenter already gets the same date from the intent in
        // createTradePresenter. Any value outside the six handled cases leaves the layout's
        // default tab selected.
        DateType dateType = (DateType) getIntent().getSerializableExtra("date");
        switch (dateType) {
            case TODAY:
                tabLayout.getTabAt(0).select();
                break;
            case YESTERDAY:
                tabLayout.getTabAt(1).select();
                break;
            case THIS_WEEK:
                tabLayout.getTabAt(2).select();
                break;
            case LAST_WEEK:
                tabLayout.getTabAt(3).select();
                break;
            case THIS_MONTH:
                tabLayout.getTabAt(4).select();
                break;
            case LAST_MONTH:
                tabLayout.getTabAt(5).select();
                break;
            default:
                break;
        }

        // Only onTabSelected acts: the new period goes to the presenter, which refreshes the list,
        // while tapping the current tab again does nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                YkAutoTrackHelper.trackTabLayoutSelected(this, tab);
                presenter.setDateType(tabDateTypes.get(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        adapter.setOnItemClickListener(this::onItemClick);
        titleView.setOnRightClickListener(this::onHelpClick);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        String teamId = getIntent().getStringExtra("team_id");
        String teamName = getIntent().getStringExtra("team_name");
        // A team entry hides the tabs so the period stays the passed date, and titles the screen
        // with DateTypeLabels' label for that date plus a fixed suffix, with the team name in
        // parentheses as the subtitle.
        if (!TextUtils.isEmpty(teamId)) {
            DateType dateType = (DateType) getIntent().getSerializableExtra("date");
            tabLayout.setVisibility(View.GONE);
            titleView.setTitle(DateTypeLabels.getLabel(dateType) + "交易详情");
            if (teamName != null) {
                titleView.setSubtitle("(" + teamName + ")");
            }
        }
        // Checked after the team branch, so if both ids were present the salesperson name would
        // replace the team title; the subtitle uses the team name that startBySaleman passes.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("saleman_id"))) {
            tabLayout.setVisibility(View.GONE);
            titleView.setTitle(getIntent().getStringExtra("saleman_name"));
            if (teamName != null) {
                titleView.setSubtitle("(" + teamName + ")");
            }
        }
    }

    private void onHelpClick(View view) {
        WebActivity.start(this, H5Urls.shopIntroduceUrl);
    }

    /**
     * Ignores taps at or past the adapter's item count, then opens the store's own trade screen
     * keyed by its merchant id; a null item opens nothing.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (this.adapter == null || this.adapter.getItemCount() <= position) return;
        StoreItem item = this.adapter.getItem(position);
        if (item != null) {
            StoreTradesActivity.start(this, item.getMerchantId());
        }
    }

    private void onTradeAmountClick(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);
        presenter.sortByTradeAmount();
    }

    private void onDealCountClick(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);
        presenter.sortByDealCount();
    }

    private void onFilterClick(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);

        showTypeDialog();
    }

    /**
     * Dialog labels by index, with 2 as the last choice; each index equals the presenter's expand
     * type, which both switches in this class rely on.
     */
    private String[] typeNames = {"直拓", "转入", "全部"};

    /**
     * Returns early while a dialog is already showing, so repeated taps do not stack dialogs. The
     * current expand type picks the preselected cell: 0 and 1 map to themselves and 2 to the last
     * cell, while any other value throws IllegalArgumentException.
     */
    public void showTypeDialog() {
        if (typeDialog != null && typeDialog.isShowing()) return;
        int selected = 2;
        switch (presenter.getExpandType()) {
            case 0:
                selected = 0;
                break;
            case 1:
                selected = 1;
                break;
            case 2:
                break;
            default:
                throw new IllegalArgumentException();
        }
        // A new dialog is built on each call, so its preselected cell follows the presenter's
        // current expand type.
        typeDialog = new GridSingleSelectBottomDialog(this, "选中类型", typeNames, selected);
        typeDialog.setOnItemSelectedListener(this);
        typeDialog.show();
    }

    @Override
    protected BaseQuickAdapter<StoreItem, BaseViewHolder> createAdapter() {
        return new BaseQuickAdapter<StoreItem, BaseViewHolder>(R.layout.store_trade_list_item) {
            @Override
            protected void convert(BaseViewHolder helper, StoreItem item) {
                bindStoreItem(helper, item);
            }

            // Fills one row: the name, the deal count turned into text by string concatenation,
            // the amount through AmountFormatter.fenToYuanText, current and max rank through
            // format strings, and two icons chosen by the head-store and direct-store flags.
            protected void bindStoreItem(BaseViewHolder helper, StoreItem item) {
                helper.setText(R.id.text_store_name, item.getMerchantName())
                        .setText(R.id.text_deal_count, item.getTransNum() + "")
                        .setText(R.id.text_trade_amount, AmountFormatter.fenToYuanText(item.getTransAmount()))
                        .setText(R.id.text_current_level, mContext.getString(R.string.merchant_level_current_format, item.getRank()))
                        .setText(R.id.text_max_level, mContext.getString(R.string.merchant_level_max_format, item.getMaxRank()))
                        .setImageResource(R.id.image_store_type,
                                item.isHeadStore() ? R.drawable.ic_query_merchant_head_store : R.drawable.ic_query_merchant_branch_store)
                        .setImageResource(R.id.image_develop_type,
                                item.isDirectStore() ? R.drawable.ic_dicrect_develop_store : R.drawable.ic_turn_into_store);
            }
        };
    }

    /**
     * Called by the presenter after each sort change; active marks the header used for sorting and
     * isDesc picks the arrow direction, both drawn by TradeDrawables.setOrderDrawable.
     */
    @Override
    public void updateTradeAmountOrder(boolean active, boolean isDesc) {
        TradeDrawables.setOrderDrawable(orderByTradeAmountText, active, isDesc);
    }

    @Override
    public void updateDealCountOrder(boolean active, boolean isDesc) {
        TradeDrawables.setOrderDrawable(orderByDealCountText, active, isDesc);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.store_trade_activity_list;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs the normal focus handling first, then reports the change to Matrix's AppMethodBeat
        // tracer.
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Both factory methods return a new TradeListPresenterImpl on each call, built from the date,
     * team id and salesperson id extras; city and role are not passed here but read from the view
     * at load time.
     */
    public PagedListPresenter createListPresenter() {
        return createTradePresenter();
    }

    @Override
    public String getCityId() {
        return cityId;
    }

    @Override
    public int getBdRole() {
        return bd_role;
    }

    public TradeListContract.TradeListPresenter createTradePresenter() {
        return new TradeListPresenterImpl((DateType) getIntent().getSerializableExtra("date"),
                getIntent().getStringExtra("team_id"), getIntent().getStringExtra("saleman_id"));
    }

    @Override
    public TradeListContract.TradeListPresenter createPagedListPresenter() {
        return createTradePresenter();
    }

    /**
     * Shows the picked label on the filter text and passes the index to the presenter as the
     * expand type, which refreshes the list; indexes 0 to 2 map to themselves.
     */
    @Override
    public void onItemSelected(int position) {
        filterText.setText(typeNames[position]);
        int selected = 2;
        switch (position) {
            case 0:
                selected = 0;
                break;
            case 1:
                selected = 1;
                break;
            case 2:
                selected = 2;
                break;
            default:
                throw new IllegalArgumentException();
        }
        presenter.setExpandType(selected);
    }
}
