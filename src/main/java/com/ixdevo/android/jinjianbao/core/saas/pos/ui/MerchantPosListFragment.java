/*
 * Shows merchant POS terminals as a paged list with pull-to-refresh and load-more from
 * BGARefreshLayout, all driven by one mutable params map. onCreate seeds the map with page 1, page
 * size 20 and last week's bind range; filters posted by MerchantPosFilterFragment to the
 * activity-scoped PosListViewModel are merged into it, and every load sends it unchanged apart
 * from paging keys. handleResponse replaces or appends adapter data, records the total count,
 * decides whether the last page is reached and publishes the loaded items back to the view model.
 * Tapping a row opens the detail page with this fragment as target, and a RESULT_OK result reloads
 * from page 1.
 */
package com.ixdevo.android.jinjianbao.core.saas.pos.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjianbao.bean.response.MerchantPosListResponse;
import com.ixdevo.android.jinjianbao.core.BaseFragment;
import com.ixdevo.android.jinjianbao.core.saas.pos.query.PosBindQueryMapper;
import com.ixdevo.android.jinjianbao.core.saas.pos.query.PosQueryFilter;
import com.ixdevo.android.jinjianbao.core.saas.pos.model.PosListViewModel;
import com.ixdevo.android.jinjianbao.util.network.newimpl.NetworkCallback;
import com.ixdevo.android.jinjianbao.util.network.newimpl.NetworkManager;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.component.TopBar;
import com.ixdevo.shouyintongagent.utils.DateUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * 功能：商户POS机列表界面
 */
public class MerchantPosListFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate {

    private RecyclerView recyclerView;
    private MerchantPosAdapter adapter;
    private BGARefreshLayout refreshLayout;
    private PosListViewModel viewModel;

    /**
     * Last total reported by the server; it is copied into params as "count" when positive.
     */
    private int totalCount;
    /**
     * Shared by every request, so filter keys written by PosBindQueryMapper persist across
     * refreshes and page loads.
     */
    private Map<String, Object> params;
    /**
     * Number of the last page actually shown; load-more bumps it only after a successful response.
     */
    private int pageNo;
    /**
     * Set after each successful response; checked before load-more starts a request.
     */
    private boolean isLastPage = false;

    public static MerchantPosListFragment newInstance() {
        AppMethodBeat.i(5408);

        MerchantPosListFragment fragment = new MerchantPosListFragment();

        AppMethodBeat.o(5408);
        return fragment;
    }

