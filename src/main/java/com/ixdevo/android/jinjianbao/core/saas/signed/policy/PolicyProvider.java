/*
 * Turns an integer range type into a start/end pair by calling one DateUtils range helper per
 * supported value.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.policy;

import android.util.Pair;

import com.ixdevo.shouyintongagent.utils.DateUtils;

public class PolicyProvider {

    /**
     * Maps a range type to its start/end pair; any other type gives null.
     */
    public static Pair<String, String> getPolicyPair(int type){
        Pair pair = null;
        switch (type){
            case 1:
                pair = DateUtils.getTodayRange();
                break;
            case 2:
                pair = DateUtils.getLastWeekRange();
                break;
            case 3:
                pair = DateUtils.getLastMonthRange();
                break;
            // Values 4 to 7 have no case, so they fall to default and return null like any other
            // unmatched type.
            case 8:
                pair = DateUtils.getMonthToDateRange();
                break;
            default:
                break;
        }
        return pair;
    }
}
