/*
 * Pairs the profit-confirmation presenter and view: the view supplies the page to fetch and
 * receives one page of results.
 */
package com.ixdevo.android.jinjianbao.core.shareProfit.mvp;

import com.ixdevo.android.jinjianbao.bean.shareProfit.ShareProfitConfirmBean;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;

import java.util.List;

/**
 * 确认分润
 */
public interface ShareProfitConfirmContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void loadData();
    }

    interface View extends BaseView<Presenter> {

        /**
         * Read by the presenter when it builds each request.
         */
        int getPage();


        void showShareProfitConfirms(List<ShareProfitConfirmBean> shareProfitConfirmBeans);
    }
}
