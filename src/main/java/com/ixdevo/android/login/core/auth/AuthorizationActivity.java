/*
 * Screen that fetches an authorization code from the user-center service, using the session and
 * app type passed in the launching Intent, and hands that code back to its caller as the
 * "auth_code" result extra. onCreate builds the layout, client and progress dialog, wires the two
 * buttons and then reads the extras, which starts the first request at once. The request runs on
 * an IO thread and its callbacks come back on the main thread. Only a successful reply with code
 * "0" fills authCode. Confirm returns the code or, if none has arrived yet, asks again, while
 * cancel closes without a result.
 */
package com.ixdevo.android.login.core.auth;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.login.R;
import com.ixdevo.android.login.util.DensityUtils;
import com.ixdevo.android.login.util.JsonUtil;
import com.ixdevo.android.login.api.ApiConst;
import com.ixdevo.android.login.api.HostConst;
import com.ixdevo.android.login.bean.AuthCodeBean;
import com.ixdevo.android.login.databinding.ActivityAuthorizationBinding;
import com.ixdevo.android.login.http.retrofit.HttpClient;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;

/**
 * 处理授权码请求
 */
public class AuthorizationActivity extends AppCompatActivity {
    ActivityAuthorizationBinding binding;
    HttpClient apiClient;
    private ProgressDialog progressDialog;
    /**
     * Subscription of the latest request; replaced each time a request subscribes and disposed in
     * onDestroy.
     */
    private Disposable disposable;
    private String session;
    private String authAppType;
    /**
     * Null until a reply with code "0" and a non-empty authcode arrives; onConfirmClick checks it
     * to choose between returning the code and asking again.
     */
    private String authCode;

    /**
     * Not cancelable, so a back press cannot close the dialog while a request runs; it is shown in
     * onSubscribe and closed in onComplete or onError.
     */
    private void initProgressDialog() {
        AppMethodBeat.i(7982);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在请求授权码");
        progressDialog.setCancelable(false);
        progressDialog.setMax(300);
        progressDialog.setProgressNumberFormat(null);
        progressDialog.setProgressPercentFormat(null);
        AppMethodBeat.o(7982);
    }

    private void onConfirmClick(View view) {
        AppMethodBeat.i(7986);
        YkAutoTrackHelper.trackViewOnClick(view);
        // No code yet, because the first request failed or is still running: start another request
        // instead of returning an empty result.
        if (TextUtils.isEmpty(authCode)) {
            DensityUtils.showToast("授权码为空,正重新获取授权码");
            requestAuthCode();
        } else {
            // The caller reads the code from the "auth_code" extra of a RESULT_OK result.
            Intent intent = new Intent();
            intent.putExtra("auth_code", authCode);
            setResult(RESULT_OK, intent);
            finish();
        }
        AppMethodBeat.o(7986);
    }

    private void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    private void showError(String code, String message) {
    }

    private void bindListeners() {
        AppMethodBeat.i(7983);
        binding.cancelButton.setOnClickListener(view -> onCancelClick(view));
        binding.confirmButton.setOnClickListener(view -> onConfirmClick(view));
        AppMethodBeat.o(7983);
    }

    private void onCancelClick(View view) {
        AppMethodBeat.i(7988);
        YkAutoTrackHelper.trackViewOnClick(view);
        // Finishing without setResult leaves the caller with RESULT_CANCELED.
        finish();
        AppMethodBeat.o(7988);
    }

    private void readIntentExtras() {
        AppMethodBeat.i(7984);
        session = getIntent().getStringExtra("session");
        authAppType = getIntent().getStringExtra("auth_app_type");
        requestAuthCode();
        AppMethodBeat.o(7984);
    }

