/*
 * Screen that shows one store's merchant details and routes the user to related pages.
 * createPresenter builds a StoreDetailPresenter from the "merchant_id" extra; initData hands it to
 * the layout binding and asks it to load, and the presenter calls showMerchantDetail with the
 * response. The displayed text views then act as the source for the getters, which the presenter
 * reads when copying values and this class reads when opening trades and the fix list. Until a
 * load succeeds those getters return the layout's initial text.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.store.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdevo.android.jinjianbao.core.saas.signed.limit.MerchantLimitActivity;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.business.c.MerchantRateUrls;
import com.ixdevo.shouyintongagent.business.utils.RouteNavigator;
import com.ixdevo.shouyintongagent.core.fastfix.DevFixListActivity;
import com.ixdevo.shouyintongagent.databinding.StoreActivityDetailBinding;
import com.ixdevo.shouyintongagent.device.DeviceListActivity;
import com.ixdevo.shouyintongagent.jinjian.bean.MerchantBasicInfoResponse;
import com.ixdevo.shouyintongagent.jinjian.bean.MerchantDetailBase;
import com.ixdevo.shouyintongagent.jinjian.bean.MerchantDetailResponse;
import com.ixdevo.shouyintongagent.jinjian.bean.MerchantIdentityInfoResponse;
import com.ixdevo.shouyintongagent.jinjian.utils.HostRouter;
import com.ixdevo.shouyintongagent.store.trade.StoreTradesActivity;
import com.ixdevo.shouyintongagent.utils.StringUtils;
import com.ixdevo.base.mvp.BasePresenter;

public class StoreDetailActivity extends BaseBindingActivity<StoreActivityDetailBinding, StoreDetailContract.Presenter> implements StoreDetailContract.View {

    /**
     * basicInfo is the object captured when the detail was last shown, so the head merchant opened
     * matches the displayed data.
     */
    private void onHeadMerchantClick(MerchantBasicInfoResponse basicInfo, View view) {
		YkAutoTrackHelper.trackViewOnClick(view);
		HostRouter.openMerchantHost(this, basicInfo.getHeadMerchantId());
	}

    @Override
    protected int getLayoutId() {
        return R.layout.store_activity_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Gives the layout binding its presenter variable, then starts the request; the views are
        // filled later in showMerchantDetail.
        binding.setPresenter(presenter);
        presenter.loadDetail();
    }

    @Override
    public void openTrades() {
        StoreTradesActivity.start(this, getMerchantId());
    }

    @Override
    public void openMerchantLimit(MerchantDetailBase.MerchantQuotaBean quotaBean) {
        Intent intent = new Intent(this, MerchantLimitActivity.class);
        intent.putExtra(MerchantLimitActivity.limitDataKey, quotaBean);
        startActivity(intent);
    }

    @Override
    public void showMerchantDetail(MerchantDetailResponse response) {
        MerchantBasicInfoResponse basicInfo = response.getMerchantBaseInfo();
        // The presenter only calls this when base info is present, so basicInfo is used directly;
        // a missing identity block is replaced by an empty object so its getters can still be
        // called.
        MerchantIdentityInfoResponse identityInfo = response.getIdentityInfo() == null ? new MerchantIdentityInfoResponse() : response.getIdentityInfo();
        binding.tvHeadMerchantName.setText(basicInfo.getHeadMerchantName());
        binding.tvHeadMerchantId.setText(basicInfo.getHeadMerchantId());
        binding.tvShopName.setText(identityInfo.getMerchantShortName());
        binding.tvShopNo.setText(basicInfo.getShopNo());
        binding.tvMerchantId.setText(response.getMerchantId());
        // Only a state of exactly 0 reads as normal (正常); any other value, including null, reads
        // as frozen (冻结).
        binding.tvShopState.setText(basicInfo.getShopState() != null && basicInfo.getShopState().intValue() == 0 ? "正常" : "冻结");
        binding.tvShopManager.setText(basicInfo.getShopManagerName());
        binding.tvMobile.setText(basicInfo.getMobile());
        binding.tvRegion.setText(StringUtils.concat(identityInfo.getProvinceName(), identityInfo.getCityName(), identityInfo.getAreaName()));
        binding.tvAddress.setText(identityInfo.getAddress());
        binding.tvCreateDate.setText(basicInfo.getCreateDate());
        // Set again on every load, replacing the previous listener so it holds the newest
        // basicInfo.
        binding.headMerchantLayout.setOnClickListener(view -> onHeadMerchantClick(basicInfo, view));
    }

    @Override
    public void openDeviceList(String merchantId, int shopType) {
        // Uses the presenter's id (the intent extra) rather than the merchantId argument;
        // onDeviceClick passes that same presenter field, so both are equal.
        DeviceListActivity.Companion.startWithShopType(this, presenter.getMerchantId(), shopType);
    }

    @Override
    public void openEditPage(String merchantId, boolean editable, String merchantType) {
        Bundle bundle = new Bundle();
        bundle.putString("merchant_id", merchantId);
        bundle.putBoolean("editable", editable);
        bundle.putString("merchant_type", merchantType);
        // The keys merchant_id, editable and merchant_type form the bundle that the page at the
        // rate URL receives.
        RouteNavigator.navigateWithBundle(this, MerchantRateUrls.instance.getRateUrl(), bundle);
    }

    /**
     * The presenter is attached to this view before it is returned, so it can call back as soon as
     * initData runs.
     */
    public StoreDetailContract.Presenter newPresenter() {
        StoreDetailPresenter presenter = new StoreDetailPresenter(getIntent().getStringExtra("merchant_id"));
        presenter.attachView(this, this);
        return presenter;
    }

    /**
     * Reads the merchant id back from the screen, that is response.getMerchantId() as last shown.
     */
    @Override
    public String getMerchantId() {
        return binding.tvMerchantId.getText().toString();
    }

    @Override
    public String getShopNo() {
        return binding.tvShopNo.getText().toString();
    }

    @Override
    public String getMerchantShortName() {
        return binding.tvShopName.getText().toString();
    }

    @Override
    public String getMobile() {
        return binding.tvMobile.getText().toString();
    }

    @Override
    public String getHeadMerchantId() {
        return binding.tvHeadMerchantId.getText().toString();
    }

    @Override
    public void openFixList() {
        DevFixListActivity.startWithMerchant(this, getMerchantId(), getMerchantShortName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after super so the presenter can reload when an edit page returns RESULT_OK
        // with request code 101 or 102.
        presenter.onActivityResult(requestCode, resultCode, data);
	}

    @Override
    public StoreDetailContract.Presenter createPresenter() {
        return newPresenter();
    }
}
