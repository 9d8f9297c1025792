/*
 * Wraps a TradeSummary payload on top of LeposBaseBean; getData returns null until the data is
 * set.
 */
package com.ixdevo.android.jinjianbao.bean.response;

import com.ixdevo.goodbusiness.merchant.service.password.LeposBaseBean;
import com.ixdevo.shouyintongagent.trade.TradeSummary;

public class ManagerDealInfoResp extends LeposBaseBean {
    private TradeSummary data;

    public TradeSummary getData() {
        return data;
    }

    public void setData(TradeSummary data) {
        this.data = data;
    }
}
