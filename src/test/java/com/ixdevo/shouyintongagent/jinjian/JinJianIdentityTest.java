package com.ixdevo.shouyintongagent.jinjian;

import static com.ixdevo.shouyintongagent.jinjian.JinJianHostTest.current;
import static com.ixdevo.shouyintongagent.jinjian.JinJianHostTest.openHost;
import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixdevo.shouyintongagent.jinjian.controller.activity.JinJianHostActivity;
import com.ixdevo.shouyintongagent.jinjian.controller.fragment.SaasSignedTypeSelectFragment;
import com.ixdevo.shouyintongagent.jinjian.controller.fragment.identity.SaasSignedInfoIdentityFragment;
import com.ixdevo.shouyintongagent.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import stubserver.Backend;
import stubserver.JinjianRoutes;

/**
 * The identity editor, opened from the overview: a changed merchant short name and a region picked
 * in the area picker are saved to the server and show again when the merchant is opened anew, the
 * identity then complete; an ID card's photo picked from the gallery goes through recognition, the
 * licence's slot opens the picker, and the WeChat activities' help and offer are listed.
 */
@RunWith(RobolectricTestRunner.class)
public class JinJianIdentityTest {

    @After
    public void end() throws Exception {
        AppRun.endProcess();
        JinJianSubmitTest.removeTestMerchants();
    }