    private void requestAuthCode() {
        AppMethodBeat.i(7985);
        // Both values are checked before any network call; a missing one stops here without
        // showing the dialog or changing authCode.
        if (TextUtils.isEmpty(session)) {
            showError("", "session不能为空");
        } else if (TextUtils.isEmpty(authAppType)) {
            showError("", "authAppType不能为空");
        } else {
            // TreeMap keeps keys sorted, so the params go out as authAppType then uatk; the header
            // map is sent empty.
            TreeMap<String, String> headers = new TreeMap<>();
            Map<String, Object> params = new TreeMap<>();
            params.put("uatk", session);
            params.put("authAppType", authAppType);
            // Work runs on the IO scheduler and results are observed on the main thread, so the
            // callbacks may touch the dialog and fields. If no item arrives within 3 seconds, the
            // timeout sends a TimeoutException to onError.
            apiClient.request(HostConst.USER_CENTER.getHost() + ApiConst.GET_AUTH_CODE.getUrl(), headers, params)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).timeout(3, TimeUnit.SECONDS).subscribe(new Observer<Response<String>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    AppMethodBeat.i(7974);
                    // A request started again from the confirm button disposes the earlier one
                    // still in flight, so only the latest reply can set authCode.
                    if (disposable != null && !disposable.isDisposed()) {
                        disposable.dispose();
                    }
                    disposable = d;
                    progressDialog.show();
                    AppMethodBeat.o(7974);
                }

                @Override
                public void onNext(Response<String> stringQ) {
                    AppMethodBeat.i(7978);
                    handleResponse(stringQ);
                    AppMethodBeat.o(7978);
                }

                // Checks in order: HTTP success, non-empty body, parsable JSON, non-empty code,
                // code equal to "0", non-empty authcode. For example, code "0" with authcode "abc"
                // stores "abc", code "1001" passes its msg to showError, and HTTP 500 passes the
                // text with 500 appended. The dialog is closed in onComplete, not here.
                private void handleResponse(Response<String> stringQ) {
                    AppMethodBeat.i(7975);
                    if (stringQ.isSuccessful()) {
                        String body = stringQ.body();
                        if (TextUtils.isEmpty(body)) {
                            showError("", "获取授权码请求出错:返回值为空");
                        } else {
                            AuthCodeBean authCodeBean = JsonUtil.fromJson(body, AuthCodeBean.class);
                            if (authCodeBean == null) {
                                showError("", "获取授权码请求出错:json解析出错");
                            } else if (TextUtils.isEmpty(authCodeBean.getCode())) {
                                showError("", "获取授权码请求出错:code为空");
                            } else if ("0".equals(authCodeBean.getCode())) {
                                if (TextUtils.isEmpty(authCodeBean.getAuthcode())) {
                                    showError(null, "获取授权码请求出错:authCode为空");
                                } else {
                                    setAuthCode(authCodeBean.getAuthcode());
                                }
                            } else {
                                showError("", authCodeBean.getMsg());
                            }
                        }
                    } else {
                        showError("", "获取授权码请求出错:" + stringQ.code());
                    }
                    AppMethodBeat.o(7975);
                }

                @Override
                public void onError(Throwable e) {
                    AppMethodBeat.i(7976);
                    // authCode keeps its earlier value, so confirm requests again if it is still
                    // empty.
                    showError("", "获取授权码请求出错");
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    AppMethodBeat.o(7976);
                }

                @Override
                public void onComplete() {
                    AppMethodBeat.i(7977);
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    AppMethodBeat.o(7977);
                }
            });
        }
        AppMethodBeat.o(7985);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(7980);
        super.onCreate(savedInstanceState);
        // The binding must exist before bindListeners, and the dialog must exist before
        // readIntentExtras, because onSubscribe shows it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_authorization);
        apiClient = new HttpClient();
        initProgressDialog();
        bindListeners();
        readIntentExtras();
        AppMethodBeat.o(7980);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(7981);
        // Disposing keeps callbacks from reaching this destroyed activity; a showing dialog is
        // dismissed so its window does not outlive the activity.
        if (disposable != null) {
            disposable.dispose();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onDestroy();
        AppMethodBeat.o(7981);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
