/*
 * A screen that ranks teams by trade figures over a chosen date range and lets the user re-sort by
 * deal count, trade amount or active store count. The date range and sort state live in the
 * presenter. Tab selections and header clicks go to the presenter, which reloads the list and
 * calls back to repaint the three sort headers. Each row shows one team. Tapping a row the user
 * belongs to opens that team's salesman ranking with the same date range, city and role.
 */
package com.ixdevo.shouyintongagent.trade.rank;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.ixdevo.shouyintongagent.salesman.rank.trade.SalesmanTradeRankActivity;
import com.ixdevo.shouyintongagent.trade.TradeDrawables;
import com.ixdevo.shouyintongagent.util.ranking.RankUtils;
import com.ixdevo.shouyintongagent.utils.AmountFormatter;

public class StoreTradeRankActivity extends BaseListActivity<TradeRankItem, TradeRankContract.TradeRankPresenter> implements TradeRankContract.TradeRankView {


    /**
     * Maps a tab position to its date range, so positions 0 to 5 must follow the tab order in the
     * layout. The tab listener and the row click handler both read it, and the preselection switch
     * in initData uses the same indexes.
     */
    private static SparseArray<DateType> tabDateTypes = new SparseArray<>();

    static {

        tabDateTypes.put(0, DateType.TODAY);
        tabDateTypes.put(1, DateType.YESTERDAY);
        tabDateTypes.put(2, DateType.THIS_WEEK);
        tabDateTypes.put(3, DateType.LAST_WEEK);
        tabDateTypes.put(4, DateType.THIS_MONTH);
        tabDateTypes.put(5, DateType.LAST_MONTH);
    }

    // 城市id
    private String cityId;
    // 城市名称
    private String cityName;
    // BD角色
    private int bdRole = -1;

    /**
     * The extra keys written here are read back in initData and createRankPresenter, so a key
     * renamed in one place must be renamed in all of them.
     */
    public static void start(Context cxt, DateType type, String cityId, String cityName, int bdRole) {
        Intent intent = new Intent(cxt, StoreTradeRankActivity.class);
        intent.putExtra("date", type);
        intent.putExtra("city_id", cityId);
        intent.putExtra("city_name", cityName);
        intent.putExtra("bd_role", bdRole);
        cxt.startActivity(intent);
    }

    private TabLayout tabLayout;
    private TextView dealCountView;
    private TextView tradeAmountView;
    private TextView activeStoreView;

    /**
     * Each header handler logs the click and then hands sorting to the presenter. Clicking the
     * active header again flips the direction, while clicking another header switches to it in
     * ascending order.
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

    /**
     * The presenter takes its starting date from the same "date" extra that initData uses to pick
     * the tab, so the first load and the selected tab agree.
     */
    public TradeRankContract.TradeRankPresenter createRankPresenter() {
        return new StoreTradeRankPresenter((DateType) getIntent().getSerializableExtra("date"));
    }

    @Override
    public int getBdRole() {
        return bdRole;
    }

    @Override
    public String getCityId() {
        return cityId;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        cityId = getIntent().getStringExtra("city_id");
        cityName = getIntent().getStringExtra("city_name");
        // Falls back to -1 when the extra is absent, matching the field's initial value.
        bdRole = getIntent().getIntExtra("bd_role", -1);

        tabLayout = findViewById(R.id.tl_date);
        dealCountView = findViewById(R.id.text_order_by_deal_count);
        tradeAmountView = findViewById(R.id.text_order_by_trade_amount);
        activeStoreView = findViewById(R.id.text_order_by_active_store);

        dealCountView.setOnClickListener(this::onDealCountClick);
        tradeAmountView.setOnClickListener(this::onTradeAmountClick);
        activeStoreView.setOnClickListener(this::onActiveStoreClick);

        // The date extra must be non-null, because switching on null throws NullPointerException.
        // Each date range preselects its matching tab here.
        DateType dateType = (DateType) getIntent().getSerializableExtra("date");
        // The tab is preselected before the listener below is attached, so this selection does not
        // call setDate or trigger a second refresh. The presenter already holds this date from its
        // constructor.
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
        }
        this.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            public void onTabSelected(TabLayout.Tab tab) {
                YkAutoTrackHelper.trackTabLayoutSelected(this, tab);
                // The new tab position is translated into a date range. For example, position 2
                // gives THIS_WEEK, and the presenter stores it and refreshes the list.
                presenter.setDate(tabDateTypes.get(tab.getPosition()));
            }

            public void onTabUnselected(TabLayout.Tab tab) {
            }

            public void onTabReselected(TabLayout.Tab tab) {
            }
        });


    }


    /**
     * Called by the presenter for each header after every sort change, so exactly one header is
     * drawn as selected.
     */
    @Override
    public void setDealCountState(boolean selected, boolean ascending) {
        TradeDrawables.setOrderDrawable(dealCountView, selected, ascending);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.store_trade_activity_trade;
    }

    @Override
    public void setTradeAmountState(boolean selected, boolean ascending) {
        TradeDrawables.setOrderDrawable(tradeAmountView, selected, ascending);
    }

    @Override
    public void setActiveStoreState(boolean selected, boolean ascending) {
        TradeDrawables.setOrderDrawable(activeStoreView, selected, ascending);
    }

    @Override
    protected BaseQuickAdapter<TradeRankItem, BaseViewHolder> createAdapter() {
        // Each row binds one TradeRankItem. The amount is converted from fen to yuan text, and the
        // enter arrow is shown only for teams the user belongs to.
        BaseQuickAdapter<TradeRankItem, BaseViewHolder> adapter = new BaseQuickAdapter<TradeRankItem, BaseViewHolder>(R.layout.store_trade_rank_item) {
            @Override
            protected void convert(BaseViewHolder helper, TradeRankItem item) {
                helper.setText(R.id.text_team_name, item.getTeamName())
                        .setText(R.id.text_deal_count, item.getTradeNum() + "")
                        .setText(R.id.text_trade_amount, AmountFormatter.fenToYuanText(item.getTransAmount()))
                        .setText(R.id.text_active_store_count, item.getActNum() + "")
                        .setVisible(R.id.image_enter, item.isBelong());
                // The displayed rank is always the row position plus one, and it replaces any rank
                // the presenter set. For example, the fourth row shows 4.
                item.setRankNum(helper.getAdapterPosition() + 1);
                RankUtils.setRankText(helper.getView(R.id.text_rank_num), item.getRankNum());
            }

        };
        adapter.setOnItemClickListener(this::onItemClick);

        return adapter;
    }

    /**
     * Rows outside the user's teams do nothing. Otherwise the salesman ranking opens with the date
     * range of the currently selected tab, not the one passed to start.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TradeRankItem item = (TradeRankItem) adapter.getItem(position);
        if (item == null) {
            return;
        }
        if (!item.isBelong()) {
            return;
        }
        SalesmanTradeRankActivity.startByTeam(this, tabDateTypes.get(tabLayout.getSelectedTabPosition()),
                item.getTeamId(), cityId, cityName, bdRole);
    }

    /**
     * Both factory methods build a new presenter through createRankPresenter.
     */
    public PagedListPresenter createListPresenter() {
        return createRankPresenter();
    }

    @Override
    public TradeRankContract.TradeRankPresenter createPagedListPresenter() {
        return createRankPresenter();
    }

}
