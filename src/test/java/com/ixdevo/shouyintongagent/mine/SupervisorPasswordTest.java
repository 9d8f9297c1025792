/*
 * Drives the supervisor password screens against the stub server. Each test signs in a seeded
 * agent and gets that agent's ShellRoutes.Supervisor record. It then operates the screens and
 * reads the record to see what the server received. typePassword enters the seeded password on the
 * keypad dialog, then calls passCaptcha, which types the code the stub drew for the image captcha.
 * tap dispatches real touch events, so the SwitchButton gets a touch rather than a click. end()
 * restores the shared server records after every test, because the tests change the password, the
 * control state and the page state.
 */
package com.ixdevo.shouyintongagent.mine;

import static com.ixdevo.shouyintongagent.support.AppRun.dialogShowing;
import static com.ixdevo.shouyintongagent.support.AppRun.find;
import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixdevo.android.imgverifycode.ImageVerifyCodeDialog;
import com.ixdevo.android.jinjianbao.core.AgentMainActivity;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.databinding.FragmentAgentAchievementBinding;
import com.ixdevo.shouyintongagent.mine.passwordmanage.PasswordManageActivity;
import com.ixdevo.shouyintongagent.mine.passwordmanage.businesscontroll.ResetBusinessControlPwdActivity;
import com.ixdevo.shouyintongagent.mine.passwordmanage.businesscontroll.SetBusinessControlPwdActivity;
import com.ixdevo.shouyintongagent.mine.setting.SettingActivity;
import com.ixdevo.shouyintongagent.support.AppRun;
import com.ixdevo.shouyintongagent.utils.PasswordEncryptor;
import com.ixdevo.shouyintongagent.widget.CustomUniversalNewLayout;
import com.ixdevo.widget.safekeyboard.NumberKeyboard;
import com.kyleduo.switchbutton.SwitchButton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.Backend;
import stubserver.ShellRoutes;
import stubserver.StubServer;

/**
 * The supervisor ("business control") password: set and modified on its own screen, reset with an
 * image captcha and an SMS code, and the control switched off, or the home page's profit shown, only
 * after the keypad's password and a captcha.
 */
@RunWith(RobolectricTestRunner.class)
public class SupervisorPasswordTest {
    /**
     * Signs in, then returns the server-side record for that agent's id, creating an empty one
     * when the stub has none. The test and the stub thus read and write one shared object.
     */
    private ShellRoutes.Supervisor signIn(String account) throws Exception {
        Backend.Agent agent = AppRun.signIn(account);
        return ShellRoutes.current.supervisors.computeIfAbsent(agent.agentId, k -> new ShellRoutes.Supervisor());
    }

    /**
     * Runs after every test, because the stub server's records outlive a single test. It restores
     * the first agent's page state, hash and control state, and drops any record signIn created
     * for the second agent.
     */
    @After
    public void end() throws Exception {
        // back to the seed: A10001 has 135792 and the control off, A10002 has no password
        StubServer.get().backend.agent("13800000001").supervisorPageState = 1;
        ShellRoutes.current.supervisors.get("A10001").passwordMd5 = PasswordEncryptor.encrypt("135792");
        ShellRoutes.current.supervisors.get("A10001").state = 0;
        ShellRoutes.current.supervisors.remove("A10002");
        AppRun.endProcess();
    }

    /** the password screen, as 设置 (Mine's settings) opens it with 密码管理 */
    private static PasswordManageActivity openPasswords() {
        // Builds the settings screen and taps the 密码管理 row by its text. The started intent is read
        // from the application's shadow and then used to build the password screen.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        AppRun.tap(settings.getWindow().getDecorView(), "密码管理");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PasswordManageActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(PasswordManageActivity.class, next).setup().get();
    }

