/*
 * Declares access to registration policy acceptance and the policy itself.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.store.register;

import com.ixdevo.shouyintongagent.bean.policy.PolicyBean;

public interface RegisterPolicyProvider {
    public boolean isPolicyAccepted();
    public PolicyBean getPolicy();
}
