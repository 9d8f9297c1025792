/*
 * Pairs the presenter and view for the net-added records screen: the presenter's loadData fetches
 * the list and hands it to showNetAddedRecords.
 */
package com.ixdevo.android.jinjianbao.core.shareProfit.mvp;

import com.ixdevo.android.jinjianbao.bean.shareProfit.NetAddedEffectiveRecordBean;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;

import java.util.List;

public interface NetAddedEffectiveContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void loadData();
    }

    interface View extends BaseView<Presenter> {
        void showNetAddedRecords(List<NetAddedEffectiveRecordBean> netAddedEffectiveRecordBeans);
    }
}
