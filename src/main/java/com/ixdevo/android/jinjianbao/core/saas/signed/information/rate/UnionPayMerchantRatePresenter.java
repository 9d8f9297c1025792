/*
 * Loads a merchant's rate through the pay service, running the request on an IO thread and
 * handling the reply on the main thread. The rate is stored and shown, and each click handler
 * hands that same stored object to the view method for its editing screen. A click is ignored
 * while no rate has been stored, so nothing opens before the first load succeeds.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.information.rate;

import com.ixdevo.android.jinjian.api.CombinePayRepository;
import com.ixdevo.android.jinjianbao.bean.RateBean;
import com.ixdevo.shouyintongagent.bean.response.DataBean;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;

/**
 * 商户费率 Presenter：加载商户费率，点击各费率项时把已加载的费率交给对应的编辑界面
 */
public class UnionPayMerchantRatePresenter extends UnionPayMerchantRateContract.Presenter {

    /**
     * 最近一次加载到的费率；未加载完成前点击不做处理
     */
    private RateBean rateBean;

    @Override
    public void loadRate(String merchantId) {
        CombinePayRepository.getInstance().getPayService().loadRate(merchantId)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultSubscriber<DataBean<RateBean>>(this) {
                    @Override
                    public void onSuccess(DataBean<RateBean> response) {
                        // The view may have been detached by the time the reply arrives. A reply
                        // with no data also returns here, and any rate stored by an earlier load
                        // stays in place.
                        if (view == null || response.getData() == null) {
                            return;
                        }
                        // The rate is stored before it is shown, so any click after this point
                        // uses it. A later successful load replaces it.
                        rateBean = response.getData();
                        view.showRate(rateBean);
                    }
                });
    }

    @Override
    public void onScanRateClicked() {
        if (rateBean != null) {
            view.openScanRate(rateBean);
        }
    }

    @Override
    public void onScanRateD0Clicked() {
        if (rateBean != null) {
            view.openScanRateWithD0(rateBean);
        }
    }

    @Override
    public void onSwipeRateClicked() {
        if (rateBean != null) {
            view.openSwipeRate(rateBean);
        }
    }

    @Override
    public void onSwipeD0Clicked() {
        if (rateBean != null) {
            view.openSwipeRateD0(rateBean);
        }
    }

    @Override
    public void onSpecialRateClicked() {
        if (rateBean != null) {
            view.openSpecialRate(rateBean);
        }
    }

    @Override
    public void onUnionRateClicked() {
        if (rateBean != null) {
            view.onEmptyRate(rateBean);
        }
    }
}
