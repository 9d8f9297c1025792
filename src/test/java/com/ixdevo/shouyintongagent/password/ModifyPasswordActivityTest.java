package com.ixdevo.shouyintongagent.password;

import static com.ixdevo.shouyintongagent.support.AppRun.find;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.password.modify.ModifyPasswordActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Changing the login password: the new password is typed twice and must be 8 to 20 characters of
 * letters and digits; otherwise nothing is sent and the failure dialog says why.
 */
@RunWith(RobolectricTestRunner.class)
public class ModifyPasswordActivityTest {


    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void aMismatchOrAWeakPasswordIsRefusedBeforeAnythingIsSent() {
        ModifyPasswordActivity screen = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        TextView old = screen.findViewById(R.id.edit_old_password);
        TextView first = screen.findViewById(R.id.edit_new_password);
        TextView second = screen.findViewById(R.id.edit_new_password_confirm);
        TextView confirm = screen.findViewById(R.id.btn_confirm);

        old.setText("abc12345");
        first.setText("abcd12345");
        second.setText("abcd12346");
        confirm.performClick();
        Dialog failure = ShadowDialog.getLatestDialog();
        assertTrue(failure.isShowing());
        assertNotNull(find(failure.getWindow().getDecorView(), "密码修改失败"));
        assertNotNull(find(failure.getWindow().getDecorView(), "新密码两次输入不一致"));
        failure.dismiss();

        first.setText("12345678");
        second.setText("12345678");
        confirm.performClick();
        Dialog weak = ShadowDialog.getLatestDialog();
        assertTrue(weak.isShowing());
        assertNotNull(find(weak.getWindow().getDecorView(), screen.getString(R.string.illegal_password)));
    }
}
