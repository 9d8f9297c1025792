/*
 * Marker view contract for the merchant query host; it adds no methods.
 */
package com.ixdevo.shouyintongagent.query.merchants;

import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;

public interface QueryMerchantsView extends BaseView<BasePresenter> {

}
