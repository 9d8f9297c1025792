/*
 * Lets the user pick one of a merchant's devices, split into two tabs by device type, and hands
 * the pick back to the caller as an activity result. initData reads the extras, wires the clicks,
 * builds the adapter and starts the network load. On success the full list is stored, an optional
 * preselected device is resolved, and switchDeviceType filters the list for the current tab.
 * selectedDevice is shared by the tab switch, the row click and the row's tick icon. Confirm and
 * back both return it under "dev_data", and it may be null.
 */
package com.ixdevo.shouyintongagent.core.fastfix;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjian.api.CombinePayRepository;
import com.ixdevo.android.jinjianbao.bean.response.base.DataListBean;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.bean.DeviceItemBean;
import com.ixdevo.shouyintongagent.databinding.ActivityDevFixChooseBinding;
import com.ixdevo.shouyintongagent.device.DeviceType;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

public class DevFixChooseCenterActivity extends BaseBindingActivity<ActivityDevFixChooseBinding, BasePresenter> {
    /**
     * Device id passed by startWithSelectedDevice; it stays null when the screen is opened through
     * startForResult, and then nothing is preselected.
     */
    private String selectDevice;
    private String merchantId;
    private String storeName;

    /**
     * Tab currently shown; it starts as CLOUD_SOUND and can be replaced by selectInitialDevice
     * before the first filter runs.
     */
    protected DeviceType deviceType;
    /**
     * The chosen device or null; it can belong to either tab, so the confirm button is re-checked
     * against the shown tab on every switch.
     */
    private DeviceItemBean selectedDevice;

    private List<DeviceItemBean> deviceList = new ArrayList<>();
    /**
     * The adapter is given this same list object, so filterDevices clears and refills it in place
     * and row positions index into it.
     */
    private List<DeviceItemBean> filteredDeviceList = new ArrayList<>();
    private BaseQuickAdapter<DeviceItemBean, BaseViewHolder> adapter;

    private View.OnClickListener cloudSoundClickListener = this::onCloudSoundClick;
    private View.OnClickListener cashDeviceClickListener = this::onCashDeviceClick;


    {
        deviceType = DeviceType.CLOUD_SOUND;
    }

    /**
     * Opens the screen with no preselection; the pick arrives in the caller's result handler under
     * requestCode.
     */
    public static void startForResult(Activity activity, String merchantNo, String storeName, int requestCode) {
        Intent i = new Intent(activity, DevFixChooseCenterActivity.class);
        i.putExtra("extra_merchant_id", merchantNo);
        i.putExtra("extra_store_name", storeName);
        activity.startActivityForResult(i, requestCode);

    }

    /**
     * Like startForResult, but the given device id is selected once the list loads, and the screen
     * opens on that device's tab.
     */
    public static void startWithSelectedDevice(Activity activity, String device, String merchantNo, String storeName, int requestCode) {
        Intent i = new Intent(activity, DevFixChooseCenterActivity.class);
        i.putExtra("extra_select_device", device);
        i.putExtra("extra_merchant_id", merchantNo);
        i.putExtra("extra_store_name", storeName);
        activity.startActivityForResult(i, requestCode);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        selectDevice = getIntent().getStringExtra("extra_select_device");
        merchantId = getIntent().getStringExtra("extra_merchant_id");
        storeName = getIntent().getStringExtra("extra_store_name");

        binding.tvCloudSound.setOnClickListener(cloudSoundClickListener);
        binding.tvCashDevice.setOnClickListener(cashDeviceClickListener);
        binding.buttonConfirm.setOnClickListener(this::onConfirmClick);

        initAdapter();

        loadDevices();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dev_fix_choose;
    }

    /**
     * Back sets RESULT_OK with the current selection, so the caller gets the same result as from
     * confirm, including a null device.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("dev_data", selectedDevice);

        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Pull-to-refresh only re-applies the current tab's filter to the list already held; it does
     * not query the server again.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        switchDeviceType(false, deviceType);
    }

    private void onCloudSoundClick(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);
        switchDeviceType(true, DeviceType.CLOUD_SOUND);
    }

    private void onCashDeviceClick(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);
        switchDeviceType(true, DeviceType.CASH_DEVICE);
    }

    /**
     * userChoose is true for tab clicks; load and refresh pass false so the tab state and filter
     * are re-applied even when the type is unchanged.
     */
    private void switchDeviceType(boolean userChoose, DeviceType devType) {
        // a click on the tab that is already shown changes nothing
        if(userChoose && deviceType == devType) {
            return;
        }
        deviceType = devType;

        // Confirm is enabled only if the selection belongs to the tab now shown: with a cash
        // device selected, switching to cloud sound disables confirm but keeps the selection.
        binding.buttonConfirm.setEnabled(selectedDevice != null && DeviceType.of(selectedDevice.getType()) == deviceType);

        // The checked tab gets 22 sp bold text and the other gets 18 sp normal text.
        switch (devType) {
            case CLOUD_SOUND:
                binding.tvCloudSound.setChecked(true);
                binding.tvCloudSound.setTextSize(22);
                binding.tvCloudSound.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                binding.tvCashDevice.setChecked(false);
                binding.tvCashDevice.setTextSize(18);
                binding.tvCashDevice.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            case CASH_DEVICE:
                binding.tvCloudSound.setChecked(false);
                binding.tvCloudSound.setTextSize(18);
                binding.tvCloudSound.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                binding.tvCashDevice.setChecked(true);
                binding.tvCashDevice.setTextSize(22);
                binding.tvCashDevice.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                break;
        }

        filterDevices(deviceType);
    }

