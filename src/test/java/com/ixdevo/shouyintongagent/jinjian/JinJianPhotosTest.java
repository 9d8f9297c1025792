package com.ixdevo.shouyintongagent.jinjian;

import static com.ixdevo.shouyintongagent.jinjian.JinJianHostTest.current;
import static com.ixdevo.shouyintongagent.jinjian.JinJianHostTest.openHost;
import static com.ixdevo.shouyintongagent.jinjian.JinJianSubmitTest.merchant;
import static com.ixdevo.shouyintongagent.jinjian.JinJianSubmitTest.overview;
import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.android.jinjianbao.core.common.PictureLookOverActivity;
import com.ixdevo.shouyintongagent.jinjian.controller.activity.JinJianHostActivity;
import com.ixdevo.shouyintongagent.jinjian.controller.fragment.photos.SaasSignedOtherPhotosFragment;
import com.ixdevo.shouyintongagent.jinjian.controller.fragment.photos.SaasSignedPhotosFragment;
import com.ixdevo.shouyintongagent.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import stubserver.Backend;
import stubserver.JinjianRoutes;

/**
 * A store photo taken through the picture picker is uploaded and saved to the merchant, and opens in the picture viewer;
 * with the three taken, 保存 and 其他照片 still stand under the photos, and the other photos have their own 保存.
 */
@RunWith(RobolectricTestRunner.class)
public class JinJianPhotosTest {

    @After
    public void end() throws Exception {
        AppRun.endProcess();
        JinJianSubmitTest.removeTestMerchants();
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void aTakenPhotoIsUploadedAndSaved() throws Exception {
        Backend.Merchant m = merchant("M39021", 1, true, true, false);
        JinJianHostActivity host = openHost(m.merchantId);
        RecyclerView list = openPhotos(host, m);

        // the first slot (inside the store): take a picture
        JinjianRoutes routes = JinjianRoutes.current;
        takePhoto(host, list.getChildAt(0).findViewById(R.id.imageUploadAdd));
        waitFor("the saved photo", () -> routes.detail(m).getAsJsonObject("merchantPic").has("businessInside"));
        assertEquals(routes.uploaded.get(routes.uploaded.size() - 1),
                routes.detail(m).getAsJsonObject("merchantPic").get("businessInside").getAsString());

        // once shown, 重新上传 on the photo opens the picker again
        waitFor("the photo shown", () -> list.getChildAt(0).findViewById(R.id.textUploadAgain).getVisibility() == View.VISIBLE);
        AppRun.tap(list.getChildAt(0), "重新上传");
        AppRun.dialogShowing("拍照").dismiss();
        // the viewer shows the picture uploaded, as taken
        list.getChildAt(0).findViewById(R.id.imagePhoto).performClick();
        Activity viewer = Robolectric.buildActivity(PictureLookOverActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ImageView picture = viewer.findViewById(R.id.image_picture);
        waitFor("the picture", () -> picture.getDrawable() instanceof BitmapDrawable);
        assertEquals(40, ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());
        assertEquals(30, ((BitmapDrawable) picture.getDrawable()).getBitmap().getHeight());

        // 保存 names the photo still missing; the other two taken, 其他照片 and 保存 keep their room under the photos
        View page = current(host).requireView();
        AppRun.tap(page, "保存");
        JinJianSubmitTest.toast("请上传门头照片");
        for (int slot = 1; slot < 3; slot++) {
            takePhoto(host, list.getChildAt(slot).findViewById(R.id.imageUploadAdd));
        }
        waitFor("the three photos saved", () -> routes.detail(m).getAsJsonObject("merchantPic").keySet()
                .containsAll(Arrays.asList("doorPhoto", "businessInside", "cashierDesk")));
        AppRun.tap(page, "其他照片");
        waitFor("the other photos", () -> current(host) instanceof SaasSignedOtherPhotosFragment && current(host).getView() != null);
        // the other photos' own 保存, under their list, returns to the store photos, whose 保存 then ends the step
        AppRun.tap(current(host).requireView(), "保存");
        waitFor("the store photos again", () -> current(host) instanceof SaasSignedPhotosFragment);
        AppRun.tap(current(host).requireView(), "保存");
        waitFor("the step ended", () -> !(current(host) instanceof SaasSignedPhotosFragment));
    }

    /** a photo the server refuses to keep (the merchant went to audit meanwhile) is told as not saved, and not shown */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void aPhotoTheServerRefusesIsNotShownAsSaved() throws Exception {
        Backend.Merchant m = merchant("M39022", 1, true, true, false);
        JinJianHostActivity host = openHost(m.merchantId);
        RecyclerView list = openPhotos(host, m);
        m.status = "auditing";
        takePhoto(host, list.getChildAt(0).findViewById(R.id.imageUploadAdd));
        JinJianSubmitTest.toast("图片保存失败");
        assertNotEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.textUploadAgain).getVisibility());
    }

    /** 图片资料 of the merchant's overview, with the camera allowed: the store photos' three slots */
    private static RecyclerView openPhotos(JinJianHostActivity host, Backend.Merchant m) {
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        host.getSharedPreferences("com.ixdevo.module.privacydialog.PermissionDialogHelper", Context.MODE_PRIVATE)
                .edit().putBoolean("PERMISSION_REGISTER_PHOTO", true).commit();
        AppRun.tap(overview(host, m.merchantId).requireView(), "图片资料");
        waitFor("the store photos", () -> current(host) instanceof SaasSignedPhotosFragment);
        RecyclerView list = ((SaasSignedPhotosFragment) current(host)).getMDatabind().recyclerView;
        waitFor("the photo slots", () -> list.getChildCount() == 3);
        return list;
    }

    /** takes a picture with the camera through the slot's picture picker, and waits while the picker's loading holds a user */
    static void takePhoto(JinJianHostActivity host, View slot) throws Exception {
        int uploaded = JinjianRoutes.current.uploaded.size();
        slot.performClick();
        AppRun.find(AppRun.dialogShowing("拍照").getWindow().getDecorView(), "拍照").performClick();
        ShadowActivity.IntentForResult camera = shadowOf(host).getNextStartedActivityForResult();
        try (FileOutputStream out = new FileOutputStream(new File(ContextCompat.getExternalCacheDirs(host)[0], "temp.jpg"))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        shadowOf(host).receiveResult(camera.intent, Activity.RESULT_OK, null);
        waitForUpload(uploaded);
    }

    /** waits for a picture beyond the count uploaded before, and for the picker's loading, which holds a user, to close */
    static void waitForUpload(int uploadedBefore) {
        waitFor("the photo uploaded", () -> JinjianRoutes.current.uploaded.size() > uploadedBefore
                && (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()));
    }
}
