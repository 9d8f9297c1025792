/*
 * Lists cities with their trade count and active merchant count, loaded page by page by
 * TeamTradeCityPresenter. The role from the launching intent is kept here. It is passed on to
 * AllTeamTradeSummaryActivity together with the tapped city's id and name.
 */
package com.ixdevo.shouyintongagent.trade.team.summary;

import android.content.Intent;
import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixdevo.android.jinjianbao.bean.response.CityTradeSummary;
import com.ixdevo.recyclerview.MarginItemDivider;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseListActivity;

public class TeamTradeCityListActivity extends BaseListActivity<CityTradeSummary, TeamTradeCityPresenter> {

    private int bdRole = -1;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Stays -1 when the intent has no "bd_role" extra. This activity only forwards it.
        bdRole = getIntent().getIntExtra("bd_role", -1);

        recyclerView.addItemDecoration(new MarginItemDivider(1.0F));
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The lambda's adapter parameter shadows the field, so the item is read from
            // this.adapter. If the item is null, for example at a position outside the data, the
            // click opens nothing.
            CityTradeSummary item = this.adapter.getItem(position);
            if (item == null) {
                return;
            }
            AllTeamTradeSummaryActivity.start(this, item.getCityId(), item.getCityName(), bdRole);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_trade_city_list;
    }

    @Override
    protected BaseQuickAdapter<CityTradeSummary, BaseViewHolder> createAdapter() {
        return new BaseQuickAdapter<CityTradeSummary, BaseViewHolder>(R.layout.item_team_trade_city) {
            @Override
            protected void convert(BaseViewHolder helper, CityTradeSummary item) {
                // Both counts are turned into text by concatenation before being set.
                helper.setText(R.id.tv_trade_city_name, item.getCityName())
                        .setText(R.id.tv_trade_count_value, item.getTradeNum() + "")
                        .setText(R.id.tv_active_merchant_count_value, item.getActNum() + "");
            }
        };
    }

    @Override
    public TeamTradeCityPresenter createPagedListPresenter() {
        // Delegates to createCityPresenter, which a subclass can override to supply a different
        // presenter.
        return createCityPresenter();
    }

    public TeamTradeCityPresenter createCityPresenter() {
        return new TeamTradeCityPresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without RESULT_OK, or with a null Intent, are ignored. Of the request codes,
        // only 107 calls refreshData.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 107:
                    refreshData();
                    break;
                default:
            }
        }
    }
}
