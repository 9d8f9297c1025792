/*
 * Carries the filters and paging for a store-list query: status flags, a time range, a search
 * keyword, expand type and active-merchant flag as strings, plus an int page number and page size.
 * Nothing is validated or defaulted here, so the caller must fill in every field the query needs
 * before sending it.
 */
package com.ixdevo.android.jinjianbao.bean.request;

public class QueryPassedStoresBody {
    private String blueseaAndOasisStatus;//是否刷卡达标，绿岛蓝海
    private String zeroRateStatus;//是否费率达标
    private String startTime;//开始时间
    private String endTime;//结束时间
    private String selectKey;//搜索关键字
    /**
     * pageNo is an int, so it is 0 if never set, and by its note 0 is the first page; forgetting
     * setPageNo still asks for page one.
     */
    private int pageNo;//页数，从0开始
    /**
     * The string filters stay null when unset, but pageSize is an int and goes out as 0 if never
     * set.
     */
    private int pageSize;//显示数量
    private String expandType;//是否拓展，1 为拓展商户理由商户自己手机号注册的商户，0 为利用代理商手机号注册的商户
    private String activeMerchant;//是否是活跃商户，1 为活跃， 0 为非活跃

    public String getActiveMerchant() {
        return activeMerchant;
    }

    public String getBlueseaAndOasisStatus() {
        return blueseaAndOasisStatus;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getExpandType() {
        return expandType;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getSelectKey() {
        return selectKey;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getZeroRateStatus() {
        return zeroRateStatus;
    }

    public void setActiveMerchant(String activeMerchant) {
        this.activeMerchant = activeMerchant;
    }

    public void setBlueseaAndOasisStatus(String blueseaAndOasisStatus) {
        this.blueseaAndOasisStatus = blueseaAndOasisStatus;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExpandType(String expandType) {
        this.expandType = expandType;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSelectKey(String selectKey) {
        this.selectKey = selectKey;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setZeroRateStatus(String zeroRateStatus) {
        this.zeroRateStatus = zeroRateStatus;
    }
}
