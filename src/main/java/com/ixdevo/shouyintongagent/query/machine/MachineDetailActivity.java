/*
 * Displays one machine's details by binding a parceled MachineItemBean to the layout, and opens
 * the store detail screen when the store panel is tapped. start is the entry point: it puts the
 * bean under the same key that initData reads back, so the two must stay in step.
 */
package com.ixdevo.shouyintongagent.query.machine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjianbao.core.saas.signed.store.detail.StoreDetailActivity;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.databinding.ActivityMachineDetailBinding;

public class MachineDetailActivity extends BaseBindingActivity<ActivityMachineDetailBinding, BasePresenter> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_machine_detail;
    }

    public static void start(Context context, MachineItemBean item) {
        AppMethodBeat.i(4262);
        Intent intent = new Intent(context, MachineDetailActivity.class);
        intent.putExtra("machine_detail", item);
        context.startActivity(intent);
        AppMethodBeat.o(4262);
    }

    /**
     * Null if the activity is started without the extra. onStoreDetailClick dereferences it, so
     * every launch must supply it.
     */
    private MachineItemBean machineItem;

    @Override
    protected void initData(Bundle savedInstanceState) {
        AppMethodBeat.i(4265);
        // getParcelableExtra needs MachineItemBean to be Parcelable, which matches how start
        // stores it.
        machineItem = getIntent().getParcelableExtra("machine_detail");

        binding.setMachineItem(machineItem);
        binding.storePanel.setOnClickListener(this::onStoreDetailClick);

        AppMethodBeat.o(4265);
    }

    private void onStoreDetailClick(View view) {
        AppMethodBeat.i(4268);
        YkAutoTrackHelper.trackViewOnClick(view);
        Intent intent = new Intent(this, StoreDetailActivity.class);
        // The store screen receives only the merchant id, not the whole bean.
        intent.putExtra("merchant_id", machineItem.getMerchantId());
        startActivity(intent);
        AppMethodBeat.o(4268);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
