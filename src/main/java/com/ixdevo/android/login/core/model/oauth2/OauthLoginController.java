/*
 * Runs a third-party authorization login and resolves accounts that map to several users. login()
 * builds an OauthLoginModel with auth type 1 and name type 2, stores the callback and executes. A
 * single trigger, active for auth type 1, supplies two steps: one that takes a user choice and one
 * that can re-issue the login. In either step, a chosen user is finished with a password login
 * through the client's login model, and its outcome is forwarded to the stored OauthCallback.
 */
package com.ixdevo.android.login.core.model.oauth2;

import com.tencent.matrix.trace.core.AppMethodBeat;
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

/**
 * 第三方授权登录
 */

public class OauthLoginController extends BaseLoginModel<LoginBean, OauthLoginModel, OauthCallback> {

    public OauthLoginController(LoginClient loginCore) {
        super(loginCore);
    }

    @Override
    public String getEndpoint() {
        AppMethodBeat.i(8638);
        // The endpoint is the user-center host plus the OAuth2 login API path.
        final String endpoint = HostConst.USER_CENTER.getHost() + ApiConst.LOGIN_OAUTH2.getUrl();
        AppMethodBeat.o(8638);
        return endpoint;
    }

    @Override
    public String getApiName() {
        return "第三方授权登录";
    }


    @Override
    public List<SteppedTrigger<OauthLoginModel>> getTriggers() {
        AppMethodBeat.i(8639);
        // Exactly one trigger is returned, and each call builds a new list with new anonymous
        // objects.
        final List<SteppedTrigger<OauthLoginModel>> triggers = Collections.singletonList(
                new SteppedTrigger<OauthLoginModel>() {
                    @Override
                    public boolean check(OauthLoginModel model) {
                        AppMethodBeat.i(8625);
                        // The trigger applies only when the model's auth type is 1, which login()
                        // always sets.
                        final boolean triggered = model.getAuthType() == 1;
                        AppMethodBeat.o(8625);
                        return triggered;
                    }

                    @Override
                    public int getStepCount() {
                        return 7;
                    }

                    @Override
                    public List<? extends ErrorCodeSource> getSteps() {
                        AppMethodBeat.i(8628);
                        // The list holds the action trigger first and the handler second; both end
                        // in doLogin with the chosen user's username and ykcode.
                        final List<? extends ErrorCodeSource> steps = Arrays.asList(
                                new MultiUserActionTrigger() {
                                    @Override
                                    public void onUserSelected(MultiUserBean multiUserBean) {
                                        AppMethodBeat.i(8608);
                                        final String userName = multiUserBean.getUsername();
                                        final String ykcode = multiUserBean.getYkcode();
                                        doLogin(userName, ykcode);
                                        AppMethodBeat.o(8608);
                                    }
                                },
                                new MultiUserHandler() {
                                    @Override
                                    public boolean isEnabled() {
                                        AppMethodBeat.i(8613);
                                        final boolean multiUser;

                                        // When the context model has name type 0, the handler
                                        // starts a fresh login with the same auth code and the
                                        // current callback, and reports itself enabled; any other
                                        // name type leaves it disabled. Because login() sets name
                                        // type 2, the request it creates carries 2.
                                        final int nameType = getContext().getNameType();
                                        if (nameType != 0) {
                                            multiUser = false;
                                        } else {
                                            final String authCode = getContext().getAuthCode();
                                            login(authCode, getCallback());
                                            multiUser = true;
                                        }

                                        AppMethodBeat.o(8613);
                                        return multiUser;
                                    }

                                    @Override
                                    public void selectUser(MultiUserBean multiUserBean) {
                                        AppMethodBeat.i(8614);
                                        final String userName = multiUserBean.getUsername();
                                        final String ykcode = multiUserBean.getYkcode();
                                        doLogin(userName, ykcode);
                                        AppMethodBeat.o(8614);
                                    }
                                }
                        );
                        AppMethodBeat.o(8628);
                        return steps;
                    }

                    final void doLogin(final String userName, final String ykcode) {
                        AppMethodBeat.i(8629);
                        // The callback is read once, before the password login starts, so a later
                        // login() that replaces the controller's callback does not redirect this
                        // result.
                        final OauthCallback callback = getCallback();
                        loginCore.getLoginModel().loginWithPassword(
                                userName,
                                ykcode,
                                new LoginCallback() {
                                    @Override
                                    public void onLogin(final String userName, final String ykcode) {
                                        AppMethodBeat.i(8618);
                                        // A successful password login is reported as a successful
                                        // OAuth login, with the username and ykcode it returns.
                                        callback.onSuccess(userName, ykcode);
                                        AppMethodBeat.o(8618);
                                    }

                                    @Override
                                    public void onError(LoginThrowable throwable) {
                                        AppMethodBeat.i(8621);
                                        callback.onError(throwable);
                                        AppMethodBeat.o(8621);
                                    }

                                    @Override
                                    public void showErrorToast(LoginThrowable throwable) {
                                        // Error toasts are not shown here; they reach the OAuth
                                        // callback as ordinary errors, the same as onError.
                                        AppMethodBeat.i(8619);
                                        callback.onError(throwable);
                                        AppMethodBeat.o(8619);
                                    }
                                }
                        );
                        AppMethodBeat.o(8629);
                    }
                }
        );
        AppMethodBeat.o(8639);
        return triggers;
    }

    public void login(final String authCode,
                      final OauthCallback callback) {
        AppMethodBeat.i(8640);
        // Each call replaces the controller's request with a new model carrying auth type 1, name
        // type 2, and an empty redirect URL and extra; the callback must be stored before
        // execute() runs.
        request = new OauthLoginModel(loginCore);
        request.setAuthType(1);
        request.setAuthCode(authCode);
        request.setNameType(2);
        request.setRedirectUrl("");
        request.setExtra("");
        this.callback = callback;
        execute();
        AppMethodBeat.o(8640);
    }
}
