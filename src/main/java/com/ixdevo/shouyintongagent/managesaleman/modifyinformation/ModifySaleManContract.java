/*
 * Pairs a presenter that validates and saves a salesman's edited details with a view that the
 * presenter closes once the save succeeds.
 */
package com.ixdevo.shouyintongagent.managesaleman.modifyinformation;

import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;

public interface ModifySaleManContract {
    abstract class ModifySaleManPresenter extends BasePresenter<ModifySaleManView> {

        public abstract void saveSaleMan(String bdId, String bdAccount, String bdName, String phone, String note);
    }

    interface ModifySaleManView extends BaseView<ModifySaleManPresenter> {
        void finishPage();
    }
}
