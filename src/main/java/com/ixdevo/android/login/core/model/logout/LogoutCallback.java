/*
 * Adapts the generic model callback for logout: the model-level onSuccess unwraps the model's
 * response bean and passes it to the bean-typed onSuccess that subclasses implement.
 */
package com.ixdevo.android.login.core.model.logout;

import com.ixdevo.android.login.bean.LoginOutBean;
import com.ixdevo.android.login.core.model.LoginCallback;

public abstract class LogoutCallback implements LoginCallback<LogoutModel> {

    public abstract void onSuccess(final LoginOutBean responseBean);

    @Override
    public void onSuccess(final LogoutModel model) {
        onSuccess(model.getResponseBean());
    }
}
