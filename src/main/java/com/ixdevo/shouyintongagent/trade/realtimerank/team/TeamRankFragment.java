/*
 * Shows a paged, horizontally scrollable team ranking, loading one page per request and adding it
 * to a list adapter. initViews reads the launch arguments, builds the PageLoader with this
 * fragment as its page-change listener, and sets up the adapter. refresh, onRefresh and
 * onLazyRefresh all call pageHelper.start, and onLoadMoreRequested calls nextPage. onPageChanged
 * builds the request from the arguments and the host activity's RankFilter. On success it fills
 * the list and reports to pageHelper, and on failure it calls previousPage. initViews must run
 * before any of these, because pageHelper and adapter are null until then.
 */
package com.ixdevo.shouyintongagent.trade.realtimerank.team;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixdevo.android.jinjianbao.bean.response.base.data.ListData;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.recyclerview.MarginItemDivider;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BasePageLazyFragment;
import com.ixdevo.shouyintongagent.bean.response.DataBean;
import com.ixdevo.shouyintongagent.business.net.RequestParams;
import com.ixdevo.shouyintongagent.helper.RequestHelper;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.service.WebServiceProvider;
import com.ixdevo.shouyintongagent.trade.realtimerank.FixedColumnRecyclerView;
import com.ixdevo.shouyintongagent.trade.realtimerank.Refreshable;
import com.ixdevo.shouyintongagent.trade.realtimerank.RankFilter;
import com.ixdevo.shouyintongagent.trade.realtimerank.TeamRankItem;
import com.ixdevo.shouyintongagent.util.TextDefaultUtil;
import com.ixdevo.shouyintongagent.util.paging.PageLoader;
import com.ixdevo.shouyintongagent.util.paging.PageUtils;
import com.ixdevo.shouyintongagent.util.ranking.RankUtils;
import com.ixdevo.shouyintongagent.utils.AmountFormatter;

import java.util.List;

/**
 * 战队排行
 */

public class TeamRankFragment extends BasePageLazyFragment<BasePresenter> implements BaseQuickAdapter.RequestLoadMoreListener, Refreshable, PageLoader.PageChangeListener {

    /**
     * TeamRankFragment_ViewBinding fills these from the layout. The three view fields stay
     * package-private so the binding class can assign them.
     */
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    FixedColumnRecyclerView recyclerView;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;

    /**
     * Built in initViews. Page 1 replaces its data and later pages append to it.
     */
    private BaseQuickAdapter<TeamRankItem, BaseViewHolder> adapter;
    /**
     * Stays -1 until initViews copies "bd_role" from the arguments. onPageChanged checks it with
     * TextDefaultUtil.isSpecialType when it picks the request type.
     */
    private int bdRole = -1;
    private String cityId;
    boolean allCity = false;
    private PageLoader pageHelper;


