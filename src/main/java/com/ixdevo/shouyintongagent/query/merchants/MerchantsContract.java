/*
 * Defines the MVP pair for the merchant list: the presenter loads paged stores filtered by keyword
 * or month, and the view shows counts, rows, loading and more-data states.
 */
package com.ixdevo.shouyintongagent.query.merchants;

import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;

import java.util.List;

public interface MerchantsContract {

    interface View extends BaseView<Presenter> {

        void setLoading(boolean refreshing);

        /**
         * MerchantsPresenter always passes 0 for month and the server total for stores.
         */
        void showCounts(int month, int stores);

        void setStores(List<PassedStore> stores);

        void appendStores(List<PassedStore> stores);

        void setHasMore(boolean hasMore);

        /**
         * Called when a paged load fails, to stop the paging indicator.
         */
        void hideRefresh();

        void showNoMore();

        void showHasMore();

        void setSearchKey(String searchKey);

    }

    /**
     * refresh loads and appends the next page, while search and setMonthOption restart from page
     * one.
     */
    abstract class Presenter extends BasePresenter<View> {

        public abstract void setMonthOption(MonthOption monthOption);

        public abstract void search(String key);

        public abstract void refresh();
    }
}
