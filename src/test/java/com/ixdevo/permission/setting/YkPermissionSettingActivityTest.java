/*
 * Opens YkPermissionSettingActivity through its companion start from a host activity, replaying
 * the captured intent into a Robolectric controller. The test checks each row's name and status
 * against permissions granted on the application's shadow. A row tap must open the app-details
 * settings, and a stop and restart must refresh the status. A second test covers an empty
 * permission list.
 */
package com.ixdevo.permission.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.permission.setting.bean.YkPermissionData;
import com.ixdevo.shouyintongagent.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The permission settings screen lists the permissions it is given with their state; a row opens
 * the system settings, and coming back shows the state as it is then.
 */
@RunWith(RobolectricTestRunner.class)
public class YkPermissionSettingActivityTest {

    @After
    public void endProcess() {
        AppRun.endProcess();
    }

    /**
     * Builds the screen from the exact intent start() produced, so the data reaches the screen the
     * way it does in the app.
     */
    private static ActivityController<YkPermissionSettingActivity> open(YkPermissionData data) {
        // opened from the app's settings screen
        AppCompatActivity settings = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        YkPermissionSettingActivity.Companion.start(settings, data);
        Intent started = shadowOf(settings).getNextStartedActivity();
        return Robolectric.buildActivity(YkPermissionSettingActivity.class, started).setup();
    }

    /**
     * Rows are read by index, so this needs the list laid out with at least row+1 children.
     */
    private static TextView status(RecyclerView list, int row) {
        return list.getChildAt(row).findViewById(R.id.permissionStatus);
    }

    @Test
    public void listsThePermissionsWithTheirStateAndOpensTheSystemSettings() {
        Application app = RuntimeEnvironment.getApplication();
        // Only the camera is granted, so the two rows show different statuses: storage, then
        // camera.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        YkPermissionData data = YkPermissionData.newInstance()
                .addPermission("存储权限", "用于图片或视频的保存与上传", Manifest.permission.READ_EXTERNAL_STORAGE)
                .addPermission("相机权限", "实现扫描、拍照、录视频等功能", Manifest.permission.CAMERA);
        ActivityController<YkPermissionSettingActivity> controller = open(data);
        YkPermissionSettingActivity screen = controller.get();

        RecyclerView list = screen.findViewById(R.id.permissionContainer);
        assertEquals(2, list.getChildCount());
        assertEquals("存储权限", ((TextView) list.getChildAt(0).findViewById(R.id.permissionName)).getText().toString());
        // An ungranted permission shows the go-to-settings text, a granted one the allowed text.
        assertEquals("去设置", status(list, 0).getText().toString());
        assertEquals("相机权限", ((TextView) list.getChildAt(1).findViewById(R.id.permissionName)).getText().toString());
        assertEquals("已允许", status(list, 1).getText().toString());
        assertTrue(((TextView) screen.findViewById(R.id.permissionSettingDesc)).getText().toString().contains("申请以下权限"));

        list.getChildAt(0).performClick();
        Intent system = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, system.getAction());
        // The settings intent targets this app through a package: URI.
        assertEquals("package:" + app.getPackageName(), system.getData().toString());

        // granted in the system settings, then back
        controller.pause().stop();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        controller.restart().resume();
        // After restart the list is laid out again so its rows rebind with the new state before
        // row 0 is read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("已允许", status(list, 0).getText().toString());
    }

    @Test
    public void noPermissionsShowTheEmptyState() {
        // An empty YkPermissionData hides the list and shows the empty container instead.
        YkPermissionSettingActivity screen = open(YkPermissionData.newInstance()).get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.emptyContainer).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.permissionContainer).getVisibility());
    }
}
