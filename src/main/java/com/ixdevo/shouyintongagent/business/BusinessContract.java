/*
 * Declares the two sides of the merchant-count screen: a presenter that must fetch counts and a
 * view that displays four of them.
 */
package com.ixdevo.shouyintongagent.business;

import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;

public interface BusinessContract {
    abstract class Presenter extends BasePresenter<BusinessContract.BusinessView> {

        abstract void fetchCounts();
    }

    interface BusinessView extends BaseView<BusinessContract.Presenter> {

        void showCounts(int not_submit, int auditing, int rejected, int passed2);
    }
}
