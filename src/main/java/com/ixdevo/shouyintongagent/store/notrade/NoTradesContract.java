/*
 * Defines the paged StoreItem list view driven by NoTradesPresenter, which also shows a total
 * store count.
 */
package com.ixdevo.shouyintongagent.store.notrade;

import com.ixdevo.shouyintongagent.base.PagedListView;
import com.ixdevo.shouyintongagent.trade.newstores.StoreItem;

public interface NoTradesContract {
    interface NoTradesView extends PagedListView<StoreItem, NoTradesPresenter> {
        void showStoreCount(int totalCount);
    }
}
