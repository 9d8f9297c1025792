package com.ixdevo.shouyintongagent.jinjian;

import static com.ixdevo.shouyintongagent.jinjian.JinJianHostTest.current;
import static com.ixdevo.shouyintongagent.jinjian.JinJianHostTest.openHost;
import static com.ixdevo.shouyintongagent.support.AppRun.tap;
import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixdevo.shouyintongagent.jinjian.controller.activity.JinJianHostActivity;
import com.ixdevo.shouyintongagent.jinjian.controller.fragment.identity.SaasSignedInfoIdentityFragment;
import com.ixdevo.shouyintongagent.jinjian.controller.fragment.info.SaasSignedInformationFragment;
import com.ixdevo.shouyintongagent.jinjian.controller.fragment.photos.SaasSignedPhotosFragment;
import com.ixdevo.shouyintongagent.jinjian.controller.fragment.preview.SaasSignedInfoPreviewFragment;
import com.ixdevo.shouyintongagent.jinjian.controller.fragment.settlement.SaasSignedInfoSettlementFragment;
import com.ixdevo.shouyintongagent.jinjian.databinding.InformationPreviewCommissionNoT0NewBinding;
import com.ixdevo.shouyintongagent.jinjian.databinding.LayoutOthersSettleNewBinding;
import com.ixdevo.shouyintongagent.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.Backend;
import stubserver.JinjianRoutes;
import stubserver.SigningRoutes;
import stubserver.StubServer;

/**
 * A merchant's onboarding from the overview: the steps open in order, the preview shows its rates
 * (and a store's head merchant) and submits a complete merchant, which the server then has as
 * "auditing".
 */
@RunWith(RobolectricTestRunner.class)
public class JinJianSubmitTest {

    @After
    public void end() throws Exception {
        AppRun.endProcess();
        JinJianSubmitTest.removeTestMerchants();
    }

    /** the merchants these tests added leave the shared server state */
    static void removeTestMerchants() throws Exception {
        StubServer.get().backend.merchants.removeIf(m -> m.merchantId.startsWith("M390"));
    }

    /** a new draft merchant of the signed-in agent, its steps filled as far as asked */
    static Backend.Merchant merchant(String id, int shopType, boolean identity, boolean settlement, boolean pictures) throws Exception {
        Backend server = StubServer.get().backend;
        Backend.Merchant m = new Backend.Merchant();
        m.merchantId = id;
        m.name = "测试商户" + id;
        m.agentId = "A10001";
        m.status = "draft";
        m.shopType = shopType;
        server.merchants.add(m);
        JsonObject detail = JinjianRoutes.current.detail(m);
        JsonObject pics = detail.getAsJsonObject("merchantPic");
        if (identity) {
            JsonObject i = detail.getAsJsonObject("identityInfo");
            String[][] fields = {{"idCardNo", "11010519491231002X"}, {"idCardName", "张三"}, {"idCardStartDate", "2020-01-01"},
                    {"idCardEndDate", "2040-01-01"}, {"merchantShortName", m.name}, {"mccCode", "5411"}, {"mccCodeValue", "超市"},
                    {"provinceNo", "44"}, {"provinceName", "广东省"}, {"cityNo", "4403"}, {"cityName", "深圳市"},
                    {"areaNo", "440304"}, {"areaName", "福田区"}, {"address", "福华路1号"}};
            for (String[] f : fields) {
                i.addProperty(f[0], f[1]);
            }
            i.addProperty("merchantType", 1);
            i.addProperty("certificateType", 1);
            pics.addProperty("idcardFront", "https://h5.example/p/front.jpg");
            pics.addProperty("idcardBack", "https://h5.example/p/back.jpg");
        }
        if (settlement) {
            JsonObject s = detail.getAsJsonObject("settlementInfo");
            String[][] fields = {{"bankCardAccount", "6222021234567890123"}, {"bankCardHolder", "张三"}, {"bankCode", "0102"},
                    {"bankName", "中国工商银行"}, {"bankProvince", "44"}, {"bankProvinceName", "广东省"}, {"bankCity", "4403"},
                    {"bankCityName", "深圳市"}};
            for (String[] f : fields) {
                s.addProperty(f[0], f[1]);
            }
            s.addProperty("settleType", 0);
        }
        if (pictures) {
            pics.addProperty("doorPhoto", "https://h5.example/p/door.jpg");
            pics.addProperty("businessInside", "https://h5.example/p/inside.jpg");
            pics.addProperty("cashierDesk", "https://h5.example/p/desk.jpg");
        }
        return m;
    }

