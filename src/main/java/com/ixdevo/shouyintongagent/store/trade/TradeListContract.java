/*
 * Presenter contract for the trade list: a paged-list presenter that also takes a pay type and a
 * cashier-number filter.
 */
package com.ixdevo.shouyintongagent.store.trade;

import com.ixdevo.shouyintongagent.base.PagedListPresenter;

import java.util.List;

public interface TradeListContract {
    abstract class Presenter extends PagedListPresenter<TradeListView> {

        public abstract void setPayType(int payType);

        public abstract void setCashierNoList(List<String> cashierNoList);
    }
}
