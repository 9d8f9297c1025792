/*
 * Lists trade summaries for each team in one city. It is opened through start, with the city id,
 * name and role passed as intent extras. initData copies those extras into fields and sets the
 * click handler, and the presenter from createSummaryPresenter reads the city id and role back
 * through getCityId and getBdRole. Tapping a team opens TeamTradeDetailActivity with the team id
 * and the same city and role.
 */
package com.ixdevo.shouyintongagent.trade.team.summary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseListActivity;
import com.ixdevo.shouyintongagent.trade.team.summary.detail.TeamTradeDetailActivity;
import com.ixdevo.shouyintongagent.utils.AmountFormatter;
import com.ixdevo.shouyintongagent.widget.ContentItemView;
import com.ixdevo.shouyintongagent.widget.TwoContentItemView;

public class AllTeamTradeSummaryActivity extends BaseListActivity<TeamTradeSummaryItem, TeamTradeSummaryContract.TeamTradeSummaryPresenter> implements TeamTradeSummaryContract.TeamTradeSummaryView {

    /**
     * These extra keys must match the ones read in initData. bdRole is read back with -1 as its
     * default.
     */
    public static void start(Activity context, String cityId, String cityName, int bdRole) {
        Intent intent = new Intent(context, AllTeamTradeSummaryActivity.class);
        intent.putExtra("city_id", cityId);
        intent.putExtra("city_name", cityName);
        intent.putExtra("bd_role", bdRole);
        context.startActivity(intent);
    }

    private String cityId;
    private String cityName;
    /**
     * Stays -1 when the launching intent has no "bd_role" extra.
     */
    private int bdRole = -1;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        cityId = getIntent().getStringExtra("city_id");
        cityName = getIntent().getStringExtra("city_name");
        bdRole = getIntent().getIntExtra("bd_role", -1);

        // Registered after super.initData, so it relies on the adapter field being set by then.
        adapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_team_summary;
    }

    @Override
    protected BaseQuickAdapter<TeamTradeSummaryItem, BaseViewHolder> createAdapter() {
        return new BaseQuickAdapter<TeamTradeSummaryItem, BaseViewHolder>(R.layout.all_team_trade_summary_item) {
            @Override
            protected void convert(BaseViewHolder helper, TeamTradeSummaryItem item) {
                // Each row shows the team name and today's member count, formatted from a string
                // resource. Below that come three two-value rows for valid amount, trade count and
                // store count.
                ContentItemView contentItemView = (ContentItemView) helper.getView(R.id.item_category);
                contentItemView.setTitle(item.getTeamName());
                contentItemView.setContent(getString(R.string.team_summary_format_today_menber_count, item.getTodayMemberCount()));

                TwoContentItemView validAmountTwoContentItemView = (TwoContentItemView) helper.getView(R.id.item_valid_amount);
                // Only the amounts go through AmountFormatter.formatFenString. The trade and store counts are
                // passed as they are.
                validAmountTwoContentItemView.setContents(AmountFormatter.formatFenString(item.getFirstValidAmount()), AmountFormatter.formatFenString(item.getSecondValidAmount()));

                TwoContentItemView tradeCountTwoContentItemView = (TwoContentItemView) helper.getView(R.id.item_trade_count);
                tradeCountTwoContentItemView.setContents(item.getFirstTradeCount(), item.getSecondTradeCount());

                TwoContentItemView storeCountTwoContentItemView = (TwoContentItemView) helper.getView(R.id.item_store_count);
                storeCountTwoContentItemView.setContents(item.getFirstStoreCount(), item.getSecondStoreCount());
            }
        };
    }

    /**
     * The parameter adapter shadows the field, so the item is read from this.adapter.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TeamTradeSummaryItem item = this.adapter.getItem(position);
        // The tapped team's id is sent along with the city id, name and role from this activity's
        // intent, passed on unchanged.
        TeamTradeDetailActivity.start(this, item.getTeamId(), cityId, cityName, bdRole);
    }

    @Override
    public String getCityId() {
        // Read by TeamTradeSummaryImpl, which sends it only when TextDefaultUtil.isSpecialType
        // accepts the role. It is null if the intent had no "city_id" extra.
        return cityId;
    }

    @Override
    public int getBdRole() {
        // Returns -1 when the extra was absent, and the presenter passes that to
        // TextDefaultUtil.isSpecialType like any other role.
        return bdRole;
    }

    @Override
    public TeamTradeSummaryContract.TeamTradeSummaryPresenter createPagedListPresenter() {
        return createSummaryPresenter();
    }

    /**
     * createPagedListPresenter delegates to this method, so a subclass can supply another presenter
     * here.
     */
    public TeamTradeSummaryContract.TeamTradeSummaryPresenter createSummaryPresenter() {
        return new TeamTradeSummaryImpl();
    }

}
