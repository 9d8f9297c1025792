/*
 * Shows a paged list of device-fault records, either for one merchant or, when opened from the
 * user's own page, without one, driven by a FixContract presenter. The presenter is built in
 * createPresenter, reads the merchant number and page number through getMerchantNo and
 * getPageNumber, and is answered through showRecords, showNoRecords, hideEmptyView and
 * showProblems. Each resume calls loadProblems until showProblems has been called once; after
 * that, each resume reloads records from page 1. pageNo is the shared paging state: refresh resets
 * it, load-more increments it, and showRecords uses it to choose between replacing and appending.
 */
package com.ixdevo.shouyintongagent.core.fastfix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.bean.fix.RecordBean;
import com.ixdevo.shouyintongagent.databinding.ActivityDeviceFixListBinding;

import java.util.List;

public class DevFixListActivity extends BaseBindingActivity<ActivityDeviceFixListBinding, FixContract.Presenter> implements BaseQuickAdapter.RequestLoadMoreListener, FixContract.View {
    private String merchantId;
    private String storeName;
    private boolean fromMine;
    private DevProblemAdapter adapter;

    /**
     * A first page with exactly this many records turns load-more on.
     */
    public static int PAGE_SIZE = 15;
    /**
     * Set by showProblems and never cleared, so it switches onResume for the rest of this
     * activity's life.
     */
    private boolean needRefresh;

    /**
     * 1-based page requested next; the presenter reads it through getPageNumber.
     */
    private int pageNo = 1;

    public static void startWithMerchant(Activity activity, String merchantId, String storeName) {
        Intent i = new Intent(activity, DevFixListActivity.class);
        i.putExtra("extra_merchant_id", merchantId);
        i.putExtra("extra_store_name", storeName);
        activity.startActivity(i);
    }

    public static void startFromMine(Activity activity, boolean fromMine) {
        Intent i = new Intent(activity, DevFixListActivity.class);
        i.putExtra("extra_from_mine", fromMine);
        activity.startActivity(i);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Resetting pageNo first makes returning from the create or edit page reload from the
        // first page.
        if (needRefresh) {
            pageNo = 1;
            presenter.loadRecords();
        } else {
            presenter.loadProblems();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        fromMine = getIntent().getBooleanExtra("extra_from_mine", false);
        merchantId = getIntent().getStringExtra("extra_merchant_id");
        storeName = getIntent().getStringExtra("extra_store_name");

        titleView.setOnRightClickListener(this::onRetryClick);

        initAdapter();
    }

    @Override
    public void showRecords(List<RecordBean> records) {
        // Later pages are appended, and an empty or null page ends paging.
        if (pageNo > 1) {
            if (records != null && records.size() > 0) {
                adapter.loadMoreComplete();
                adapter.addData(records);
                adapter.setEnableLoadMore(true);
            } else {
                adapter.loadMoreEnd();
                adapter.setEnableLoadMore(false);
            }
        } else {
            adapter.setNewData(records);
            // On the first page, load-more stays on when the page is full or records is null: 15
            // of 15 enables it, 9 disables it.
            adapter.setEnableLoadMore(records == null || records.size() == PAGE_SIZE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_fix_list;
    }

    @Override
    public FixContract.Presenter createPresenter() {
        return buildPresenter();
    }

    public FixContract.Presenter buildPresenter() {
        FixContract.Presenter presenter = new FixPresenterImpl();
        presenter.attachView(this, this);
        return presenter;
    }

    @Override
    public void showNoRecords() {
        binding.rlNoneAdd.setVisibility(View.VISIBLE);
        binding.swipeRefreshLayout.setVisibility(View.GONE);
        // The empty-state button opens the same page as the title's right action; the right text
        // is cleared here and restored by hideEmptyView.
        binding.btnAddFix.setOnClickListener(this::onAddClick);

        titleView.setRightText("");

    }

    @Override
    public void hideEmptyView() {
        titleView.setRightText("新建");
        binding.rlNoneAdd.setVisibility(View.GONE);
        binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public String getMerchantNo() {
        return merchantId;
    }

    @Override
    public int getPageNumber() {
        return pageNo;
    }

    @Override
    public void showProblems() {
        this.needRefresh = true;
    }

    private void onAddClick(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);
        openCreatePage();
    }

    private void onRetryClick(View view) {
        openCreatePage();
    }

    private void initAdapter() {
        // fromMine is passed as the adapter's shop-info flag.
        adapter = new DevProblemAdapter(fromMine);

        adapter.setEmptyView(R.layout.view_empty_view, binding.recyclerView);

        binding.recyclerView.setAdapter(adapter);
        // Load-more and swipe refresh both end in loadRecords; they differ only in how they change
        // pageNo.
        adapter.setOnLoadMoreListener(this, binding.recyclerView);
        adapter.setOnItemChildClickListener(this::onItemChildClick);

        binding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // DevProblemAdapter registers child clicks only for btn_edit; editing opens the create
        // page prefilled with the record's merchant and content.
        if (view.getId() == R.id.btn_edit) {

            RecordBean recordBean = (RecordBean) this.adapter.getItem(position);
            DevFixCreateActivity.startWithRecord(this, recordBean.getMerchantId(),
                    recordBean.getMerchantName(), (RecordBean) this.adapter.getItem(position));
        }

    }

    private void openCreatePage() {
        // startFromMine sets no merchant, so a tips page is opened instead of the create form.
        if (fromMine) {//从【我的】跳转过来的
            ActivityUtils.startActivity(DevFixTipsActivity.class);
        } else {
            DevFixCreateActivity.start(this, merchantId, storeName);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // pageNo is advanced before the request, so getPageNumber reports the next page and
        // showRecords sees pageNo > 1 and appends.
        pageNo++;

        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.loadRecords();
    }

    @Override
    public void onRefresh() {
        // Reloads from page 1, and showRecords then replaces the list and recomputes load-more.
        pageNo = 1;
        presenter.loadRecords();
    }
}
