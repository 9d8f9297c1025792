/*
 * Opens the scan-order detail screen by carrying a QueryOption in the intent. On creation, the
 * activity hosts a DataDetailFragment built from that option inside layoutContent.
 */
package com.ixdevo.shouyintongagent.trade.dashboard.datadetail.scanorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.databinding.ActivityScanOrderDataDetailBinding;
import com.ixdevo.shouyintongagent.trade.dashboard.datadetail.DataDetailFragment;
import com.ixdevo.shouyintongagent.trade.dashboard.datadetail.QueryOption;

public class ScanOrderDataDetailActivity extends BaseBindingActivity<ActivityScanOrderDataDetailBinding, BasePresenter> {

    public static void start(Context context, QueryOption queryOption) {
        Intent intent = new Intent(context, ScanOrderDataDetailActivity.class);
        intent.putExtra("queryOption", queryOption);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        QueryOption queryOption = getIntent().getParcelableExtra("queryOption");
        // A missing extra falls back to a default QueryOption, so the fragment always receives an
        // option.
        if (queryOption == null) {
            queryOption = new QueryOption();
        }
        // Forced regardless of the caller, so the presenter requests the scan-order report and the
        // last-update query sends 5 and 1.
        queryOption.listType = 3;
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the existing fragment and adding again would stack a second copy.
        if (savedInstanceState == null) {
            DataDetailFragment fragment = DataDetailFragment.newInstance(queryOption);
            getSupportFragmentManager().beginTransaction().add(R.id.layoutContent, fragment).commit();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_order_data_detail;
    }
}
