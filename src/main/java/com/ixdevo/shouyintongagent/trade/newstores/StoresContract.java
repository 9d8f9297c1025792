/*
 * Defines how the new-stores screen and its presenter talk to each other. The view shows the sort
 * state for three columns and exposes the role and city id, and the presenter takes date changes
 * and sort requests.
 */
package com.ixdevo.shouyintongagent.trade.newstores;

import com.ixdevo.date.DateType;
import com.ixdevo.shouyintongagent.base.PagedListPresenter;
import com.ixdevo.shouyintongagent.base.PagedListView;

public interface StoresContract {
    public interface View extends PagedListView<StoreItem, Presenter> {
        /**
         * 交易笔数 - 排序状态
         */
        void setDealCountLoading(boolean loading, boolean ascending);

        /**
         * 交易额 - 排序状态
         */
        void setDealAmountLoading(boolean loading, boolean ascending);

        /**
         * 审核时间 - 排序状态
         */
        void setAuditedTimeLoading(boolean loading, boolean ascending);

        /**
         * The presenter reads this together with getCityId when it builds each page request.
         */
        int getBdRole();

        String getCityId();
    }

    public abstract class Presenter extends PagedListPresenter<View> {
        public abstract void setDateType(DateType dateType);

        public abstract void sortByDealCount();

        public abstract void sortByAmount();

        public abstract void sortByPassTime();
    }
}
