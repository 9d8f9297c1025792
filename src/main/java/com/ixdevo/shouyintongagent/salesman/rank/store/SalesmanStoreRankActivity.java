/*
 * Shows a ranked list of salesmen with their new and valid store counts for a date range, built on
 * the shared store-rank screen. The launch extras carry the date, city, role and an optional team.
 * initData reads city and role for the presenter's filters, createPagedListPresenter reads date
 * and team, and onPostCreate uses the team to pick the title. Tapping a row opens that salesman's
 * new-store list.
 */
package com.ixdevo.shouyintongagent.salesman.rank.store;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixdevo.date.DateType;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.trade.newstores.NewStoresActivity;
import com.ixdevo.shouyintongagent.trade.newstores.rank.base.BaseStoreRankActivity;
import com.ixdevo.shouyintongagent.trade.newstores.rank.StoreRankContract;
import com.ixdevo.shouyintongagent.util.ranking.RankUtils;

public class SalesmanStoreRankActivity extends BaseStoreRankActivity<SalesmanStoreRankItem> {

    private String cityId;

    private String cityName;

    /**
     * Stays -1 when the launching intent carries no bd_role extra.
     */
    private int bdRole = -1;

    /**
     * The extra keys here must match those read in initData, onPostCreate and
     * createPagedListPresenter. DateType is read back with getSerializableExtra.
     */
    public static void start(Context context, DateType date, String cityId, String cityName, int bdRole) {

        Intent intent = new Intent(context, SalesmanStoreRankActivity.class);
        intent.putExtra("date", date);
        intent.putExtra("city_id", cityId);
        intent.putExtra("city_name", cityName);
        intent.putExtra("bd_role", bdRole);

        context.startActivity(intent);
    }

    /**
     * Adds team_id to the extras. Its presence changes the title and scopes the presenter's query
     * to that team.
     */
    public static void startWithTeam(Context context, DateType date, String teamId, String cityId, String cityName, int bdRole) {

        Intent intent = new Intent(context, SalesmanStoreRankActivity.class);
        intent.putExtra("date", date);
        intent.putExtra("team_id", teamId);
        intent.putExtra("city_id", cityId);
        intent.putExtra("city_name", cityName);
        intent.putExtra("bd_role", bdRole);

        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle extra) {
        super.initData(extra);
        cityId = getIntent().getStringExtra("city_id");
        cityName = getIntent().getStringExtra("city_name");
        bdRole = getIntent().getIntExtra("bd_role", -1);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected BaseQuickAdapter<SalesmanStoreRankItem, BaseViewHolder> createAdapter() {
        BaseQuickAdapter<SalesmanStoreRankItem, BaseViewHolder> adapter = new BaseQuickAdapter<SalesmanStoreRankItem, BaseViewHolder>(R.layout.salesman_store_rank_item) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, @NonNull SalesmanStoreRankItem item) {

                // The valid-store group is hidden for TODAY and YESTERDAY. The rank color is
                // applied to every row, whatever the rank.
                holder.setText(R.id.text_salesman_name, item.getAgentName())
                        .setText(R.id.text_new_store_count, item.getPassShop() + "")
                        .setText(R.id.text_valid_store_count, item.getValidNum() + "")
                        .setTextColor(R.id.text_team_rank_num, ContextCompat.getColor(SalesmanStoreRankActivity.this, RankUtils.getRankColor(item.getRankNum())))
                        .setVisible(R.id.group_valid_store, presenter.getDateType() != DateType.TODAY && presenter.getDateType() != DateType.YESTERDAY)
                        .setVisible(R.id.image_enter, true)
                        .setText(R.id.text_own_id, item.getAgentId());


                // Only ranks 1 to 10 show a number; 0, negative or larger ranks leave the rank
                // text empty.
                if (item.getRankNum() > 0 && item.getRankNum() <= 10) {
                    holder.setText(R.id.text_team_rank_num, item.getRankNum() + "");
                } else {
                    holder.setText(R.id.text_team_rank_num, "");
                }
            }
        };

        // The listener hands over the typed adapter so onItemClick can read SalesmanStoreRankItem
        // rows without a cast.
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter, adapter1, view, position));

        return adapter;
    }

    private void onItemClick(BaseQuickAdapter<SalesmanStoreRankItem, BaseViewHolder> adapter,  BaseQuickAdapter<?, ?> adapter1, View view, int position) {

        SalesmanStoreRankItem item = adapter.getData().get(position);
        // The date comes from the currently selected tab, not from the launch extra, and is passed
        // with the row's team name, agent id and name.
        NewStoresActivity.startForSaleman(this, tabDates.get(tabLayout.getSelectedTabPosition()), item.getTeamName(), item.getAgentId(), item.getAgentName());
    }

    /**
     * Runs after creation and replaces the title only for team-scoped lists.
     */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        String teamId = getIntent().getStringExtra("team_id");

        if (!TextUtils.isEmpty(teamId)) {
            titleView.setTitle("BDM业务员排行");
        }
    }

    @NonNull
    @Override
    public StoreRankContract.StoreRankPresenter createPagedListPresenter() {
        // teamId is null when the screen was opened with start rather than startWithTeam.
        DateType date = (DateType) getIntent().getSerializableExtra("date");
        String teamId = getIntent().getStringExtra("team_id");
        SalesmanStoreRankPresenter presenter = new SalesmanStoreRankPresenter(date, teamId);
        return presenter;
    }

    /**
     * Read by the presenter, which sends it as cityId only for special roles.
     */
    @Override
    public String getCityId() {
        return cityId;
    }

    @Override
    public int getBdRole() {
        return bdRole;
    }
}
