/*
 * Drives the college-manager screens against the StubServer routes, whose collegeManagers list
 * keeps each manager as a JSON object. Adding starts from the college list: tapping a college
 * records an intent carrying its name, the add screen is built from that intent, and after
 * confirming, the test waits until the list holds the new account with the college name and the
 * password as StringCipher encrypts it. A password of digits only is refused with a dialog and no
 * add request. Listing opens the manager screen for a college id and deletes a seeded manager,
 * which the test puts back afterwards.
 */
package com.ixdevo.shouyintongagent.college;

import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ixdevo.android.login.util.StringCipher;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.policy.AgentSession;
import com.ixdevo.shouyintongagent.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.AgentFeatureRoutes;

/** A college's first manager added, the password sent encrypted; a weak password stays local; a college's managers listed, one deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class CollegeManagerTest {

    @After
    public void end() {
        // the college gets no manager for the next test
        AgentFeatureRoutes.current.collegeManagers.removeIf(m -> "13700000088".equals(m.get("userAccount").getAsString()));
        AppRun.endProcess();
    }

    /**
     * A linear search by account that returns null when the account is absent; the add test polls
     * on it and the delete test asserts the null.
     */
    private static JsonObject manager(String account) {
        for (JsonObject m : AgentFeatureRoutes.current.collegeManagers) {
            if (account.equals(m.get("userAccount").getAsString())) {
                return m;
            }
        }
        return null;
    }

    /** the add screen, as the college list opens it for a college with no manager yet */
    private static Activity open() {
        Activity colleges = Robolectric.buildActivity(CollegeListActivity.class).setup().get();
        waitFor("the colleges", () -> AppRun.find(colleges.getWindow().getDecorView(), "示例师范学院") != null);
        AppRun.tap(colleges.getWindow().getDecorView(), "示例师范学院");
        // Under Robolectric the tap only records the intent, so the test builds the add activity
        // from it and the extras it checks are exactly what that screen receives.
        Intent intent = org.robolectric.Shadows.shadowOf(colleges).getNextStartedActivity();
        assertEquals("示例师范学院", intent.getStringExtra("collegeName"));
        return Robolectric.buildActivity(AddCollegeManagerActivity.class, intent).setup().get();
    }

    @Test
    public void addingAManagerKeepsItWithTheCollege() throws Exception {
        AgentSession.signIn();
        Activity add = open();
        AppRun.shown(add.getWindow().getDecorView(), "添加学校管理员");
        ((EditText) add.findViewById(R.id.edit_name)).setText("孙老师");
        ((EditText) add.findViewById(R.id.edit_phone)).setText("13700000088");
        ((EditText) add.findViewById(R.id.edit_password)).setText("College2026");
        AppRun.tap(add.getWindow().getDecorView(), "确定");
        waitFor("the manager kept", () -> manager("13700000088") != null);
        assertEquals("示例师范学院", manager("13700000088").get("collegeName").getAsString());
        // The expected value comes from encrypting the same text here, so the check holds only
        // while the cipher gives the same output for the same input.
        assertEquals(StringCipher.encrypt("College2026"), manager("13700000088").get("password").getAsString());
        AppRun.dialogShowing("添加学校管理员成功");
    }

    @Test
    public void aCollegesManagersAreListedAndOneIsDeleted() throws Exception {
        AgentSession.signIn();
        JsonObject seeded = manager("13700000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollegeManagerListActivity.class).putExtra("collegeId", "1");
        Activity list = Robolectric.buildActivity(CollegeManagerListActivity.class, intent).setup().get();
        waitFor("the managers", () -> AppRun.find(list.getWindow().getDecorView(), "电话  13700000001") != null);
        // Two parents up from the phone text is the row that holds the delete control.
        View row = (View) AppRun.find(list.getWindow().getDecorView(), "电话  13700000001").getParent().getParent();
        row.findViewById(R.id.tv_status).performClick();
        AppRun.dialogShowing("删除学校管理员成功");
        assertNull(manager("13700000001"));
        // Puts the seeded manager back so later tests find the list as it started.
        AgentFeatureRoutes.current.collegeManagers.add(seeded);
    }

    @Test
    public void aWeakPasswordIsNotSent() throws Exception {
        AgentSession.signIn();
        // The number of requests seen so far; asked() looks only at requests after this index, so
        // calls made by earlier tests don't count.
        int before = stubserver.StubServer.get().backend.received.size();
        Activity add = open();
        ((EditText) add.findViewById(R.id.edit_name)).setText("孙老师");
        ((EditText) add.findViewById(R.id.edit_phone)).setText("13700000099");
        ((EditText) add.findViewById(R.id.edit_password)).setText("12345678");
        AppRun.tap(add.getWindow().getDecorView(), "确定");
        AppRun.dialogShowing("密码须为8-20位，且同时包含字母和数字");
        assertEquals(false, AppRun.asked(before, "/manager/canteen/addCollegeManager"));
    }
}
