/*
 * Carries one salesperson's statistics row and turns parts of it into display text. The money
 * fields are longs passed to AmountFormatter.formatFen, and the active rate gets a percent sign
 * appended. The count fields are Strings whose getters replace a null or empty value with "0" and
 * store it back. Each method except the plain getters is wrapped in an AppMethodBeat.i and
 * AppMethodBeat.o pair that use the same number.
 */
package com.ixdevo.android.jinjianbao.bean;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.utils.AmountFormatter;

import java.io.Serializable;

public class SalesmanStatisticsItemBean implements Serializable
{
    /**
     * 活跃商户数
     */
    private String activeShop;

    /**
     * 交易总额
     */
    private long transAmount;

    /**
     * 平均交易额
     */
    private long averageAmount;

    /**
     * 业务员姓名
     */
    private String bdName;

    /**
     * 业务员ID
     */
    private String bdId;

    /**
     * 新增商户数
     */
    private String addShop;

    /**
     * 交易笔数
     */
    private String transNum;

    /**
     * 所属代理
     */
    private String agentName;

    /**
     * 商户总数
     */
    private String totalShop;

    /**
     * 活跃商户占比
     */
    private int activeRate;

    /**
     * 大额交易数
     */
    private String hugeNums;

    /**
     * Passes the raw long to AmountFormatter.formatFen, so the text follows whatever unit that
     * formatter assumes. The i and o calls must stay paired with the same id, and any early return
     * added between them needs its own o call.
     */
    public String getAverageAmountFormat()
    {
        AppMethodBeat.i(5871);
        String s = AmountFormatter.formatFen(averageAmount);
        AppMethodBeat.o(5871);
        return s;
    }

    public String getTransAmountFormat()
    {
        AppMethodBeat.i(5870);
        String s = AmountFormatter.formatFen(transAmount);
        AppMethodBeat.o(5870);
        return s;
    }

    public String getActiveRateFormat()
    {
        AppMethodBeat.i(5873);
        // Plain concatenation with no scaling: an activeRate of 37 gives "37%", and 0, the default
        // when the field is never set, gives "0%".
        String s = activeRate + "%";
        AppMethodBeat.o(5873);
        return s;
    }

    public long getTransAmount()
    {
        return transAmount;
    }

    public int getActiveRate()
    {
        return activeRate;
    }

    public long getAverageAmount()
    {
        return averageAmount;
    }

    public String getBdName()
    {
        return bdName;
    }

    public String getAgentName()
    {
        return agentName;
    }

    public String getBdId()
    {
        return bdId;
    }

    /**
     * Changes the object when read: a null or empty transNum is overwritten with "0" before it is
     * returned, so the first call changes the stored field. A value made only of spaces is not
     * empty to TextUtils.isEmpty and is returned unchanged.
     */
    public String getTransNum()
    {
        AppMethodBeat.i(5874);
        if (TextUtils.isEmpty(this.transNum))
        {
            this.transNum = "0";
        }
        String transNum = this.transNum;
        AppMethodBeat.o(5874);
        return transNum;
    }

    /**
     * Same fill-in-"0" rule as getTransNum, applied to totalShop.
     */
    public String getTotalShop()
    {
        AppMethodBeat.i(5877);
        if (TextUtils.isEmpty(this.totalShop))
        {
            this.totalShop = "0";
        }
        String totalShop = this.totalShop;
        AppMethodBeat.o(5877);
        return totalShop;
    }

    /**
     * Same rule for addShop: after the first call the field holds "0" rather than null.
     */
    public String getAddShop()
    {
        AppMethodBeat.i(5875);
        if (TextUtils.isEmpty(this.addShop))
        {
            this.addShop = "0";
        }
        String addShop = this.addShop;
        AppMethodBeat.o(5875);
        return addShop;
    }

    /**
     * Same rule for activeShop, under its own trace id.
     */
    public String getActiveShop()
    {
        AppMethodBeat.i(5876);
        if (TextUtils.isEmpty(this.activeShop))
        {
            this.activeShop = "0";
        }
        String activeShop = this.activeShop;
        AppMethodBeat.o(5876);
        return activeShop;
    }

    /**
     * Same rule for hugeNums, the last of the five count getters that write back "0".
     */
    public String getHugeNums()
    {
        AppMethodBeat.i(5878);
        if (TextUtils.isEmpty(this.hugeNums))
        {
            this.hugeNums = "0";
        }
        String hugeNums = this.hugeNums;
        AppMethodBeat.o(5878);
        return hugeNums;
    }
}