    /**
     * Must run before any loadPage, which writes into this map; the capacity of 4 is a sizing hint
     * only.
     */
    private void initParams() {
        AppMethodBeat.i(5412);

        params = new HashMap<>(4);
        params.put("pageNo", 1);
        params.put("pageSize", 20);

        // The pair from getLastWeekRange gives the default bind start and end until a filter
        // replaces them.
        Pair range = DateUtils.getLastWeekRange();
        params.put("FBindStartTime", range.first);
        params.put("FBindEndTime", range.second);

        AppMethodBeat.o(5412);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(5409);

        super.onCreate(savedInstanceState);

        initParams();

        AppMethodBeat.o(5409);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(5413);

        View view = inflater.inflate(R.layout.pos_manage_fragment_merchant_pos_list, container, false);
        refreshLayout = view.findViewById(R.id.bga_refresh_layout);
        // Routing refresh and load-more gestures to this fragment's delegate methods below.
        refreshLayout.setDelegate(this);

        BGANormalRefreshViewHolder holder = new BGANormalRefreshViewHolder(_mActivity, true);
        refreshLayout.setRefreshViewHolder(holder);

        AppMethodBeat.o(5413);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(5418);
        super.initData(savedInstanceState);
        hideSoftInput();
        // First load of page 1 with the default or restored params.
        loadPage(false);
        AppMethodBeat.o(5418);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(5416);

        super.onViewCreated(view, savedInstanceState);

        TopBar toolbar = (TopBar) view.findViewById(com.ixdevo.lib.permission.R.id.top_bar);
        toolbar.setTopBarClickListener(new TopBar.TopBarClickListener() {
            @Override
            public void onLeftClick(View v) {
                AppMethodBeat.i(5351);

                pop();

                AppMethodBeat.o(5351);
            }

            @Override
            public void onRightClick(View v) {
                AppMethodBeat.i(5352);

                // The filter page shares the activity-scoped view model, so its confirm reaches
                // onFilterChanged here.
                start(MerchantPosFilterFragment.newInstance());

                AppMethodBeat.o(5352);
            }
        });

        recyclerView = view.findViewById(com.ixdevo.lib.permission.R.id.recycler);
        adapter = new MerchantPosAdapter();
        adapter.bindToRecyclerView(recyclerView);
        // The empty view is shown whenever the adapter holds no items, such as after a search with
        // no results.
        adapter.setEmptyView(R.layout.pos_manage_list_empty_view);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                AppMethodBeat.i(5430);

                // Rows hold MerchantPosListResponse.PosInfo; the detail page gets only the
                // terminal SN, and setting this fragment as target lets its result reach
                // onActivityResult below.
                MerchantPosListResponse.PosInfo posInfo = (MerchantPosListResponse.PosInfo) MerchantPosListFragment.this.adapter.getItem(position);
                MerchantPosDetailFragment fragment = MerchantPosDetailFragment.newInstance(posInfo.getFSn());
                fragment.setTargetFragment(MerchantPosListFragment.this, 0);
                start(fragment);

                AppMethodBeat.o(5430);
            }
        });

        AppMethodBeat.o(5416);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(5411);

        super.onActivityCreated(savedInstanceState);
        // Assigned here and used again in onDestroy, so onDestroy relies on this having run.
        viewModel = new ViewModelProvider(_mActivity).get(PosListViewModel.class);
        // The current value is delivered on observe as well; null is ignored by onFilterChanged.
        viewModel.getResultFilterLiveData().observe(this, filter -> onFilterChanged(filter));

        AppMethodBeat.o(5411);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(5425);

        // Any RESULT_OK reloads page 1 whatever the request code; other results leave the list as
        // is.
        if (resultCode == Activity.RESULT_OK) {
            loadPage(false);
        }

        AppMethodBeat.o(5425);
    }

    private void onFilterChanged(PosQueryFilter filter) {
        AppMethodBeat.i(5426);

        if (null == filter) {
            AppMethodBeat.o(5426);
            return;
        }

        // Writes the filter into the shared params in place, so later refreshes and page loads
        // keep it.
        PosBindQueryMapper.fillBindQueryParams(params, filter);

        hideSoftInput();
        loadPage(false);

        AppMethodBeat.o(5426);
    }

    /**
     * Load-more asks for pageNo + 1 without advancing pageNo, so a failed request retries the same
     * page; a fresh load resets to page 1 and drops the cached "count" so it is not sent with the
     * new query.
     */
    private void loadPage(final boolean loadMore) {
        AppMethodBeat.i(5419);
        if (loadMore) {
            params.put("pageNo", pageNo + 1);
        } else {
            pageNo = 1;
            params.remove("count");
            params.put("pageNo", pageNo);
        }

        NetworkManager.getServiceApi().getMerchantPosList(params).enqueue(new NetworkCallback<MerchantPosListResponse>(_mActivity) {
            @Override
            protected void onCallFinished(final Call call) {
                AppMethodBeat.i(5560);

                // Both this and onSuccess stop the dialog and refresh animations, so the
                // indicators end however the call ends.
                refreshList();

                AppMethodBeat.o(5560);
            }

            @Override
            protected void onSuccess(MerchantPosListResponse response) {
                AppMethodBeat.i(5558);

                refreshList();
                handleResponse(response, loadMore);

                AppMethodBeat.o(5558);
            }
        });

        AppMethodBeat.o(5419);
    }

    private void handleResponse(MerchantPosListResponse response, boolean loadMore) {
        AppMethodBeat.i(5417);

        // On a business failure the error message is shown and the current list and paging state
        // stay unchanged.
        if (!response.isSucceed()) {
            showToast(response.getError_msg());
        } else {
            totalCount = response.getTotalCount();
            if (totalCount > 0) {
                params.put("count", totalCount);
            }

            // With 20 items shown and pageNo 1, a successful load-more appends page 2 and sets
            // pageNo to 2.
            if (loadMore) {
                pageNo++;
                adapter.addData(response.getList());
            } else {
                adapter.setNewData(response.getList());
            }

            // Last page when a response is empty or the loaded total is not a multiple of the page
            // size 20, e.g. 45 items means last, while exactly 40 needs one more empty response.
            isLastPage = response.getList().size() == 0 || adapter.getData().size() % 20 != 0;

            // Publishes every loaded item, not just the new page, to the activity-scoped view
            // model.
            PosListViewModel viewModel = new ViewModelProvider(_mActivity).get(PosListViewModel.class);
            viewModel.setMerchantPosInfos(adapter.getData());
        }

        AppMethodBeat.o(5417);
    }

    private void refreshList() {
        AppMethodBeat.i(5420);

        dismissLoadingDialog();
        refreshLayout.endRefreshing();
        refreshLayout.endLoadingMore();

        AppMethodBeat.o(5420);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(5424);

        // Clearing the shared filter means a later observer receives null, which both this
        // fragment and the filter page ignore.
        viewModel.getResultFilterLiveData().setValue(null);

        super.onDestroy();
        AppMethodBeat.o(5424);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        AppMethodBeat.i(5422);
        loadPage(false);
        AppMethodBeat.o(5422);
    }

    /**
     * Returning false refuses the load-more gesture when the list is empty or complete; true is
     * returned only after a request has been started.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        AppMethodBeat.i(5423);

        if (adapter.getData().size() == 0) {
            AppMethodBeat.o(5423);
            return false;
        } else if (isLastPage) {
            showToast("数据已全部加载完成");
            AppMethodBeat.o(5423);
            return false;
        } else {
            loadPage(true);
        }

        AppMethodBeat.o(5423);
        return true;
    }
}
