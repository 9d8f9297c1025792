/*
 * The screen contract FeeRatePresenter drives: two rate setters, plus calls that reveal the status
 * header and style it as reviewing, changed or rejected.
 */
package com.ixdevo.android.jinjianbao.core.signed.feerate;

import com.ixdevo.base.mvp.BaseView;

public interface FeeRateView extends BaseView<FeeRatePresenter> {
    void showWechatRate(float rate);
    void showAlipayRate(float rate);
    void showStatusView();
    void showChangeSuccess();
    void showReviewing();
    void showStatusMessage(String message);
}
