package com.ixdevo.shouyintongagent.core.fastfix;

import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.shouyintongagent.bean.fix.RecordBean;

import java.util.List;

/**
 * Pairs the fast-fix presenter with its view. The presenter reads the merchant number and page
 * number from View.
 */
public interface FixContract {

    abstract class Presenter extends BasePresenter<View> {

        public abstract void loadProblems();

        public abstract void loadRecords();
    }

    interface View extends BaseView<Presenter> {

        String getMerchantNo();

        int getPageNumber();

        void showNoRecords();

        void hideEmptyView();

        void showProblems();

        void showRecords(List<RecordBean> records);
    }

}
