/*
 * Before each test this builds a LoginClient through LoginConfigHelper on a fresh Robolectric
 * activity, calls one request method and then reads the RequestParams that the matching model's
 * context recorded. The private md5Hex and sm3Hex helpers recompute the expected password fields
 * independently of the library. Callbacks put any LoginThrowable in the shared error field. Only
 * the logout test waits for one, polling the main looper until the failed request comes back.
 */
package com.ixdevo.android.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.ixdevo.android.login.bean.LoginOutBean;
import com.ixdevo.android.login.bean.ModifyPwdBean;
import com.ixdevo.android.login.bean.SmsCodeBean;
import com.ixdevo.android.login.core.LoginClient;
import com.ixdevo.android.login.core.model.LoginThrowable;
import com.ixdevo.android.login.core.model.RequestParams;
import com.ixdevo.android.login.core.model.login.LoginCallback;
import com.ixdevo.android.login.core.model.logout.LogoutCallback;
import com.ixdevo.android.login.core.model.modifypwd.ModifyPwdCallback;
import com.ixdevo.android.login.core.model.sms.SmsCodeCallback;
import com.ixdevo.shouyintongagent.util.LoginConfigHelper;

import org.bouncycastle.crypto.digests.SM3Digest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.ixdevo.shouyintongagent.support.AppRun;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The requests the login library builds for the user-center (password login, logout, SMS code,
 * code check and password reset, password change), as the app's screens reach them through
 * LoginConfigHelper. No server answers here: each request is read back from what the library
 * recorded before sending it, and a request that fails its own checks is never sent.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginClientRequestTest {

    /**
     * The base URL the config helper is expected to give the client; every endpoint assertion
     * appends a path to it.
     */
    private static final String HOST = "https://usercenter.merchant-pay.example/usercenter/";

    private LoginClient client;
    /**
     * The last error a callback delivered; JUnit makes a new test instance per test, so it starts
     * null each time.
     */
    private LoginThrowable error;

    @Before
    public void setUp() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        client = LoginConfigHelper.createLogin(activity);
    }

    @After
    public void endProcess() {
        AppRun.endProcess();
    }

    @Test
    public void passwordLoginSendsTheNameAndASignedPassword() {
        // Nothing waits after this call: the request info is read as soon as login returns, so the
        // model must have recorded it by then.
        client.login("13800000000", "abc12345", true, new FailingLogin());

        RequestParams sent = client.getLoginModel().getContext().getRequestInfo();
        assertEquals(HOST + "user/login", sent.getApiUrl());
        String source = sent.getHeaders().get("X-Source");
        // The header is passed as the failure message so a mismatch shows its real value; the
        // device id after the prefix is not checked.
        assertTrue(source, source.startsWith("bussLine=syt_agent;appType=10134;deviceId="));
        Map<String, Object> params = sent.getParams();
        // The literal is boxed to Integer and compared with equals, so the params map must hold an
        // Integer here, not a Long or a String.
        assertEquals(1, params.get("nameType"));
        assertEquals("13800000000", params.get("name"));
        assertEquals(4, params.get("passType"));
        // pass = timestamp "|" SM3 hex of (MD5 hex of the password + timestamp)
        Matcher pass = Pattern.compile("(YK\\d+MS)\\|([0-9a-f]{64})").matcher((String) params.get("pass"));
        assertTrue((String) params.get("pass"), pass.matches());
        // The expected digest is rebuilt from the timestamp the library actually used, so the
        // check holds whatever the clock read: md5Hex of abc12345 is joined with group 1 and then
        // hashed with SM3.
        assertEquals(sm3Hex(md5Hex("abc12345") + pass.group(1)), pass.group(2));
        // This is a first attempt with no captcha involved, so the captcha parameter must be
        // absent.
        assertNull(params.get("captcha"));
    }

    @Test
    public void aLoginWithoutPasswordIsRefusedBeforeSending() {
        client.login("13800000000", "", true, new FailingLogin());

        // An empty code instead of a server code, together with a null API URL below, shows the
        // model recorded no request.
        assertEquals("", error.getErrorCode());
        assertTrue(error.getErrorMsg(), error.getErrorMsg().endsWith("密码不能为空"));
        assertNull(client.getLoginModel().getContext().getRequestInfo().getApiUrl());
    }

    @Test
    public void logoutSendsTheSessionAndReportsAFailedRequestWithIt() throws InterruptedException {
        client.logout("uatk-1", new LogoutCallback() {
            @Override
            public void onSuccess(LoginOutBean bean) {
            }

            @Override
            public void onError(LoginThrowable throwable) {
                error = throwable;
            }
        });

        // no user-center answers here: the failure comes back on the main thread with the request
        long end = System.currentTimeMillis() + 15_000;
        // Polls for at most 15 s, idling the main looper in 50 ms steps and sleeping 20 ms so the
        // background request can end. If nothing arrives in time, error stays null and the next
        // line fails with a NullPointerException.
        while (error == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        // The error carries the URL and params of the failed request, so the test can check that
        // the session token went out as uatk and that the failure is flagged for reporting.
        assertEquals(HOST + "user/logout", error.getUrl());
        assertEquals("uatk-1", error.getParams().get("uatk"));
        assertTrue(error.isNeedToReport());
    }

    @Test
    public void smsCodeIsAskedForThePhone() {
        client.requestSmsCode("13800000000", new SmsCodeCallback() {
            @Override
            public void onSmsCode(SmsCodeBean bean) {
            }

            @Override
            public void onError(LoginThrowable throwable) {
                error = throwable;
            }
        });

        // The SMS request is recorded on its own model, separate from the login model.
        RequestParams sent = client.getSmsCodeModel().getContext().getRequestInfo();
        assertEquals(HOST + "verify/sms/send", sent.getApiUrl());
        assertEquals("13800000000", sent.getParams().get("address"));
        assertEquals(2, sent.getParams().get("addressType"));
        assertEquals(3, sent.getParams().get("vecodeType"));
    }

    @Test
    public void resetSendsTheSmsCodeAndKeyThenTheNewPassword() {
        // first call of the reset screen: the code is checked, no new password yet
        client.sendVerifyCode("13800000000", false, "123456", "sms-key", null, new FailingPwd());
        // Both reset steps use the modify-password model, and the second call overwrites the
        // recorded request, so each step's params are read right after its call.
        Map<String, Object> check = client.getModifyPwdModel().getContext().getRequestInfo().getParams();
        assertEquals(HOST + "user/password/modify", client.getModifyPwdModel().getContext().getRequestInfo().getApiUrl());
        assertEquals(2, check.get("nameType"));
        assertEquals(2, check.get("passType"));
        // The key and the typed code are joined with a bar: sms-key and 123456 give
        // sms-key|123456.
        assertEquals("sms-key|123456", check.get("pass"));
        // The first step sends newType 0 and no new value, so only the code is checked.
        assertEquals(0, check.get("newType"));
        assertNull(check.get("new"));

        // second call: the account and its new password
        client.sendVerifyCode("agent01", true, "123456", "sms-key", "newPass123", new FailingPwd());
        Map<String, Object> reset = client.getModifyPwdModel().getContext().getRequestInfo().getParams();
        // The second call passes true and an account name, and the test expects nameType 1 here
        // instead of the 2 sent with the phone in the first step.
        assertEquals(1, reset.get("nameType"));
        assertEquals("agent01", reset.get("name"));
        assertEquals(1, reset.get("newType"));
        // The new password is sent as its plain MD5 hex, whereas the old password is also salted
        // with a timestamp and hashed with SM3.
        assertEquals(md5Hex("newPass123"), reset.get("new"));
    }

    @Test
    public void passwordChangeSignsTheOldPasswordAndSendsTheNewOne() {
        client.modifyPassword("agent01", "oldPass123", "newPass123", new FailingPwd());

        Map<String, Object> params = client.getModifyPwdModel().getContext().getRequestInfo().getParams();
        assertEquals("agent01", params.get("name"));
        assertEquals(4, params.get("passType"));
        Matcher pass = Pattern.compile("(YK\\d+MS)\\|([0-9a-f]{64})").matcher((String) params.get("pass"));
        assertTrue(pass.matches());
        // The same rebuild as in the login test: md5Hex of oldPass123 plus the timestamp in group
        // 1, then hashed with SM3, must equal group 2.
        assertEquals(sm3Hex(md5Hex("oldPass123") + pass.group(1)), pass.group(2));
        assertEquals(md5Hex("newPass123"), params.get("new"));
        assertEquals(1, params.get("newType"));
    }

    /**
     * Used where no success is expected: onLogin does nothing and any error goes to the shared
     * field.
     */
    private class FailingLogin extends LoginCallback {
        @Override
        public void onLogin(String username, String uatk) {
        }

        @Override
        public void onError(LoginThrowable throwable) {
            error = throwable;
        }
    }

    private class FailingPwd extends ModifyPwdCallback {
        @Override
        public void onSuccess(ModifyPwdBean bean) {
        }

        @Override
        public void onError(LoginThrowable throwable) {
            error = throwable;
        }
    }

    /**
     * BigInteger(1, d) reads the 16 bytes as a positive number, and %032x keeps the leading zeros;
     * a digest whose first byte is 0x0f would otherwise lose its first hex digit.
     */
    private static String md5Hex(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            // Every Java platform must provide MD5, so this only turns an impossible checked
            // exception into a test failure.
            throw new AssertionError(e);
        }
    }

    /**
     * Bouncy Castle's SM3 produces 32 bytes, printed as 64 hex digits; %064x pads the value for
     * the same reason as in md5Hex.
     */
    private static String sm3Hex(String s) {
        byte[] in = s.getBytes(StandardCharsets.UTF_8);
        SM3Digest digest = new SM3Digest();
        digest.update(in, 0, in.length);
        byte[] out = new byte[digest.getDigestSize()];
        digest.doFinal(out, 0);
        return String.format("%064x", new BigInteger(1, out));
    }
}
