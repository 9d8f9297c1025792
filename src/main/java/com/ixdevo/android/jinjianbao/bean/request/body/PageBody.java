/*
 * Adds paging to the login-info request body. pageNo stays 0 unless it is set, pageSize defaults
 * to 20 rows, and neither setter checks its range.
 */
package com.ixdevo.android.jinjianbao.bean.request.body;

/**
 * 分页接口的请求体：页码与每页条数
 */
public class PageBody extends LoginInfoBody {
    private int pageNo;
    private int pageSize = 20;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
