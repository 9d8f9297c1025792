/*
 * Fetches one page of a merchant's received devices from the pay service and hands the result to
 * the PagedListPresenter base. loadPage sends the stored merchant id and the requested page, runs
 * on the schedulers from RxSchedulers, and reports through a ResultSubscriber bound to this
 * presenter. On success it passes the list, the page number and the response count to
 * onDataLoaded. On failure it passes the page number to handleError.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.devices;

import com.ixdevo.android.jinjian.api.CombinePayRepository;
import com.ixdevo.android.jinjianbao.bean.response.ReceiptDevice;
import com.ixdevo.android.jinjianbao.bean.response.ReceiptDeviceResponse;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.shouyintongagent.base.PagedListPresenter;
import com.ixdevo.shouyintongagent.base.PagedListView;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;

public class DevicesPresenter extends PagedListPresenter<PagedListView<ReceiptDevice, DevicesPresenter>> {
    /**
     * Set once in the constructor and reused for every page request; it may be null if the
     * activity received no id.
     */
    private String merchantId;

    public DevicesPresenter(String merchantId) {
        this.merchantId = merchantId;
    }

    @Override
    public void loadPage(int page) {
        CombinePayRepository.getInstance()
                .getPayService()
                .queryReceiptDevices(merchantId, page)
                .compose(RxSchedulers.applySchedulers())
                .toObservable()
                .subscribe(new ResultSubscriber<ReceiptDeviceResponse>(this) {
                    @Override
                    public void onSuccess(ReceiptDeviceResponse response) {
                        // The page captured from the loadPage call is passed back, so results are
                        // tied to the page that was requested.
                        DevicesPresenter.this.onDataLoaded(response.getData(), page, response.getCount());
                    }

                    @Override
                    protected void handleFailure(BaseView baseView, String message) {
                        // The default failure handling for the message runs first, then
                        // handleError marks this particular page as failed.
                        super.handleFailure(baseView, message);
                        DevicesPresenter.this.handleError(page);
                    }
                });
    }
}
