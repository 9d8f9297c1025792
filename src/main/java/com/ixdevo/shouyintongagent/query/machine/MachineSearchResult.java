/*
 * Holds machine search results: the item list and a totalCount that is stored separately and need
 * not equal the list's size.
 */
package com.ixdevo.shouyintongagent.query.machine;

import java.io.Serializable;
import java.util.List;

public class MachineSearchResult implements Serializable {

    private List<MachineItemBean> list;

    private int totalCount;

    public List<MachineItemBean> getList() {
        return list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setList(List<MachineItemBean> list) {
        this.list = list;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
