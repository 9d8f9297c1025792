/*
 * Presenter for the certification list. It keeps the filter states and search keyword as plain
 * fields that take effect only on the next loadPage, and turns each list or item action into a
 * pay-service call whose result arrives through a ResultSubscriber on the RxSchedulers schedulers.
 * Item actions report back through the view: refreshCertification replaces one row, while undo and
 * recommit show their own success text and then call refreshCertification with notify false, so
 * the row reloads without a second message. AppMethodBeat.i and AppMethodBeat.o bracket each
 * method as enter and exit trace markers.
 */
package com.ixdevo.shouyintongagent.wechatcertification;

import androidx.annotation.NonNull;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjian.api.CombinePayRepository;
import com.ixdevo.android.jinjian.api.CombinePayService;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.bean.response.BaseBean;
import com.ixdevo.shouyintongagent.bean.response.DataBean;
import com.ixdevo.shouyintongagent.bean.wechatcertification.CertificationBean;
import com.ixdevo.shouyintongagent.bean.wechatcertification.CertificationListBean;
import com.ixdevo.shouyintongagent.bean.wechatcertification.CertificationQrCodeBean;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;

public class CertificationListPresenterImpl extends CertificationListContract.CertificationListPresenter
{
    /**
     * -1 means no filter, so both filters start unfiltered; onActivityResult in the activity also
     * falls back to -1 when an extra is missing.
     */
    private int filterCertificationState = -1;
    private int filterAuthorizationState = -1;
    /**
     * Null until search is called; whatever string search stores, including an empty one, is
     * passed unchanged by loadPage.
     */
    private String searchKeyword;

    public CertificationListPresenterImpl()
    {
        super();
        // Overrides the page size inherited from PagedListPresenter; it is set after super() so
        // that each queryCertification call asks for 15 rows per page.
        pageSize = 15;
    }

    @Override
    public void setFilterStates(int certificationState, int authorizationState)
    {
        this.filterCertificationState = certificationState;
        this.filterAuthorizationState = authorizationState;
    }

    @Override
    public void search(String keyword)
    {
        // Only stores the keyword. The caller must trigger a reload for it to apply, as
        // onSearchClick does with refreshData.
        this.searchKeyword = keyword;
    }

    @Override
    public int getCertificationStateFilter()
    {
        return filterCertificationState;
    }

    @Override
    public int getAuthorizationStateFilter()
    {
        return filterAuthorizationState;
    }

    @Override
    public void loadPage(int page)
    {
        AppMethodBeat.i(1417);
        CombinePayService payService = CombinePayRepository.getInstance().getPayService();
        // A filter of -1 means no filter and is sent as null
        payService
                .queryCertification(page, pageSize,
                        searchKeyword,
                        filterCertificationState == -1 ? null : filterCertificationState,
                        filterAuthorizationState == -1 ? null : filterAuthorizationState)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<DataBean<CertificationListBean>>(this, false)
                {
                    @Override
                    public void onSuccess(DataBean<CertificationListBean> result)
                    {
                        AppMethodBeat.i(1398);
                        CertificationListBean data = result.getData();
                        // A response without a data body goes to the base class's error handling
                        // for this page instead of being treated as an empty page; otherwise the
                        // list and total count go to onDataLoaded.
                        if (data == null)
                        {
                            handleError(page);
                        }
                        else
                        {
                            onDataLoaded(data.getList(), page, data.getTotalCount());
                        }
                        AppMethodBeat.o(1398);
                    }
                });
        AppMethodBeat.o(1417);
    }

    @Override
    public void refreshCertification(String certificationId, boolean notify)
    {
        // Re-queries a single certification by id. notify is passed to ResultSubscriber and also
        // decides whether the refresh message is shown: the row's refresh button passes true and
        // gets the message, while the follow-ups after undo and recommit pass false and stay
        // quiet.
        AppMethodBeat.i(1420);
        CombinePayRepository
                .getInstance()
                .getPayService()
                .queryCertification(certificationId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<DataBean<CertificationBean>>(this, notify)
                {
                    @Override
                    public void onSuccess(DataBean<CertificationBean> result)
                    {
                        AppMethodBeat.i(1413);
                        CertificationBean data = result.getData();
                        if (data == null)
                        {
                            // Every exit path closes its own trace marker, so this early return
                            // repeats the o call. A null body leaves the row unchanged.
                            AppMethodBeat.o(1413);
                            return;
                        }
                        // The view finds the row by list equality and replaces it in place; see
                        // updateCertification.
                        view.updateCertification(data);
                        if (notify)
                        {
                            view.showTextRes(R.string.refresh_success);

                        }
                        AppMethodBeat.o(1413);
                    }
                });
        AppMethodBeat.o(1420);
    }

    @Override
    public void undoCertification(String certificationId)
    {
        AppMethodBeat.i(1422);
        CombinePayRepository
                .getInstance()
                .getPayService()
                .cancelCertification(certificationId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<BaseBean>(this, false)
                {
                    @Override
                    public void onSuccess(BaseBean result)
                    {
                        AppMethodBeat.i(1402);
                        view.showTextRes(R.string.undo_success);
                        // Reloads the row so it shows the state after cancelling; notify false
                        // avoids a second message on top of undo_success.
                        refreshCertification(certificationId, false);
                        AppMethodBeat.o(1402);
                    }
                });
        AppMethodBeat.o(1422);
    }

    @Override
    public void requestRecommit(@NonNull String certificationId)
    {
        AppMethodBeat.i(1423);
        // No network call here: the view shows a confirmation dialog, and its confirm button leads
        // back to recommitCertification.
        view.showScreenshotTip(certificationId);
        AppMethodBeat.o(1423);
    }

    @Override
    public void recommitCertification(final String certificationId)
    {
        AppMethodBeat.i(1424);
        CombinePayRepository
                .getInstance()
                .getPayService()
                .resubmitCertification(certificationId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<BaseBean>(this, false)
                {
                    @Override
                    public void onSuccess(BaseBean result)
                    {
                        AppMethodBeat.i(1409);
                        view.showTextRes(R.string.resubmit_success);
                        // Reloads the resubmitted row quietly, as undo does.
                        refreshCertification(certificationId, false);
                        AppMethodBeat.o(1409);
                    }
                });
        AppMethodBeat.o(1424);
    }

    @Override
    public void queryQrCode(@NonNull String certificationId)
    {
        AppMethodBeat.i(1426);
        CombinePayRepository
                .getInstance()
                .getPayService()
                .queryCertificationQrCode(certificationId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<DataBean<CertificationQrCodeBean>>(this, true)
                {
                    @Override
                    public void onSuccess(DataBean<CertificationQrCodeBean> result)
                    {
                        AppMethodBeat.i(1389);
                        CertificationQrCodeBean data = result.getData();
                        // A missing body is ignored and no dialog opens.
                        if (data != null)
                        {
                            view.showQrCodeDialog(data);
                        }
                        AppMethodBeat.o(1389);
                    }
                });
        AppMethodBeat.o(1426);
    }
}
