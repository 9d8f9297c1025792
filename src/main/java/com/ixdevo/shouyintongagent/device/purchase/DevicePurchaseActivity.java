/*
 * Screen with two entries, each opening a web page: the new-purchase row opens the procurement URL
 * and the my-orders row opens the order URL. initData wires both row roots to click handlers,
 * which record the click for tracking before opening the page.
 */
package com.ixdevo.shouyintongagent.device.purchase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.business.net.H5Urls;
import com.ixdevo.shouyintongagent.databinding.ActivityDevicePurchaseBinding;
import com.ixdevo.shouyintongagent.web.BaseWebActivity;

public class DevicePurchaseActivity extends BaseBindingActivity<ActivityDevicePurchaseBinding, BasePresenter> {

    /**
     * Starts the screen with a plain intent that carries no extras.
     */
    public static void start(Context context) {
        AppMethodBeat.i(2894);
        Intent intent = new Intent(context, DevicePurchaseActivity.class);
        context.startActivity(intent);
        AppMethodBeat.o(2894);
    }

    private void onServiceClick(View view) {
        AppMethodBeat.i(2896);
        YkAutoTrackHelper.trackViewOnClick(view);
        BaseWebActivity.openUrl(this, H5Urls.myOrderUrl);
        AppMethodBeat.o(2896);
    }

    private void onProtocolClick(View view) {
        AppMethodBeat.i(2897);
        YkAutoTrackHelper.trackViewOnClick(view);
        BaseWebActivity.openUrl(this, H5Urls.newProcurementUrl);
        AppMethodBeat.o(2897);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        AppMethodBeat.i(2895);
        // onProtocolClick serves the new-purchase row and onServiceClick serves the my-orders row.
        binding.newPurchaseItem.getRoot().setOnClickListener(this::onProtocolClick);
        binding.myOrdersItem.getRoot().setOnClickListener(this::onServiceClick);
        AppMethodBeat.o(2895);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_purchase;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Passes the focus change to the Matrix tracer after the framework has handled it.
        AppMethodBeat.at(this, hasFocus);
    }
}
