/*
 * Declares the salesman-detail contract: the presenter loads a detail by id and gates each action
 * request, and the view shows the loaded detail or opens the matching editing screen.
 */
package com.ixdevo.shouyintongagent.managesaleman.detail;

import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.shouyintongagent.bean.saleman.SaleManDetailWrapper;

public interface SaleManDetailContract {

    abstract class SaleManDetailPresenter extends BasePresenter<SaleManDetailView> {
        public abstract void requestEdit();

        public abstract void loadSaleManDetail(String id);

        public abstract void requestPasswordChange();

        public abstract void requestWorkingStateChange();
    }

    interface SaleManDetailView extends BaseView<SaleManDetailPresenter> {

        void openModifyPassword();

        /**
         * In the shown presenter, this is called only with a non-null detail.
         */
        void showSaleManDetail(SaleManDetailWrapper.SaleManDetail detail);

        void openModifyInformation(SaleManDetailWrapper.SaleManDetail saleManDetail);

        void openWorkingState(SaleManDetailWrapper.SaleManDetail saleManDetail);
    }
}
