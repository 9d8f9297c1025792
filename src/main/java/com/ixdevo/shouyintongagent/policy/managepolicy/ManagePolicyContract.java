/*
 * Pairs the policy-list screen with its presenter: the view calls loadPolicies, and the presenter
 * hands the result back through showPolicies.
 */
package com.ixdevo.shouyintongagent.policy.managepolicy;

import android.content.Context;

import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.shouyintongagent.bean.policy.PolicyBean;

import java.util.List;

public interface ManagePolicyContract {

    abstract class ManagePolicyPresenter extends BasePresenter<ManagePolicyView> {

        public ManagePolicyPresenter(Context context, ManagePolicyView view) {
            super(context, view);
        }

        /**
         * Returns nothing; the loaded list is delivered to the view through showPolicies.
         */
        public abstract void loadPolicies();
    }

    interface ManagePolicyView extends BaseView<ManagePolicyPresenter> {
        void showPolicies(List<PolicyBean> policies);
    }

}
