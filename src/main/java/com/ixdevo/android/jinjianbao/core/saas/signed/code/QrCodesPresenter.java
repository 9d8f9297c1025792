/*
 * Loads one page of a merchant's receipt QR codes from the pay service on each loadPage call. On
 * success it updates the view's count header and hands the page list to onDataLoaded. On failure
 * it runs the base failure handling and then handleError for the same page.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.code;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjian.api.CombinePayRepository;
import com.ixdevo.android.jinjianbao.bean.response.ReceiptQrCodesResponse;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.shouyintongagent.base.PagedListPresenter;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;

public class QrCodesPresenter extends PagedListPresenter<CodesView> {
    /**
     * Fixed at construction and sent with every page request.
     */
    private String merchantId;

    public QrCodesPresenter(String merchantId) {
        this.merchantId = merchantId;
    }

    @Override
    public void loadPage(int page) {
        AppMethodBeat.i(5126);
        CombinePayRepository.getInstance().getPayService().queryReceiptQrCodes(merchantId, page)
                .compose(RxSchedulers.ioToMain()).toObservable()
                .subscribe(new ResultSubscriber<ReceiptQrCodesResponse>(this) {
                    @Override
                    public void onSuccess(ReceiptQrCodesResponse response) {
                        AppMethodBeat.i(5115);
                        int qrcodeCount = response.getData().getQrcodeCount();
                        view.showQrCodeCount(qrcodeCount);
                        // The same qrcodeCount that feeds the header is given to onDataLoaded,
                        // alongside the list and the page number.
                        onDataLoaded(response.getData().getQrcodeList(), page, response.getData().getQrcodeCount());
                        AppMethodBeat.o(5115);
                    }

                    @Override
                    protected void handleFailure(BaseView baseView, String msg) {
                        AppMethodBeat.i(5116);
                        super.handleFailure(baseView, msg);
                        // Passes the failed page number on to handleError.
                        handleError(page);
                        AppMethodBeat.o(5116);
                    }
                });
        AppMethodBeat.o(5126);
    }
}
