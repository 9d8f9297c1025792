package com.ixdevo.android.jinjianbao.bean.response.base;

import com.ixdevo.shouyintongagent.bean.response.DataBean;

import java.util.List;

/**
 * A reply whose data is a list, with the total count beside it.
 */
public class DataListBean<T> extends DataBean<List<T>> {
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
