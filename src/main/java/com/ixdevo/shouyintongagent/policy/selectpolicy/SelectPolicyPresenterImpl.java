/*
 * Loads the policies a merchant can switch to and submits the chosen one. Both requests go through
 * the pay service with RxSchedulers.ioToMain and a ResultSubscriber, and their results are handed
 * to the view. setMerchantId must run before changePolicy, since the merchant id goes into the
 * request body.
 */
package com.ixdevo.shouyintongagent.policy.selectpolicy;

import android.content.Context;

import com.ixdevo.android.jinjian.api.CombinePayRepository;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.bean.policy.PolicyBean;
import com.ixdevo.shouyintongagent.bean.response.BaseBean;
import com.ixdevo.shouyintongagent.bean.response.DataBean;
import com.ixdevo.shouyintongagent.business.net.RequestParams;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;

import java.util.List;

import okhttp3.RequestBody;

public class SelectPolicyPresenterImpl extends SelectPolicyContract.SelectPolicyPresenter {

    /**
     * Set by the activity when it creates the presenter; it stays null if the intent had no
     * merchantId, and is then put into the request as is.
     */
    private String merchantId;

    public SelectPolicyPresenterImpl(Context context, SelectPolicyContract.SelectPolicyView view) {
        super(context, view);
    }

    @Override
    public void loadPolicies() {
        CombinePayRepository.getInstance()
                .getPayService()
                .loadParticipatedPolicies()
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultSubscriber<DataBean<List<PolicyBean>>>(this) {
                    @Override
                    public void onSuccess(DataBean<List<PolicyBean>> result) {
                        handlePolicies(result);
                    }

                    protected void handlePolicies(DataBean<List<PolicyBean>> result) {
                        List<PolicyBean> data = result.getData();
                        // A null payload is skipped, so the view keeps its current list and the
                        // save control's current visibility.
                        if (data != null) {
                            view.showPolicies(data);
                        }
                    }
                });
    }

    @Override
    public void changePolicy(PolicyBean policy) {
        // Stops without a network call when nothing has been chosen.
        if (policy == null) {
            view.showToastRes(R.string.please_select_policy);
            return;
        }

        // The body carries the policy's id as policyNo, its name as policyName, and the merchant
        // id.
        RequestBody requestBody = new RequestParams().put("policyNo", (Object) policy.getId())
                .put("policyName", (Object) policy.getName())
                .put("merchantId", (Object) merchantId)
                .toRequestBody();
        CombinePayRepository.getInstance()
                .getPayService()
                .changePolicy(requestBody)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultSubscriber<BaseBean>(this) {
                    @Override
                    public void onSuccess(BaseBean result) {
                        handleSaveSuccess(result);
                    }

                    protected void handleSaveSuccess(BaseBean data) {
                        // Success both confirms with a toast and closes the screen with a result
                        // for the caller.
                        view.showToastRes(R.string.save_success);
                        view.finishWithSaveResult();
                    }
                });
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }
}
