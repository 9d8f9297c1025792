package com.ixdevo.shouyintongagent.trade.newstores.rank.base;

import com.ixdevo.date.DateType;
import com.ixdevo.shouyintongagent.trade.newstores.rank.StoreRankContract;

public abstract class BaseStoreRankPresenter extends StoreRankContract.StoreRankPresenter {

    // 0: order by new store count, 1: order by valid store count
    protected int sortType = 0;
    /**
     * Starts ordered by new store count, descending.
     */
    protected boolean descending = true;
    protected DateType dateType;

    public BaseStoreRankPresenter(DateType dateType) {
        this.dateType = dateType;
    }

    @Override
    public void setDateType(DateType dateType) {
        this.dateType = dateType;
        boolean thisOrLastMonth = dateType != DateType.TODAY && dateType != DateType.YESTERDAY;
        // Valid store counts only exist for monthly ranges, so fall back to the new store order
        if (!thisOrLastMonth && sortType == 1) {
            // sortBy refreshes the data itself, so this branch must not call refreshData again.
            sortBy(0);
        } else {
            view.refreshData();
        }
        // Runs on both branches, so the valid header's visibility always follows the new range.
        view.setValidCountVisible(thisOrLastMonth);
    }

    // Choosing the current column again flips the order, a new column starts descending
    protected void sortBy(int sortType) {
        if (sortType == this.sortType) {
            descending = !descending;
        } else {
            this.sortType = sortType;
            descending = true;
        }
        // Both headers are updated so that only the active one is shown as selected.
        view.setNewCountState(this.sortType == 0, descending);
        view.setValidCountState(this.sortType == 1, descending);
        view.refreshData();
    }

    @Override
    public void sortByNewCount() {
        sortBy(0);
    }

    @Override
    public void sortByValidCount() {
        sortBy(1);
    }

    @Override
    public DateType getDateType() {
        return dateType;
    }
}
