/*
 * Links the order lookup screen to its presenter. The presenter takes an order number and drives
 * the view to hide the keyboard, clear the previous result and show an OrderDetail.
 */
package com.ixdevo.shouyintongagent.order;

import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;

public interface OrderQueryContract {

    public interface OrderQueryView extends BaseView<OrderQueryPresenter> {
        void showOrder(OrderDetail orderDetail);

        void hideKeyboard();

        void hideResult();
    }

    abstract class OrderQueryPresenter extends BasePresenter<OrderQueryView> {
        /**
         * Package-private, so only classes in this package can call or override it.
         */
        abstract void queryOrder(String orderNo);
    }
}
