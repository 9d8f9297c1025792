/*
 * Shows a pull-to-refresh, paged list of POS devices queried with FIsDistributed 0, and lets the
 * user select devices and open an assignment dialog for them. Setup runs in a fixed order:
 * onCreate builds the adapter, subscribes to the activity-scoped PosListViewModel and builds
 * queryParams; onCreateView wires the refresh layout; onViewCreated binds the other views; and
 * onLazyInitView makes the first request. Every reload, whether from pull-to-refresh, a filter
 * change, a loading signal or a RESULT_OK result, goes through loadPage, whose response reaches
 * showPosList. showPosList fills the adapter and pushes the full list back into the same view
 * model.
 */
package com.ixdevo.android.jinjianbao.core.saas.pos.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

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
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.utils.DateUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class PosUnassignedFragment extends BaseFragment implements
        CompoundButton.OnCheckedChangeListener,
        BGARefreshLayout.BGARefreshLayoutDelegate {

    private BGARefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private Button assignButton;
    private TextView selectedCountText;
    private CheckBox selectAllCheckBox;

    private PosAdapter adapter;
    private PosListViewModel viewModel;

    /**
     * One-based page index. Refresh resets it to 1, and load-more advances it once its response
     * arrives.
     */
    private int pageNumber = 1;
    /**
     * Request map shared by every call. It holds the date range, the distribution flag, pageNo and
     * pageSize, any filter fields, and a "count" entry once a total is known.
     */
    private Map<String, Object> queryParams;
    /**
     * Total from the last successful response. While it is 0, load-more does not stop on the "all
     * loaded" check.
     */
    private int totalCount;

    public static PosUnassignedFragment newInstance() {
        AppMethodBeat.i(5358);
        PosUnassignedFragment fragment = new PosUnassignedFragment();
        AppMethodBeat.o(5358);
        return fragment;
    }

    /**
     * Builds a fresh map with the first page of 20 over the range DateUtils.getLastWeekRange
     * returns. It runs at the end of onCreate, before any observer can fire, so loadPage never
     * sees a null map.
     */
    private void initQueryParams() {
        AppMethodBeat.i(5360);
        this.pageNumber = 1;
        this.queryParams = new HashMap<>(5);
        Pair dateRange = DateUtils.getLastWeekRange();
        this.queryParams.put("FStartTime", dateRange.first);
        this.queryParams.put("FEndTime", dateRange.second);
        // 0 = devices not yet distributed
        this.queryParams.put("FIsDistributed", 0);
        this.queryParams.put("pageNo", pageNumber);
        this.queryParams.put("pageSize", 20);
        AppMethodBeat.o(5360);
    }

    /**
     * Needs refreshLayout, so it is called from onCreateView only after findViewById has run.
     */
    private void initRefreshLayout() {
        AppMethodBeat.i(5366);
        this.refreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder viewHolder = new BGANormalRefreshViewHolder(_mActivity, true);
        refreshLayout.setRefreshViewHolder(viewHolder);
        AppMethodBeat.o(5366);
    }

    /**
     * Ends the loading dialog, the pull-to-refresh state and the load-more state together, because
     * the caller does not track which of them started the request.
     */
    private void stopRefreshing() {
        AppMethodBeat.i(5373);
        dismissLoadingDialog();
        this.refreshLayout.endRefreshing();
        this.refreshLayout.endLoadingMore();
        AppMethodBeat.o(5373);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        AppMethodBeat.i(5367);
        loadPage(false);
        AppMethodBeat.o(5367);
    }

    /**
     * Refresh always asks for page 1 and drops "count", so the server recomputes the total.
     * Load-more asks for pageNumber + 1. Example: with pageNumber at 2, load-more sends pageNo 3,
     * and pageNumber becomes 3 only if that response succeeds. A failed response leaves it at 2,
     * so the next load-more asks for page 3 again.
     */
    public void loadPage(boolean isLoadMore) {
        AppMethodBeat.i(5372);
        final int requestedPage = isLoadMore ? this.pageNumber + 1 : 1;
        if (!isLoadMore) {
            this.queryParams.remove("count");
            this.pageNumber = 1;
        }
        this.queryParams.put("pageNo", requestedPage);
        NetworkManager.getServiceApi()
                .getPosList(this.queryParams)
                .enqueue(new NetworkCallback<PosListResponse>(_mActivity) {
                    @Override
                    protected void onSuccess(PosListResponse data) {
                        AppMethodBeat.i(5445);
                        if (data.isSucceed()) {
                            pageNumber = requestedPage;
                        }
                        stopRefreshing();
                        showPosList(data, isLoadMore);
                        AppMethodBeat.o(5445);
                    }

                    @Override
                    protected void onCallFinished(Call call) {
                        AppMethodBeat.i(5446);
                        stopRefreshing();
                        AppMethodBeat.o(5446);
                    }
                });
        AppMethodBeat.o(5372);
    }


    /**
     * Returning false keeps the layout out of the loading-more state. Example: with totalCount 45,
     * 40 loaded items request the next page, while 45 items show the "all loaded" toast and return
     * false. An empty list never starts load-more.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        AppMethodBeat.i(5368);
        if (this.adapter.getData().size() == 0) {
            AppMethodBeat.o(5368);
            return false;
        }
        if (this.totalCount != 0 && this.adapter.getData().size() >= this.totalCount) {
            showToast("数据已全部加载完成");
            AppMethodBeat.o(5368);
            return false;
        }
        loadPage(true);
        AppMethodBeat.o(5368);
        return true;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        AppMethodBeat.i(5365);
        super.onLazyInitView(savedInstanceState);
        hideSoftInput();
        loadPage(false);
        AppMethodBeat.o(5365);
    }

    /**
     * The request code is not checked, so any RESULT_OK reloads from page 1. That includes the
     * result PosAssignDialog delivers under code 101.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(5377);
        if (resultCode == Activity.RESULT_OK) {
            hideSoftInput();
            loadPage(false);
        }
        AppMethodBeat.o(5377);
    }

    /**
     * Runs only for user taps, because code that sets the box programmatically detaches this
     * listener first.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AppMethodBeat.i(5375);
        YkAutoTrackHelper.trackViewOnClick(buttonView);
        if (isChecked) {
            this.adapter.selectAll();
        } else {
            this.adapter.clearSelection();
        }
        AppMethodBeat.o(5375);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(5359);
        super.onCreate(savedInstanceState);
        // The adapter is built here rather than in onViewCreated, so it and its selection state
        // outlive a recreated view.
        this.adapter = new PosAdapter(false);
        this.adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AppMethodBeat.i(5357);
                ((BaseActivity) _mActivity).startFragment(PosInfoFragment.newInstance(
                        ((PosListResponse.PosInfo)PosUnassignedFragment.this.adapter.getItem(position)).getFSn()
                ));
                AppMethodBeat.o(5357);
            }
        });
        // Scoped to the activity, so the filter and loading values are shared with the other
        // screens of that activity. LiveData delivers them only once this fragment is started,
        // after initQueryParams has run.
        this.viewModel = new ViewModelProvider(_mActivity).get(PosListViewModel.class);
        this.viewModel.getFilterLiveData().observe(this, new Observer<PosQueryFilter>() {
            @Override
            public void onChanged(PosQueryFilter filter) {
                AppMethodBeat.i(5438);
                // A null filter, as set in onDestroy, skips the merge but still reloads with the
                // current parameters.
                if (filter != null) {
                    PosSimpleQueryMapper.fillSimpleQueryParams(queryParams, filter);
                }
                hideSoftInput();
                loadPage(false);
                AppMethodBeat.o(5438);
            }
        });
        viewModel.getLoadingLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                AppMethodBeat.i(5355);
                // Only a true value triggers a reload; false is the reset value written in
                // onDestroy.
                if (!aBoolean) {
                    AppMethodBeat.o(5355);
                    return;
                }
                hideSoftInput();
                loadPage(false);
                AppMethodBeat.o(5355);
            }
        });
        this.initQueryParams();
        AppMethodBeat.o(5359);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppMethodBeat.i(5361);
        View rootView = inflater.inflate(
                R.layout.pos_manage_fragment_pos_unassigned,
                container,
                false);
        this.refreshLayout = rootView.findViewById(R.id.bga_refresh_layout);
        this.initRefreshLayout();
        AppMethodBeat.o(5361);
        return rootView;
    }

    /**
     * Because the view model lives on after this fragment, its filter and loading values are reset
     * first. A later observer then receives null and false instead of this fragment's last values.
     */
    @Override
    public void onDestroy() {
        AppMethodBeat.i(5378);
        this.viewModel.getFilterLiveData().setValue(null);
        this.viewModel.getLoadingLiveData().setValue(false);
        super.onDestroy();
        AppMethodBeat.o(5378);
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        AppMethodBeat.i(5364);
        super.onViewCreated(rootView, savedInstanceState);
        this.recyclerView = rootView.findViewById(com.ixdevo.lib.permission.R.id.recycler);
        this.assignButton = rootView.findViewById(R.id.btn_assign_pos);
        this.selectedCountText = rootView.findViewById(R.id.text_selected_count);
        this.selectAllCheckBox = rootView.findViewById(R.id.check_box_select_all);

        // Starts at 0 until the selection listener or a refresh updates it.
        this.selectedCountText.setText(String.valueOf(0));

        this.adapter.bindToRecyclerView(recyclerView);
        this.adapter.setEmptyView(R.layout.pos_manage_list_empty_view);

        this.assignButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppMethodBeat.i(5459);
                YkAutoTrackHelper.trackViewOnClick(v);
                // The dialog opens only for 1 to 100 selected devices; 0 or 101 devices show a
                // toast instead. Request code 101 brings the dialog's result back to
                // onActivityResult.
                if(adapter.getSelectedSns() != null && adapter.getSelectedSns().size() > 0){
                    if(adapter.getSelectedSns().size() <= 100) {
                        PosAssignDialog dialog = PosAssignDialog.newInstance(adapter.getSelectedSns());
                        dialog.setTargetFragment(PosUnassignedFragment.this, 101);
                        dialog.show(PosUnassignedFragment.this.getFragmentManager(), null);
                    }else {
                        PosUnassignedFragment.this.showToast("最多选择 100 台机具，请重新选择");
                    }
                }else{
                    PosUnassignedFragment.this.showToast("请至少选择一台机具");
                }
                AppMethodBeat.o(5459);
            }
        });

        this.selectAllCheckBox.setOnCheckedChangeListener(this);
        this.adapter.setSelectionListener(new PosAdapter.SelectionListener() {
            @Override
            public void onSelectionChanged() {
                AppMethodBeat.i(5654);
                int selectedCount = adapter.getSelectedSns().size();
                // Sync the select-all box without firing its listener
                selectAllCheckBox.setOnCheckedChangeListener(null);
                // Checked only when every loaded row is selected. Example: 20 of 20 checks it, 19
                // of 20 unchecks it, and an empty list stays unchecked.
                selectAllCheckBox.setChecked(
                        selectedCount > 0 && selectedCount == adapter.getData().size()
                );
                selectAllCheckBox.setOnCheckedChangeListener(PosUnassignedFragment.this);
                selectedCountText.setText(String.valueOf(adapter.getSelectedSns().size()));
                AppMethodBeat.o(5654);
            }
        });
        AppMethodBeat.o(5364);
    }

    /**
     * A failed response only shows its error in a toast; the total, the button and the list are
     * left as they are.
     */
    private void showPosList(PosListResponse response, boolean isLoadMore) {
        // Runs on the main thread from the network callback, after stopRefreshing.
        AppMethodBeat.i(5374);
        if (!response.isSucceed()) {
            showToast(response.getError_msg());
            AppMethodBeat.o(5374);
            return;
        }
        this.totalCount = response.getTotalCount();
        // Assigning is enabled only when the server reports at least one device.
        assignButton.setEnabled(this.totalCount > 0);
        if (this.totalCount > 0) {
            // Stored so that later load-more requests send the known total; a refresh removes it
            // again in loadPage.
            this.queryParams.put("count", this.totalCount);
        }
        // Load-more appends to the current rows and leaves the selected-count text unchanged. A
        // refresh replaces the rows and resets the count text to 0.
        if (isLoadMore) {
            this.adapter.addData(response.getList());
        } else {
            this.selectedCountText.setText(String.valueOf(0));
            this.adapter.setNewData(response.getList());
        }
        // Uncheck the select-all box without firing its listener
        this.selectAllCheckBox.setOnCheckedChangeListener(null);
        // Unchecked after every successful load, because rows from another page or a fresh list
        // may not all be selected.
        this.selectAllCheckBox.setChecked(false);
        this.selectAllCheckBox.setOnCheckedChangeListener(this);

        // Publishes the adapter's whole list, not just this page, to the activity-scoped view
        // model.
        new ViewModelProvider(_mActivity)
                .get(PosListViewModel.class)
                .setPosInfos(adapter.getData());
        AppMethodBeat.o(5374);
    }

}
