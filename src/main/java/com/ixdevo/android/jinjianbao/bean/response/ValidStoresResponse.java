/*
 * Carries a list of StoreItem entries in data plus a totalCount, on top of whatever BaseBean
 * holds; both fields are only stored and returned.
 */
package com.ixdevo.android.jinjianbao.bean.response;

import com.ixdevo.shouyintongagent.bean.response.BaseBean;
import com.ixdevo.shouyintongagent.trade.newstores.StoreItem;

import java.util.List;

public class ValidStoresResponse extends BaseBean{

    /**
     * Set separately and not computed from data, which stays null until setData is called.
     */
    private int totalCount;

    private List<StoreItem> data;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<StoreItem> getData() {
        return data;
    }

    public void setData(List<StoreItem> data) {
        this.data = data;
    }

}
