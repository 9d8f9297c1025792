/*
 * Holds four churn totals as ints, each read back through a getter.
 */
package com.ixdevo.shouyintongagent.bean.loss;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

public class ChurnSummaryBean implements Serializable {

    private int singleChannelSum;

    /** 疑似流失 */
    private int suspectedChurnSum;

    /** 确认流失 */
    private int confirmChurnSum;

    /** 日缩小额 */
    private int dailyShrinkageSum;

    /**
     * Returns a fresh instance in which every sum is the int default 0, since no field is
     * assigned. Callers use it as an empty summary.
     */
    public static ChurnSummaryBean zero() {
        AppMethodBeat.i(2528);
        ChurnSummaryBean bean = new ChurnSummaryBean();
        AppMethodBeat.o(2528);
        return bean;
    }

    public int getConfirmChurnSum() {
        return confirmChurnSum;
    }

    public int getDailyShrinkageSum() {
        return dailyShrinkageSum;
    }

    public int getSingleChannelSum() {
        return singleChannelSum;
    }

    public int getSuspectedChurnSum() {
        return suspectedChurnSum;
    }
}
