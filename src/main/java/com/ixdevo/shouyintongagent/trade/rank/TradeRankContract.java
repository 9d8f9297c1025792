/*
 * Defines the contract between the trade ranking screen and its presenter on top of the paged list
 * base. The view supplies the city and role filters and repaints the three sort headers. The
 * presenter accepts date changes and the three sort requests.
 */
package com.ixdevo.shouyintongagent.trade.rank;

import com.ixdevo.date.DateType;
import com.ixdevo.shouyintongagent.base.PagedListPresenter;
import com.ixdevo.shouyintongagent.base.PagedListView;

public interface TradeRankContract {

    /**
     * Each header setter receives whether that column is the active sort and the current
     * direction.
     */
    interface TradeRankView extends PagedListView<TradeRankItem, TradeRankPresenter> {
        String getCityId();

        int getBdRole();

        void setDealCountState(boolean selected, boolean ascending);

        void setTradeAmountState(boolean selected, boolean ascending);

        void setActiveStoreState(boolean selected, boolean ascending);
    }

    /**
     * The abstract methods are package-private, so only presenters in this package can implement
     * them.
     */
    abstract class TradeRankPresenter extends PagedListPresenter<TradeRankView> {

        abstract void setDate(DateType dateType);

        abstract void sortByDealCount();

        abstract void sortByTradeAmount();

        abstract void sortByActiveStore();
    }
}
