/*
 * Contract between a paged salesman trade ranking and its screen. The presenter takes date-range
 * and sort-column changes. The view supplies the role and city used in requests and redraws the
 * three sort headers.
 */
package com.ixdevo.shouyintongagent.salesman.rank.trade;

import com.ixdevo.date.DateType;
import com.ixdevo.shouyintongagent.base.PagedListPresenter;
import com.ixdevo.shouyintongagent.base.PagedListView;

public interface ChurnContract {

    abstract class Presenter extends PagedListPresenter<View> {

        abstract void onDateTypeChanged(DateType type);

        abstract void sortByDealCount();

        abstract void sortByTradeAmount();

        abstract void sortByActiveStore();
    }

    interface View extends PagedListView<SalesmanTradeRankItem, ChurnContract.Presenter> {

        int getBdRoleId();

        String getCityId();

        /**
         * The presenter passes selected as true only for the active sort column, and passes its
         * ascending flag as enable to all three headers.
         */
        void updateDealCountOrder(boolean selected, boolean enable);

        void updateTradeAmountOrder(boolean selected, boolean enable);

        void updateActiveStoreOrder(boolean selected, boolean enable);
    }
}
