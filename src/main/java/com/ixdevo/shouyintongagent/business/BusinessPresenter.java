/*
 * Asks the pay service for merchant counts and moves the work through the shared schedulers. On
 * success it hands four numbers from the response data to the attached view.
 */
package com.ixdevo.shouyintongagent.business;

import com.ixdevo.android.jinjian.api.CombinePayRepository;
import com.ixdevo.shouyintongagent.bean.response.MerchantCountResponse;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;

public class BusinessPresenter extends BusinessContract.Presenter {

    @Override
    void fetchCounts() {
        CombinePayRepository.getInstance().getPayService().queryMerchantCount()
                .toObservable()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<MerchantCountResponse>(this) {
                    @Override
                    public void onSuccess(MerchantCountResponse response) {
                        MerchantCountResponse.DataBean data = response.getData();
                        // The argument order must match showCounts: getCorvidae feeds the
                        // not-submitted slot, followed by under, unpassed and passed approval.
                        view.showCounts(data.getCorvidae(), data.getUnderApproval(), data.getUnpassApproval(), data.getPassApproval());
                    }
                });
    }
}
