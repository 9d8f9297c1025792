/*
 * Pairs the subordinate store presenter with its view: the presenter takes load-more, month filter
 * and search requests, and the view receives counts, store pages, active merchants and load-more
 * state.
 */
package com.ixdevo.shouyintongagent.query.merchants;

import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;

import java.util.List;

public interface SubordinatesMerchantsContract {

    abstract class Presenter extends BasePresenter<View> {
        public abstract void loadMore();
        
        public abstract void setMonthFilter(MonthOption monthOption);
        
        public abstract void searchStores(String key);
    }

    interface View extends BaseView<Presenter> {
        
        void showStoreCount(int merchantCount, int storeCount);

        void showSearchKey(String key);

        void showActiveMerchants(List<ActiveMerchantBean> dataList);

        void showStores(List<PassedStore> list);

        /**
         * The presenter turns this on when a first-page load starts.
         */
        void setRefreshing(boolean b);

        void showEmpty();

        void appendStores(List<PassedStore> list);

        void setLoadMoreEnabled(boolean b);

        void showError();

        void showHasMore();
    }
}
