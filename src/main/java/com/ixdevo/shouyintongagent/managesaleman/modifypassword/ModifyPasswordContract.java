/*
 * Pairs a presenter that checks and sends a new salesman password with a view that the presenter
 * closes after the server accepts it.
 */
package com.ixdevo.shouyintongagent.managesaleman.modifypassword;

import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;

public interface ModifyPasswordContract {
    abstract class ModifyPasswordPresenter extends BasePresenter<ModifyPasswordView> {

        public abstract void changePassword(String saleManId, String password, String confirmPassword);
    }

    interface ModifyPasswordView extends BaseView<ModifyPasswordPresenter> {
        void finishPage();
    }
}
