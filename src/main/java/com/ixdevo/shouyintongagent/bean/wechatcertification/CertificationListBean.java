/*
 * Holds one page of certification records and a totalCount as read from JSON. Unlike
 * SaleMans.getList, getList returns the field unchanged, so it gives null when the JSON had no
 * list.
 */
package com.ixdevo.shouyintongagent.bean.wechatcertification;

import java.io.Serializable;
import java.util.List;

public class CertificationListBean implements Serializable {
    private List<CertificationBean> list;
    private int totalCount;

    public List<CertificationBean> getList() {
        return list;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
