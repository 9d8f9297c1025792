/*
 * Shows one maintenance record in full. initData reads record_id from the intent and requests that
 * record. On a non-null result, showDetail maps the record's type to a label and fills the
 * ordinal, operator, time, content and joined address views. Unlike the list rows, the content
 * view shows both the type label and the record's own text.
 */
package com.ixdevo.shouyintongagent.machine.scan.result;

import android.os.Bundle;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.goodbusiness.merchant.support.TextViewWidths;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.bean.response.DataBean;
import com.ixdevo.shouyintongagent.helper.RequestHelper;
import com.ixdevo.shouyintongagent.databinding.ActivityStoreMaintenanceDetailsBinding;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.service.WebServiceProvider;

public class StoreMaintenanceDetailsActivity extends BaseBindingActivity<ActivityStoreMaintenanceDetailsBinding, BasePresenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_maintenance_details;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        AppMethodBeat.i(2856);
        TextViewWidths.equalizeWidths(binding.tvMaintainerTitle, binding.tvServicingContentsTitle, binding.tvServicingContentsTitle);

        // A missing extra yields 0, which is still sent as the record id.
        int recordId = getIntent().getIntExtra("record_id", 0);
        RequestHelper.request(WebServiceProvider.getCombinePayService().getMaintainDetail(recordId)
            , new ResultSubscriber<DataBean<MaintainList>>(this, getString(R.string.loading_tip_net_fetching)) {

                @Override
                public void onSuccess(DataBean<MaintainList> response) {
                    AppMethodBeat.i(2867);
                    MaintainList list = response.getData();
                    // A null payload leaves every view with its layout defaults.
                    if (list != null) {
                        showDetail(list);
                    }
                    AppMethodBeat.o(2867);
                }
            });
        AppMethodBeat.o(2856);
    }

    private void showDetail(MaintainList item) {
        AppMethodBeat.i(2859);

        // maintainType is 1-based; out-of-range values fall back to the last mode
        String[] modes = getResources().getStringArray(R.array.maintenance_mode);
        String contentType = modes[modes.length - 1];
        int type = item.getMaintainType();
        if (type > 0 && type <= modes.length) {
            contentType = modes[type - 1];
        }
        String summary = item.getMaintainContent();
        binding.tvMaintainNum.setText("第"+item.getMaintainIndex()+"次维护");
        binding.tvMaintainer.setText(item.getOperateName());
        binding.tvServicingTime.setText(item.getMaintainTime());
        // Joins the label and the record text with a newline, so one view shows the type on the
        // first line and the content below it.
        binding.tvServicingContents.setText(contentType + "\n" + summary);
        // Each getter already turns missing parts into empty strings, so the joined address never
        // contains the text null.
        String location = item.getMaintainProvince()
            + item.getMaintainCity()
            + item.getMaintainArea()
            + item.getMaintainAddress();
        binding.tvServicingAddress.setText(location);

        AppMethodBeat.o(2859);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports each window-focus change to AppMethodBeat after the platform has handled it.
        AppMethodBeat.at(this, hasFocus);
    }
}