    static SaasSignedInfoIdentityFragment openIdentity(JinJianHostActivity host, String merchantId) {
        AppRun.tap(JinJianSubmitTest.overview(host, merchantId).requireView(), "身份资料");
        waitFor("the identity editor", () -> current(host) instanceof SaasSignedInfoIdentityFragment);
        SaasSignedInfoIdentityFragment identity = (SaasSignedInfoIdentityFragment) current(host);
        waitFor("the identity bound", () -> identity.getMDatabind().itemIdCardName.getEditText().length() > 0);
        return identity;
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void savedIdentityShowsAgainOnReopen() throws Exception {
        Backend.Merchant m = JinJianSubmitTest.merchant("M39101", 1, true, false, false);
        // an ID number no other test merchant holds, so no duplicate-certificate dialog comes up
        JsonObject seeded = JinjianRoutes.current.detail(m).getAsJsonObject("identityInfo");
        seeded.addProperty("idCardNo", "440304198001011239");
        // the type and the category's name as the app sends them: the type by default, the category by its code
        seeded.remove("certificateType");
        seeded.remove("mccCodeValue");
        SaasSignedInfoIdentityFragment identity = openIdentity(openHost(m.merchantId), m.merchantId);
        assertEquals("张三", identity.getMDatabind().itemIdCardName.getEditText());
        // a small merchant has no business licence to show
        assertNull(AppRun.find(identity.requireView(), "营业执照编号"));

        identity.getMDatabind().itemMerchantShortName.setValueText("街口便利店");
        // the region through the area picker: province, city, district as the server lists them
        identity.getMDatabind().itemRegion.performClick();
        for (String area : new String[]{"广东省", "深圳市", "南山区"}) {
            pick(identity, area);
        }
        waitFor("the region shown", () -> "广东省深圳市南山区".equals(identity.getMDatabind().itemRegion.getEditText()));
        AppRun.tap(identity.requireView(), "保存");
        JsonObject saved = JinjianRoutes.current.detail(m).getAsJsonObject("identityInfo");
        waitFor("the identity saved", () -> "街口便利店".equals(saved.get("merchantShortName").getAsString()));
        assertEquals("440305", saved.get("areaNo").getAsString());

        JinJianHostActivity again = openHost(m.merchantId);
        assertTrue(JinJianSubmitTest.overview(again, m.merchantId).getMerchantDetail().isIdentityComplete());
        SaasSignedInfoIdentityFragment reopened = openIdentity(again, m.merchantId);
        assertEquals("街口便利店", reopened.getMDatabind().itemMerchantShortName.getEditText());
        assertEquals("广东省深圳市南山区", reopened.getMDatabind().itemRegion.getEditText());
        assertEquals("超市", reopened.getMDatabind().itemMcc.getEditText());
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void anIdCardPhotoFromTheGalleryGoesThroughRecognition() throws Exception {
        Backend.Merchant m = JinJianSubmitTest.merchant("M39102", 1, true, false, false);
        // a sole proprietor, who may also sign up for the WeChat activities
        JinjianRoutes.current.detail(m).getAsJsonObject("identityInfo").addProperty("merchantType", 2);
        JinJianHostActivity host = openHost(m.merchantId);
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        host.getSharedPreferences("com.ixdevo.module.privacydialog.PermissionDialogHelper", Context.MODE_PRIVATE)
                .edit().putBoolean("PERMISSION_REGISTER_IDENTITY_ID_CARD", true).putBoolean("PERMISSION_REGISTER_BUSINESS_LICENSE", true).commit();
        SaasSignedInfoIdentityFragment identity = openIdentity(host, m.merchantId);
        View page = identity.requireView();
        // the card's saved photo shows in its card, whose 重新上传 takes another
        View front = identity.getMDatabind().layoutIdCardFrontPhoto;
        assertTrue("the photo's card", front.isShown() && front.getHeight() > 0);
        AppRun.tap(page, "重新上传");
        pickFromGallery(host, Color.GRAY);
        // uploaded and recognised: the photo is the identity's, the fields are left for the user to type
        List<String> uploaded = JinjianRoutes.current.uploaded;
        waitFor("the recognised photo", () -> !uploaded.isEmpty() && uploaded.get(uploaded.size() - 1).equals(identity.getIdCardFrontUrl()));

        // the licence, not yet taken: its empty slot (a picture with no word) opens the picker
        View licence = page.findViewById(R.id.imageUploadLicenseFront);
        assertTrue("a slot a user can tap", licence.isShown() && licence.getWidth() > 0 && licence.getHeight() > 0);
        licence.performClick();
        AppRun.dialogShowing("拍照").dismiss();

        // the WeChat activities: the help beside their title, then 去参与
        View help = page.findViewById(R.id.ivParticipateWxHelp);
        assertTrue("a help a user can tap", help.isShown() && help.getWidth() > 0 && help.getHeight() > 0);
        help.performClick();
        AppRun.dialogShowing("我知道了").dismiss();
        AppRun.tap(page, "去参与");
        AppRun.dialogShowing("微信支付校园餐饮优惠");
    }

    @Test
    public void aNewMerchantsTypeIsPickedFromTheNamedChoicesAndOfferedAgainInTheSheet() throws Exception {
        Backend.Merchant m = JinJianSubmitTest.merchant("M39102", 1, false, false, false);
        JinJianHostActivity host = openHost(m.merchantId);
        AppRun.tap(JinJianSubmitTest.overview(host, m.merchantId).requireView(), "身份资料");
        waitFor("the type choices", () -> current(host) instanceof SaasSignedTypeSelectFragment);
        View choices = current(host).requireView();
        for (String type : new String[]{"个人", "企业", "事业单位", "其他"}) {
            assertNotNull(type, AppRun.find(choices, type));
        }
        assertTrue(((View) AppRun.find(choices, "个体工商户").getParent()).getHeight() > 0);
        AppRun.tap(choices, "个体工商户");
        waitFor("the identity editor", () -> current(host) instanceof SaasSignedInfoIdentityFragment
                && AppRun.find(current(host).requireView(), "更改") != null);
        AppRun.tap(current(host).requireView(), "更改");
        View sheet = AppRun.dialogShowing("事业单位").getWindow().getDecorView();
        assertTrue(((View) AppRun.find(sheet, "个体工商户").getParent()).getHeight() > 0);
    }

    /** picks a photo of one colour from the gallery in the recognising picker that is up, and waits while the picker's loading holds a user */
    static void pickFromGallery(JinJianHostActivity host, int color) throws Exception {
        int uploaded = JinjianRoutes.current.uploaded.size();
        AppRun.dialogShowing("智能识别").findViewById(R.id.layoutGallery).performClick();
        File photo = new File(host.getCacheDir(), "card.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            picture.eraseColor(color);
            picture.compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        shadowOf(host).receiveResult(shadowOf(host).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        JinJianPhotosTest.waitForUpload(uploaded);
    }

    /** taps the row of the area picker the fragment opened that shows the name, once the server's list is in */
    static void pick(Fragment identity, String name) {
        waitFor("the area " + name, () -> {
            Fragment dialog = identity.getChildFragmentManager().findFragmentByTag("AreaSelectDialog");
            RecyclerView list = dialog == null || dialog.getView() == null ? null : dialog.getView().findViewById(R.id.recycler_view);
            if (list == null) {
                return false;
            }
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            TextView row = AppRun.find(list, name);
            if (row != null) {
                row.performClick();
            }
            return row != null;
        });
    }
}