    /**
     * These argument keys must match the ones read in initViews and onPageChanged. "is_nation" is
     * read again on every request instead of being stored in a field.
     */
    public static TeamRankFragment newInstance(boolean isNation, boolean allCity, int bdRole, String cityId) {
        Bundle args = new Bundle();
        args.putBoolean("is_nation", isNation);
        args.putBoolean("is_all_city", allCity);
        args.putInt("bd_role", bdRole);
        args.putString("city_id", cityId);

        TeamRankFragment fragment = new TeamRankFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void refresh() {
        pageHelper.start();
    }

    @Override
    public void onPageChanged(int page) {
        RequestParams requestParams = RequestParams.forPage(page);

        // The host activity must implement RankFilter, or this cast throws ClassCastException. The
        // sort key and date are read fresh for each page, so a changed filter applies to the next
        // request.
        RankFilter rankFilter = ((RankFilter) getHostActivity());

        boolean isNation = getArguments().getBoolean("is_nation");
        int sortKey = rankFilter.getSortKey();

        // type is 1 for the national ranking and 2 otherwise.
        requestParams.put("type", isNation ? 1 : 2)
                .put("date", (Object) rankFilter.getSelectedDate())
                .put("orderByField", sortKey);

        // When isSpecialType accepts the role and the view is all-city, type is put again as 3
        // along with the city id. For example, isNation false with allCity true and a special role
        // sends type 3 and cityId, while allCity false keeps type 2 and sends no cityId.
        if ((TextDefaultUtil.isSpecialType(bdRole)) && allCity) {
            requestParams.put("type", 3);
            requestParams.put("cityId", (Object) cityId);
        }

        RequestHelper.request(WebServiceProvider.getCombinePayService().getTeamRank(requestParams.toRequestBody()), new ResultSubscriber<DataBean<ListData<TeamRankItem>>>(this) {

            @Override
            protected void handleFailure(BaseView view, String message) {
                super.handleFailure(view, message);
                // Runs after the base failure handling and steps the loader back with
                // previousPage. A successful load ends with onLoadFinished instead.
                pageHelper.previousPage();
            }

            @Override
            public void onSuccess(DataBean<ListData<TeamRankItem>> o) {
                List<TeamRankItem> data = o.getData().getList();

                // The header is hidden with INVISIBLE rather than GONE, so it keeps its layout
                // space when a page comes back null or empty.
                if (data != null && data.size() > 0) {
                    llHeader.setVisibility(View.VISIBLE);
                } else {
                    llHeader.setVisibility(View.INVISIBLE);
                }

                // Page 1 replaces the list even with null or empty data, which leaves the
                // adapter's empty view showing. Later pages append only non-null data.
                if (page == 1) {
                    adapter.setNewData(data);
                } else if (data != null) {
                    adapter.addData(data);
                }

                // The flag is false whenever isNation is true, whatever the data. For other
                // rankings it is whatever PageUtils.isFullPage returns for the list that came
                // back.
                pageHelper.onLoadFinished(!isNation && PageUtils.isFullPage(data));

            }
        });
    }

    @Override
    protected void onLazyRefresh() {
        super.onLazyRefresh();
        pageHelper.start();
    }

    @Override
    protected SwipeRefreshLayout tryLoadData() {
        // Returns the bound swipe layout to the base fragment.
        return swipeRefreshLayout;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team_rank;
    }

    @Override
    public void onLoadMoreRequested() {
        // The adapter calls this for load-more, after initViews wires it with
        // setOnLoadMoreListener. It moves the loader on one page.
        pageHelper.nextPage();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh runs the base handling first, then restarts paging with
        // pageHelper.start.
        super.onRefresh();
        pageHelper.start();
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void initViews() {
        // These values come from newInstance. is_nation is not stored here; onPageChanged reads it
        // again on each request.
        bdRole = getArguments().getInt("bd_role");
        cityId = getArguments().getString("city_id");
        allCity = getArguments().getBoolean("is_all_city");

        // this is passed for both constructor arguments, and the fragment implements
        // PageLoader.PageChangeListener.
        pageHelper = new PageLoader(this, this);

        adapter = new BaseQuickAdapter<TeamRankItem, BaseViewHolder>(R.layout.real_time_rank_team_item) {

            @Override
            protected void convert(BaseViewHolder helper, TeamRankItem item) {
                // The rank number is turned into text by concatenation. The transaction amount
                // goes through AmountFormatter.formatFenString, and the other columns are set
                // exactly as the item returns them.
                helper.setText(R.id.text_column_0, item.getRankNum() + "")
                        .setText(R.id.text_column_1, item.getTeamName())
                        .setText(R.id.text_column_2, item.getDailyReg())
                        .setText(R.id.text_column_3, item.getDailyPass())
                        .setText(R.id.text_column_4, item.getProductive())
                        .setText(R.id.text_column_5, item.getTradeNum())
                        .setText(R.id.text_column_6, AmountFormatter.formatFenString(item.getTransAmount()))
                        .setText(R.id.text_column_7, item.getActNum())
                        .setText(R.id.text_column_8, item.getCity());
                // The rank cell's color resource comes from RankUtils.getRankColor for this row's
                // rank number.
                helper.setTextColor(R.id.text_column_0, getResources().getColor(RankUtils.getRankColor(item.getRankNum())));

                // keep the row's scrollable columns aligned with the current horizontal offset
                Object tag = getRecyclerView().getTag();
                // The tag must hold an Integer offset for this cast to work. Rows bound before any
                // tag is set keep their own scroll position.
                if (tag != null) {
                    helper.itemView.findViewById(R.id.scroll_columns).scrollTo((Integer) tag, 0);
                }
            }
        };

        // The empty view is inflated against recyclerView without being attached, so it gets the
        // list's layout params. It shows an icon and a message saying there are no teams.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_empty_view, recyclerView, false);
        ((ImageView) emptyView.findViewById(R.id.image_empty)).setImageResource(R.drawable.ic_empty);
        ((TextView) emptyView.findViewById(R.id.tv_empty_view_content)).setText("您旗下暂无任何战队");
        adapter.setEmptyView(emptyView);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setAdapter(adapter);
        // The header row is handed to the FixedColumnRecyclerView, and onPageChanged switches its
        // visibility on every page.
        recyclerView.setHeaderView(llHeader);
        recyclerView.addItemDecoration(new MarginItemDivider(1.0F));
    }
}