    private void onConfirmClick(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);

        Intent intent = new Intent();
        intent.putExtra("dev_data", selectedDevice);

        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Rows read the selectedDevice field each time they bind, so the tick moves only when the
     * adapter is told to redraw.
     */
    private void initAdapter() {
        (adapter = new BaseQuickAdapter<DeviceItemBean, BaseViewHolder>(R.layout.item_dev_fix_choose) {
            @Override
            protected void convert(BaseViewHolder helper, DeviceItemBean item) {
                bindDevice(helper, item);
            }

            protected void bindDevice(BaseViewHolder holder, DeviceItemBean bean) {
                holder.setText(R.id.tvDeviceName, bean.getDeviceName())
                        .setText(R.id.tvDeviceSnVl, bean.getDeviceId())
                        .setText(R.id.tvStoreBtVal, storeName);
                holder.setImageResource(R.id.iv_choose_status,
                        bean.equals(selectedDevice) ? R.drawable.ic_item_tick_checked : R.drawable.ic_item_tick_unchecked);
            }
        }).setEmptyView(R.layout.view_empty_view, binding.recyclerView);

        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(this::onItemClick);
    }

    /**
     * Clicking the selected row clears the selection and disables confirm; any other row replaces
     * it. position indexes the filtered list the adapter shows.
     */
    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if(selectedDevice != null && selectedDevice.equals(filteredDeviceList.get(position))) {
            selectedDevice = null;
            binding.buttonConfirm.setEnabled(false);
        } else {
            selectedDevice = filteredDeviceList.get(position);
            binding.buttonConfirm.setEnabled(true);
        }
        // A full redraw clears the old row's tick and sets the new one.
        adapter.notifyDataSetChanged();
    }

    /**
     * Fetches the merchant's devices; a null response or an empty list returns early, so the
     * previous list and the empty view stay as they were.
     */
    private void loadDevices() {
        CombinePayRepository.getInstance().getPayService().queryDeviceList(merchantId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<DataListBean<DeviceItemBean>>(this) {
                    @Override
                    public void onSuccess(DataListBean<DeviceItemBean> response) {
                        if (response == null) {
                            return;
                        }

                        List<DeviceItemBean> deviceList = response.getData();

                        if (deviceList != null && deviceList.size() > 0) {
                            // Qualified this is needed because the local variable shadows the
                            // field.
                            DevFixChooseCenterActivity.this.deviceList = deviceList;

                            // The preselection is resolved before switching, so the first filter
                            // uses the preselected device's tab rather than the default.
                            if(!TextUtils.isEmpty(selectDevice)) {
                                selectInitialDevice();
                            }

                            switchDeviceType(false, deviceType);
                        }
                    }
                });
    }

    private void filterDevices(DeviceType type) {
        // With no devices loaded, the filtered list is left unchanged rather than cleared.
        if(deviceList == null || deviceList.isEmpty()) {
            return;
        }

        filteredDeviceList.clear();
        for(DeviceItemBean bean : deviceList) {
            // The enum's numeric type is compared with each bean's type; for example, the
            // cloud-sound tab keeps only beans whose type matches CLOUD_SOUND's value.
            if(type.getDevType() == bean.getType()) {
                filteredDeviceList.add(bean);
            }
        }

        adapter.setNewData(filteredDeviceList);
    }

    private void selectInitialDevice() {
        // The loop does not stop at the first match, so if several devices share the id, the last
        // one becomes the selection and sets the tab.
        for(DeviceItemBean device : deviceList) {
            if(device.getDeviceId().equals(selectDevice)) {
                selectedDevice = device;
                deviceType = DeviceType.of(device.getType());
            }
        }
    }
}
