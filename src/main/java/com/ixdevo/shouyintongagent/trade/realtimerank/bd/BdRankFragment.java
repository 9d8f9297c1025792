/*
 * Shows a paged, multi-column ranking of rows fetched from the getBdRank service, filtered by the
 * date and sort key that the host activity supplies through RankFilter. Fragment arguments set by
 * newInstance fix the scope: nation or not, role, city and the all-city flag. initViews copies
 * three of these into fields, then builds the adapter and a PageLoader. Swipe, lazy load and
 * refresh() all call loadHelper.start, and load-more calls nextPage. onPageChanged, the page
 * callback handed to the loader, sends the request, fills the adapter from the result and tells
 * the loader whether more may follow.
 */
package com.ixdevo.shouyintongagent.trade.realtimerank.bd;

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

public class BdRankFragment extends BasePageLazyFragment<BasePresenter> implements BaseQuickAdapter.RequestLoadMoreListener, Refreshable, PageLoader.PageChangeListener {


    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    FixedColumnRecyclerView recyclerView;

    @BindView(R.id.ll_header)
    LinearLayout llHeader;

    private PageLoader loadHelper;
    private BaseQuickAdapter<TeamRankItem, BaseViewHolder> adapter;

    /**
     * Stays -1 until initViews reads the argument; Bundle.getInt yields 0, not -1, when the
     * bd_role key is absent.
     */
    private int bdRole = -1;
    private String cityId;
    /**
     * Switches the query to a single city only when bdRole is also a special type; see
     * onPageChanged.
     */
    boolean isAllCity = false;

    /**
     * Every argument read later comes from this bundle, so a fragment created any other way has
     * null getArguments() and fails on the first read in initViews or onPageChanged.
     */
    public static BdRankFragment newInstance(boolean isNation, boolean isAllCity, int bdRole,String cityId) {
        AppMethodBeat.i(1501);
        Bundle args = new Bundle();
        args.putBoolean("is_nation", isNation);
        args.putBoolean("is_all_city", isAllCity);
        args.putInt("bd_role", bdRole);
        args.putString("city_id", cityId);
        BdRankFragment fragment = new BdRankFragment();
        fragment.setArguments(args);
        AppMethodBeat.o(1501);
        return fragment;
    }

    /**
     * Restarts paging through the loader, the same call the swipe and lazy-load paths make.
     */
    @Override
    public void refresh() {
        AppMethodBeat.i(1510);
        loadHelper.start();
        AppMethodBeat.o(1510);
    }

    /**
     * Builds and sends the request for one page. The host activity must implement RankFilter, or
     * the cast throws ClassCastException. Date and sort key are read again on every page, so a
     * later page uses whatever filter is current at that moment.
     */
    @Override
    public void onPageChanged(int page) {
        AppMethodBeat.i(1507);
        RequestParams params = RequestParams.forPage(page);
        RankFilter rankFilter = (RankFilter) getHostActivity();
        boolean isNation = getArguments().getBoolean("is_nation");
        int orderBy = rankFilter.getSortKey();
        //假如选中的是 全国
        params.put("type", isNation ? 1 : 2)
                .put("date", (Object) rankFilter.getSelectedDate())
                .put("orderByField", orderBy);
        //特殊角色且查看全部城市时按城市查询
        if(TextDefaultUtil.isSpecialType(bdRole) && isAllCity){
            // Example: a special role with isAllCity true puts type a second time, as 3, after the
            // 1 or 2 put above, and adds cityId, which is null if the argument was never set.
            params.put("type", 3);
            params.put("cityId", (Object) cityId);
        }
        // The subscriber is tied to this fragment as its view. On failure the base class reports
        // the message first, then the loader is told previousPage.
        RequestHelper.request(WebServiceProvider.getCombinePayService().getBdRank(params.toRequestBody()), new ResultSubscriber<DataBean<ListData<TeamRankItem>>>(this) {
            @Override
            protected void handleFailure(BaseView baseView, String message) {
                AppMethodBeat.i(1497);
                super.handleFailure(baseView, message);
                loadHelper.previousPage();
                AppMethodBeat.o(1497);
            }

            @Override
            public void onSuccess(DataBean<ListData<TeamRankItem>> data) {
                AppMethodBeat.i(1496);
                List<TeamRankItem> list = data.getData().getList();
                if (list != null && list.size() > 0) {
                    llHeader.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the column header's space in the layout
                    // while there are no rows.
                    llHeader.setVisibility(View.INVISIBLE);
                }
                // Page 1 replaces the contents, so a refresh drops old rows and an empty first
                // page leaves the adapter empty. Later pages append, and a null later page adds
                // nothing.
                if (page == 1) {
                    adapter.setNewData(list);
                } else {
                    if (list != null) {
                        adapter.addData(list);
                    }
                }
                // In nation mode this always passes false, whatever the list size. Otherwise it
                // passes whether the list counts as a full page. Example: isNation true with a
                // full list still passes false.
                loadHelper.onLoadFinished(!isNation && PageUtils.isFullPage(list));
                AppMethodBeat.o(1496);
            }
        });
        AppMethodBeat.o(1507);
    }

