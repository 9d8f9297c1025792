/*
 * Shows one merchant's maintenance history as a list. initData builds an adapter that renders each
 * MaintainList row under a header, registers an empty view, attaches the adapter to the
 * RecyclerView and then calls loadHistory. loadHistory posts the merchant_id from the launching
 * intent and a fixed maintainType to the history endpoint. On success it replaces the adapter's
 * rows with the returned list. The adapter field is shared by both methods, which is why it is
 * created before the request is sent.
 */
package com.ixdevo.shouyintongagent.machine.scan.result;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjianbao.bean.response.base.DataListBean;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.business.net.RequestParams;
import com.ixdevo.shouyintongagent.helper.RequestHelper;
import com.ixdevo.shouyintongagent.databinding.ActivityActiveMerchantHistoryBinding;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.service.WebServiceProvider;

public class ActiveMerchantHistoryActivity extends BaseBindingActivity<ActivityActiveMerchantHistoryBinding, BasePresenter> {

    private BaseQuickAdapter<MaintainList, BaseViewHolder> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_active_merchant_history;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // AppMethodBeat.i and AppMethodBeat.o bracket each method for Matrix tracing. Every i here
        // is matched by an o on the method's single exit path, so an added early return would need
        // its own o.
        AppMethodBeat.i(2865);
        adapter = new BaseQuickAdapter<MaintainList, BaseViewHolder>(R.layout.item_active_history) {

            @Override
            protected void convert(BaseViewHolder helper, MaintainList item) {
                AppMethodBeat.i(2869);
                // The address cell joins four getters that each turn a null or empty part into an
                // empty string. A row with province "P", no city, area "A" and an empty address
                // therefore shows "PA", never the text null.
                helper.setText(R.id.tv_active_time, item.getMaintainTime())
                    .setText(R.id.tv_active_salesman_id, item.getOperateId())
                    .setText(R.id.tv_active_salesman_name, item.getOperateName())
                    .setText(R.id.tv_active_address, item.getMaintainProvince()
                        + item.getMaintainCity()
                        + item.getMaintainArea()
                        + item.getMaintainAddress());
                AppMethodBeat.o(2869);
            }
        };
        // The header is inflated without a parent and handed to the adapter, which shows it above
        // the record rows.
        View header = LayoutInflater.from(this).inflate(R.layout.header_active_history, null);
        adapter.addHeaderView(header);
        // The empty view is registered before any data arrives, so it is what the adapter shows
        // while it has no rows.
        adapter.setEmptyView(R.layout.view_empty_view, binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        loadHistory();
        AppMethodBeat.o(2865);
    }

    private void loadHistory() {
        AppMethodBeat.i(2866);
        RequestParams requestParams = new RequestParams()
            .put("merchantId", getIntent().getStringExtra("merchant_id"))
            .put("maintainType", 5);
        RequestHelper.request(WebServiceProvider.getCombinePayService().requestActiveHistory(requestParams.toRequestBody())
            , new ResultSubscriber<DataListBean<MaintainList>>(this, true) {

                @Override
                public void onSuccess(DataListBean<MaintainList> response) {
                    AppMethodBeat.i(2862);
                    // A null response leaves the current rows untouched. A non-null one replaces
                    // them all through setNewData, so repeated loads never append duplicates.
                    if (response != null) {
                        adapter.setNewData(response.getData());
                    }
                    AppMethodBeat.o(2862);
                }
            });
        AppMethodBeat.o(2866);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports each window-focus change to AppMethodBeat after the platform has handled it.
        AppMethodBeat.at(this, hasFocus);
    }
}
