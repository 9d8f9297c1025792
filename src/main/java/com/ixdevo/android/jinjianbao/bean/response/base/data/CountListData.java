package com.ixdevo.android.jinjianbao.bean.response.base.data;

/**
 * A page of a list with the total number of rows.
 */
public class CountListData<T> extends ListData<T> {
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
