/*
 * Shows one merchant's details screen, keyed by the merchant_id and shop_type extras that start()
 * puts in the intent. initData fires two independent requests: one fills merchantInfo and the
 * data-bound layout, and the other toggles the XSHF section. It also wires clicks that open the
 * device list, the rate page and the dialer. merchantInfo is the only state shared between the
 * asynchronous load and the click handlers, and it stays null until the first request succeeds, so
 * both handlers that read it check for null. The policy fragment is added only for union-pay
 * agents.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.information;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjianbao.bean.response.MerchantDetailsInfo;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.lib.permission.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.bean.response.DataBean;
import com.ixdevo.shouyintongagent.business.c.MerchantRateUrls;
import com.ixdevo.shouyintongagent.business.utils.RouteNavigator;
import com.ixdevo.shouyintongagent.helper.RequestHelper;
import com.ixdevo.shouyintongagent.databinding.ActivityMerchantDetailsBinding;
import com.ixdevo.shouyintongagent.device.DeviceListActivity;
import com.ixdevo.shouyintongagent.jinjian.bean.MerchantXSHFBean;
import com.ixdevo.shouyintongagent.policy.merchantpolicy.MerchantPolicyFragment;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.service.WebServiceProvider;
import com.ixdevo.shouyintongagent.session.UserInfoCache;
import com.ixdevo.shouyintongagent.utils.GeneralUtils;

public class MerchantDetailsActivity extends BaseBindingActivity<ActivityMerchantDetailsBinding, BasePresenter> {
    /**
     * Set only by the getMerchantShortInfo callback; it is null before that response arrives or if
     * the response carries no data.
     */
    private MerchantDetailsInfo merchantInfo;

    public static void start(Context context, String merchantId, int shopType) {
        AppMethodBeat.i(5015);
        Intent intent = new Intent(context, MerchantDetailsActivity.class);
        intent.putExtra("merchant_id", merchantId);
        intent.putExtra("shop_type", shopType);
        context.startActivity(intent);
        AppMethodBeat.o(5015);
    }

    private void onDeviceClick(String merchantId, int shopType, View view) {
        AppMethodBeat.i(5026);
        YkAutoTrackHelper.trackViewOnClick(view);
        DeviceListActivity.Companion.startWithShopType(this, merchantId, shopType);
        AppMethodBeat.o(5026);
    }

    private void onOpenInfoClick(String merchantId, View view) {
        AppMethodBeat.i(5025);
        YkAutoTrackHelper.trackViewOnClick(view);
        Bundle bundle = new Bundle();
        bundle.putString("merchant_id", merchantId);
        bundle.putBoolean("editable", false);
        // merchant_type falls back to null when the row is tapped before the details request has
        // returned.
        bundle.putString("merchant_type", merchantInfo != null ? merchantInfo.getMerchantTypeName() : null);
        RouteNavigator.navigateWithBundle(this, MerchantRateUrls.instance.getRateUrl(), bundle);
        AppMethodBeat.o(5025);
    }

    /**
     * Bound to the layout through setClickHandler. onCopyItem takes a type code: 0, 1 and 3 copy
     * the merchant number, contact phone and address text, 2 dials the keeper agent, and any other
     * code is ignored.
     */
    public class CopyClickHandler {
        public void onCopyItem(int type) {
            AppMethodBeat.i(5046);
            LogUtils.e("onCopyClick type:" + type);
            switch (type) {
                case 0:
                    copyToClipboard("商户编号", binding.tvMerchantNo.getText().toString());
                    break;
                case 1:
                    copyToClipboard("联系电话", binding.tvContactPhone.getText().toString());
                    break;
                case 2:
                    // Case 2 does not copy. It needs merchantInfo for the keeper agent's number,
                    // so it does nothing until the details have loaded, then opens the dialer with
                    // a tel: URI, which needs no call permission.
                    if (merchantInfo == null)
                        break;
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + merchantInfo.getKeeperAgentMobile()));
                    MerchantDetailsActivity.this.startActivity(intent);
                    break;
                case 3:
                    copyToClipboard("商家地址", binding.tvMerchantAddress.getText().toString());
                    break;
                default:
                    break;
            }
            AppMethodBeat.o(5046);
        }
    }

    private void copyToClipboard(String key, String text) {
        AppMethodBeat.i(5022);
        // The clipboard entry is the key, a full-width colon and the text, so the label is pasted
        // along with the value. The toast then appends a fixed suffix to the key.
        GeneralUtils.copyToClipboard(this, key + "：" + text);
        showText((CharSequence) (key + "复制成功"));
        AppMethodBeat.o(5022);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        AppMethodBeat.i(5019);
        binding.setClickHandler(new CopyClickHandler());

        String merchantId = getIntent().getStringExtra("merchant_id");
        // Defaults to 1 when the caller gave no shop_type, and this value is what the device click
        // passes on.
        int shopType = getIntent().getIntExtra("shop_type", 1);

        LogUtils.w("merchantId==" + merchantId);

        RequestHelper.request(WebServiceProvider.getCombinePayService().getMerchantShortInfo(merchantId),
                new ResultSubscriber<DataBean<MerchantDetailsInfo>>(this, getString(R.string.loading_tip_net_fetching)) {
                    @Override
                    public void onSuccess(DataBean<MerchantDetailsInfo> bean) {
                        AppMethodBeat.i(5027);
                        merchantInfo = bean.getData();
                        binding.setMerchantInfo(merchantInfo);
                        AppMethodBeat.o(5027);
                    }
                });

        if (UserInfoCache.getInstance().isUnionPayAgent()) {
            // When the activity is recreated, the FragmentManager restores the earlier fragment
            // into layoutPolicy, so this lookup prevents a second copy from being added on top.
            if (getSupportFragmentManager().findFragmentById(com.ixdevo.shouyintongagent.R.id.layoutPolicy) == null) {
                getSupportFragmentManager().beginTransaction().add(com.ixdevo.shouyintongagent.R.id.layoutPolicy, MerchantPolicyFragment.newInstance(merchantId, false, 0, 20)).commit();
            }
        } else {
            // Non-agents get no fragment, and the whole policy container is hidden.
            binding.policyContainer.setVisibility(View.GONE);
        }

        // Both listeners capture the values read from the intent above instead of reading the
        // intent again on each click.
        binding.layoutDevice.setOnClickListener(v -> onDeviceClick(merchantId, shopType, v));
        binding.layoutMerchantInfo.setOnClickListener(v -> onOpenInfoClick(merchantId, v));

        RequestHelper.request(WebServiceProvider.getCombinePayService().getMerchantXSHF(merchantId),
                new ResultSubscriber<DataBean<MerchantXSHFBean>>(this, getString(R.string.loading_tip_net_fetching)) {
                    @Override
                    public void onSuccess(DataBean<MerchantXSHFBean> bean) {
                        AppMethodBeat.i(5043);
                        MerchantXSHFBean taobao = bean.getData();
                        // The section is shown only when the data is present and showFlag equals
                        // 1. Any other flag, or a null payload, hides it explicitly.
                        if (taobao != null && taobao.getShowFlag() == 1) {
                            binding.layoutXshf.setVisibility(View.VISIBLE);
                            binding.tvXshfName.setText(taobao.getName());
                        } else {
                            binding.layoutXshf.setVisibility(View.GONE);
                        }
                        AppMethodBeat.o(5043);
                    }
                });
        AppMethodBeat.o(5019);
    }

    @Override
    protected int getLayoutId() {
        return com.ixdevo.shouyintongagent.R.layout.activity_merchant_details;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
