/*
 * Describes one page of trade records for a merchant, narrowed to a list of cashier numbers and a
 * pay type.
 */
package com.ixdevo.android.jinjianbao.bean.request;

import java.util.List;

public class QueryStoreTradesBody {
    private String merchantId;
    /**
     * The setter stores the caller's list reference as is, so later changes the caller makes to
     * that list show up in this body.
     */
    private List<String> cashierNoList;
    /**
     * As an int, payType is 0 when never set, which selects the first option in the note.
     */
    private int payType;//0 为 扫码付（微信支付和支付宝），1 为刷卡付
    private int pageNo;
    private int pageSize;

    public List<String> getCashierNoList() {
        return cashierNoList;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPayType() {
        return payType;
    }

    public void setCashierNoList(List<String> cashierNoList) {
        this.cashierNoList = cashierNoList;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
