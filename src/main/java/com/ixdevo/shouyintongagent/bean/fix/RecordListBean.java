/*
 * A typed page of repair records: getData is overridden from DataListBean to return this class's
 * own parsed RecordBean list.
 */
package com.ixdevo.shouyintongagent.bean.fix;

import com.ixdevo.android.jinjianbao.bean.response.base.DataListBean;

import java.util.List;

public class RecordListBean extends DataListBean{

    private List<RecordBean> data;

    @Override
    public List<RecordBean> getData() {
        return data;
    }
}
