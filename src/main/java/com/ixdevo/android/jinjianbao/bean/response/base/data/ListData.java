/*
 * Generic list holder whose getter never returns null.
 */
package com.ixdevo.android.jinjianbao.bean.response.base.data;

import java.util.ArrayList;
import java.util.List;

public class ListData<T> {
    private List<T> list;

    public List<T> getList() {
        // A null list yields a new empty ArrayList that isn't stored, so adding to it leaves this
        // object unchanged.
        return list == null ? new ArrayList<T>() : list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
