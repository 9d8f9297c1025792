/*
 * Pairs a list of LossStoreInfo rows with a separate totalCount that is not taken from the list
 * size, so the two can differ.
 */
package com.ixdevo.android.jinjianbao.bean.response;

import java.util.List;

public class LossStoreListData {
    private int totalCount;
    private List<LossStoreInfo> list;

    /**
     * Returns null if no list was set.
     */
    public List<LossStoreInfo> getList() {
        return list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setList(List<LossStoreInfo> list) {
        this.list = list;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
