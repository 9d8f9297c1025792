package com.ixdevo.shouyintongagent.trade.churn;

import com.ixdevo.apm.useraction.YkAutoTrackHelper;

/**
 * Records a user action on the churn screen: ChurnActivity calls it whenever the shown list changes
 * (tab or level filter), before the reload.
 */
final class ChurnTracker {

    private ChurnTracker() {
    }

    static void track() {
        YkAutoTrackHelper.trackEvent("流失商户");
    }
}
