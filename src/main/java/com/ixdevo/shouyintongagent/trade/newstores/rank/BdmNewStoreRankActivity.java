/*
 * Shows teams ranked by new and valid store counts for one date range, opened through start with
 * the range, city and role as extras. initData reads those extras after the base setup, and
 * getBdRole and getCityId hand them to the presenter when it builds requests. Each row shows its
 * team's counts and position. A tap on a team the user belongs to opens the salesman ranking for
 * that team, using the date of the tab selected at that moment.
 */
package com.ixdevo.shouyintongagent.trade.newstores.rank;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixdevo.date.DateType;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.salesman.rank.store.SalesmanStoreRankActivity;
import com.ixdevo.shouyintongagent.trade.newstores.rank.base.BaseStoreRankActivity;
import com.ixdevo.shouyintongagent.util.ranking.RankUtils;

public class BdmNewStoreRankActivity extends BaseStoreRankActivity<StoreTeamItem> {

    /**
     * Stays -1 when the bd_role extra is missing, which matches the default read in initData.
     */
    private int bdRole = -1;
    private String cityId;
    private String cityName;

    public static void start(Context context, DateType dateType, String cityId, String cityName, int bdRole) {
        Intent intent = new Intent(context, BdmNewStoreRankActivity.class);
        intent.putExtra("date", dateType);
        intent.putExtra("city_id", cityId);
        intent.putExtra("city_name", cityName);
        intent.putExtra("bd_role", bdRole);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        bdRole = getIntent().getIntExtra("bd_role", -1);
        cityId = getIntent().getStringExtra("city_id");
        cityName = getIntent().getStringExtra("city_name");
    }

    @Override
    protected BaseQuickAdapter<StoreTeamItem, BaseViewHolder> createAdapter() {
        BaseQuickAdapter<StoreTeamItem, BaseViewHolder> adapter = new BaseQuickAdapter<StoreTeamItem, BaseViewHolder>(R.layout.new_store_rank_item) {
            @Override
            protected void convert(BaseViewHolder helper, StoreTeamItem item) {
                helper.setText(R.id.text_team_name, item.getTeamName())
                        .setText(R.id.text_new_store_count, "" + item.getPassShop())
                        .setText(R.id.text_valid_store_count, "" + item.getValidNum())
                        .setVisible(R.id.group_valid_store, presenter.getDateType() != DateType.TODAY && presenter.getDateType() != DateType.YESTERDAY)
                        .setVisible(R.id.image_enter, item.isBelong());
                // The shown rank is the row's 1-based adapter position, so the third row shows 3
                // whatever rank the item carried before binding.
                item.setRankNumber(helper.getAdapterPosition() + 1);
                RankUtils.setRankText((TextView) helper.getView(R.id.text_team_rank_num), item.getRank());
            }
        };
        // Only teams the user belongs to can be opened
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            StoreTeamItem item = (StoreTeamItem) quickAdapter.getData().get(position);
            if (!item.isBelong()) return;
            // The date comes from the tab selected now, looked up in the shared position-to-range
            // table, not from the date extra the screen was started with.
            SalesmanStoreRankActivity.startWithTeam(this, tabDates.get(tabLayout.getSelectedTabPosition()), item.getTeamId(), cityId, cityName, bdRole);
        });
        return adapter;
    }

    @Override
    public StoreRankContract.StoreRankPresenter createPagedListPresenter() {
        return new NewStoreRankPresenter((DateType) getIntent().getSerializableExtra("date"));
    }

    @Override
    public int getBdRole() {
        return bdRole;
    }

    @Override
    public String getCityId() {
        return cityId;
    }

}
