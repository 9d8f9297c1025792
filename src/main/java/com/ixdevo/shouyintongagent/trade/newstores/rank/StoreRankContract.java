/*
 * Pairs the rank screen with its presenter. The view supplies role and city for requests and shows
 * the sort header and valid count state, while the presenter holds the date range and reacts to
 * sort header taps.
 */
package com.ixdevo.shouyintongagent.trade.newstores.rank;

import com.ixdevo.date.DateType;
import com.ixdevo.shouyintongagent.base.PagedListPresenter;
import com.ixdevo.shouyintongagent.base.PagedListView;

public interface StoreRankContract {

    interface StoreRankView<T> extends PagedListView<T, StoreRankPresenter> {

        int getBdRole();

        String getCityId();

        void setValidCountVisible(boolean visible);

        void setNewCountState(boolean selected, boolean isDescending);

        void setValidCountState(boolean selected, boolean isDescending);
    }


    abstract class StoreRankPresenter extends PagedListPresenter<StoreRankView> {

        public abstract DateType getDateType();

        public abstract void setDateType(DateType dateType);

        public abstract void sortByNewCount();

        public abstract void sortByValidCount();
    }
}
