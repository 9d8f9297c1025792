/*
 * Shows a paged ranking of salesmen's trade figures for a city or for a team, with the default
 * date range, city, role and optional team id passed as intent extras. The presenter is built from
 * the date and team extras, and initData reads the rest, selects the matching date tab and wires
 * the sort headers. Tab changes and header taps go to the presenter, which redraws the headers
 * through the update methods. Tapping a row opens that salesman's store trade list.
 */
package com.ixdevo.shouyintongagent.salesman.rank.trade;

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
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.date.DateType;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseListActivity;
import com.ixdevo.shouyintongagent.base.PagedListPresenter;
import com.ixdevo.shouyintongagent.trade.TradeDrawables;
import com.ixdevo.shouyintongagent.trade.list.StoreTradeListActivity;
import com.ixdevo.shouyintongagent.utils.AmountFormatter;
import com.ixdevo.shouyintongagent.util.ranking.RankUtils;

public class SalesmanTradeRankActivity extends BaseListActivity<SalesmanTradeRankItem, ChurnContract.Presenter> implements ChurnContract.View {

    // Tab position -> date range
    private static SparseArray<DateType> dateTypes = new SparseArray<>();
    private TabLayout tabLayout;
    private TextView orderByDealCountText;
    private TextView orderByTradeAmountText;
    private TextView orderByActiveStoreText;
    private String cityId;
    private String cityName;
    /**
     * Stays -1 until initData reads the role extra, which also defaults to -1; the presenter reads
     * it through getBdRoleId to decide whether to send the city.
     */
    private int bdRole = -1;

    static {
        dateTypes.put(0, DateType.TODAY);
        dateTypes.put(1, DateType.YESTERDAY);
        dateTypes.put(2, DateType.THIS_WEEK);
        dateTypes.put(3, DateType.LAST_WEEK);
        dateTypes.put(4, DateType.THIS_MONTH);
        dateTypes.put(5, DateType.LAST_MONTH);
    }

    /**
     * Puts no team id, so the presenter's team id is null and onPostCreate keeps the title.
     */
    public static void startByCity(Context context, DateType defaultDateType, String cityId, String cityName, int bdRole) {
        Intent intent = new Intent(context, SalesmanTradeRankActivity.class);
        intent.putExtra("date", defaultDateType);
        intent.putExtra("city_id", cityId);
        intent.putExtra("city_name", cityName);
        intent.putExtra("bd_role", bdRole);
        context.startActivity(intent);
    }

    /**
     * Same extras as startByCity plus team_id; a non-empty team id makes onPostCreate change the
     * title.
     */
    public static void startByTeam(Context context, DateType defaultDateType, String teamId, String cityId, String cityName, int bdRole) {
        Intent intent = new Intent(context, SalesmanTradeRankActivity.class);
        intent.putExtra("date", defaultDateType);
        intent.putExtra("team_id", teamId);
        intent.putExtra("city_id", cityId);
        intent.putExtra("city_name", cityName);
        intent.putExtra("bd_role", bdRole);
        context.startActivity(intent);
    }

    /**
     * Builds a new presenter on each call, seeded with the date and team extras, so
     * createPresenter and createPagedListPresenter each get their own instance.
     */
    public ChurnContract.Presenter createChurnPresenter() {
        return new SalesmanTradeRankPresenter((DateType) getIntent().getSerializableExtra("date"), getIntent().getStringExtra("team_id"));
    }

    @Override
    public int getBdRoleId() {
        return bdRole;
    }

