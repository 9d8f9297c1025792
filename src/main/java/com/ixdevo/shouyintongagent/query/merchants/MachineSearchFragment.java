/*
 * Lists the agent's machines in pages of 10, fetched from the combine-pay service with the filter
 * held in filterConfig. A typed machine id, a filter returned by the common or qualified screen
 * activity, or refreshData each start a first-page request, while scrolling to the end asks for
 * the next page through onLoadMoreRequested. handleSearchResult replaces or appends rows depending
 * on page, and on a first page it switches between the list and the not-bound panel. page,
 * filterConfig and returnedFromDetail are shared across these paths: returnedFromDetail is set
 * when a machine detail opens, which keeps the filter and skips one reload on return.
 */
package com.ixdevo.shouyintongagent.query.merchants;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.recyclerview.MarginItemDivider;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseQueryFragment;
import com.ixdevo.shouyintongagent.bean.response.DataBean;
import com.ixdevo.shouyintongagent.business.net.RequestParams;
import com.ixdevo.shouyintongagent.databinding.MachineSearchFragmentBinding;
import com.ixdevo.shouyintongagent.jinjian.utils.HostRouter;
import com.ixdevo.shouyintongagent.query.machine.MachineCommonScreenActivity;
import com.ixdevo.shouyintongagent.query.machine.MachineDetailActivity;
import com.ixdevo.shouyintongagent.query.machine.MachineFilterConfig;
import com.ixdevo.shouyintongagent.query.machine.MachineItemBean;
import com.ixdevo.shouyintongagent.query.machine.MachineQualifiedScreenActivity;
import com.ixdevo.shouyintongagent.query.machine.MachineSearchResult;
import com.ixdevo.shouyintongagent.helper.RequestHelper;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.service.WebServiceProvider;

import okhttp3.RequestBody;

