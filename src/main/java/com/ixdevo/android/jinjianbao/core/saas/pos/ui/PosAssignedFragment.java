/*
 * Shows the paged list of POS devices marked as distributed, with pull-to-refresh and load-more
 * driven by a BGARefreshLayout. Every request shares one queryParams map: initQueryParams seeds it
 * with last week's date range, the distributed flag and a page size of 20, filters from the
 * activity-scoped PosListViewModel are merged into it, and loadPosList sets the page before each
 * call. Responses go through handlePosListResponse, which replaces or appends adapter rows and
 * copies the whole list into the view model. The view model's filter and refresh LiveData trigger
 * reloads, and onDestroy resets both.
 */
package com.ixdevo.android.jinjianbao.core.saas.pos.ui;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjianbao.bean.response.PosListResponse;
import com.ixdevo.android.jinjianbao.core.BaseActivity;
import com.ixdevo.android.jinjianbao.core.BaseFragment;
import com.ixdevo.android.jinjianbao.core.saas.pos.query.PosQueryFilter;
import com.ixdevo.android.jinjianbao.core.saas.pos.query.PosSimpleQueryMapper;
import com.ixdevo.android.jinjianbao.core.saas.pos.model.PosListViewModel;
import com.ixdevo.android.jinjianbao.util.network.newimpl.NetworkCallback;
import com.ixdevo.android.jinjianbao.util.network.newimpl.NetworkManager;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.utils.DateUtils;

import java.util.HashMap;

import retrofit2.Call;

public class PosAssignedFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate {

    private RecyclerView recyclerView;
    private BGARefreshLayout refreshLayout;
    private PosAdapter posAdapter;
    /**
     * Last page that loaded successfully; starts at 1 and changes only when a response succeeds.
     */
    private int pageNo = 1;
    /**
     * Total row count from the last successful response; while it is 0 the end-of-list check in
     * load-more is skipped.
     */
    private int totalCount;
    private PosListViewModel viewModel;
    /**
     * One request map mutated in place by the filter observer, loadPosList and
     * handlePosListResponse; each request sends its current contents.
     */
    private HashMap<String, Object> queryParams;

    /**
     * A failed response only shows its error in a toast; the count and the list are left as they
     * are.
     */
    private void handlePosListResponse(PosListResponse response, boolean append) {
        AppMethodBeat.i(5286);
        if (!response.isSucceed()) {
            showToast(response.getError_msg());
            AppMethodBeat.o(5286);
            return;
        }
        // A positive total is written back as "count" so later requests carry it; a zero total
        // leaves any earlier count in the map.
        totalCount = response.getTotalCount();
        if (totalCount > 0) {
            queryParams.put("count", totalCount);
        }
        if (append) {
            posAdapter.addData(response.getList());
        } else {
            posAdapter.setNewData(response.getList());
        }
        // The view model receives the adapter's full data after every successful page, so after
        // appending it holds all pages loaded so far, not only the newest one.
        ViewModelProvider viewModelProvider = new ViewModelProvider(_mActivity);
        PosListViewModel viewModel = viewModelProvider.get(PosListViewModel.class);
        viewModel.setBackupPosInfos(posAdapter.getData());
        AppMethodBeat.o(5286);
    }

    public static PosAssignedFragment newInstance() {
        AppMethodBeat.i(5274);
        PosAssignedFragment fragment = new PosAssignedFragment();
        AppMethodBeat.o(5274);
        return fragment;
    }

    /**
     * Must run before anything touches queryParams; onCreate calls it before registering the
     * observers that write into the map and load. pageNo is still 1 here.
     */
    private void initQueryParams() {
        AppMethodBeat.i(5277);
        queryParams = new HashMap<>(5);
        Pair<String, String> lastWeekRange = DateUtils.getLastWeekRange();
        queryParams.put("FStartTime", lastWeekRange.first);
        queryParams.put("FEndTime", lastWeekRange.second);
        queryParams.put("FIsDistributed", 1);
        queryParams.put("pageNo", pageNo);
        queryParams.put("pageSize", 20);
        AppMethodBeat.o(5277);
    }