    @Override
    protected void onLazyRefresh() {
        AppMethodBeat.i(1509);
        loadHelper.start();
        AppMethodBeat.o(1509);
    }

    @Override
    protected SwipeRefreshLayout tryLoadData() {
        return this.swipeRefreshLayout;
    }

    @Override
    public void onLoadMoreRequested() {
        AppMethodBeat.i(1511);
        loadHelper.nextPage();
        AppMethodBeat.o(1511);
    }

    @Override
    public void onRefresh() {
        AppMethodBeat.i(1508);
        super.onRefresh();
        loadHelper.start();
        AppMethodBeat.o(1508);
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void initViews() {
        AppMethodBeat.i(1505);
        // The arguments are copied into fields before the adapter is built, so the request code
        // reads them from fields rather than the bundle.
        bdRole = getArguments().getInt("bd_role");
        cityId = getArguments().getString("city_id");
        isAllCity = getArguments().getBoolean("is_all_city");
        loadHelper = new PageLoader(this, this);
        adapter = new BaseQuickAdapter<TeamRankItem, BaseViewHolder>(R.layout.real_time_rank_bd_item) {

            @Override
            protected void convert(BaseViewHolder helper, TeamRankItem item) {
                AppMethodBeat.i(1669);
                // Column 0 gets the rank number as text, and the rank also picks its text colour.
                // Column 5 shows the amount run through formatFenString.
                helper.setText(R.id.text_column_0, item.getRankNum() + "")
                        .setText(R.id.text_column_1, item.getAgentName())
                        .setText(R.id.text_column_2, item.getDailyReg())
                        .setText(R.id.text_column_3, item.getDailyPass())
                        .setText(R.id.text_column_4, item.getTradeNum())
                        .setText(R.id.text_column_5, AmountFormatter.formatFenString(item.getTransAmount()))
                        .setText(R.id.text_column_6, item.getActNum())
                        .setText(R.id.text_column_7, item.getTeamName())
                        .setText(R.id.text_column_8, item.getCity());
                helper.setTextColor(R.id.text_column_0, BdRankFragment.this.getResources().getColor(RankUtils.getRankColor(item.getRankNum())));

                //处理滚动
                Object tag = getRecyclerView().getTag();
                // The recycler view's tag, when set, must be an Integer horizontal offset. Each
                // bound row scrolls its scroll_columns view to that x offset, so a recycled row
                // keeps the same horizontal position as the rest.
                if (tag != null) {
                    View contentView = helper.itemView.findViewById(R.id.scroll_columns);
                    contentView.scrollTo((Integer) tag, 0);
                }
                AppMethodBeat.o(1669);
            }
        };

        // Inflated with the recycler view as parent but not attached, so it gets matching layout
        // params without being added to that parent.
        View  emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_empty_view, this.recyclerView, false);
        ((ImageView) emptyView.findViewById(R.id.image_empty)).setImageResource(R.drawable.ic_empty);
        ((TextView) emptyView.findViewById(R.id.tv_empty_view_content)).setText("您旗下暂无任何BD");


        adapter.setEmptyView(emptyView);

        // bindToRecyclerView comes before the load-more listener and before any row binds, since
        // convert reads getRecyclerView() for the scroll tag.
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.setHeaderView(this.llHeader);
        recyclerView.addItemDecoration(new MarginItemDivider(1.0F));
        AppMethodBeat.o(1505);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bd_rank;
    }

}