    /**
     * Laid out at a fixed 360 by 780 dp so the switch gets a real size, which the coordinate-based
     * tap needs.
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void theControlGoesOnAtOnceAndOffWithTheKeypadAndACaptcha() throws Exception {
        ShellRoutes.Supervisor state = signIn("13800000001");
        PasswordManageActivity screen = openPasswords();
        View page = screen.getWindow().getDecorView();
        // each row shows its title; the login password's opens its change
        AppRun.shown(page, "密码管理"); // the title bar
        AppRun.shown(page, screen.getString(R.string.business_control));
        AppRun.tap(page, "修改密码");
        assertEquals(com.ixdevo.shouyintongagent.password.modify.ModifyPasswordActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        SwitchButton control = screen.findViewById(R.id.nss_business_control);
        // A switch of zero size would catch no touch at its centre, so its size is checked before
        // any tap.
        assertTrue(control.getWidth() > 0 && control.getHeight() > 0);
        TextView password = ((CustomUniversalNewLayout) screen.findViewById(R.id.cul_business_control_pwd)).getEditView();
        // The password row shows the modify label only after the screen has loaded the state, so
        // the test waits for it before touching the switch.
        waitFor("the state", () -> screen.getString(R.string.modify).contentEquals(password.getText()));

        // Turning the control on needs no password. One tap sets the record's state to 1, and the
        // switch then shows checked.
        tap(control);
        waitFor("the control on", () -> state.state == 1);
        waitFor("the switch on", control::isChecked);

        // Turning it off opens the keypad. The switch stays on until both the password and the
        // captcha pass; the record's state is then 0.
        tap(control);
        typePassword(screen.getSupportFragmentManager());
        waitFor("the control off", () -> !control.isChecked());
        assertEquals(0, state.state);

        // the control password's row asks for it before it opens its change, tapped on its word 修改
        tap(password);
        // The row asks for the keypad password and a captcha before starting the change screen.
        // That screen receives the typed password as the oldPassword extra.
        typePassword(screen.getSupportFragmentManager());
        waitFor("the change opened", () -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals("135792", shadowOf(screen).getNextStartedActivity().getStringExtra("oldPassword"));
    }

    @Test
    public void aPasswordIsSetThenModified() throws Exception {
        // The second seeded agent has no password, so the screen opens in set mode.
        ShellRoutes.Supervisor state = signIn("13800000002");
        SetBusinessControlPwdActivity set = Robolectric.buildActivity(SetBusinessControlPwdActivity.class).setup().get();
        AppRun.shown(set.getWindow().getDecorView(), set.getString(R.string.set_supervisor_password));
        type(set, "246801", "246801");
        // The question dialog appears only after the set call, so the record already holds
        // PasswordEncryptor's encryption of the new password.
        Dialog turnOn = dialogShowing(set.getString(R.string.not_turn_on_now));
        assertEquals(PasswordEncryptor.encrypt("246801"), state.passwordMd5);
        // Declining the question finishes the screen without turning the control on.
        find(turnOn.getWindow().getDecorView(), set.getString(R.string.not_turn_on_now)).performClick();
        assertTrue(set.isFinishing());
        assertEquals(0, state.state);

        // An oldPassword extra opens the same activity in modify mode. 975310 is a descending run,
        // which the rules allow.
        Intent modify = new Intent(RuntimeEnvironment.getApplication(), SetBusinessControlPwdActivity.class)
                .putExtra("oldPassword", "246801");
        SetBusinessControlPwdActivity change = Robolectric.buildActivity(SetBusinessControlPwdActivity.class, modify).setup().get();
        type(change, "975310", "975310");
        // The change finishes only after the server call returns, so the test polls isFinishing.
        waitFor("the change", change::isFinishing);
        assertEquals(PasswordEncryptor.encrypt("975310"), state.passwordMd5);
    }

    @Test
    public void aResetNeedsTheCaptchaAndTheSmsCode() throws Exception {
        ShellRoutes.Supervisor state = signIn("13800000001");
        // The reset screen loads the phone number and shows it masked, with the first three and
        // last four digits kept.
        ResetBusinessControlPwdActivity reset = Robolectric.buildActivity(ResetBusinessControlPwdActivity.class).setup().get();
        TextView phone = reset.findViewById(R.id.tv_phone);
        waitFor("the masked phone", () -> "138****0001".contentEquals(phone.getText()));
        AppRun.shown(reset.getWindow().getDecorView(), "忘记密码"); // the title bar
        AppRun.shown(reset.getWindow().getDecorView(), "手机号");

        // Asking for the SMS code first raises the image captcha. Here it is matched by the key
        // prefix A10001/2, while the keypad flows use A10001/1.
        reset.findViewById(R.id.tv_get_code).performClick();
        passCaptcha(reset.getSupportFragmentManager(), "A10001/2");
        TextView getCode = reset.findViewById(R.id.tv_get_code);
        // After the captcha the code button counts down, showing digits followed by s, and is
        // disabled. The record then holds the code the stub sent.
        waitFor("the 60 s countdown", () -> getCode.getText().toString().matches("\\d+s"));
        assertTrue(!getCode.isEnabled() && state.smsCode != null);

        // Both fields are found by their hint text, and the code typed is the one the stub stored.
        find(reset.getWindow().getDecorView(), "请输入验证码").setText(state.smsCode);
        find(reset.getWindow().getDecorView(), reset.getString(R.string.input_supervisor_password)).setText("975310");
        reset.findViewById(R.id.btn_confirm).performClick();
        waitFor("the reset", reset::isFinishing);
        assertEquals(PasswordEncryptor.encrypt("975310"), state.passwordMd5);
        // A reset stores the new hash and clears the used SMS code from the record.
        assertNull(state.smsCode);
    }

    @Test
    public void theHomePagesProfitShowsAfterThePasswordAndACaptcha() throws Exception {
        ShellRoutes.Supervisor state = signIn("13800000001");
        // the control on: the sign-in left the page to be verified
        state.state = 1;
        // Page state 2 keeps the home page's profit masked. The test expects it to be 1 once the
        // password and captcha pass.
        Backend.Agent agent = StubServer.get().backend.agent("13800000001");
        agent.supervisorPageState = 2;
        AgentMainActivity main = Robolectric.buildActivity(AgentMainActivity.class).setup().get();
        // Reaches the home tab's fragment as item 0 of the view pager's adapter, and reads the
        // profit views through its data binding.
        Fragment home = ((FragmentPagerAdapter) ((ViewPager) main.findViewById(R.id.view_pager)).getAdapter()).getItem(0);
        FragmentAgentAchievementBinding page = DataBindingUtil.getBinding(home.getView());
        TextView profit = page.tvProfitAmount;
        // While unverified, the profit reads ****.
        waitFor("the masked profit", () -> "****".contentEquals(profit.getText()));

        // The eye icon raises the keypad and the captcha in the fragment's child fragment manager,
        // which is why that manager is passed on.
        page.ivProfitEye.performClick();
        typePassword(home.getChildFragmentManager());
        // Once verified, the profit shows only digits and dots, and the server's page state is
        // back to 1.
        waitFor("the profit", () -> profit.getText().toString().matches("[\\d.]+"));
        assertEquals(1, agent.supervisorPageState);
    }

    /** types A10001's password on the keypad, confirms and passes the captcha that follows in the screen */
    private static void typePassword(FragmentManager screen) {
        // The keypad dialog is found by its cancel label.
        Dialog keypad = dialogShowing(RuntimeEnvironment.getApplication().getString(R.string.cancel));
        NumberKeyboard keyboard = keypad.findViewById(R.id.number_keyboard);
        // Each digit goes to the keyboard's onKey with its char code as both the primary code and
        // the key code list, as a key press sends it.
        for (char c : "135792".toCharArray()) {
            keyboard.onKey(c, new int[] {c});
        }
        keypad.findViewById(R.id.tvConfirm).performClick();
        // Confirming raises a captcha whose server key starts with A10001/1.
        passCaptcha(screen, "A10001/1");
    }

