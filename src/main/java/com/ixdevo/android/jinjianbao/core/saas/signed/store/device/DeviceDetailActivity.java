/*
 * Shows one receipt device passed in the "device_detail" extra and, when the "is_allow_unbind"
 * extra is true, lets the user unbind it after confirming in a dialog. initData fills the views
 * and stores deviceId and qrCode, which the unbind request reads later. The request goes to one of
 * two endpoints depending on qrCode. On success the screen hides the button, posts a sticky
 * DeviceUnbindEvent and finishes. If the device extra is absent, the fields keep their defaults
 * (null id, qrCode false).
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.store.device;

import android.os.Bundle;
import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjian.api.CombinePayRepository;
import com.ixdevo.android.jinjian.api.CombinePayService;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.bean.response.BaseBean;
import com.ixdevo.shouyintongagent.databinding.ActivityDeviceDetailBinding;
import com.ixdevo.shouyintongagent.dialog.ManagerDialog;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.core.eventbus.EventBusUtils;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;

public class DeviceDetailActivity extends BaseBindingActivity<ActivityDeviceDetailBinding, BasePresenter> {

    /**
     * Set only in initData from the parceled device, so it stays null when that extra is missing.
     */
    private String deviceId;
    /**
     * True for trumpet and standing sign types (see isQrCode); it selects unbindQrCode instead of
     * unbindDevice.
     */
    private boolean qrCode;

    private void showUnbindDialog() {
        ManagerDialog.Builder builder = new ManagerDialog.Builder(this);
        builder.setTitle("确定要解绑吗？").setContent("解绑之后，商家将不能使用该设备");
        // The positive button records the click for tracking, starts the unbind request and then
        // dismisses the dialog.
        builder.setOnPositiveListener((dialog, which) -> {
            YkAutoTrackHelper.trackDialog(dialog, which);
            unbindDevice();
            dialog.dismiss();
        });
        builder.show();
    }

    /**
     * 解绑设备
     */
    private void unbindDevice() {
        // Read from the launching intent at request time; it may be null if the caller did not
        // supply it.
        final String merchantId = getIntent().getStringExtra("merchant_id");

        final CombinePayService service = CombinePayRepository.getInstance().getPayService();

        // 收款码与其他设备走不同的解绑接口
        (qrCode ? service.unbindQrCode(merchantId, deviceId) : service.unbindDevice(merchantId, deviceId, 0))
                .toObservable()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<BaseBean>(this, "解绑中...") {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // Hides the button before finishing. The event is posted sticky, so a
                        // subscriber that registers after this point still receives it.
                        binding.btnUnbind.setVisibility(View.GONE);
                        EventBusUtils.postSticky(new DeviceUnbindEvent());
                        finish();
                    }
                });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        final ReceiptDeviceEntity device = getIntent().getParcelableExtra("device_detail");
        if (device != null) {
            binding.tvDeviceName.setText(device.getName());
            binding.tvDeviceId.setText(device.getId());
            binding.tvDeviceType.setText(device.getDescName());
            binding.tvOwnerStore.setText(device.getOwnerStore());
            binding.tvActivatedTime.setText(device.getActivatedTime());
            // Picks the status table by device kind. Every type other than QR codes and the PC
            // plugin falls through to the POS table. For example, type 8 with status 1 shows
            // "已绑定".
            if (device.isQrCode()) {
                binding.tvStatus.setText(device.getCodeStatusDesc());
            } else if (device.isPcPlugin()) {
                binding.tvStatus.setText(device.getPcPluginStatusDesc());
            } else {
                binding.tvStatus.setText(device.getPosStatusDesc());
            }
            this.deviceId = device.getId();
            this.qrCode = device.isQrCode();
        }

        // Defaults to false, so the unbind button stays hidden unless the caller explicitly allows
        // it.
        boolean canUnbind = getIntent().getBooleanExtra("is_allow_unbind", false);
        binding.btnUnbind.setVisibility(canUnbind ? View.VISIBLE : View.GONE);
        binding.btnUnbind.setOnClickListener(view -> {
            YkAutoTrackHelper.trackViewOnClick(view);
            showUnbindDialog();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_detail;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus){
        super.onWindowFocusChanged(hasFocus);
        // Reports window focus changes to the Matrix method tracer.
        AppMethodBeat.at(this, hasFocus);
    }
}
