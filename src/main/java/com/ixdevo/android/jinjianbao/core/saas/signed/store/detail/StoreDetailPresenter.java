/*
 * Presenter that fetches one merchant's detail by the id given to its constructor and caches what
 * later clicks need: whether editing is allowed, the merchant type, the base info and the quota.
 * Click handlers either use this cached state or read displayed values back from the view. Device
 * clicks are therefore ignored and quota clicks show a network-error tip until a load succeeds.
 * Loads run from fetchData, loadDetail and after an edit page returns RESULT_OK.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.store.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ixdevo.android.jinjian.api.CombinePayRepository;
import com.ixdevo.lib.permission.R;
import com.ixdevo.shouyintongagent.bean.response.DataBean;
import com.ixdevo.shouyintongagent.jinjian.bean.MerchantBasicInfoResponse;
import com.ixdevo.shouyintongagent.jinjian.bean.MerchantDetailBase;
import com.ixdevo.shouyintongagent.jinjian.bean.MerchantDetailResponse;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.utils.GeneralUtils;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;

public class StoreDetailPresenter extends StoreDetailContract.Presenter {

	private boolean editable = false;
	private boolean approved;

	/**
	 * Request codes checked in onActivityResult; an OK result under either one triggers a reload.
	 */
	public static int requestCodeEditStore = 101;
	public static int requestCodeEditMerchant = 102;

	private String merchantId;
	private String merchantType;
	private MerchantBasicInfoResponse basicInfo;
	private MerchantDetailBase.MerchantQuotaBean merchantQuota;

	public StoreDetailPresenter(String merchantId) {
		this.merchantId = merchantId;
	}

	@Override
	public void onDeviceClick() {
		String merchantId = getMerchantId();
		// Needs both a non-empty id and loaded base info with a non-null shop type; otherwise the
		// click is silently ignored.
		if (!TextUtils.isEmpty(merchantId) && basicInfo != null) {
			Number shopType = basicInfo.getShopType();
			if (shopType != null)
			view.openDeviceList(merchantId, shopType.intValue());
		}
	}

	@Override
	public void onEditClick() {
		// editable and merchantType keep their defaults (false, null) until a load succeeds.
		if(!TextUtils.isEmpty(merchantId)){
			view.openEditPage(merchantId,editable, merchantType);
		}
	}

	@Override
	public void onTradesClick() {
		view.openTrades();
	}

	@Override
	public void onQuotaClick() {
		if (merchantQuota == null) {
			view.showTextRes(R.string.tip_net_error);
		} else {
			view.openMerchantLimit(merchantQuota);
		}
	}

	@Override
	public void copyMerchantId(Context context) {
		// Each copy handler takes the text currently shown by the view, then shows a fixed
		// confirmation text.
		GeneralUtils.copyToClipboard(context,view.getMerchantId());
		view.showText((CharSequence) "商户编号复制成功");
	}

	@Override
	public void copyShopNo(Context context) {
		GeneralUtils.copyToClipboard(context,view.getShopNo());
		view.showText((CharSequence) "门店编号复制成功");
	}

	@Override
	public void copyShopName(Context context) {
		GeneralUtils.copyToClipboard(context,view.getMerchantShortName());
		view.showText((CharSequence) "门店名称复制成功");
	}

	@Override
	public void onFixClick() {
		view.openFixList();
	}

	@Override
	public void copyHeadMerchantId(Context context) {
		GeneralUtils.copyToClipboard(context, view.getHeadMerchantId());
		view.showText((CharSequence) "总店商户编号复制成功");
	}

	@Override
	public void copyMobile(Context context) {
		GeneralUtils.copyToClipboard(context, view.getMobile());
		view.showText((CharSequence) "联系电话复制成功");
	}

	@Override
	void loadDetail() {
		CombinePayRepository.getInstance().getPayService().getMerchantDetailV3(this.merchantId).toObservable()
				.compose(RxSchedulers.applySchedulers())
				.subscribe(new ResultSubscriber<DataBean<MerchantDetailResponse>>(this, 4) {
					@Override
					public void onSuccess(DataBean<MerchantDetailResponse> data) {
						MerchantDetailResponse detailResponse = data.getData();
						// Nothing is updated unless both the detail and its base info are present,
						// so a partial response leaves the earlier cached values and the screen
						// unchanged.
						if (detailResponse != null) {
							if (detailResponse.getMerchantBaseInfo() != null) {
								String status = detailResponse.getMerchantBaseInfo().getStatus();
								// Status "1", "2" or "4" allows editing; for example "3" or null
								// gives false. approved is true only for "1".
								editable = "4".equals(status) || "2".equals(status) || "1".equals(status);
								merchantType = detailResponse.getIdentityInfo() == null
										|| detailResponse.getIdentityInfo().getMerchantType() == null
										? null : detailResponse.getIdentityInfo().getMerchantType().toString();
								basicInfo = detailResponse.getMerchantBaseInfo();
								merchantQuota = detailResponse.getMerchantQuota();
								approved = "1".equals(status);
								view.showMerchantDetail(detailResponse);
							}
						}
					}
				});
	}

	@Override
	void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results other than RESULT_OK never reload.
		if (resultCode != Activity.RESULT_OK) {
			return;
		}
		if (requestCode == requestCodeEditMerchant || requestCode == requestCodeEditStore) {
			loadDetail();
		}
	}

	@Override
	String getMerchantId() {
		return merchantId;
	}
	@Override
	public void fetchData() {
		loadDetail();
	}
}
