/*
 * Unlike the DataBean replies, totalCount and list sit directly on the reply. getList substitutes
 * a new empty list when list is absent, and totalCount stays 0 when it is absent.
 */
package com.ixdevo.android.jinjianbao.bean.response;

import com.ixdevo.android.jinjianbao.core.saas.signed.store.stores.StoreEntity;
import com.ixdevo.shouyintongagent.bean.response.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 总店下的门店列表
 */
public class StoresResponse extends BaseBean {
    private int totalCount;
    private List<StoreEntity> list;

    public int getTotalCount() {
        return totalCount;
    }

    public List<StoreEntity> getList() {
        return list == null ? new ArrayList<StoreEntity>() : list;
    }
}
