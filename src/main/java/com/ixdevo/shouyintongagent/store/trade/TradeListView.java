/*
 * View type for the trade list, adding nothing to PagedListView.
 */
package com.ixdevo.shouyintongagent.store.trade;

import com.ixdevo.shouyintongagent.base.PagedListView;

public interface TradeListView extends PagedListView {
}
