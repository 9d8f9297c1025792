/*
 * Fetches the policy list from the pay service through RxSchedulers.ioToMain and passes it to the
 * view's showPolicies. Failures are left to ResultSubscriber, which is built with this presenter
 * and a true flag.
 */
package com.ixdevo.shouyintongagent.policy.managepolicy;

import android.content.Context;

import com.ixdevo.android.jinjian.api.CombinePayRepository;
import com.ixdevo.shouyintongagent.bean.policy.PolicyBean;
import com.ixdevo.shouyintongagent.bean.response.DataBean;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;

import java.util.List;

public class ManagePolicyPresenterImpl extends ManagePolicyContract.ManagePolicyPresenter {

    public ManagePolicyPresenterImpl(Context context, ManagePolicyContract.ManagePolicyView view) {
        super(context, view);
    }

    @Override
    public void loadPolicies() {
        CombinePayRepository.getInstance()
                .getPayService()
                .loadPolicies()
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultSubscriber<DataBean<List<PolicyBean>>>(this, true) {
                    @Override
                    public void onSuccess(DataBean<List<PolicyBean>> result) {
                        handlePolicies(result);
                    }

                    protected void handlePolicies(DataBean<List<PolicyBean>> result) {
                        // The payload is forwarded unchecked, so a null list reaches showPolicies
                        // as null; the selection presenter skips that case instead.
                        List<PolicyBean> data = result.getData();
                        view.showPolicies(data);
                    }
                });
    }
}
