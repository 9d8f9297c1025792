/*
 * Query for the bank fee subsidy list. It adds keyword and type to the shared sort settings, and
 * its sort order defaults to 1, which getSortOrderDescending defines as descending.
 */
package com.ixdevo.shouyintongagent.bankfeesubsidy;

import com.ixdevo.shouyintongagent.trade.dashboard.datadetail.SortConfig;

public class BankFeeSubsidyRequest extends SortConfig {

    public String keyword;
    public int type;

    public BankFeeSubsidyRequest() {
        sortField = 1;
        sortOrder = 1; // 降序
        type = 0;
    }

    @Override
    public int getSortOrderAscending() {
        return 0;
    }

    @Override
    public int getSortOrderDescending() {
        return 1;
    }
}
