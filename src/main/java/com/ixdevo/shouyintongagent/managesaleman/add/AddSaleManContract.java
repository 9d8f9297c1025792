/*
 * Declares the add-salesman contract: the presenter takes raw field values and toggles password
 * visibility, and the view answers by closing itself or redrawing the password field's mask state.
 */
package com.ixdevo.shouyintongagent.managesaleman.add;

import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;

public interface AddSaleManContract {

    abstract class AddSaleManPresenter extends BasePresenter<AddSaleManView> {
        public abstract void addSaleMan(String account, String password, String name, String phone, String note);

        public abstract void togglePasswordVisibility();
    }

    interface AddSaleManView extends BaseView<AddSaleManPresenter> {

        void closePage();

        void updatePasswordVisibility(boolean hidden);
    }
}
