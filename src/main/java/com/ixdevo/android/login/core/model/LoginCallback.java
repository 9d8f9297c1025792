/*
 * Login result callback; the default showErrorToast displays the failure's getErrorMsg text.
 */
package com.ixdevo.android.login.core.model;

import com.ixdevo.android.login.util.DensityUtils;

public interface LoginCallback<Context> {
    void onSuccess(Context response);

    void onError(LoginThrowable loginThrowable);

    default void showErrorToast(LoginThrowable loginThrowable) {
        DensityUtils.showToast(loginThrowable.getErrorMsg());
    }
}
