/*
 * Lists share-profit records in one scrolling list, with sticky headers driven by the adapter.
 * initData asks the presenter to load data, then builds the adapter, empty view, header decoration
 * and divider. The presenter returns monthly records through showShareProfitRecords. That method
 * flattens them into one list in which every item carries its month's agent id, name and total,
 * and passes the list to the adapter.
 */
package com.ixdevo.android.jinjianbao.core.shareProfit;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.ixdevo.android.jinjianbao.bean.shareProfit.ShareProfitRecordBean;
import com.ixdevo.android.jinjianbao.bean.shareProfit.ShareProfitRecordItemBean;
import com.ixdevo.android.jinjianbao.core.shareProfit.mvp.ShareProfitRecordContract;
import com.ixdevo.android.jinjianbao.core.shareProfit.mvp.ShareProfitRecordPresenter;
import com.ixdevo.android.jinjianbao.core.shareProfit.adapter.ShareProfitRecordAdapter;
import com.ixdevo.lib.scan.R;
import com.ixdevo.recyclerview.MarginItemDivider;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.databinding.ActivityShareProfitRecordBinding;

import java.util.ArrayList;
import java.util.List;

public class ShareProfitRecordActivity extends BaseBindingActivity<ActivityShareProfitRecordBinding, ShareProfitRecordContract.Presenter> implements ShareProfitRecordContract.View {

    private ShareProfitRecordAdapter adapter;

    @Override
    protected int getLayoutId() {
        return com.ixdevo.shouyintongagent.R.layout.activity_share_profit_record;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // showShareProfitRecords uses the adapter created on the next line, so the presenter's
        // reply is expected only after initData returns.
        onRefresh();
        adapter = new ShareProfitRecordAdapter();
        adapter.setEmptyView(R.layout.view_empty_view,binding.recyclerView);
        final StickyRecyclerHeadersDecoration decoration = new StickyRecyclerHeadersDecoration(adapter);
        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.addItemDecoration(new MarginItemDivider(1.f));
        // Clearing the decoration's cached headers on each full data change keeps the sticky
        // headers in step with the new item list.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                decoration.invalidateHeaders();
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }

    // Flattens the monthly records into one item list, each item carrying its month's data
    private List<ShareProfitRecordItemBean> flattenRecords(List<ShareProfitRecordBean> data) {

        // A null input stays null and is handed to the adapter as such, rather than as an empty
        // list.
        if (data == null) return null;

        List<ShareProfitRecordItemBean> items = new ArrayList<>();
        for (ShareProfitRecordBean item : data) {
            List<ShareProfitRecordItemBean> list = item.getSplitRunVos();
            if (list != null) {
                for (ShareProfitRecordItemBean bean : list) {
                    // The month fields are written into the item beans themselves, so the caller's
                    // objects are changed in place.
                    bean.setAgentId(item.getAgentId());
                    bean.setMonthProfitName(item.getMonthProfitName());
                    bean.setMonthTotalProfitMoney(item.getMonthTotalProfitMoney());
                }
                // Months whose list is null add nothing; two months with 2 and 3 items give 5
                // items, in month order.
                items.addAll(list);
            }
        }
        return items;
    }

    @Override
    public ShareProfitRecordContract.Presenter createPresenter() {
        return new ShareProfitRecordPresenter();
    }

    @Override
    public void onRefresh(){
        // The loaded records come back asynchronously through showShareProfitRecords.
        presenter.loadData();
    }


    @Override
    public void showShareProfitRecords(List<ShareProfitRecordBean> shareprofitrecords) {
        List<ShareProfitRecordItemBean> beans = flattenRecords(shareprofitrecords);
        adapter.setNewData(beans);
    }
}
