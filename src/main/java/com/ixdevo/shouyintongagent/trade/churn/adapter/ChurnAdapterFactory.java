/*
 * Picks the list adapter for a churn query from its userType and churnType. It throws
 * IllegalArgumentException for any combination it does not cover.
 */
package com.ixdevo.shouyintongagent.trade.churn.adapter;

import android.content.Context;

import com.ixdevo.shouyintongagent.trade.churn.QueryOption;
import com.ixdevo.shouyintongagent.trade.dashboard.datadetail.TransactionAdapter;

import java.util.List;

public class ChurnAdapterFactory {
    public static TransactionAdapter createAdapter(Context context, QueryOption option, List data) {
        // userType: 0 merchant, 1 salesman, 2 agent
        if ((option.userType == 1) || option.userType == 2) {
            return new AgentChurnAdapter(context, option.userType, option.churnType, option, data);
        } else if (option.userType == 0) {
            switch (option.churnType) {
                case 5:
                    return new MerchantDailyReductionAdapter(context, data);
                // Churn types 3 and 7 both use MerchantLostAdapter, while 5 and 6 each have their
                // own adapter; any other value throws.
                case 3:
                case 7:
                    return new MerchantLostAdapter(context, data);
                case 6:
                    return new MerchantSingleChannelAdapter(context, data);
                default:{
                    throw new IllegalArgumentException("未知 churnType");
                }
            }
        } else {
            throw new IllegalArgumentException("未知 userType");
        }
    }
}
