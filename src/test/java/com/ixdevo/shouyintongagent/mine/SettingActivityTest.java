package com.ixdevo.shouyintongagent.mine;

import static com.ixdevo.shouyintongagent.support.AppRun.dialogShowing;
import static com.ixdevo.shouyintongagent.support.AppRun.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.ixdevo.android.jinjianbao.MyApplication;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.mine.setting.SettingActivity;
import com.ixdevo.shouyintongagent.session.UserInfoCache;
import com.ixdevo.shouyintongagent.web.SimpleWebActivity;

import com.ixdevo.shouyintongagent.support.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The settings screen: the version, the agreement pages and logging out.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private SettingActivity screen;

    @Before
    public void open() {
        SPUtils prefs = SPUtils.getInstance("UserInfo");
        prefs.put("user_login_account_2", "13800000000");
        prefs.put("session_id_2", "sess-abc");
        screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @After
    public void stopKoin() {
        AppRun.endProcess();
    }

    @Test
    public void showsTheVersionAndOpensTheAgreementPage() {
        TextView version = screen.findViewById(R.id.tv_version);
        assertEquals(MyApplication.getInstance().getDisplayVersion(), version.getText().toString());

        screen.findViewById(R.id.item_privacy_agreement).performClick();
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertNotNull(page);
        assertEquals(SimpleWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://h5.example/help/privacy-agreement.html", page.getStringExtra(SimpleWebActivity.EXTRA_URL));
    }

    @Test
    public void loggingOutEndsTheSessionAndReturnsToTheLogin() {
        screen.findViewById(R.id.item_logout).performClick();
        Dialog confirm = dialogShowing("是否退出当前账户");
        find(confirm.getWindow().getDecorView(), "退出").performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        assertTrue(UserInfoCache.getInstance().getSessionId().isEmpty());
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (login == null) {
            login = shadowOf(screen).getNextStartedActivity();
        }
        assertNotNull(login);
        assertEquals(RuntimeEnvironment.getApplication().getPackageName() + ".userlogin", login.getAction());
    }
}
