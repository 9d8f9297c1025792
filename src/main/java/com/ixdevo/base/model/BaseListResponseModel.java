/*
 * Paged list response: base response fields plus the page items and whether another page follows.
 */
package com.ixdevo.base.model;

import java.util.List;

public interface BaseListResponseModel<T> extends BaseResponseModel {

    boolean hasNextPage();

    List<T> getData();
}
