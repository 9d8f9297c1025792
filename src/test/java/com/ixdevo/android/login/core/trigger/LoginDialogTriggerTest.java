/*
 * Each test first builds a LoginClient from the app's config helper and starts a password login,
 * so the login model's context holds a request that the triggers can act on. A test then
 * initialises one trigger directly, takes the dialog it opened from ShadowDialog, works its views,
 * and checks what reached the submitter, the error callback or the selection hook through the
 * lists.
 */
package com.ixdevo.android.login.core.trigger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.android.login.R;
import com.ixdevo.android.login.bean.CaptchaCodeBean;
import com.ixdevo.android.login.bean.MultiUserBean;
import com.ixdevo.android.login.core.LoginClient;
import com.ixdevo.android.login.core.model.LoginThrowable;
import com.ixdevo.android.login.core.model.login.LoginCallback;
import com.ixdevo.android.login.core.trigger.captcha.CaptchaDialogTrigger;
import com.ixdevo.android.login.core.trigger.captcha.CaptchaSubmitter;
import com.ixdevo.android.login.core.trigger.multiuser.MultiUserActionTrigger;
import com.ixdevo.shouyintongagent.util.LoginConfigHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.ixdevo.shouyintongagent.support.AppRun;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The dialogs the login library opens when the user-center answers a login with 10020/10061
 * (image captcha) or 10004 (several accounts): the client's own triggers show them, and what the
 * user does in them goes back to the step that retries the login.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginDialogTriggerTest {

    private LoginClient client;
    /**
     * Filled by the submitters and by the error callback; each test gets a new instance, so these
     * lists start empty.
     */
    private final List<String> submitted = new ArrayList<>();
    private final List<String> errors = new ArrayList<>();

    @Before
    public void setUp() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        client = LoginConfigHelper.createLogin(activity);
        // the request the server's answer is about
        client.login("13800000000", "abc12345", true, new LoginCallback() {
            @Override
            public void onLogin(String username, String uatk) {
            }

            @Override
            public void onError(LoginThrowable throwable) {
            }
        });
    }

    @After
    public void endProcess() {
        AppRun.endProcess();
    }

    @Test
    public void captchaDialogShowsAndHandsTheAnswerWithItsKey() {
        // The cast expects the client's login trigger to be the captcha dialog trigger; the dialog
        // is read right after init, so init is what opens it.
        CaptchaDialogTrigger trigger = (CaptchaDialogTrigger) client.getLoginTrigger();
        trigger.init(client.getLoginModel().getContext(), new CaptchaSubmitter() {
            @Override
            public void submitCaptcha(String key, String inputCode) {
                submitted.add(key + "=" + inputCode);
            }
        }, errorCallback());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        CaptchaCodeBean captcha = new CaptchaCodeBean();
        captcha.setCaptcha_key("key-1");
        captcha.setCaptcha_url("https://usercenter.merchant-pay.example/usercenter/verify/image?key=key-1");
        // The dialog keeps key-1 from this bean so that confirming can hand it back together with
        // the typed text.
        trigger.showCaptcha(captcha);
        ((EditText) dialog.findViewById(R.id.et_graph_code)).setText("ab12");
        // Confirming should close the dialog and call submitCaptcha once with the key and the
        // input, recorded as key-1=ab12.
        dialog.findViewById(R.id.tv_confirm).performClick();

        assertFalse(dialog.isShowing());
        assertEquals("[key-1=ab12]", submitted.toString());
    }

    @Test
    public void cancellingTheCaptchaReportsIt() {
        // No cast is needed here, since cancelling works without a captcha being shown.
        client.getLoginTrigger().init(client.getLoginModel().getContext(), new CaptchaSubmitter() {
            @Override
            public void submitCaptcha(String key, String inputCode) {
                submitted.add(inputCode);
            }
        }, errorCallback());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_cancel).performClick();

        assertFalse(dialog.isShowing());
        assertTrue(submitted.isEmpty());
        // Cancelling closes the dialog without a submission; the error list is the failure message
        // so a mismatch shows what was reported.
        assertTrue(errors.toString(), errors.contains("图形验证码校验取消"));
    }

    @Test
    public void accountChooserListsTheAccountsAndPassesOnTheChosenOne() {
        MultiUserBean[] users = {user("agent01"), user("agent02")};
        List<String> chosen = new ArrayList<>();
        // configure receives a supplier of the two accounts and the selection hook, and the
        // chooser dialog is expected to be open right after it.
        client.getMultiUserTrigger().configure(() -> users, new MultiUserActionTrigger() {
            @Override
            public void onUserSelected(MultiUserBean bean) {
                chosen.add(bean.getUsername());
            }
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ShadowLooper.idleMainLooper();

        RecyclerView list = dialog.findViewById(R.id.rv_multi_user);
        // RecyclerView binds no rows until it is measured and laid out, so after the looper runs,
        // measure and a 1080x1000 layout give position 1 a view holder.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1000);
        assertEquals(2, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(1);
        assertNotNull(second);
        assertEquals("agent02", ((TextView) second.itemView.findViewById(R.id.tv_user)).getText().toString());
        // Clicking the second row should pass agent02 to onUserSelected and close the dialog.
        second.itemView.performClick();

        assertFalse(dialog.isShowing());
        assertEquals("[agent02]", chosen.toString());
    }

    private ErrorCallback errorCallback() {
        return new ErrorCallback() {
            @Override
            public void onError(LoginThrowable throwable) {
                // Only the message is kept, which is what the cancel test checks.
                errors.add(throwable.getErrorMsg());
            }
        };
    }

    /**
     * Only the username is set, because the chooser shows and returns only that.
     */
    private static MultiUserBean user(String name) {
        MultiUserBean bean = new MultiUserBean();
        bean.setUsername(name);
        return bean;
    }
}
