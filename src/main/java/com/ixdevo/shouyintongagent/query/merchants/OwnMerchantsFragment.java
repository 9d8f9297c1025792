/*
 * Shows an agent's own merchants as a mixed list and passes paging, search and month filtering to
 * a SubordinatesMerchantsContract presenter. The presenter reports back through the view
 * callbacks. showActiveMerchants and showStoreCount only store values, and the next showStores
 * folds them into a newly built adapter. Appended pages and paging state are applied to that
 * adapter, so showStores must run before appendStores, showHasMore, showError, showEmpty or
 * setLoadMoreEnabled.
 */
package com.ixdevo.shouyintongagent.query.merchants;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseQueryFragment;
import com.ixdevo.shouyintongagent.databinding.OwnMerchantsFragmentBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class OwnMerchantsFragment extends BaseQueryFragment<OwnMerchantsFragmentBinding, SubordinatesMerchantsContract.Presenter> implements OnOptionsSelectListener, BaseQuickAdapter.RequestLoadMoreListener, SubordinatesMerchantsContract.View {
    private static List<QueryFilterItem> statusFilters = new ArrayList<>();
    /**
     * Set only by showStoreCount, from its auditing argument, and read by showStores as the count
     * shown in the type-3 header.
     */
    private int pageNo;
    /**
     * Date label for the header: the picked month's picker text, or the in_a_month string after a
     * search; null until either happens.
     */
    private String filterDate;
    private NewQueryMerchantAdapter merchantAdapter;
    /**
     * Starts empty so showStores works before showActiveMerchants has run; a null list from the
     * presenter is also tolerated there.
     */
    private List<ActiveMerchantBean> activeMerchants = new ArrayList<>();
    /**
     * Picker entries cached between openings: index 0 is MonthOption.ALL, followed by twelve
     * months ending with the current one.
     */
    private List<MonthOption> monthOptions;
    /**
     * Search is ignored until initViews sets this to true.
     */
    private boolean filterEnabled;

    static {
        statusFilters.add(new QueryFilterItem("蓝海退回", 1));
        statusFilters.add(new QueryFilterItem("蓝海可申请", 2));
        statusFilters.add(new QueryFilterItem("蓝海审核中", 3));
        statusFilters.add(new QueryFilterItem("蓝海通过", 4));
        statusFilters.add(new QueryFilterItem("绿洲退回", 5));
        statusFilters.add(new QueryFilterItem("绿洲可申请", 6));
        statusFilters.add(new QueryFilterItem("绿洲审核中", 7));
        statusFilters.add(new QueryFilterItem("绿洲通过", 8));
        statusFilters.add(new QueryFilterItem("直拓商户", 9));
        statusFilters.add(new QueryFilterItem("转入商户", 10));
        statusFilters.add(new QueryFilterItem("激活商户", 11));
        statusFilters.add(new QueryFilterItem("高校审核通过", 12));

    }

    @Override
    protected int getBindingLayoutId() {
        return R.layout.own_merchants_fragment;
    }

    @Override
    protected void initViews() {
        filterEnabled = true;
        showStoreCount(0, 0);
    }

    @Override
    public void initData(Bundle instanceState) {
        refreshData();
    }

    /**
     * Each call replaces the previous adapter and its load-more state; the listener and the empty
     * view are bound to the same RecyclerView.
     */
    private void setupAdapter(List<MultipleItem> storeItems) {
        merchantAdapter = new NewQueryMerchantAdapter(storeItems);
        merchantAdapter.setOnLoadMoreListener(this, binding.recyclerView);
        merchantAdapter.setEmptyView(R.layout.view_empty_view, binding.recyclerView);
        merchantAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                MultipleItem target = (MultipleItem) merchantAdapter.getItem(position);
                // Only the type-3 count header carries the date label, so clicks on other rows or
                // child views do nothing.
                if (3 == target.getItemType() && id == R.id.text_filter_date) {
                    showMonthPicker();
                }
            }
        });
        binding.recyclerView.setAdapter(merchantAdapter);
    }

    private void showMonthPicker() {
        Calendar calendar = Calendar.getInstance();
        // Rebuilds when there is no list yet or the last entry's month differs from today's, e.g.
        // a list built in month 2 is rebuilt once the clock reaches month 3.
        if (monthOptions == null || monthOptions.get(monthOptions.size() - 1).getMonth() != (calendar.get(Calendar.MONTH) + 1)) {
            monthOptions = new ArrayList<>(13);
            monthOptions.add(MonthOption.ALL);
            // Going back 12 months and then forward once per pass yields the 12 months that end
            // with the current one: if the current month is 3, the entries run from month 4 of
            // last year to month 3 of this year.
            calendar.add(Calendar.MONTH, -12);
            for (int i = 0; i < 12; i++) {
                calendar.add(Calendar.MONTH, 1);
                monthOptions.add(new MonthOption(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1));
            }

        }
        OptionsPickerView view = new OptionsPickerBuilder(getContext(), OwnMerchantsFragment.this)
                .setCancelText("取消").setCancelColor(Color.parseColor("#A4AEB7"))
                .setTitleText("选择月份").setTitleColor(Color.parseColor("#141938"))
                .setSubmitText("确定").setSubmitColor(Color.parseColor("#008CFF"))
                .setLineSpacingMultiplier(2.18F).setContentTextSize(16)
                .build();
        view.setPicker(monthOptions);
        view.show();
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        // options1 indexes monthOptions directly, so 0 picks MonthOption.ALL; the label is stored
        // first so the next rebuilt header shows it.
        filterDate = monthOptions.get(options1).getPickerViewText();
        presenter.setMonthFilter(monthOptions.get(options1));
    }

    @Override
    public void search(String key) {
        if (filterEnabled) {
            presenter.searchStores(key);
            filterDate = getString(R.string.in_a_month);
        }
    }

    @Override
    public void showStoreCount(int pass, int auditing) {
        pageNo = auditing;
    }

    @Override
    public void showStores(List<PassedStore> stores) {
        List<MultipleItem> items = new ArrayList<>();
        // The leading type-1 marker and the active merchants appear only when the presenter
        // supplied a non-empty list.
        if (activeMerchants != null && activeMerchants.size() > 0) {
            items.add(new MultipleItem(1));
            items.addAll(activeMerchants);
        }
        // The count header is always added, so the month picker stays reachable even when there
        // are no stores.
        items.add(new PassedStoreHeadBean(3, pageNo, filterDate));
        if (stores != null && stores.size() > 0) {
            items.addAll(stores);
        } else {
            // A type-5 item stands in for the store rows when the list is null or empty.
            items.add(new MultipleItem(5));
        }
        setupAdapter(items);
    }

    @Override
    public void showActiveMerchants(List<ActiveMerchantBean> activeMerchants) {
        this.activeMerchants = activeMerchants;
    }

    @Override
    public void appendStores(List<PassedStore> stores) {
        merchantAdapter.addData(stores);
    }

    @Override
    public void showHasMore() {
        merchantAdapter.loadMoreComplete();
    }

    @Override
    public void showError() {
        merchantAdapter.loadMoreFail();
    }

    @Override
    public void showEmpty() {
        merchantAdapter.loadMoreEnd();
    }

    @Override
    public void showSearchKey(String searchKey) {
        // The search text reaches the parent only when this fragment sits inside
        // QueryMerchantsUpgradeFragment; otherwise nothing happens.
        if (getParentFragment() instanceof QueryMerchantsUpgradeFragment) {
            ((QueryMerchantsUpgradeFragment) getParentFragment()).setSearchText(searchKey);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = super.onCreateView(layoutInflater, viewGroup, bundle);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        merchantAdapter.setEnableLoadMore(enabled);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        binding.swipeRefreshLayout.setRefreshing(refreshing);
    }

    protected SubordinatesMerchantsContract.Presenter createPresenter() {
        SubordinatesMerchantsPresenter presenter = new SubordinatesMerchantsPresenter();
        presenter.attachView(getContext(), this);
        return presenter;
    }

    @Override
    public void onLoadMoreRequested() {
        presenter.loadMore();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Fetches again on every visibility change; the null check covers the case where the
        // fragment becomes visible before a presenter exists.
        if (presenter != null) {
            presenter.fetchData();
        }
    }

    @Override
    protected SubordinatesMerchantsContract.Presenter initPresenter() {
        return createPresenter();
    }
}