public class MachineSearchFragment extends BaseQueryFragment<MachineSearchFragmentBinding, BasePresenter>
        implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Created in initViews and fed by handleSearchResult; it also receives the load-more end,
     * completion and failure signals.
     */
    private QueryMachineAdapter machineAdapter;

    /**
     * Page of the most recent request, counted from 1 with 10 rows per page, so page 3 covers rows
     * 21 to 30.
     */
    private int page = 1;

    /**
     * Set true in initViews; until then search ignores queries.
     */
    private boolean viewReady;

    /**
     * Sent with every request; the screen activities' results replace it wholesale, and
     * resetFilter clears it.
     */
    private MachineFilterConfig filterConfig = new MachineFilterConfig();
    /**
     * True from a machine click until the next refreshData; while it is true, showing or hiding
     * the fragment keeps the filter.
     */
    private boolean returnedFromDetail;

    public MachineSearchFragment() {
    }

    private void showResultCount(int storeCount) {
        // The count is concatenated into a string before formatting, so 25 becomes "25".
        binding.textStoreCount.setText(getString(R.string.store_query_format_count, storeCount + ""));
    }

    private void onMachineItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Set before leaving for the detail page. This keeps the current filter on return, and the
        // next refreshData skips one reload.
        returnedFromDetail = true;
        MachineDetailActivity.start(getHostActivity(), (MachineItemBean) adapter.getItem(position));
    }

    private void handleSearchResult(MachineSearchResult data) {
        if (this.page > 1) {
            // An empty later page means no more data, so load-more is ended and switched off and
            // the rows already shown stay.
            if (data.getList().size() <= 0) {
                machineAdapter.loadMoreEnd();
                machineAdapter.setEnableLoadMore(false);
            } else {
                machineAdapter.loadMoreComplete();
                machineAdapter.setEnableLoadMore(true);
                this.machineAdapter.addData(data.getList());
            }
        } else {
            machineAdapter.setNewData(data.getList());
            // Load-more stays on only for a full page: 10 rows may be followed by a page 2, but 7
            // rows cannot.
            machineAdapter.setEnableLoadMore(data.getList().size() == 10);
            // a searched machine id without any result shows the "not bound" hint instead of the list
            boolean showList = TextUtils.isEmpty(filterConfig.getMachineId()) || data.getTotalCount() > 0;
            binding.llHasBoundMachine.setVisibility(showList ? View.VISIBLE : View.GONE);
            binding.llNoBound.setVisibility(showList ? View.GONE : View.VISIBLE);
            // The count shown is the server's total, not the number of rows on this page.
            showResultCount(data.getTotalCount());
        }
    }

    private void requestMachines(boolean loadMore) {
        // A first-page request resets page to 1, and load-more advances it by one.
        this.page = loadMore ? this.page + 1 : 1;
        // Negative trade bounds and a negative standard flag mean unset and are sent as null, so
        // tradeNumTop -1 goes as null while 0 goes as 0.
        RequestBody params = new RequestParams()
                .put("pageNo", this.page)
                .put("pageSize", 10)
                .put("machineType", this.filterConfig.getMachineType())
                .put("tradeNumTop", this.filterConfig.getTradeNumTop() < 0 ? null : this.filterConfig.getTradeNumTop())
                .put("tradeNumLow", this.filterConfig.getTradeNumLow() < 0 ? null : this.filterConfig.getTradeNumLow())
                .put("timeType", this.filterConfig.getTimeType())
                .put("attribution", this.filterConfig.getAttribution())
                .put("bolStandard", this.filterConfig.getBolStandard() < 0 ? null : this.filterConfig.getBolStandard())
                .put("machineId", this.filterConfig.getMachineId())
                .toRequestBody();

        // Results go to handleSearchResult. On failure the base handling runs first, and a failed
        // first-page request leaves the current list as it was.
        RequestHelper.request(
                WebServiceProvider.getCombinePayService().queryMachines(params),
                new ResultSubscriber<DataBean<MachineSearchResult>>(this) {
                    @Override
                    public void onSuccess(DataBean<MachineSearchResult> data) {
                        handleSearchResult(data.getData());
                    }

                    @Override
                    protected void handleFailure(BaseView view, String message) {
                        super.handleFailure(view, message);
                        // A failed load-more steps the page back, so the retry asks for the same page.
                        if (loadMore) {
                            page--;
                            machineAdapter.loadMoreFail();
                        }
                    }
                }
        );

    }

    private void onSearchClick(View view) {
        // Records the tap for tracking and then hides the soft keyboard; no request is sent from
        // here.
        YkAutoTrackHelper.trackViewOnClick(view);
        KeyboardUtils.hideSoftInput(activity);
    }

    @Override
    public void onVisible() {
        // Clears the filter unless the user is coming back from a machine detail page, and does
        // this before the base class's visibility handling runs.
        resetFilter(!returnedFromDetail);
        super.onVisible();
    }

    /**
     * With false nothing changes; with true filterConfig is cleared in place.
     */
    public void resetFilter(boolean resetFilterConfig) {
        if (resetFilterConfig)
            this.filterConfig.clear();
    }

    @Override
    public void search(String query) {
        // Queries that arrive before initViews are dropped without any feedback.
        if (!this.viewReady) {
            return;
        }
        if (TextUtils.isEmpty(query)) {
            // An empty or null query only shows a prompt for a machine number, and the list and
            // filter stay unchanged.
            showText((CharSequence) "请输入机具编号");
        } else {
            // The filter is cleared first, so a search uses the machine id alone and drops any
            // screen-filter values.
            resetFilter(true);
            this.filterConfig.setMachineId(query);
            requestMachines(false);
        }
    }

    @Override
    protected int getBindingLayoutId() {
        return R.layout.machine_search_fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A 104 result carries a merchant_id extra and opens that merchant's host page without
        // touching the list.
        if (requestCode == 104 && resultCode == Activity.RESULT_OK) {
            String merchantId = data.getStringExtra("merchant_id");
            HostRouter.openMerchantHost(activity, merchantId);
        }
        if (requestCode == 105 && resultCode == Activity.RESULT_OK) {
            // Results for 105 and 106 replace the whole filter with the returned one rather than
            // merging, and query the first page with it.
            filterConfig = data.getParcelableExtra("machine_filter_config");
            requestMachines(false);
        }
        if (requestCode == 106 && resultCode == Activity.RESULT_OK) {
            filterConfig = data.getParcelableExtra("machine_filter_config");
            requestMachines(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onLoadMoreRequested() {
        // Called by the adapter when the list scrolls to its end; it asks for the page after the
        // current one.
        this.requestMachines(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            // Once the fragment is hidden the filter is cleared as in onVisible, again unless a
            // detail page was opened.
            resetFilter(!returnedFromDetail);
        }
    }

    @Override
    public void refreshData() {
        super.refreshData();
        // Hides any earlier not-bound panel so that the new result decides it again.
        binding.llNoBound.setVisibility(View.GONE);
        // The first refresh after a detail visit skips the request and consumes the flag, so later
        // refreshes reload as usual.
        if (!returnedFromDetail) {
            requestMachines(false);
        }else {
            returnedFromDetail =false;
        }
    }

    @Override
    protected void initViews() {
        // Set first, so search accepts queries once the views exist.
        viewReady = true;
        final View.OnClickListener searchClickListener = view -> {
            this.onSearchClick(view);
        };
        this.machineAdapter = new QueryMachineAdapter();
        // The empty view appears when the adapter has no rows, for example after a first page with
        // zero rows.
        this.machineAdapter.setEmptyView(R.layout.view_empty_view, this.binding.recyclerView);

        this.binding.recyclerView.addItemDecoration(new MarginItemDivider(10.0f));
        this.binding.recyclerView.setAdapter(this.machineAdapter);
        // Pull-to-refresh is switched off, so loading comes only from refreshData, search and
        // load-more.
        this.binding.swipeRefreshLayout.setEnabled(false);
        this.machineAdapter.setOnItemClickListener((adapter, view, position) ->
                onMachineItemClick(adapter, view, position));
        // Registers this fragment as the load-more listener for the recycler view.
        this.machineAdapter.setOnLoadMoreListener(this, this.binding.recyclerView);
        this.binding.swipeRefreshLayout.setOnRefreshListener(this);
        binding.btnKnown.setOnClickListener(searchClickListener);
        // Request codes 105 and 106 here match the branches in onActivityResult that take the
        // returned filter.
        binding.getRoot().findViewById(R.id.tv_machine_filter).setOnClickListener(view ->
                startActivityForResult(new Intent(activity, MachineCommonScreenActivity.class), 105));
        binding.getRoot().findViewById(R.id.tv_machine_qualified).setOnClickListener(view ->
                startActivityForResult(new Intent(activity, MachineQualifiedScreenActivity.class), 106));
    }
}
