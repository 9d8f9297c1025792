/*
 * Adapts the generic callback for password changes, unwrapping the model's ModifyPwdBean response
 * and handing it to the bean-typed onSuccess.
 */
package com.ixdevo.android.login.core.model.modifypwd;

import com.ixdevo.android.login.bean.ModifyPwdBean;
import com.ixdevo.android.login.core.model.LoginCallback;

public abstract class ModifyPwdCallback implements LoginCallback<ModifyPwdModel> {

    public abstract void onSuccess(final ModifyPwdBean responseBean);

    @Override
    public void onSuccess(final ModifyPwdModel model) {
        onSuccess(model.getResponseBean());
    }
}
