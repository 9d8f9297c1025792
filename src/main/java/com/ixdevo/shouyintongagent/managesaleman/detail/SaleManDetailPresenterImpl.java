/*
 * Loads one salesman's detail from the pay service and keeps the latest copy, which gates the
 * edit, password and working-state actions. Until a load succeeds with data, those three requests
 * do nothing. Once a detail is cached, each request tells the view to open the matching screen,
 * except that a working-state request may show a message instead.
 */
package com.ixdevo.shouyintongagent.managesaleman.detail;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjian.api.CombinePayRepository;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.bean.response.DataBean;
import com.ixdevo.shouyintongagent.bean.saleman.SaleManDetailWrapper;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;

public class SaleManDetailPresenterImpl extends SaleManDetailContract.SaleManDetailPresenter {

    /**
     * Null until a load returns a detail; replaced on every successful load.
     */
    private SaleManDetailWrapper.SaleManDetail saleManDetail;

    @Override
    public void requestEdit() {
        AppMethodBeat.i(2799);
        // A tap before the first load finishes is ignored.
        if (saleManDetail != null) {
            view.openModifyInformation(saleManDetail);
        }
        AppMethodBeat.o(2799);
    }

    @Override
    public void loadSaleManDetail(String id) {
        AppMethodBeat.i(2797);
        CombinePayRepository.getInstance().getPayService().querySaleManDetail(id)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<DataBean<SaleManDetailWrapper>>(this, false) {
                    @Override
                    public void onSuccess(DataBean<SaleManDetailWrapper> saleManDetailWrapperDataBean) {
                        AppMethodBeat.i(2803);
                        SaleManDetailWrapper data = saleManDetailWrapperDataBean.getData();
                        if (data == null) {
                            AppMethodBeat.o(2803);
                            return;
                        }
                        // Assigned before the null check, so a response without a detail clears
                        // the cached copy and disables the actions again.
                        saleManDetail = data.getSaleManDetail();
                        if (saleManDetail == null) {
                            AppMethodBeat.o(2803);
                            return;
                        }
                        view.showSaleManDetail(saleManDetail);
                        AppMethodBeat.o(2803);
                    }
                });
        AppMethodBeat.o(2797);
    }

    @Override
    public void requestPasswordChange() {
        AppMethodBeat.i(2801);
        if (saleManDetail == null) {
            AppMethodBeat.o(2801);
            return;
        }
        view.openModifyPassword();
        AppMethodBeat.o(2801);
    }

    @Override
    public void requestWorkingStateChange() {
        AppMethodBeat.i(2802);
        if (saleManDetail == null) {
            AppMethodBeat.o(2802);
            return;
        }
        // A detail whose state is 2 gets the cannot-change message instead of the working-state
        // screen; any other state, such as 1, opens it.
        if (saleManDetail.getState() == 2) {
            view.showToastRes(R.string.sale_man_cannot_change_his_status_who_is_not_on_the_job);
        } else {
            view.openWorkingState(saleManDetail);
        }
        AppMethodBeat.o(2802);
    }
}
