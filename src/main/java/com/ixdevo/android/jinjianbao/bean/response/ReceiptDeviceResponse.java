/*
 * Holds a device count and a ReceiptDevice list; count is stored as given, and nothing here ties
 * it to the list size.
 */
package com.ixdevo.android.jinjianbao.bean.response;

import com.ixdevo.shouyintongagent.bean.response.BaseBean;

import java.util.Collections;
import java.util.List;

/**
 * @Description 电子发票设备
 */

public class ReceiptDeviceResponse extends BaseBean {

    private int count;
    private List<ReceiptDevice> data;

    public int getCount() {
        return count;
    }

    public List<ReceiptDevice> getData() {
        // Null is replaced once with Collections.emptyList() and stored, so later calls return
        // that same immutable list and add on it throws UnsupportedOperationException.
        if (data == null) {
            data = Collections.emptyList();
        }
        return data;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setData(List<ReceiptDevice> data) {
        this.data = data;
    }
}