    static SaasSignedInformationFragment overview(JinJianHostActivity host, String merchantId) {
        waitFor("the overview", () -> current(host) instanceof SaasSignedInformationFragment);
        SaasSignedInformationFragment overview = (SaasSignedInformationFragment) current(host);
        waitFor("the merchant's detail", () -> overview.getMerchantDetail() != null
                && merchantId.equals(overview.getMerchantDetail().getMerchantId()));
        return overview;
    }

    /** a toast with the text has been shown (the app's toasts carry their own text view) */
    static void toast(String text) {
        waitFor("the toast " + text, () -> ShadowToast.showedToast(text)
                || ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null
                && AppRun.find(ShadowToast.getLatestToast().getView(), text) != null);
    }

    /** the image is shown with a picture of about the colour in its middle */
    private static boolean shows(ImageView image, int color) {
        if (!image.isShown() || !(image.getDrawable() instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap picture = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int middle = picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
        return Math.abs(Color.red(middle) - Color.red(color)) < 40 && Math.abs(Color.green(middle) - Color.green(color)) < 40
                && Math.abs(Color.blue(middle) - Color.blue(color)) < 40;
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void previewSubmitsTheMerchantForAudit() throws Exception {
        Backend.Merchant m = merchant("M39001", 2, true, true, true);
        // no certificate type saved yet (the server checks a number against the type saved), nor the photos
        JsonObject detail = JinjianRoutes.current.detail(m);
        detail.getAsJsonObject("identityInfo").remove("certificateType");
        JsonObject pics = detail.getAsJsonObject("merchantPic");
        pics.remove("idcardFront");
        pics.remove("idcardBack");
        JinJianHostActivity editor = openHost(m.merchantId);
        shadowOf(editor.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        editor.getSharedPreferences("com.ixdevo.module.privacydialog.PermissionDialogHelper", Context.MODE_PRIVATE)
                .edit().putBoolean("PERMISSION_REGISTER_IDENTITY_ID_CARD", true).commit();

        // a passport holder: the type, the number and the passport's two photos, each taken through its slot
        SaasSignedInfoIdentityFragment identity = JinJianIdentityTest.openIdentity(editor, m.merchantId);
        // the row takes the touches on its words (its children are clickable, so a tap goes to the row itself)
        AppRun.shown(identity.requireView(), "证件类型");
        identity.getMDatabind().itemCertificateType.performClick();
        tap(AppRun.dialogShowing("护照").getWindow().getDecorView(), "护照");
        identity.getMDatabind().itemIdCardNo.setValueText("G12345678");
        for (int id : new int[]{R.id.imageUploadCertificateFront, R.id.imageUploadCertificateBack}) {
            View slot = identity.requireView().findViewById(id);
            assertTrue("a slot a user can tap", slot.isShown() && slot.getWidth() > 0 && slot.getHeight() > 0);
            JinJianPhotosTest.takePhoto(editor, slot);
        }
        waitFor("the photos saved", () -> pics.has("idcardFront") && pics.get("idcardFront").getAsString().equals(identity.getIdCardFrontUrl())
                && pics.has("idcardBack") && pics.get("idcardBack").getAsString().equals(identity.getIdCardBackUrl()));
        tap(identity.requireView(), "保存");
        waitFor("the passport saved", () -> "G12345678".equals(detail.getAsJsonObject("identityInfo").get("idCardNo").getAsString()));
        assertEquals(6, detail.getAsJsonObject("identityInfo").get("certificateType").getAsInt());

        // the merchant opened anew: the preview's card check takes the number as a passport's
        JinJianHostActivity host = openHost(m.merchantId);
        tap(overview(host, m.merchantId).requireView(), "预览");
        waitFor("the preview", () -> current(host) instanceof SaasSignedInfoPreviewFragment);
        SaasSignedInfoPreviewFragment preview = (SaasSignedInfoPreviewFragment) current(host);
        waitFor("the submit button", () -> preview.getMDatabind().buttonDoCheck.isShown());
        // the merchant's rates, the debit card's cap among them
        waitFor("the rates", () -> AppRun.find(preview.getMDatabind().includeCommission.layoutT1DebitRate, "借记卡封顶25元") != null);
        // a UnionPay agent's scan rates stand in two columns, each D0 rate beside its D1 rate
        InformationPreviewCommissionNoT0NewBinding rates = preview.getMDatabind().includeCommission;
        AppRun.shown(preview.requireView(), "D0");
        int[] d1 = new int[2], d0 = new int[2];
        rates.layoutWxRate.getLocationOnScreen(d1);
        rates.layoutWxRateD0.getLocationOnScreen(d0);
        assertTrue(rates.layoutWxRateD0.isShown() && d0[1] == d1[1] && d0[0] > d1[0]);
        // the cap beside the >1000 debit scan rate is seen whole in its D1 cell, left of the D0 rate, which stays on the screen
        TextView cap = rates.layoutUnionGT1000RateDebit.getTvDiscount();
        assertEquals("借记卡封顶25元", cap.getText().toString());
        Rect seen = new Rect();
        assertTrue(cap.getGlobalVisibleRect(seen) && seen.width() == cap.getWidth() && seen.height() == cap.getHeight());
        for (int line = 0; line < cap.getLineCount(); line++) {
            assertTrue(cap.getLayout().getLineRight(line) <= cap.getWidth() - cap.getTotalPaddingRight());
        }
        int[] capAt = new int[2], capD0 = new int[2];
        cap.getLocationOnScreen(capAt);
        rates.layoutUnionG1000RateDebitD0.getLocationOnScreen(capD0);
        assertTrue(rates.layoutUnionG1000RateDebitD0.isShown() && capAt[0] + cap.getWidth() <= capD0[0]
                && capD0[0] + rates.layoutUnionG1000RateDebitD0.getWidth() <= host.getResources().getDisplayMetrics().widthPixels);
        // each rate on the row of its card, under its column's title
        AppRun.shown(preview.requireView(), "刷卡费率（D1）");
        assertEquals("借记卡", ((TextView) ((ViewGroup) preview.getMDatabind().includeCommission.layoutT1DebitRate.getParent()).getChildAt(0)).getText().toString());
        // the rows under the rates, each under its title: the login name, the store's head merchant and its number
        for (String title : new String[]{"登录名", "总店名称", "总店商户编号"}) {
            AppRun.shown(preview.requireView(), title);
        }
        // each value under its title, as the editors name it: the card's bank
        TextView bank = AppRun.shown(preview.requireView(), "开户银行");
        ViewGroup rows = (ViewGroup) bank.getParent();
        assertEquals("中国工商银行", ((TextView) rows.getChildAt(rows.indexOfChild(bank) + 1)).getText().toString());

        tap(preview.requireView(), "提交");
        AppRun.dialogShowing("提交成功");
        assertEquals("auditing", m.status);
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void aCompanyPaidToAnotherPersonIsCheckedByThePayeesCertificate() throws Exception {
        Backend.Merchant m = merchant("M39005", 2, true, true, true);
        // a company paid to another person, an ID card holder: the card check takes the payee's number as an ID card's
        JsonObject detail = JinjianRoutes.current.detail(m);
        JinJianSettlementTest.asCompany(detail);
        JsonObject payee = detail.getAsJsonObject("settlementInfo");
        String[][] fields = {{"settleType", "1"}, {"bankCardHolder", "李四"}, {"nonLegalPersonCertificateType", "1"},
                {"nonLegalPersonCertificateNo", "44030519900101123X"}, {"nonLegalPersonCertificateStartDate", "2020-01-01"},
                {"nonLegalPersonCertificateEndDate", "2030-01-01"}};
        for (String[] f : fields) {
            payee.addProperty(f[0], f[1]);
        }
        // the payee's ID card, both sides taken in their slots through the recognising picker
        JinJianHostActivity editor = openHost(m.merchantId);
        shadowOf(editor.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        editor.getSharedPreferences("com.ixdevo.module.privacydialog.PermissionDialogHelper", Context.MODE_PRIVATE)
                .edit().putBoolean("PERMISSION_REGISTER_SETTLE_ID_CARD", true).commit();
        tap(overview(editor, m.merchantId).requireView(), "收款资料");
        waitFor("the payee's form", () -> current(editor) instanceof SaasSignedInfoSettlementFragment
                && ((SaasSignedInfoSettlementFragment) current(editor)).getMDatabind().include.textHolderName.length() > 0);
        SaasSignedInfoSettlementFragment settle = (SaasSignedInfoSettlementFragment) current(editor);
        LayoutOthersSettleNewBinding payeeForm = settle.getMDatabind().include;
        // each slot shows the photo just taken, for one payee and then, through 重新上传, for another
        int[][] slots = {{R.id.ivIdOtherFrontSelect, R.id.ivIdOtherBackSelect}, {R.id.tvUploadOtherFrontAgain, R.id.tvUploadOtherBackAgain}};
        int[][] colors = {{Color.RED, Color.BLUE}, {Color.GREEN, Color.YELLOW}};
        for (int payeeNo = 0; payeeNo < 2; payeeNo++) {
            for (int side = 0; side < 2; side++) {
                View slot = settle.requireView().findViewById(slots[payeeNo][side]);
                assertTrue("a slot a user can tap", slot.isShown() && slot.getWidth() > 0 && slot.getHeight() > 0);
                slot.performClick();
                JinJianIdentityTest.pickFromGallery(editor, colors[payeeNo][side]);
            }
            int[] taken = colors[payeeNo];
            waitFor("each side in its slot", () -> shows(payeeForm.imageIdCardFront, taken[0]) && shows(payeeForm.imageIdCardBack, taken[1]));
        }
        // recognised, each is kept as the merchant's payee photo
        JsonObject pics = detail.getAsJsonObject("merchantPic");
        waitFor("the payee's photos kept", () -> pics.has("nonLegIdcardFront") && pics.get("nonLegIdcardFront").getAsString().equals(settle.getFrontImagePath())
                && pics.has("nonLegIdcardBack") && pics.get("nonLegIdcardBack").getAsString().equals(settle.getBackImagePath()));

        JinJianHostActivity host = openHost(m.merchantId);
        tap(overview(host, m.merchantId).requireView(), "预览");
        waitFor("the preview", () -> current(host) instanceof SaasSignedInfoPreviewFragment);
        SaasSignedInfoPreviewFragment preview = (SaasSignedInfoPreviewFragment) current(host);
        waitFor("the submit button", () -> preview.getMDatabind().buttonDoCheck.isShown());
        tap(preview.requireView(), "提交");
        AppRun.dialogShowing("提交成功");
        assertEquals("auditing", m.status);
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void aHeadShopsPreviewShowsNoHeadMerchantAndOutsideUnionPayOnlyTheD1ScanRates() throws Exception {
        // a head shop of an agent outside UnionPay
        Backend.Merchant m = merchant("M39004", 1, true, true, true);
        m.agentId = "A10002";
        JinJianHostActivity host = openHost("13800000002", m.merchantId);
        tap(overview(host, m.merchantId).requireView(), "预览");
        waitFor("the preview", () -> current(host) instanceof SaasSignedInfoPreviewFragment);
        View page = current(host).requireView();
        waitFor("the rates", () -> AppRun.find(page, "借记卡封顶25元") != null);
        assertNull(AppRun.find(page, "总店名称"));
        assertNull(AppRun.find(page, "查看"));
        // one column of scan rates: no D0 heading nor D0 rates, each D1 rate under the one before
        InformationPreviewCommissionNoT0NewBinding rates = ((SaasSignedInfoPreviewFragment) current(host)).getMDatabind().includeCommission;
        assertNull(AppRun.find(rates.getRoot(), "D0"));
        assertFalse(rates.layoutWxRateD0.isShown());
        int[] wx = new int[2], ali = new int[2];
        rates.layoutWxRate.getLocationOnScreen(wx);
        rates.layoutAliRate.getLocationOnScreen(ali);
        assertTrue(rates.layoutAliRate.isShown() && ali[0] == wx[0] && ali[1] > wx[1]);
        // the store's WeChat online rate, off: plain 微信 and no online row
        assertEquals("微信", rates.tvWeChatTitle.getText().toString());
        assertFalse(rates.layoutWxOnlineRate.isShown());

        // on, with its own rate: 微信（线下） and the online row with that rate
        JsonObject receipt = SigningRoutes.current.rateOf(m.merchantId).getAsJsonObject("receiptFeeDto");
        receipt.addProperty("showWxOnlineFee", 1);
        receipt.addProperty("wxOnlineFee", 45);
        JinJianHostActivity again = openHost("13800000002", m.merchantId);
        tap(overview(again, m.merchantId).requireView(), "预览");
        waitFor("the preview", () -> current(again) instanceof SaasSignedInfoPreviewFragment);
        InformationPreviewCommissionNoT0NewBinding online = ((SaasSignedInfoPreviewFragment) current(again)).getMDatabind().includeCommission;
        waitFor("the online rate", () -> online.layoutWxOnlineRate.isShown());
        assertEquals("微信（线下）", online.tvWeChatTitle.getText().toString());
        AppRun.shown(online.getRoot(), "微信线上费率");
        assertEquals("0.45%", online.layoutWxOnlineRate.getTvRate().getText().toString());
    }

    @Test
    public void stepsOpenOnlyOnceTheOnesBeforeAreComplete() throws Exception {
        Backend server = StubServer.get().backend;
        Backend.Merchant m = merchant("M39002", 1, true, true, false);
        JinJianHostActivity host = openHost(m.merchantId);
        SaasSignedInformationFragment overview = overview(host, m.merchantId);

        // submitting without the store photos is refused before it is sent (the overview's own
        // requests may still come in)
        int before = server.received.size();
        tap(overview.requireView(), "提交");
        toast("请完善图片资料");
        assertFalse(AppRun.asked(before, "/manager/v2/submitAudit"));
        assertEquals("draft", m.status);

        // identity and settlement are complete: the store photos open from their row, the last
        // of the overview's scrolled rows
        ViewParent up = AppRun.find(overview.requireView(), "图片资料").getParent();
        while (up != null && up != overview.getMDatabind().scrollView) {
            up = up.getParent();
        }
        assertNotNull(up);
        tap(overview.requireView(), "图片资料");
        waitFor("the store photos", () -> current(host) instanceof SaasSignedPhotosFragment);

        Backend.Merchant empty = merchant("M39003", 1, false, false, false);
        JinJianHostActivity other = openHost(empty.merchantId);
        tap(overview(other, empty.merchantId).requireView(), "收款资料");
        toast("请完善身份资料");
        assertFalse(current(other) instanceof SaasSignedPhotosFragment);
    }
}
