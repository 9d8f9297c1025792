/*
 * Exposes the chosen day text and the numeric sort key to readers.
 */
package com.ixdevo.shouyintongagent.trade.realtimerank;

public interface RankFilter {
    String getSelectedDate();

    int getSortKey();
}
