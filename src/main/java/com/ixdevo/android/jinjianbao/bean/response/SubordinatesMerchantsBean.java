/*
 * Pairs a list of PassedStore items with a separate total count; unlike the other responses here,
 * it does not extend BaseBean.
 */
package com.ixdevo.android.jinjianbao.bean.response;

import com.ixdevo.shouyintongagent.query.merchants.PassedStore;

import java.util.List;

/**
 * 下属的商户列表
 */

public class SubordinatesMerchantsBean {
    private List<PassedStore> list;

    public List<PassedStore> getList()
    {
        return list;
    }

    public void setList(List<PassedStore> list)
    {
        this.list = list;
    }

    public int getTotalCount()
    {
        return totalCount;
    }

    public void setTotalCount(int totalCount)
    {
        this.totalCount = totalCount;
    }

    /**
     * Stored apart from list rather than taken from list.size(), so the two may differ.
     */
    private int totalCount;
}
