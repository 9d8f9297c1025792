/*
 * Holds the sort field and sort order that the table adapter reads and toggles; subclasses supply
 * the real ascending and descending codes.
 */
package com.ixdevo.shouyintongagent.trade.dashboard.datadetail;

public class SortConfig {
    public int sortField;
    public int sortOrder;

    public SortConfig() {
        sortField = 0;
        sortOrder = 0;
    }

    public int getSortOrderAscending() {
        return 0;
    }

    public int getSortOrderDescending() {
        return 0;
    }
}
