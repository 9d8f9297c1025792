/*
 * Adds a page number to the inherited session fields; it is 0 until set.
 */
package com.ixdevo.android.jinjianbao.bean.request.body;

/**
 * 只用到页数的接口
 */

public class PageNumberBody extends LoginInfoBody{
    private int pageNumber;

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }
}
