/*
 * Drives the login screen under Robolectric against the stub backend. It covers the checks made
 * before sending, the password eye, the safe keyboard's lift, a refused password, the captcha
 * after repeated refusals, the choice among one phone's accounts and the screen opened after
 * success. Each test gets a fresh LoginActivity from openLogin, fills the form through signIn,
 * then polls with waitFor until the asynchronous outcome shows in a toast, a dialog, the UserInfo
 * preferences or the stub's own records. The stub's agents, sessions and received requests are
 * shared by every test, so endProcess puts back the one agent field a test changes.
 */
package com.ixdevo.shouyintongagent.login;

import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.ixdevo.android.jinjianbao.core.AgentMainActivity;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.bean.BusinessControlVisitorState;
import com.ixdevo.shouyintongagent.support.AppRun;
import com.ixdevo.shouyintongagent.web.BaseWebActivity;
import com.ixdevo.widget.safekeyboard.EncryptedEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import stubserver.Backend;
import stubserver.ShellRoutes;
import stubserver.StubServer;

/**
 * Sign-in: account, password and the privacy tick; the user centre checks the password (and, after
 * repeated wrong ones, an image captcha; for a phone of several accounts, the one chosen), then the
 * app loads the agent's status and opens the main screen or, uncertified, the registration page.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * The stub backend whose received request list, sessions map and agents are what the
     * assertions read.
     */
    private Backend server;
    private LoginActivity login;

    @Before
    public void openLogin() throws Exception {
        // StubServer.get() gives the shared stub, so state a test leaves in its backend is seen by
        // later tests unless reset.
        server = StubServer.get().backend;
        // setup() runs create, start and resume, so the login views exist before a test sets or
        // clicks them.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void endProcess() {
        // signingInStoresTheSessionAndOpensTheMainScreen waits for this agent's
        // supervisorPageState to reach STATE_CLOSED, so the value is set back to 1 here. Without
        // this, the next test would start from the changed state.
        server.agent("13800000001").supervisorPageState = 1;
        // Runs after every test, once the stub field above is restored.
        AppRun.endProcess();
    }

    /**
     * Sets account, password and the privacy box as given, then clicks login. Whether anything is
     * sent is left to the activity's own click handling.
     */
    private void signIn(String account, String password, boolean tick) {
        ((EditText) login.findViewById(R.id.et_account)).setText(account);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        ((CheckBox) login.findViewById(R.id.cb_privacy)).setChecked(tick);
        login.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void anEmptyFieldOrAnUntickedBoxIsCaught() {
        ((EditText) login.findViewById(R.id.et_account)).setText("13800000001");
        // With only the account filled the login button stays disabled, so an empty password
        // cannot reach the click handler.
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());

        // Request count before the click. An unticked privacy box must stop the sign-in without
        // adding any request.
        int before = server.received.size();
        signIn("13800000001", "Agent@2026", false);
        // The latest toast must be the prompt to agree to the privacy policy, the only feedback
        // for this case.
        assertEquals("请同意《隐私政策》", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.received.size());
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void theEyeShowsAndHidesThePassword() {
        ImageView eye = login.findViewById(R.id.iv_password_visibility);
        EncryptedEditText password = login.findViewById(R.id.et_password);
        // The qualifiers give the window a real size, so layout runs and the eye has a drawable
        // and nonzero bounds before any tap.
        assertTrue("the eye shows before any tap", eye.getDrawable() != null && eye.getWidth() > 0 && eye.getHeight() > 0);
        // The first tap unmasks the password and the second masks it again, so the eye toggles
        // rather than only showing.
        eye.performClick();
        assertFalse(password.isPasswordMasked());
        eye.performClick();
        assertTrue(password.isPasswordMasked());
    }

    /** the safe keyboard's first show lifts the page by the keyboard's height, so it covers nothing */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void theSafeKeyboardLiftsThePageOnItsFirstShow() {
        EncryptedEditText password = login.findViewById(R.id.et_password);
        // Focusing the encrypted field shows the safe keyboard. Idling the main looper 200 ms lets
        // the posted show and layout steps run.
        password.requestFocus();
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertTrue(password.isKeyboardShowing());
        View keyboard = login.findViewById(com.ixdevo.widget.safekeyboard.R.id.ll_keyboard);
        // The page is the first child of the keyboard's grandparent. Its bottom padding must match
        // the keyboard's measured height exactly.
        View page = ((ViewGroup) keyboard.getParent().getParent()).getChildAt(0);
        assertTrue(keyboard.getHeight() > 0);
        assertEquals(keyboard.getHeight(), page.getPaddingBottom());
    }

    @Test
    public void aWrongPasswordIsRefused() {
        signIn("13800000001", "wrong-password", true);
        // Any toast marks the answer arriving. After it, no session id is stored under
        // session_id_2 and the screen stays open.
        waitFor("the refusal", () -> ShadowToast.getLatestToast() != null);
        assertTrue(SPUtils.getInstance("UserInfo").getString("session_id_2").isEmpty());
        assertFalse(login.isFinishing());
    }

    @Test
    public void repeatedWrongPasswordsAskForTheCaptchaThatTheNextTryCarries() {
        // Three refusals in a row for the second stub agent. The next try, with the right
        // password, then brings up the captcha dialog.
        for (int i = 0; i < 3; i++) {
            // Cleared each round so waitFor sees this attempt's toast, not the previous one.
            ShadowToast.reset();
            signIn("13800000002", "wrong-password", true);
            waitFor("the refusal", () -> ShadowToast.getLatestToast() != null);
        }
        signIn("13800000002", "Agent@2026", true);
        Dialog captcha = AppRun.dialogShowing("请输入图形验证码");
        // The captcha picture is fetched asynchronously, so the test waits for the image view to
        // get a drawable.
        waitFor("the picture", () -> ((ImageView) captcha.findViewById(R.id.iv_graph_code)).getDrawable() != null);
        // Among requests sent, the last captcha image path is kept; reduce((a, b) -> b) returns
        // the final match.
        String picture = server.received.stream().filter(c -> c.contains("/usercenter/verify/captcha/")).reduce((a, b) -> b).get();
        // The key is the last path segment without ".png"; for example ".../captcha/abc.png" gives
        // "abc".
        String key = picture.substring(picture.lastIndexOf('/') + 1, picture.length() - ".png".length());
        ((EditText) captcha.findViewById(R.id.et_graph_code)).setText(ShellRoutes.current.captchas.get("uc/" + key));
        captcha.findViewById(R.id.tv_confirm).performClick();
        // The login screen finishing marks success. This agent is the uncertified one, which the
        // last test shows goes to registration.
        waitFor("the registration page", login::isFinishing);
    }

    @Test
    public void aPhoneOfSeveralAccountsSignsInTheOneChosen() {
        // The third stub phone number holds two accounts, so the user centre asks which one to
        // use.
        signIn("13800000003", "Agent@2026", true);
        // Polls until the latest dialog is the account picker and its adapter lists both accounts.
        waitFor("the accounts", () -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            return shown != null && shown.findViewById(R.id.rv_multi_user) != null
                    && ((RecyclerView) shown.findViewById(R.id.rv_multi_user)).getAdapter().getItemCount() == 2;
        });
        RecyclerView accounts = ShadowDialog.getLatestDialog().findViewById(R.id.rv_multi_user);
        // The dialog's list is measured and laid out by hand in a 1080 by 1000 box so view holders
        // exist. Without them, findViewHolderForAdapterPosition can return null.
        accounts.measure(0, 0);
        accounts.layout(0, 0, 1080, 1000);
        // Position 1 is the second listed account.
        accounts.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor("the main screen", login::isFinishing);
        // Some session the stub opened belongs to the chosen account's agent id.
        assertTrue(server.sessions.containsValue(server.agent("xinan_agent02").agentId));
        // the consent is the chosen account's
        waitFor("the consent", () -> ShellRoutes.current.protocolAgreed.containsKey("xinan_agent02"));
        // The other account of the same phone received no consent.
        assertFalse(ShellRoutes.current.protocolAgreed.containsKey("xinan_agent01"));
    }

    @Test
    public void signingInStoresTheSessionAndOpensTheMainScreen() {
        signIn("13800000001", "Agent@2026", true);
        waitFor("the main screen", login::isFinishing);

        // getNextStartedActivity returns the intent the login screen started on success.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(AgentMainActivity.class.getName(), next.getComponent().getClassName());
        String session = SPUtils.getInstance("UserInfo").getString("session_id_2");
        // The session id stored locally must be one the stub actually opened.
        assertTrue(server.sessions.containsKey(session));
        // The role cached from the loaded agent status must equal the stub agent's value, 8.
        assertEquals(8, com.ixdevo.shouyintongagent.session.UserInfoCache.getInstance().getAgentRole());
        // the consent is reported and the profit page's state set anew: A10001's control is off
        waitFor("the consent", () -> ShellRoutes.current.protocolAgreed.containsKey("13800000001"));
        // a request of its own, sent beside the consent's
        waitFor("the page's state set anew", () -> server.agent("13800000001").supervisorPageState == BusinessControlVisitorState.STATE_CLOSED);
    }

    @Test
    public void anUncertifiedAgentGetsTheRegistrationPage() {
        // The second stub agent is the uncertified one.
        signIn("13800000002", "Agent@2026", true);
        waitFor("the registration page", login::isFinishing);

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), next.getComponent().getClassName());
        // The registration page's address travels in the intent extras, and their string form must
        // carry this agent's id with type 1.
        assertTrue(String.valueOf(next.getExtras()).contains("agentId=A10002&type=1"));
    }
}
