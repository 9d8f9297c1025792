/*
 * Supplies a fallback for the multi-user step of a password change. Choosing a user only shows a
 * toast. isEnabled reads the shared modify-password model's current request and callback: with
 * name type 0 it resubmits the new password using the stored account, SMS code and code key,
 * passing true, and reports true; any other name type reports false.
 */
package com.ixdevo.android.login.core.model.modifypwd.fallback;

import com.ixdevo.android.login.bean.MultiUserBean;
import com.ixdevo.android.login.core.model.modifypwd.ModifyPwdCallback;
import com.ixdevo.android.login.core.model.modifypwd.ModifyPwdModel;
import com.ixdevo.android.login.core.trigger.businessfilter.MultiUserHandler;
import com.ixdevo.android.login.util.DensityUtils;

public class ModifyPwdFallbackTrigger extends MultiUserHandler {

    private ModifyPwdModel getRequest() {
        return loginCore.getModifyPwdModel().getContext();
    }

    private ModifyPwdCallback getCallback() {
        return loginCore.getModifyPwdModel().getCallback();
    }

    @Override
    public void selectUser(MultiUserBean multiUserBean) {
        DensityUtils.showToast("未支持该功能");
    }

    @Override
    public boolean isEnabled() {
        // Calling this sends the request before returning true, so every check that returns true
        // also triggers a submission.
        boolean shouldSubmit = getRequest().getNameType() == 0;
        if (!shouldSubmit) {
            return false;
        } else {
            String account = getRequest().getAccount();
            String smsCode = getRequest().getSmsCode();
            String smsCodeKey = getRequest().getSmsCodeKey();
            String newPassword = getRequest().getNewPassword();
            loginCore.getModifyPwdModel().submitPasswordWithOldCode(account, true, smsCode, smsCodeKey,
                    newPassword, getCallback());
            return true;
        }
    }
}