    /** a finger's tap on the middle of the view, as the screen gets it */
    private static void tap(android.view.View view) {
        // getLocationInWindow gives window coordinates; adding half the width and half the height
        // gives the centre, e.g. a view at (20, 100) sized 60 by 30 is tapped at (50, 115).
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        // Down and up, 50 ms apart, are dispatched to the root view so that normal hit testing
        // routes them to the view under the point.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void type(FragmentActivity screen, String password, String again) {
        // the fields say what goes in them
        find(screen.getWindow().getDecorView(), screen.getString(R.string.input_supervisor_password)).setText(password);
        // The repeat field is found by its literal hint 重复密码.
        find(screen.getWindow().getDecorView(), "重复密码").setText(again);
        screen.findViewById(R.id.btn_confirm).performClick();
    }

    /** types the code the server drew for the captcha whose key starts so */
    private static void passCaptcha(FragmentManager screen, String prefix) {
        // Waits both for a captcha fragment with a view and for the stub to hold a captcha under
        // the prefix, since either can come first.
        waitFor("the captcha", () -> captcha(screen) != null
                && ShellRoutes.current.captchas.keySet().stream().anyMatch(k -> k.startsWith(prefix)));
        // Takes the first key with the prefix; its value in the map is the code the stub drew,
        // which is typed into the dialog.
        String key = ShellRoutes.current.captchas.keySet().stream().filter(k -> k.startsWith(prefix)).findFirst().get();
        ImageVerifyCodeDialog dialog = captcha(screen);
        // The code is typed only once the picture has loaded, so the dialog's image request is
        // done.
        waitFor("the captcha's picture", () -> ((ImageView) dialog.requireView().findViewById(R.id.ivImgCode)).getDrawable() != null);
        ((EditText) dialog.requireView().findViewById(R.id.etVerifyCode)).setText(ShellRoutes.current.captchas.get(key));
        dialog.requireView().findViewById(R.id.tvDone).performClick();
    }

    private static ImageVerifyCodeDialog captcha(FragmentManager screen) {
        // Returns the first ImageVerifyCodeDialog whose view exists, or null while none is shown.
        for (Fragment f : screen.getFragments()) {
            if (f instanceof ImageVerifyCodeDialog && f.getView() != null) {
                return (ImageVerifyCodeDialog) f;
            }
        }
        return null;
    }
}
