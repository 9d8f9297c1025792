/*
 * Drives password retrieval against the stub server. The test fills in the account and phone,
 * accepts the protocol and requests an SMS code, which it reads from the stub's inbox. It then
 * submits a wrong code and afterwards the right one. The hash stored for the account is removed
 * after the test, so the seed holds again.
 */
package com.ixdevo.shouyintongagent.password;

import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.support.AppRun;
import com.ixdevo.shouyintongagent.utils.PasswordEncryptor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.ShellRoutes;
import stubserver.StubServer;

/**
 * Retrieving the login password: the user centre sends an SMS code to the phone, checks it, then
 * takes the new password; a wrong code changes nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class RetrievePasswordActivityTest {
    private static final String ACCOUNT = "13800000002";

    @After
    public void end() {
        ShellRoutes.current.passwordMd5.remove(ACCOUNT);
        AppRun.endProcess();
    }

    @Test
    public void theSmsCodeLetsANewPasswordBeSet() throws Exception {
        // Makes sure the stub server is running before the screen is built and sends its requests.
        StubServer.get();
        RetrievePasswordActivity screen = Robolectric.buildActivity(RetrievePasswordActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.user_name_edit)).setText(ACCOUNT);
        ((EditText) screen.findViewById(R.id.phone_edit)).setText(ACCOUNT);
        ((CheckBox) screen.findViewById(R.id.protocol_check_box)).setChecked(true);
        screen.findViewById(R.id.send_verify_button).performClick();
        TextView send = screen.findViewById(R.id.send_verify_button);
        // The button changes to a countdown ending in s后重发 once the code is sent, and by then the
        // stub's inbox holds the code.
        waitFor("the 60 s countdown", () -> send.getText().toString().endsWith("s后重发"));
        String code = ShellRoutes.current.smsInbox.get(ACCOUNT);

        ((EditText) screen.findViewById(R.id.password_edit)).setText("NewPass2027");
        ((EditText) screen.findViewById(R.id.confirm_password_edit)).setText("NewPass2027");
        EditText codeField = screen.findViewById(R.id.verify_code_edit);
        // The wrong code always differs from the real one: 111111 when the real code is 000000,
        // otherwise 000000.
        codeField.setText(code.equals("000000") ? "111111" : "000000");
        // Counting toasts before the submit lets the wait detect the refusal without knowing its
        // text.
        int toasts = ShadowToast.shownToastCount();
        screen.findViewById(R.id.submit_button).performClick();
        waitFor("the refusal", () -> ShadowToast.shownToastCount() > toasts);
        assertTrue(!ShellRoutes.current.passwordMd5.containsKey(ACCOUNT) && !screen.isFinishing());

        codeField.setText(code);
        screen.findViewById(R.id.submit_button).performClick();
        // The right code resets the password and finishes the screen, and the stub then holds the
        // new password's hash.
        waitFor("the reset", screen::isFinishing);
        assertEquals(PasswordEncryptor.encrypt("NewPass2027"), ShellRoutes.current.passwordMd5.get(ACCOUNT));
    }
}
