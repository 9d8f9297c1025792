/*
 * Declares the contract between the store trade list screen and its presenter. The view adds
 * sort-header updates and supplies the city id and role for requests, while the presenter adds
 * date, sort and expand-type controls on top of PagedListPresenter.
 */
package com.ixdevo.shouyintongagent.trade.list;

import com.ixdevo.date.DateType;
import com.ixdevo.shouyintongagent.base.PagedListPresenter;
import com.ixdevo.shouyintongagent.base.PagedListView;
import com.ixdevo.shouyintongagent.trade.newstores.StoreItem;

public interface TradeListContract {
    interface TradeListView extends PagedListView<StoreItem, TradeListPresenter> {
        void updateTradeAmountOrder(boolean active, boolean isDesc);

        void updateDealCountOrder(boolean active, boolean isDesc);

        int getBdRole();

        String getCityId();
    }

    /**
     * Its methods are package-private, so only classes in this package can call or implement them.
     */
    abstract class TradeListPresenter extends PagedListPresenter<TradeListView> {
        abstract void setDateType(DateType dateType);

        abstract void sortByTradeAmount();

        abstract void sortByDealCount();

        abstract void setExpandType(int expandType);

        abstract int getExpandType();
    }
}
