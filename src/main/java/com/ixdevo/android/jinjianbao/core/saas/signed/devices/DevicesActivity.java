/*
 * Shows a paged list of the devices recorded for one merchant, each row marked active or not. The
 * merchant id comes from the launching intent's "merchantID" extra and goes into a
 * DevicesPresenter, which fetches the pages. The adapter defined here renders each ReceiptDevice
 * row. Both are handed to BaseListActivity through its createAdapter and createPagedListPresenter
 * hooks.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.devices;

import android.graphics.Color;
import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjianbao.bean.response.ReceiptDevice;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseListActivity;

/**
 * 已签收 查看已添加设备
 */

public class DevicesActivity extends BaseListActivity<ReceiptDevice, DevicesPresenter> {
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected BaseQuickAdapter<ReceiptDevice, BaseViewHolder> createAdapter() {
        return new BaseQuickAdapter<ReceiptDevice, BaseViewHolder>(R.layout.signed_information_item_device) {
            @Override
            protected void convert(BaseViewHolder helper, ReceiptDevice item) {
                bindDevice(helper, item);
            }

            protected void bindDevice(BaseViewHolder helper, ReceiptDevice item) {
                // Activation drives three things at once. An inactive device shows the
                // tv_activate_status label, white name text and the inactivated top background. An
                // active one hides the label and uses black text on the normal background.
                helper.setText(R.id.tv_name, item.getMerchantName())
                        .setText(R.id.tv_sn, item.getSn())
                        .setText(R.id.tv_type, item.getCommunicationMode())
                        .setText(R.id.tv_date, item.getAddTime())
                        .setVisible(R.id.tv_activate_status, !item.getIsActived())
                        .setTextColor(R.id.tv_name, item.getIsActived() ? Color.BLACK : Color.WHITE)
                        .setBackgroundRes(R.id.vg_top, item.getIsActived() ?
                                com.ixdevo.lib.permission.R.drawable.bg_device_name : com.ixdevo.lib.permission.R.drawable.bg_device_name_inactivated)
                ;
            }
        };
    }

    @Override
    public DevicesPresenter createPagedListPresenter() {
        // If the extra is absent, merchantId is null and is passed on to the presenter unchanged.
        final String merchantId = getIntent().getStringExtra("merchantID");
        return new DevicesPresenter(merchantId);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Forwards each focus change to the Matrix trace library after the normal framework
        // handling.
        AppMethodBeat.at(this, hasFocus);
    }
}
