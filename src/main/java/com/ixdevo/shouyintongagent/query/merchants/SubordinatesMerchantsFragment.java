/*
 * Shows the paged list of subordinate stores with a month filter and a total count. The host
 * passes keyboard searches in through search, and picker choices go to the presenter through
 * setMonthOption. The presenter calls back through the MerchantsContract.View methods, which drive
 * the swipe refresh indicator and the adapter's load-more footer. initData calls refreshData, and
 * the presenter fetches again each time the page becomes visible.
 */
package com.ixdevo.shouyintongagent.query.merchants;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixdevo.android.jinjianbao.core.saas.signed.information.MerchantDetailsActivity;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.recyclerview.MarginItemDivider;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseQueryFragment;
import com.ixdevo.shouyintongagent.databinding.SubordinatesMerchantsFragmentBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SubordinatesMerchantsFragment extends BaseQueryFragment<SubordinatesMerchantsFragmentBinding, MerchantsContract.Presenter> implements OnOptionsSelectListener,
        BaseQuickAdapter.RequestLoadMoreListener, MerchantsContract.View {

    private SubordinatesMerchantsAdapter storeAdapter;

    private List<MonthOption> monthOptions;

    /**
     * Set once initViews has built the views; search does nothing before then because it touches
     * binding.
     */
    private boolean initialized;

    @Override
    protected int getBindingLayoutId() {
        return R.layout.subordinates_merchants_fragment;
    }

    @Override
    protected void initViews() {
        initialized = true;
        setupRecyclerView();

        binding.textCount.setOnClickListener(view -> onFilterClick(view));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        refreshData();
    }

    protected MerchantsContract.Presenter buildPresenter() {
        MerchantsPresenter presenter = new MerchantsPresenter();
        presenter.attachView(getContext(), this);
        return presenter;
    }

    private void onFilterClick(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);
        showMonthPicker();
    }

    private void setupRecyclerView() {
        storeAdapter = new SubordinatesMerchantsAdapter();
        binding.recyclerView.addItemDecoration(new MarginItemDivider(10f));
        storeAdapter.setOnLoadMoreListener(this, binding.recyclerView);
        storeAdapter.setEmptyView(R.layout.view_empty_view, binding.recyclerView);

        // Replaces the adapter's own click listener with one that opens the same details screen
        // using this fragment's context.
        storeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PassedStore store = (PassedStore) storeAdapter.getItem(position);
                MerchantDetailsActivity.start(getContext(), store.getMerchantId(), store.getShopType());
            }
        });

        binding.recyclerView.setAdapter(storeAdapter);
    }

    private void showMonthPicker() {
        Calendar calendar = Calendar.getInstance();
        // The option list is rebuilt when it is absent or when its last entry's month differs from
        // the current month; only the month number is compared.
        if (monthOptions == null || monthOptions.get(monthOptions.size() - 1).getMonth() != calendar.get(Calendar
                .MONTH) + 1) {
            monthOptions = new ArrayList<>(13);
            monthOptions.add(MonthOption.ALL);
            // Stepping back 12 months, then forward one month at a time, yields the twelve months
            // ending with the current one. If the current month is 3, the entries run from month 4
            // of last year to month 3 of this year, after ALL at index 0.
            calendar.add(Calendar.MONTH, -12);
            for (int i = 0; i < 12; ++i) {
                calendar.add(Calendar.MONTH, 1);
                monthOptions.add(new MonthOption(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1));
            }
        }
        OptionsPickerView pickerView = new OptionsPickerBuilder(getContext(), this).setCancelText("取消").setCancelColor(Color.parseColor("#A4AEB7")).setTitleText("选择月份")
                                                                .setTitleColor(Color.parseColor("#141938")).setSubmitText("确定").setSubmitColor(Color
                        .parseColor("#008CFF"))
                                                                .setLineSpacingMultiplier(2.18f).setContentTextSize(16).build();
        pickerView.setPicker(monthOptions);
        pickerView.show();
    }

    @Override
    public void showCounts(int count, int count2) {
        // Only the second count, the total number of stores, is shown.
        binding.textTotal.setText("总门店数" + count2);
    }

    @Override
    public void setSearchKey(String key) {
        // Mirrors the key into the host's search box when this page sits inside
        // QueryMerchantsUpgradeFragment.
        if (getParentFragment() instanceof QueryMerchantsUpgradeFragment) {
            QueryMerchantsUpgradeFragment fragment = (QueryMerchantsUpgradeFragment) getParentFragment();
            fragment.setSearchText(key);
        }
    }

    @Override
    public void setStores(List<PassedStore> orders) {
        storeAdapter.setNewData(orders);
    }

    @Override
    public void appendStores(List<PassedStore> orders) {
        storeAdapter.addData(orders);
    }

    @Override
    public void setLoading(boolean show) {
        binding.swipeRefreshLayout.setRefreshing(show);
    }

    @Override
    public void setHasMore(boolean hasMore) {
        storeAdapter.setEnableLoadMore(hasMore);
    }

    /**
     * These three map load outcomes to the footer: loadMoreComplete readies it for the next page,
     * loadMoreFail shows a failed state, and loadMoreEnd stops further requests.
     */
    @Override
    public void showHasMore() {
        storeAdapter.loadMoreComplete();
    }

    @Override
    public void hideRefresh() {
        storeAdapter.loadMoreFail();
    }

    @Override
    public void showNoMore() {
        storeAdapter.loadMoreEnd();
    }

    @Override
    public void search(String key) {
        // After a search, the month label goes back to the in_a_month text.
        if (initialized) {
            presenter.search(key);
            binding.textCount.setText(getString(R.string.in_a_month));
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Load-more requests from the adapter are passed to the presenter's refresh.
        presenter.refresh();
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        // options1 indexes monthOptions, so index 0 is ALL. The label shows the picked option's
        // text, and the same option goes to the presenter.
        binding.textCount.setText(monthOptions.get(options1).getPickerViewText());
        presenter.setMonthOption(monthOptions.get(options1));
    }

    @Override
    protected MerchantsContract.Presenter initPresenter() {
        return buildPresenter();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // The presenter may not exist yet on the first visibility change; once it does, every
        // return to this page fetches again.
        if(presenter!=null) {
            presenter.fetchData();
        }
    }
}
