/*
 * Pairs the withdrawal-record presenter with WithdrawalRecordActivity, which supplies the page
 * through getPage and receives each page through showWithdrawalRecords.
 */
package com.ixdevo.android.jinjianbao.core.shareProfit.mvp;

import com.ixdevo.android.jinjianbao.bean.shareProfit.WithdrawalRecordBean;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;

import java.util.List;

/**
 * 提现记录
 */
public interface WithdrawalRecordContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void loadData();
    }

    interface View extends BaseView<Presenter> {

        /**
         * One-based; page 1 means the view replaces its list.
         */
        int getPage();


        void showWithdrawalRecords(List<WithdrawalRecordBean> withdrawalRecordBeans);
    }
}
