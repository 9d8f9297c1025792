/*
 * Sends the bind request for a third-party authorization and finishes the flow through the
 * client's login model. startBind fills a new OauthRequest in account mode with type 1, stores it
 * and the callback in the base fields, and runs execute. The single trigger, with step count 8,
 * accepts every request startBind builds, so its two sources are what the base model looks up for
 * the error codes they list. Both sources end by logging in as the selected user, and the second
 * can instead restart the bind.
 */
package com.ixdevo.android.login.core.model.oauth;

import com.ixdevo.android.login.api.ApiConst;
import com.ixdevo.android.login.api.HostConst;
import com.ixdevo.android.login.bean.LoginBean;
import com.ixdevo.android.login.bean.MultiUserBean;
import com.ixdevo.android.login.core.LoginClient;
import com.ixdevo.android.login.core.model.BaseLoginModel;
import com.ixdevo.android.login.core.model.LoginThrowable;
import com.ixdevo.android.login.core.model.login.LoginCallback;
import com.ixdevo.android.login.core.trigger.ErrorCodeSource;
import com.ixdevo.android.login.core.trigger.SteppedTrigger;
import com.ixdevo.android.login.core.trigger.businessfilter.MultiUserHandler;
import com.ixdevo.android.login.core.trigger.multiuser.MultiUserActionTrigger;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BindOauthModel extends BaseLoginModel<LoginBean, OauthRequest, OauthCallback> {

    public BindOauthModel(LoginClient loginCore) {
        super(loginCore);
    }

    @Override
    public String getApiName() {
        return "绑定第三方授权登录";
    }

    /**
     * Replaces the held request and callback, then executes. An earlier request still in flight is
     * cancelled when the new one subscribes.
     */
    public void startBind(String account, String authToken, String deviceId, boolean thirdPartyLogin, String code, OauthCallback callback) {
        OauthRequest request = new OauthRequest(loginCore);
        request.setType(1);
        request.setPhoneMode(false);
        request.setCode(code);
        request.setAccount(account);
        request.setAuthToken(authToken);
        request.setDeviceId(deviceId);
        request.setThirdPartyLogin(thirdPartyLogin);
        // nameType is 1 for third-party login and 2 otherwise, so requests built here never have
        // nameType 0.
        if (thirdPartyLogin) {
            request.setNameType(1);
        } else {
            request.setNameType(2);
        }
        // Both fields must be set before execute, because emitContext reads them when the chain
        // subscribes; execute then cancels any earlier request of this model.
        this.request = request;
        this.callback = callback;
        execute();
    }

    @Override
    public String getEndpoint() {
        return HostConst.USER_CENTER.getHost() + ApiConst.BIND_OAUTH2.getUrl();
    }

    @Override
    public List<SteppedTrigger<OauthRequest>> getTriggers() {
        return Collections.singletonList(new SteppedTrigger<OauthRequest>() {


            @Override
            public int getStepCount() {
                // Combined with each error code into the key the base model uses to find these
                // sources.
                return 8;
            }

            @Override
            public boolean check(OauthRequest request) {
                return !request.isPhoneMode() && request.getType() == 1;
            }

            @Override
            public List<? extends ErrorCodeSource> getSteps() {
                return Arrays.asList(new MultiUserActionTrigger() {
                    @Override
                    public void onUserSelected(MultiUserBean item) {
                        bindUser(item.getUsername(), item.getYkcode());
                    }
                }, new MultiUserHandler() {
                    @Override
                    public void selectUser(MultiUserBean item) {
                        bindUser(item.getUsername(), item.getYkcode());
                    }

                    @Override
                    public boolean isEnabled() {
                        // nameType 未设置时, 以 thirdPartyLogin 方式重新发起绑定
                        if (getContext().getNameType() == 0) {
                            String phone = getContext().getPhone();
                            String authToken = getContext().getAuthToken();
                            String deviceId = getContext().getDeviceId();
                            String code = getContext().getAuthCode();
                            boolean thirdPartyLogin = true;
                            OauthCallback currentCallback = getCallback();
                            // Restarts with the held request's phone as the account plus its
                            // token, device id and code; startBind replaces the request and
                            // callback and cancels the current subscription, after which isEnabled
                            // returns true, or false when nameType is not 0.
                            startBind(phone, authToken, deviceId, thirdPartyLogin, code, currentCallback);
                            return true;
                        }
                        return false;
                    }
                });
            }

            // The callback is captured at call time, so a later startBind that replaces the field
            // does not redirect this login's results; onLogin maps to onSuccess and the error
            // calls pass straight through.
            final void bindUser(String username, String code) {

                OauthCallback bindUserCallback = getCallback();
                loginCore.getLoginModel().loginWithPassword(username, code, new LoginCallback() {

                    @Override
                    public void showErrorToast(LoginThrowable throwable) {
                        bindUserCallback.showErrorToast(throwable);
                    }

                    @Override
                    public void onLogin(String username, String code) {
                        bindUserCallback.onSuccess(username, code);
                    }

                    @Override
                    public void onError(LoginThrowable ex) {
                        bindUserCallback.onError(ex);
                    }
                });
            }
        });
    }
}
