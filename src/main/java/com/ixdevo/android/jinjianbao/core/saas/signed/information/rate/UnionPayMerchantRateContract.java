/*
 * Divides the rate overview between a View that shows a RateBean and opens editors, and an
 * abstract Presenter. The Presenter declares seven abstract methods: loadRate, which takes a
 * merchant id, and six click entries. The View declares showRate, five open... methods and
 * onEmptyRate, and each of these takes the bean.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.information.rate;

import com.ixdevo.android.jinjianbao.bean.RateBean;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;

/**
 * 商户费率总览：加载费率并打开各项费率的编辑界面
 */
public interface UnionPayMerchantRateContract {

    interface View extends BaseView<Presenter> {

        void showRate(RateBean rateBean);

        void openScanRate(RateBean rateBean);

        void openScanRateWithD0(RateBean rateBean);

        void openSwipeRate(RateBean rateBean);

        void openSwipeRateD0(RateBean rateBean);

        void openSpecialRate(RateBean rateBean);

        void onEmptyRate(RateBean rateBean);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void loadRate(String merchantId);

        public abstract void onScanRateClicked();

        public abstract void onScanRateD0Clicked();

        public abstract void onSwipeRateClicked();

        public abstract void onSwipeD0Clicked();

        public abstract void onSpecialRateClicked();

        public abstract void onUnionRateClicked();
    }
}