    private void initRefreshLayout() {
        AppMethodBeat.i(5281);
        refreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(_mActivity, true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        AppMethodBeat.o(5281);
    }

    /**
     * Ends both the refresh and the load-more state along with the loading dialog, since either
     * gesture may have started the request that just returned.
     */
    private void endRefreshing() {
        AppMethodBeat.i(5285);
        dismissLoadingDialog();
        refreshLayout.endRefreshing();
        refreshLayout.endLoadingMore();
        AppMethodBeat.o(5285);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        AppMethodBeat.i(5282);
        loadPosList(false);
        AppMethodBeat.o(5282);
    }

    /**
     * Appending requests the next page; any other load restarts at page 1 and replaces the list.
     * The requested page is written into the shared params before each request, and pageNo takes
     * it once the response succeeds.
     */
    public void loadPosList(final boolean append) {
        AppMethodBeat.i(5284);
        // Example: after pages 1 and 2 succeed pageNo is 2, so load-more requests 3; if that
        // response fails, pageNo stays 2 and the next load-more asks for 3 again. A refresh always
        // requests 1.
        final int requestPageNo = append ? pageNo + 1 : 1;
        queryParams.put("pageNo", requestPageNo);
        NetworkManager.getServiceApi().getPosList(queryParams).enqueue(new NetworkCallback<PosListResponse>(_mActivity) {
            @Override
            protected void onSuccess(PosListResponse posListResponse) {
                AppMethodBeat.i(5369);
                endRefreshing();
                if (posListResponse.isSucceed()) {
                    pageNo = requestPageNo;
                }
                handlePosListResponse(posListResponse, append);
                AppMethodBeat.o(5369);
            }

            @Override
            protected void onCallFinished(Call<PosListResponse> call) {
                AppMethodBeat.i(5370);
                endRefreshing();
                AppMethodBeat.o(5370);
            }
        });
        AppMethodBeat.o(5284);
    }

    /**
     * First load when the page is first shown, replacing the list from page 1.
     */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        AppMethodBeat.i(5280);
        super.onLazyInitView(savedInstanceState);
        hideSoftInput();
        loadPosList(false);
        AppMethodBeat.o(5280);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        AppMethodBeat.i(5283);
        if (posAdapter.getData().size() == 0) {
            AppMethodBeat.o(5283);
            return false;
        } else if (totalCount != 0 && posAdapter.getData().size() >= totalCount) {
            showToast("数据已全部加载完成");
            AppMethodBeat.o(5283);
            return false;
        } else {
            loadPosList(true);
        }
        AppMethodBeat.o(5283);
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(5276);
        super.onCreate(savedInstanceState);
        // The adapter is created before any view exists because the observers registered below can
        // load and fill it; onViewCreated binds it to the RecyclerView later.
        posAdapter = new PosAdapter(true);
        initQueryParams();
        viewModel = new ViewModelProvider(_mActivity).get(PosListViewModel.class);
        viewModel.getSelectedFilterLiveData().observe(this, new Observer<PosQueryFilter>() {
            @Override
            public void onChanged(PosQueryFilter selectedFilter) {
                AppMethodBeat.i(5454);
                // A null filter skips the merge but still reloads from page 1.
                if (selectedFilter != null) {
                    PosSimpleQueryMapper.fillSimpleQueryParams(queryParams, selectedFilter);
                }
                hideSoftInput();
                loadPosList(false);
                AppMethodBeat.o(5454);
            }
        });
        viewModel.getRefreshingLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean refreshingPosList) {
                AppMethodBeat.i(5414);
                // Only a true value reloads; false, as set in onDestroy, is ignored.
                if (!refreshingPosList) {
                    AppMethodBeat.o(5414);
                    return;
                }
                hideSoftInput();
                loadPosList(false);
                AppMethodBeat.o(5414);
            }
        });
        AppMethodBeat.o(5276);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        AppMethodBeat.i(5278);
        View view = inflater.inflate(R.layout.pos_manage_fragment_pos_assigned,
                container,
                false);
        refreshLayout = view.findViewById(R.id.bga_refresh_layout);
        initRefreshLayout();
        AppMethodBeat.o(5278);
        return view;
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(5287);
        // Resetting both values in the activity-scoped view model means a later observer receives
        // null and false instead of this fragment's last filter and refresh request.
        viewModel.getSelectedFilterLiveData().setValue(null);
        viewModel.getRefreshingLiveData().setValue(false);
        super.onDestroy();
        AppMethodBeat.o(5287);
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(5279);
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(com.ixdevo.lib.permission.R.id.recycler);
        // bindToRecyclerView must come first, because the layout-id form of setEmptyView inflates
        // into the bound RecyclerView.
        posAdapter.bindToRecyclerView(recyclerView);
        posAdapter.setEmptyView(R.layout.pos_manage_list_empty_view);
        posAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AppMethodBeat.i(5448);
                // Opens the detail page for the tapped device by its serial; the cast requires the
                // host activity to be a BaseActivity.
                PosListResponse.PosInfo posInfo = (PosListResponse.PosInfo) posAdapter.getItem(position);
                ((BaseActivity) _mActivity).startFragment(PosInfoFragment.newInstance(posInfo.getFSn()));
                AppMethodBeat.o(5448);
            }
        });
        AppMethodBeat.o(5279);
    }
}
