/*
 * Pairs the store detail screen with its presenter: View renders a MerchantDetailResponse, opens
 * follow-up pages and reports the values currently shown, while Presenter loads the detail, reacts
 * to clicks and copies those shown values.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.store.detail;

import android.content.Context;
import android.content.Intent;

import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.shouyintongagent.jinjian.bean.MerchantDetailBase;
import com.ixdevo.shouyintongagent.jinjian.bean.MerchantDetailResponse;

public interface StoreDetailContract {
    /**
     * The string getters return what is displayed, not what was requested.
     */
    interface View extends BaseView<Presenter> {

        void showMerchantDetail(MerchantDetailResponse response);

        void openDeviceList(String merchantId, int shopType);

        void openEditPage(String merchantId, boolean editable, String merchantType);

        void openTrades();

        void openMerchantLimit(MerchantDetailBase.MerchantQuotaBean merchantQuota);

        String getMerchantId();

        String getShopNo();

        String getMerchantShortName();

        String getMobile();

        String getHeadMerchantId();

        void openFixList();
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * Package-private members can only be called from this package; the public ones are open
         * to callers outside it.
         */
        abstract void loadDetail();

        abstract String getMerchantId();

        public abstract void onDeviceClick();

        public abstract void onEditClick();

        public abstract void onTradesClick();

        public abstract void onFixClick();

		public abstract void onQuotaClick();

        public abstract void copyMerchantId(Context context);

        public abstract void copyShopNo(Context context);

        public abstract void copyShopName(Context context);

        public abstract void copyMobile(Context context);

        public abstract void copyHeadMerchantId(Context context);

		/**
		 * Receives activity results that the view forwards after its own handling.
		 */
		abstract void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