    @Override
    public String getCityId() {
        return cityId;
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        cityId = getIntent().getStringExtra("city_id");
        cityName = getIntent().getStringExtra("city_name");
        bdRole = getIntent().getIntExtra("bd_role", -1);
        tabLayout = findViewById(R.id.tl_date);
        orderByDealCountText = findViewById(R.id.text_order_by_deal_count);
        orderByTradeAmountText = findViewById(R.id.text_order_by_trade_amount);
        orderByActiveStoreText = findViewById(R.id.text_order_by_active_store);
        orderByDealCountText.setOnClickListener(this::onDealCountClick);
        orderByTradeAmountText.setOnClickListener(this::onTradeAmountClick);
        orderByActiveStoreText.setOnClickListener(this::onActiveStoreClick);

        // A missing date extra falls back to TODAY and selects tab 0; for example, LAST_WEEK
        // selects tab 3.
        DateType defaultDate = (DateType) getIntent().getSerializableExtra("date");
        if (defaultDate == null) defaultDate = DateType.TODAY;
        switch (defaultDate) {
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

        // Registered only after the starting tab is selected, so that first selection does not
        // reach the presenter, which already took the date from the intent. Later selections map
        // the position through dateTypes; for example, tab 4 sends THIS_MONTH.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                YkAutoTrackHelper.trackTabLayoutSelected(this,tab);
                presenter.onDateTypeChanged(dateTypes.get(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.store_trade_activity_trade;
    }

    /**
     * selected highlights this header as the sort column, and enable carries the sort direction;
     * TradeDrawables picks the icon.
     */
    @Override
    public void updateDealCountOrder(boolean selected, boolean enable) {
        TradeDrawables.setOrderDrawable(orderByDealCountText, selected, enable);
    }

    @Override
    public void updateTradeAmountOrder(boolean selected, boolean enable) {
        TradeDrawables.setOrderDrawable(orderByTradeAmountText, selected, enable);
    }

    @Override
    public void updateActiveStoreOrder(boolean selected, boolean enable) {
        TradeDrawables.setOrderDrawable(orderByActiveStoreText, selected, enable);
    }

    @Override
    protected BaseQuickAdapter<SalesmanTradeRankItem, BaseViewHolder> createAdapter() {
        BaseQuickAdapter<SalesmanTradeRankItem, BaseViewHolder> adapter = new BaseQuickAdapter<SalesmanTradeRankItem, BaseViewHolder>(R.layout.salesman_trade_rank_item) {
            @Override
            protected void convert(BaseViewHolder helper, SalesmanTradeRankItem item) {
                // Counts are turned into strings by concatenation, and the amount string goes
                // through formatFenString before it is shown.
                helper.setText(R.id.text_team_name, item.getOperatorName())
                        .setText(R.id.text_deal_count, "" + item.getTradeNum())
                        .setText(R.id.text_trade_amount, AmountFormatter.formatFenString(item.getTradeAmount()))
                        .setText(R.id.text_active_store_count, "" + item.getActiveNum())
                        .setVisible(R.id.image_enter, true);

                // The rank comes from the adapter position, so it follows the order the server
                // returned: the first row gets 1 and the tenth gets 10. It is stored on the item,
                // then drawn by RankUtils.
                item.setRankNumber(helper.getAdapterPosition() + 1);
                RankUtils.setRankText(helper.getView(R.id.text_rank_num), item.getRankNumber());
            }
        };

        adapter.setOnItemClickListener(this::onItemClick);

        return adapter;
    }

    /**
     * Uses the date range of the currently selected tab, not the one the screen was opened with.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int index) {
        SalesmanTradeRankItem item = (SalesmanTradeRankItem) adapter.getItem(index);
        StoreTradeListActivity.startBySaleman(this, dateTypes.get(tabLayout.getSelectedTabPosition()), item.getOperatorAgentId(), item.getOperatorName(), item.getTeam());
    }

    /**
     * The tap is tracked and then forwarded; the presenter decides whether to flip the direction
     * or switch the column.
     */
    private void onDealCountClick(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);
        presenter.sortByDealCount();
    }

    private void onTradeAmountClick(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);
        presenter.sortByTradeAmount();
    }

    private void onActiveStoreClick(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);
        presenter.sortByActiveStore();
    }

    @Override
    public ChurnContract.Presenter createPagedListPresenter() {
        return createChurnPresenter();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Only a non-empty team id, as passed by startByTeam, changes the title.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("team_id"))) {
            titleView.setTitle("BDM业务员排行");
        }
    }

    @Override
    public ChurnContract.Presenter createPresenter() {
        return createChurnPresenter();
    }
}
