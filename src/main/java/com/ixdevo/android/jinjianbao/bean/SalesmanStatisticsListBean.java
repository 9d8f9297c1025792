/*
 * Wraps one list of SalesmanStatisticsItemBean rows with a separate totalCount. Nothing ties
 * totalCount to list.size(), since each is set on its own. list stays null until setList is
 * called.
 */
package com.ixdevo.android.jinjianbao.bean;

import java.io.Serializable;
import java.util.List;

public class SalesmanStatisticsListBean implements Serializable
{

    private int totalCount;
    private List<SalesmanStatisticsItemBean> list;

    public int getTotalCount()
    {
        return totalCount;
    }

    public void setTotalCount(int totalCount)
    {
        this.totalCount = totalCount;
    }

    public List<SalesmanStatisticsItemBean> getList()
    {
        return list;
    }

    public void setList(List<SalesmanStatisticsItemBean> list)
    {
        this.list = list;
    }

}
