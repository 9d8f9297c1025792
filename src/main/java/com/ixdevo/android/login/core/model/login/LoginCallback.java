/*
 * Turns a successful login model into onLogin arguments: the uatk from the response bean and the
 * username chosen by resolveUsername, which may be null.
 */
package com.ixdevo.android.login.core.model.login;

/**
 * 登录回调
 *
 */
public abstract class LoginCallback implements com.ixdevo.android.login.core.model.LoginCallback<LoginModel> {
    @Override
    public void onSuccess(LoginModel request) {

        String uatk = request.getResponseBean().getUatk();

        onLogin(request.resolveUsername(), uatk);
    }

    public abstract void onLogin(String username, String uatk);
}
