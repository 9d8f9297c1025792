/*
 * Lets the host reload a page after its date or sort changes.
 */
package com.ixdevo.shouyintongagent.trade.realtimerank;

public interface Refreshable {
    void refresh();
}
