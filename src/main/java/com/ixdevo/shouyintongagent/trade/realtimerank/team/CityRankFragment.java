/*
 * Shows a paged ranking of cities from the getCityRank service, filtered by the host activity's
 * date and sort key through RankFilter. newInstance stores the nation flag and role as arguments.
 * initViews reads the role, builds the adapter and a PageLoader, and wires up load-more and row
 * clicks. Swipe, lazy load and refresh() call loadHelper.start, and load-more calls nextPage.
 * onPageChanged, the page callback given to the loader, sends the request and fills the adapter
 * from its result. Clicking a row whose showFlag is not 0 opens RealTimeRankSecondActivity for
 * that city, passing the stored role.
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
import com.tencent.matrix.trace.core.AppMethodBeat;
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
import com.ixdevo.shouyintongagent.trade.realtimerank.CityRank;
import com.ixdevo.shouyintongagent.trade.realtimerank.FixedColumnRecyclerView;
import com.ixdevo.shouyintongagent.trade.realtimerank.RankFilter;
import com.ixdevo.shouyintongagent.trade.realtimerank.RealTimeRankSecondActivity;
import com.ixdevo.shouyintongagent.trade.realtimerank.Refreshable;
import com.ixdevo.shouyintongagent.util.paging.PageLoader;
import com.ixdevo.shouyintongagent.util.paging.PageUtils;
import com.ixdevo.shouyintongagent.util.ranking.RankUtils;
import com.ixdevo.shouyintongagent.utils.AmountFormatter;

import java.util.List;

public class CityRankFragment extends BasePageLazyFragment<BasePresenter> implements BaseQuickAdapter.RequestLoadMoreListener, Refreshable, PageLoader.PageChangeListener {

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    FixedColumnRecyclerView recyclerView;

    @BindView(R.id.ll_header)
    LinearLayout llHeader;


    private PageLoader loadHelper;
    private BaseQuickAdapter<CityRank, BaseViewHolder> adapter;
    /**
     * Stays -1 until initViews reads it; it is only used when a city row is opened.
     */
    private int  bdRole = -1;

    /**
     * The bundle is the only source of these values; a fragment created without it has null
     * arguments.
     */
    public static CityRankFragment newInstance(boolean isNation, int bdRole) {
        AppMethodBeat.i(1538);
        Bundle args = new Bundle();
        args.putBoolean("is_nation", isNation);
        args.putInt("bd_role", bdRole);
        CityRankFragment fragment = new CityRankFragment();
        fragment.setArguments(args);
        AppMethodBeat.o(1538);
        return fragment;
    }

    /**
     * Rows with showFlag 0 are ignored here, matching convert, which hides ll_next for them. Any
     * other value launches the second screen with that row's city id and name.
     */
    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        AppMethodBeat.i(1560);
        // this.adapter is needed because the adapter parameter shadows the field.
        CityRank cityRank = this.adapter.getItem(position);
        if(cityRank.getShowFlag() == 0){
            //屏蔽显示
            AppMethodBeat.o(1560);
            return;
        }
        RealTimeRankSecondActivity.launch(hostActivity,bdRole,cityRank.getCityId(), cityRank.getCityName());
        AppMethodBeat.o(1560);
    }

    @Override
    public void refresh() {
        AppMethodBeat.i(1558);
        loadHelper.start();
        AppMethodBeat.o(1558);
    }

    /**
     * Unlike BdRankFragment, no type or city id is sent: only page, date and sort key. The cast
     * assumes the host activity implements RankFilter.
     */
    @Override
    public void onPageChanged(int page) {
        AppMethodBeat.i(1554);
        RequestParams params = RequestParams.forPage(page);
        RankFilter rankFilter = (RankFilter) getHostActivity();
        boolean isNation = getArguments().getBoolean("is_nation");
        int orderBy = rankFilter.getSortKey();
        params.put("date", (Object) rankFilter.getSelectedDate())
                .put("orderByField", orderBy);
        // Here the response body is the list itself rather than a wrapper holding one. On failure
        // the base class reports the message and the loader is told previousPage.
        RequestHelper.request(WebServiceProvider.getCombinePayService().getCityRank(params.toRequestBody()), new ResultSubscriber<DataBean<List<CityRank>>>(this) {
            @Override
            protected void handleFailure(BaseView baseView, String message) {
                AppMethodBeat.i(1546);
                super.handleFailure(baseView, message);
                loadHelper.previousPage();
                AppMethodBeat.o(1546);
            }

            @Override
            public void onSuccess(DataBean<List<CityRank>> data) {
                AppMethodBeat.i(1543);
                List<CityRank> list = data.getData();
                if (list != null && list.size() > 0) {
                    llHeader.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE keeps the header's space in the layout while the list is empty.
                    llHeader.setVisibility(View.INVISIBLE);
                }
                // Page 1 replaces the rows, so an empty first page clears the adapter. Later pages
                // append, and a null later page is skipped.
                if (page == 1) {
                    adapter.setNewData(list);
                } else {
                    if (list != null) {
                        adapter.addData(list);
                    }
                }
                // Whether more pages may follow depends only on whether this list counts as a full
                // page, with no nation check.
                loadHelper.onLoadFinished(PageUtils.isFullPage(list));
                AppMethodBeat.o(1543);
            }
        });
        AppMethodBeat.o(1554);
    }

    @Override
    protected void onLazyRefresh() {
        AppMethodBeat.i(1545);
        // This path runs the base hook before starting the loader.
        super.onLazyRefresh();
        loadHelper.start();
        AppMethodBeat.o(1545);
    }

    @Override
    protected SwipeRefreshLayout tryLoadData() {
        return this.swipeRefreshLayout;
    }

    @Override
    public void onLoadMoreRequested() {
        AppMethodBeat.i(1559);
        loadHelper.nextPage();
        AppMethodBeat.o(1559);
    }

    @Override
    public void onRefresh() {
        AppMethodBeat.i(1547);
        super.onRefresh();
        loadHelper.start();
        AppMethodBeat.o(1547);
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void initViews() {
        AppMethodBeat.i(1550);
        bdRole = this.getArguments().getInt("bd_role");
        loadHelper = new PageLoader(this, this);
        adapter = new BaseQuickAdapter<CityRank, BaseViewHolder>(R.layout.real_time_rank_city_item) {
            @Override
            protected void convert(BaseViewHolder helper, CityRank item) {
                AppMethodBeat.i(1565);
                // Column 0 gets the rank as text and a colour chosen from it. Column 4 shows
                // productive, and column 6 shows the amount formatted by formatFenString.
                helper.setText(R.id.text_column_0, item.getRankNum() + "")
                        .setText(R.id.text_column_1, item.getCityName())
                        .setText(R.id.text_column_2, item.getDailyReg())
                        .setText(R.id.text_column_3, item.getDailyPass())
                        .setText(R.id.text_column_4, item.getProductive())
                        .setText(R.id.text_column_5, item.getTradeNum())
                        .setText(R.id.text_column_6, AmountFormatter.formatFenString(item.getTransAmount()))
                        .setText(R.id.text_column_7, item.getActNum());
                helper.setTextColor(R.id.text_column_0, CityRankFragment.this.getResources().getColor(RankUtils.getRankColor(item.getRankNum())));

                // setGone(id, false) hides the view with GONE and true shows it, so ll_next
                // appears only on rows that a click will open.
                if(item.getShowFlag() == 0){
                    //屏蔽显示
                    helper.setGone(R.id.ll_next, false);
                }
                else {
                    helper.setGone(R.id.ll_next, true);
                }
                //处理滚动
                Object tag = getRecyclerView().getTag();
                // A set tag must be an Integer x offset; each bound row scrolls scroll_columns to
                // it so rebound rows keep the shared horizontal position.
                if (tag != null) {
                    View contentView = helper.itemView.findViewById(R.id.scroll_columns);
                    contentView.scrollTo((Integer) tag, 0);
                }
                AppMethodBeat.o(1565);
            }
        };
        // Inflated against the recycler view for layout params but not attached to it.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_empty_view, this.recyclerView, false);
        ((ImageView) emptyView.findViewById(R.id.image_empty)).setImageResource(R.drawable.ic_empty);
        ((TextView) emptyView.findViewById(R.id.tv_empty_view_content)).setText("您旗下暂无任何战队");


        adapter.setEmptyView(emptyView);
        // The adapter is bound before the listeners and before any row binds, since convert reads
        // getRecyclerView() for the scroll tag.
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnLoadMoreListener(this, recyclerView);
        // The lambda's adapter parameter shadows the field; onItemClicked reads the item from the
        // field.
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClicked(adapter, view, position));
        recyclerView.setAdapter(adapter);
        recyclerView.setHeaderView(llHeader);
        recyclerView.addItemDecoration(new MarginItemDivider(1.0F));
        AppMethodBeat.o(1550);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_city_rank;
    }

}
