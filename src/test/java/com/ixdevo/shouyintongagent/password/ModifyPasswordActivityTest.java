/*
 * Drives the login-password change screen at a fixed 360 by 780 dp. Fields are filled by id, 确定 is
 * tapped by its text, and the result dialog and the stub server's stored hash are checked. The
 * first test reaches the server, first with a wrong old password and then with the right one; the
 * second stops at the screen's own checks. After every test the hash stored for the second seeded
 * account is removed, so the server seed holds again.
 */
package com.ixdevo.shouyintongagent.password;

import static com.ixdevo.shouyintongagent.support.AppRun.find;
import static com.ixdevo.shouyintongagent.support.AppRun.dialogShowing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.password.modify.ModifyPasswordActivity;
import com.ixdevo.shouyintongagent.support.AppRun;
import com.ixdevo.shouyintongagent.utils.PasswordEncryptor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Backend;
import stubserver.ShellRoutes;
import stubserver.StubServer;

/**
 * Changing the login password: the new password is typed twice and must be 8 to 20 characters of
 * letters and digits; otherwise nothing is sent and the failure dialog says why.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class ModifyPasswordActivityTest {


    @After
    public void stopKoin() {
        // ShellRoutes.current is null-checked because the second test never calls StubServer.get.
        if (ShellRoutes.current != null) {
            ShellRoutes.current.passwordMd5.remove("13800000002");
        }
        AppRun.endProcess();
    }

    @Test
    public void theUserCentreChecksTheOldPasswordAndKeepsTheNewOne() throws Exception {
        Backend server = StubServer.get().backend;
        // The screen takes the account from the UserInfo preferences, so it is written, with true
        // for an immediate commit, before the activity is built.
        SPUtils.getInstance("UserInfo").put("user_login_name_2", "13800000002", true);
        ModifyPasswordActivity screen = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        AppRun.shown(screen.getWindow().getDecorView(), "修改密码"); // the title bar
        ((TextView) screen.findViewById(R.id.edit_old_password)).setText("Wrong2026");
        ((TextView) screen.findViewById(R.id.edit_new_password)).setText("NewPass2027");
        ((TextView) screen.findViewById(R.id.edit_new_password_confirm)).setText("NewPass2027");
        AppRun.tap(screen.getWindow().getDecorView(), "确定");
        // A wrong old password shows the failure dialog, and no new hash is stored.
        dialogShowing("密码修改失败").dismiss();
        assertTrue(!ShellRoutes.current.passwordMd5.containsKey("13800000002"));

        ((TextView) screen.findViewById(R.id.edit_old_password)).setText(server.agent("13800000002").password);
        // With the seeded agent's real old password, the server stores the new password's
        // encrypted form and the screen asks the user to log in again.
        AppRun.tap(screen.getWindow().getDecorView(), "确定");
        dialogShowing("密码修改成功，请重新登录");
        assertEquals(PasswordEncryptor.encrypt("NewPass2027"), ShellRoutes.current.passwordMd5.get("13800000002"));
    }

    @Test
    public void aMismatchOrAWeakPasswordIsRefusedBeforeAnythingIsSent() {
        ModifyPasswordActivity screen = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        TextView old = screen.findViewById(R.id.edit_old_password);
        TextView first = screen.findViewById(R.id.edit_new_password);
        TextView second = screen.findViewById(R.id.edit_new_password_confirm);

        old.setText("abc12345");
        first.setText("abcd12345");
        second.setText("abcd12346");
        AppRun.tap(screen.getWindow().getDecorView(), "确定");
        // Mismatched new entries show the failure dialog with the reason 新密码两次输入不一致.
        Dialog failure = ShadowDialog.getLatestDialog();
        assertTrue(failure.isShowing());
        assertNotNull(find(failure.getWindow().getDecorView(), "密码修改失败"));
        assertNotNull(find(failure.getWindow().getDecorView(), "新密码两次输入不一致"));
        failure.dismiss();

        // Eight digits that match each other but contain no letter must show the illegal-password
        // message.
        first.setText("12345678");
        second.setText("12345678");
        AppRun.tap(screen.getWindow().getDecorView(), "确定");
        Dialog weak = ShadowDialog.getLatestDialog();
        assertTrue(weak.isShowing());
        assertNotNull(find(weak.getWindow().getDecorView(), screen.getString(R.string.illegal_password)));
    }
}
