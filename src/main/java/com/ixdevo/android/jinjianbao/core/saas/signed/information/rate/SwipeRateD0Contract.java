/*
 * Pairs the rate-editing View with an abstract Presenter that is built from a Context and that
 * View. The View has a default showSuccessToast that passes a string resource to showToastRes. The
 * Presenter has two submit paths: one takes a RateBean and the other a raw JsonObject.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.information.rate;

import android.content.Context;

import com.google.gson.JsonObject;
import com.ixdevo.android.jinjianbao.bean.RateBean;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;

/**
 * 费率编辑界面（扫码、刷卡、特殊、其他费率）与保存费率的 Presenter 之间的约定
 */
public interface SwipeRateD0Contract {

    interface View extends BaseView<Presenter> {

        default void showSuccessToast(int resId) {
            showToastRes(resId);
        }

        /**
         * 保存成功；rateBean 为提交的费率，特殊费率为 null
         */
        void onRateSaved(RateBean rateBean);
    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(Context context, View view) {
            super(context, view);
        }

        public abstract void submitRate(RateBean rate);

        public abstract void submitRateJson(JsonObject rate);
    }
}
