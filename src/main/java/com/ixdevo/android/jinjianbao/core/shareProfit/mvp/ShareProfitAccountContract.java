/*
 * Pairs the share-profit account presenter and view: loadData fetches one account object and
 * showShareProfitAccount receives it, with no paging on either side.
 */
package com.ixdevo.android.jinjianbao.core.shareProfit.mvp;

import com.ixdevo.android.jinjianbao.bean.shareProfit.ShareProfitAccountBean;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;

/**
 * 分润账户Contract
 */
public interface ShareProfitAccountContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void loadData();
    }

    interface View extends BaseView<Presenter> {
        void showShareProfitAccount(ShareProfitAccountBean shareProfitAccountBean);
    }
}
