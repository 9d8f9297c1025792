/*
 * Pairs the activated-store list view with its presenter: the view adds a total-count display to
 * the paged list, and the presenter adds a date-range switch that reloads the list.
 */
package com.ixdevo.shouyintongagent.store.valid;

import com.ixdevo.shouyintongagent.trade.newstores.StoreItem;

public interface ValidStoresContract {

    interface ValidStoresView extends com.ixdevo.shouyintongagent.base.PagedListView<StoreItem,
            ValidStoresPresenter> {

        /**
         * 激活商户数量
         */
        void showStoreCount(int storeCount);

    }

    abstract class ValidStoresPresenter extends com.ixdevo.shouyintongagent.base.PagedListPresenter<ValidStoresView> {

        /**
         * 切换日期范围：0 全部，1 本月，2 上月
         */
        abstract void selectDateRange(int dateRange);
    }
}
