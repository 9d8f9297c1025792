/*
 * Pairs the policy-selection screen with its presenter: the presenter loads the choosable policies
 * and saves the chosen one, and after a successful save it tells the view to close with a result.
 */
package com.ixdevo.shouyintongagent.policy.selectpolicy;

import android.content.Context;

import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.shouyintongagent.bean.policy.PolicyBean;

import java.util.List;

public interface SelectPolicyContract {

    abstract class SelectPolicyPresenter extends BasePresenter<SelectPolicyView> {

        public SelectPolicyPresenter(Context context, SelectPolicyView view) {
            super(context, view);
        }

        public abstract void loadPolicies();

        /**
         * May receive null; the implementation answers that with a prompt instead of a request.
         */
        public abstract void changePolicy(PolicyBean policy);
    }

    interface SelectPolicyView extends BaseView<SelectPolicyPresenter> {
        void showPolicies(List<PolicyBean> policies);

        /**
         * In the implementation, called only after the save request succeeds.
         */
        void finishWithSaveResult();
    }

}
