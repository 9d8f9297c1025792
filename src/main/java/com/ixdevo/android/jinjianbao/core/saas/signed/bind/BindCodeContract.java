/*
 * Pairs a view and a presenter for binding a code to a merchant; the presenter's bindCode reports
 * back through the view's onBindSuccess or hideLoading.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.bind;

import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;

public interface BindCodeContract {
    interface BindCodeView extends BaseView<BindCodePresenter>{

        void onBindSuccess();

        void hideLoading();
    }

    abstract class BindCodePresenter extends BasePresenter<BindCodeView>{
        abstract void bindCode(String merchantId, String code, int mode);
    }
}
