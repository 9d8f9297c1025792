package com.ixdevo.android.login.core.model.login;

/**
 * 登录回调
 *
 */
public abstract class LoginCallback implements com.ixdevo.android.login.core.model.LoginCallback<LoginModel> {
    @Override
    public void onSuccess(LoginModel context2) {

        // The username comes from resolveUsername() and is null when none of its rules match.
        String uatk = context2.getResponseBean().getUatk();

        onLogin(context2.resolveUsername(), uatk);
    }

    public abstract void onLogin(String username, String uatk);
}
