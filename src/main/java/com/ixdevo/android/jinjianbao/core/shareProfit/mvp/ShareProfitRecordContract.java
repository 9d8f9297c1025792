/*
 * Pairs the share-profit record presenter and view: loadData fetches the whole record list and
 * showShareProfitRecords receives it, and the view exposes no page number.
 */
package com.ixdevo.android.jinjianbao.core.shareProfit.mvp;

import com.ixdevo.android.jinjianbao.bean.shareProfit.ShareProfitRecordBean;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;

import java.util.List;

/**
 * 分润记录
 */
public interface ShareProfitRecordContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void loadData();
    }

    interface View extends BaseView<Presenter> {

        void showShareProfitRecords(List<ShareProfitRecordBean> shareProfitRecordBeans);
    }
}
