/*
 * Robolectric tests for merchant signing screens. Each test starts an activity directly with
 * extras, or pushes a fragment onto AgentMainActivity, drives the views, and then checks the state
 * kept by `SigningRoutes`, `AgentFeatureRoutes`, `JinjianRoutes` or the `Backend` merchant list.
 * Setup signs the agent in. Teardown ends the process, drops the merchants whose ids start with
 * M394 and removes the head link of M39401, which the store and MCC tests add. The shared helpers
 * type into the first EditText under a view, find fields by their hint, read an activity's data
 * binding, take the next started intent and tap rows of lists that load later.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed;

import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;
import android.graphics.drawable.BitmapDrawable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.ixdevo.android.jinjianbao.core.saas.signed.store.register.info.StoreRegisterInfoFragment;
import com.ixdevo.shouyintongagent.databinding.PartialStoreRegisterPhotoBinding;
import com.ixdevo.shouyintongagent.databinding.StoreFragmentRegisterInfoBinding;
import java.io.File;
import androidx.fragment.app.FragmentActivity;
import com.ixdevo.android.jinjianbao.core.signed.information.MccSelectFragment;
import com.ixdevo.module.privacydialog.PermissionDialogHelper;
import com.ixdevo.shouyintongagent.jinjian.controller.fragment.identity.SaasSignedInfoIdentityFragment;
import com.ixdevo.shouyintongagent.jinjian.controller.fragment.info.SaasSignedInformationFragment;
import com.ixdevo.shouyintongagent.jinjian.controller.fragment.NewAddStoreBaseFragment;
import com.ixdevo.shouyintongagent.jinjian.controller.fragment.preview.SaasSignedInfoPreviewFragment;
import com.ixdevo.shouyintongagent.jinjian.utils.HostRouter;
import java.util.Objects;
import java.util.function.Supplier;
import java.util.stream.Stream;
import java.io.FileOutputStream;
import org.robolectric.shadows.ShadowActivity;
import com.ixdevo.shouyintongagent.jinjian.controller.activity.JinJianHostActivity;
import com.ixdevo.android.jinjianbao.core.saas.signed.account.SaasSignedAccountFragment;
import com.ixdevo.android.jinjianbao.core.saas.signed.information.AliPayCertificationActivity;
import com.ixdevo.android.jinjianbao.core.saas.signed.information.WeChatCertificationActivity;
import com.ixdevo.android.jinjianbao.core.saas.signed.information.rate.OtherRateActivity;
import com.ixdevo.android.jinjianbao.core.saas.signed.information.rate.SpecialRateActivity;
import com.ixdevo.android.jinjianbao.core.saas.signed.information.rate.SwipeRateActivity;
import com.ixdevo.android.jinjianbao.core.saas.signed.limit.MerchantLimitActivity;
import com.ixdevo.android.jinjianbao.core.saas.signed.limit.ScanLimitActivity;
import com.ixdevo.android.jinjianbao.core.saas.signed.settle.ConfirmationTemplateActivity;
import com.ixdevo.android.jinjianbao.core.saas.signed.settle.PhotoPreviewActivity;
import com.ixdevo.android.jinjianbao.core.saas.signed.store.detail.StoreDetailActivity;
import com.ixdevo.android.jinjianbao.core.saas.signed.store.device.DeviceDetailActivity;
import com.ixdevo.android.jinjianbao.core.saas.signed.store.device.ReceiptDeviceEntity;
import com.ixdevo.android.jinjianbao.core.signed.feerate.FeeRateFragment;
import com.ixdevo.android.jinjianbao.core.union.activity.reject.UnionActivityRejectActivity;
import com.ixdevo.shouyintongagent.databinding.ActivityOtherRateBinding;
import com.ixdevo.shouyintongagent.databinding.ActivitySpecialRateBinding;
import com.ixdevo.shouyintongagent.databinding.ActivitySwipeRateBinding;
import com.ixdevo.shouyintongagent.jinjian.bean.MerchantDetailBase;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import com.ixdevo.android.jinjianbao.core.AgentMainActivity;
import com.ixdevo.android.jinjianbao.core.saas.signed.code.CodesActivity;
import com.ixdevo.android.jinjianbao.core.saas.signed.groupcompany.brand.CompanyBrandBuildFragment;
import com.ixdevo.android.jinjianbao.core.saas.signed.query.SaasSignedQueryFragment;
import com.ixdevo.android.jinjianbao.core.saas.signed.store.scan.BindCodeManualActivity;
import com.ixdevo.android.jinjianbao.core.saas.signed.store.stores.StoresListActivity;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.component.widget.CommonItemLayout;
import com.ixdevo.shouyintongagent.databinding.BindCodeFragmentManualBinding;
import com.ixdevo.android.jinjianbao.core.saas.signed.information.rate.MerchantRateActivity;
import com.ixdevo.android.jinjianbao.core.saas.signed.information.rate.ScanRateActivity;
import com.ixdevo.shouyintongagent.databinding.ActivityMerchantRateBinding;
import com.ixdevo.shouyintongagent.databinding.ActivityScanRateBinding;
import com.ixdevo.shouyintongagent.support.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import stubserver.AgentFeatureRoutes;
import stubserver.Backend;
import stubserver.JinjianRoutes;
import stubserver.SigningRoutes;
import stubserver.StubServer;

/**
 * Merchant signing against the server stand-in: merchant lists, stores, rates, devices and QR
 * codes, group-company brands and the expiring-ID reminder.
 */
@RunWith(RobolectricTestRunner.class)
public class SigningTest {

    /**
     * The backend whose recorded requests and merchant list the tests read and change.
     */
    private Backend server;

    @Before
    public void signIn() throws Exception {
        server = StubServer.get().backend;
        AppRun.signIn("13800000001");
    }

    @After
    public void end() {
        AppRun.endProcess();
        // The store and MCC tests add merchants M39401 and M39402; removing them here keeps them
        // out of the backend's merchant list in later tests.
        server.merchants.removeIf(m -> m.merchantId.startsWith("M394"));
        SigningRoutes.current.headOf.remove("M39401");
    }

    /**
     * Robolectric's `setup()` drives the activity through create, start and resume and makes it
     * visible, so its views exist when this returns.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** types into the first text field inside the view */
    private static boolean type(View view, String text) {
        if (view instanceof EditText) {
            ((EditText) view).setText(text);
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (type(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static <B extends ViewDataBinding> B binding(Activity activity) {
        // The first child of the content frame is the root of the inflated layout, and
        // `findBinding` returns the binding attached to it; the result is null if that layout is
        // not data-bound.
        return DataBindingUtil.findBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * Takes the next started intent from the activity's shadow and asserts that it targets the
     * class, so the caller can launch that activity with `open`.
     */
    private static <T extends Activity> Intent next(Activity from, Class<T> type) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void rateOverviewShowsTheServersRatesAndTheScanRateIsSaved() throws Exception {
        MerchantRateActivity overview = open(MerchantRateActivity.class, new Intent()
                .putExtra("merchant_id", "M30001").putExtra("merchant_type", "2").putExtra("editable", true));
        // The text 0.38% showing anywhere on the page marks that the merchant's rates came back
        // from the server.
        waitFor("the merchant's rates", () -> AppRun.find(overview.getWindow().getDecorView(), "0.38%") != null);

        // the scan-rate entry opens the editor with the loaded rates
        ActivityMerchantRateBinding rates = binding(overview);
        rates.rateExtraView6.performClick();
        ScanRateActivity editor = open(ScanRateActivity.class, next(overview, ScanRateActivity.class));
        ActivityScanRateBinding binding = binding(editor);

        // a rate typed below the merchant's minimum or above 1% is brought back into range
        type(binding.weChatRate.rateLayout, "0.10");
        assertEquals(0, new BigDecimal("0.25").compareTo(binding.weChatRate.rateLayout.getValue()));
        type(binding.weChatRate.rateLayout, "1.50");
        assertEquals(0, BigDecimal.ONE.compareTo(binding.weChatRate.rateLayout.getValue()));

        type(binding.weChatRate.rateLayout, "0.45");
        binding.tvSave.performClick();
        waitFor("the saved rate", editor::isFinishing);
        // The server keeps the rate as an integer a hundred times the shown percentage: 0.45 typed
        // is saved as 45 under `wx.t1.rate`.
        assertEquals(45, SigningRoutes.current.rateOf("M30001").getAsJsonObject("wx").getAsJsonObject("t1").get("rate").getAsInt());
    }

    @Test
    public void merchantListShowsTheMerchantsOfTheChosenStatus() {
        AgentMainActivity main = open(AgentMainActivity.class, new Intent());
        // Status "2" selects the rejected merchants, so M30003 must be shown and M30002, which has
        // another status, must not.
        main.startFragment(SaasSignedQueryFragment.newInstance("2", -1));
        String rejected = main.getString(R.string.merchant_format_name, "阳光水果店", "M30003");
        waitFor("the rejected merchants", () -> AppRun.find(main.getWindow().getDecorView(), rejected) != null);
        assertNull(AppRun.find(main.getWindow().getDecorView(), main.getString(R.string.merchant_format_name, "老街面馆", "M30002")));
    }

    @Test
    public void storesOfAHeadMerchantAreListed() {
        // Links M30004 to M30001 as its head, so the head merchant's store list includes it as a
        // branch.
        SigningRoutes.current.headOf.put("M30004", "M30001");
        StoresListActivity stores = open(StoresListActivity.class, new Intent().putExtra("merchant_id", "M30001"));
        waitFor("the branch store", () -> AppRun.find(stores.getWindow().getDecorView(), "街角咖啡") != null);
        assertNotNull(AppRun.find(stores.getWindow().getDecorView(), "便利蜂小卖部"));
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void deviceIsBoundBySnAndAnEmptySnIsRefused() {
        BindCodeManualActivity bind = open(BindCodeManualActivity.class, new Intent()
                .putExtra("merchant_id", "M30001").putExtra("bind_type", 1));
        BindCodeFragmentManualBinding form = DataBindingUtil.findBinding(bind.findViewById(R.id.editTextInput));
        // Tapping 绑定 with an empty serial sends nothing; the request count from before the tap
        // must be unchanged.
        int before = server.received.size();
        AppRun.tap(bind.getWindow().getDecorView(), "绑定");
        assertEquals(before, server.received.size());

        form.editTextInput.setText("SN88000002");
        AppRun.tap(bind.getWindow().getDecorView(), "绑定");
        // After a successful bind, the screen finishes with RESULT_OK, and the device is recorded
        // under M30001 with the typed terminal number.
        waitFor("the bound device", bind::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(bind).getResultCode());
        assertTrue(AgentFeatureRoutes.current.devices.stream().anyMatch(d -> d.get("terminalNo").getAsString().equals("SN88000002")
                && d.get("merchantId").getAsString().equals("M30001")));
    }

    @Test
    public void merchantQrCodesAreCounted() {
        CodesActivity codes = open(CodesActivity.class, new Intent().putExtra("merchantID", "M30001"));
        // The code's label and number appearing on the page shows that the merchant's bound QR
        // code was loaded.
        waitFor("the bound QR code", () -> AppRun.find(codes.getWindow().getDecorView(), "聚合收款码：QR0000001") != null);
    }

    @Test
    public void groupCompanyBrandIsDeleted() {
        AgentMainActivity main = open(AgentMainActivity.class, new Intent());
        CompanyBrandBuildFragment brands = new CompanyBrandBuildFragment();
        // The fragment reads the merchant id from its arguments, so they are set before it is
        // pushed.
        Bundle args = new Bundle();
        args.putString("merchant_id", "M30001");
        brands.setArguments(args);
        main.startFragment(brands);
        waitFor("the company's brand", () -> AppRun.find(main.getWindow().getDecorView(), "便利蜂") != null);
        AppRun.find(main.getWindow().getDecorView(), "删除").performClick();
        // Tapping 删除 must leave the server's brand list empty.
        waitFor("the brand deleted", () -> SigningRoutes.current.brands.isEmpty());
    }

    /**
     * taps the agent's first policy by its name once the server's policies are in: the store form's
     * 是/否 radios stand below the list and may be drawn before it
     */
    private static void pickPolicy(View page) {
        waitFor("the policies", () -> AppRun.find(page, "标准费率政策") != null);
        AppRun.tap(page, "标准费率政策");
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void merchantAccountIsCreatedWithTheSmsCode() {
        AgentMainActivity main = open(AgentMainActivity.class, new Intent());
        SaasSignedAccountFragment account = SaasSignedAccountFragment.newInstance();
        main.startFragment(account);
        waitFor("the account form", () -> account.getView() != null && account.getView().findViewById(R.id.edit_account_name) != null);
        View page = account.getView();
        field(page, "请输入登录名").setText("xinkehu2026");
        field(page, "请输入手机号").setText("13912345678");
        AppRun.tap(page, "发送验证码");
        // The server keeps each issued SMS code by phone number; that code is read back and typed
        // into the form.
        waitFor("the SMS code", () -> SigningRoutes.current.smsCodes.containsKey("13912345678"));
        // the app counts the code as sent once the reply starts the countdown
        waitFor("the countdown", () -> !page.findViewById(R.id.btn_send_sms).isEnabled());
        field(page, "请输入验证码").setText(SigningRoutes.current.smsCodes.get("13912345678"));
        pickPolicy(page);
        AppRun.tap(page, "下一步");
        waitFor("the new merchant", () -> server.merchants.stream().anyMatch(m -> m.name.equals("xinkehu2026")));
        // with the policy picked
        String id = server.merchants.stream().filter(m -> m.name.equals("xinkehu2026")).findFirst().get().merchantId;
        // The new merchant is found by its login name, and the server must have linked it to
        // policy P001.
        assertEquals("P001", stubserver.AgentFeatureRoutes.current.merchantPolicy.get(id));
        // the onboarding host opens on it, with its login name under 商户账号
        waitFor("the onboarding host", () -> Shadows.shadowOf(main).peekNextStartedActivity() != null);
        JinJianHostActivity host = open(JinJianHostActivity.class, next(main, JinJianHostActivity.class));
        waitFor("the merchant's account", () -> {
            View row = host.findViewById(R.id.cilMerchantAccount);
            return row != null && "xinkehu2026".contentEquals(((CommonItemLayout) row).getEditView().getText());
        });
    }

    @Test
    public void swipeRateIsSavedAndTheChangeShowsAsUnderReview() {
        MerchantRateActivity overview = open(MerchantRateActivity.class, new Intent()
                .putExtra("merchant_id", "M30002").putExtra("merchant_type", "2").putExtra("editable", true));
        waitFor("the merchant's rates", () -> AppRun.find(overview.getWindow().getDecorView(), "0.38%") != null);
        ((ActivityMerchantRateBinding) binding(overview)).rateExtraView2.performClick();
        SwipeRateActivity editor = open(SwipeRateActivity.class, next(overview, SwipeRateActivity.class));
        ActivitySwipeRateBinding swipe = binding(editor);
        // 0.60 typed for the first swipe item is saved as 60 under `card.t1Credit.rate`.
        type(swipe.rateItemFirst.rateLayout, "0.60");
        swipe.rateText.performClick();
        waitFor("the saved swipe rate", () -> SigningRoutes.current.rateOf("M30002").getAsJsonObject("card")
                .getAsJsonObject("t1Credit").get("rate").getAsInt() == 60);

        // A fresh main activity shows FeeRateFragment for the same merchant, whose page must now
        // report the change as under review.
        AgentMainActivity main = open(AgentMainActivity.class, new Intent());
        FeeRateFragment feeRate = new FeeRateFragment();
        Bundle args = new Bundle();
        args.putString("merchant_id", "M30002");
        feeRate.setArguments(args);
        main.startFragment(feeRate);
        waitFor("the change under review", () -> AppRun.find(main.getWindow().getDecorView(), "费率变更审核中，请耐心等待") != null);
    }

    @Test
    public void specialAndOtherRatesAreSaved() {
        MerchantRateActivity overview = open(MerchantRateActivity.class, new Intent()
                .putExtra("merchant_id", "M30001").putExtra("merchant_type", "2").putExtra("editable", true));
        waitFor("the merchant's rates", () -> AppRun.find(overview.getWindow().getDecorView(), "0.38%") != null);
        ActivityMerchantRateBinding rates = binding(overview);
        rates.rateExtraView1.performClick();
        SpecialRateActivity special = open(SpecialRateActivity.class, next(overview, SpecialRateActivity.class));
        // The special college rate of 0.35 is saved as 35 under `spRateT1.wx`.
        type(((ActivitySpecialRateBinding) binding(special)).collegeRate.rateLayout, "0.35");
        ((ActivitySpecialRateBinding) binding(special)).saveText.performClick();
        waitFor("the special WeChat rate", () -> SigningRoutes.current.rateOf("M30001").getAsJsonObject("spRateT1")
                .getAsJsonObject("wx").get("rate").getAsInt() == 35);

        // The overview is still open, so its third entry starts OtherRateActivity; `next` takes
        // that newer intent.
        rates.rateExtraView3.performClick();
        OtherRateActivity other = open(OtherRateActivity.class, next(overview, OtherRateActivity.class));
        // The canteen rate of 0.50 is saved as 50 under `wxCollageCanteen.t1`.
        type(((ActivityOtherRateBinding) binding(other)).wxCollegeCanteen.rateLayout, "0.50");
        ((ActivityOtherRateBinding) binding(other)).save.performClick();
        waitFor("the canteen rate", () -> SigningRoutes.current.rateOf("M30001").getAsJsonObject("wxCollageCanteen")
                .getAsJsonObject("t1").get("rate").getAsInt() == 50);
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void merchantLimitOpensTheScanCodeLimits() {
        // The limits are given in units of one hundredth of a yuan: 500000 shows as 5000元, 300000
        // as 3000元 and 100000 as 1000元.
        MerchantDetailBase.MerchantQuotaBean quota = new Gson().fromJson(
                "{\"wxAlipayScan\":{\"wxOnceLimit\":500000,\"alipayOnceLimit\":300000},\"unionScan\":{\"userUploadOnceAmountLimit\":100000}}",
                MerchantDetailBase.MerchantQuotaBean.class);
        MerchantLimitActivity limits = open(MerchantLimitActivity.class, new Intent().putExtra(MerchantLimitActivity.limitDataKey, quota));
        // each single-payment limit beside the word of its pay kind
        for (String[] row : new String[][]{{"微信：", "5000元"}, {"支付宝：", "3000元"}, {"银联扫码：", "1000元"}}) {
            // Each label is the first child of the amount's parent, so the label and amount must
            // share one row.
            assertEquals(row[0], ((TextView) ((ViewGroup) AppRun.shown(limits.getWindow().getDecorView(), row[1]).getParent()).getChildAt(0)).getText().toString());
        }
        AppRun.tap(limits.getWindow().getDecorView(), "扫码额度");
        Intent scan = next(limits, ScanLimitActivity.class);
        // The scan-limit screen receives the same quota through its serializable extra, with the
        // raw value 500000 unchanged.
        assertEquals(500000, ((MerchantDetailBase.MerchantQuotaBean) scan.getSerializableExtra(ScanLimitActivity.scanLimitDataKey))
                .getWxAlipayScan().getWxOnceLimit());
        // each scan-code limit beside its words: the kind of pay, then what it limits
        View scanLimits = open(ScanLimitActivity.class, scan).getWindow().getDecorView();
        assertEquals("微信单笔额度：", ((TextView) ((ViewGroup) AppRun.shown(scanLimits, "5000").getParent()).getChildAt(0)).getText().toString());
    }

    @Test
    public void canteenExclusionCodesAreFetchedAndNextReturnsToQuery() {
        WeChatCertificationActivity wx = open(WeChatCertificationActivity.class, new Intent());
        AliPayCertificationActivity ali = open(AliPayCertificationActivity.class, new Intent());
        // Both screens request their code when created; the wait ends once at least two request
        // paths end with `exclusionCode`.
        waitFor("both codes asked", () -> server.received.stream().filter(r -> r.endsWith("exclusionCode")).count() >= 2);
        ImageView wxCode = wx.findViewById(R.id.ivWechatAuthCode), aliCode = ali.findViewById(R.id.ivAlipayAuthCode);
        waitFor("both codes shown", () -> wxCode.getDrawable() instanceof BitmapDrawable && aliCode.getDrawable() instanceof BitmapDrawable);
        assertNotNull(AppRun.find(ali.getWindow().getDecorView(), "下一步"));
        AppRun.find(wx.getWindow().getDecorView(), "下一步").performClick();
        // 下一步 on the WeChat screen finishes with RESULT_OK and the extra `toQuery` set to true.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(wx).getResultCode());
        assertEquals(true, Shadows.shadowOf(wx).getResultIntent().getBooleanExtra("toQuery", false));
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void confirmationLetterGuideShowsTheSampleFullScreen() {
        // the hand-held sample shows only to a merchant audited before
        ConfirmationTemplateActivity first = open(ConfirmationTemplateActivity.class, new Intent().putExtra("everAudited", false));
        assertFalse(first.findViewById(R.id.ivContentSample).isShown());
        ConfirmationTemplateActivity guide = open(ConfirmationTemplateActivity.class, new Intent().putExtra("everAudited", true));
        View page = guide.getWindow().getDecorView();
        // the template opens in a browser, and with none here the user is asked to get one
        AppRun.tap(page, "下载授权书模板");
        // Robolectric has no browser to resolve the download intent, so the screen shows its toast
        // instead.
        assertEquals("请下载浏览器", ShadowToast.getTextOfLatestToast());
        // each sample is a picture on the screen
        for (int id : new int[]{R.id.ivMobileGuide, R.id.ivWriteStylePrivate, R.id.ivContentStyleCompany, R.id.ivContentSample}) {
            View sample = guide.findViewById(id);
            int[] at = new int[2];
            sample.getLocationInWindow(at);
            // Each sample must have a size and end within the decor view's height, so it fits on
            // the 360×780dp screen set above.
            assertTrue(sample.getHeight() > 0 && sample.getWidth() > 0 && at[1] + sample.getHeight() <= page.getHeight());
        }
        guide.findViewById(R.id.ivContentSample).performClick();
        Intent preview = next(guide, PhotoPreviewActivity.class);
        // The preview is started with the sample's drawable id, not a file.
        assertEquals(R.drawable.ic_confirm_content_sample, preview.getIntExtra("photoId", -1));
        PhotoPreviewActivity shown = open(PhotoPreviewActivity.class, preview);
        // a long press saves the sample to the album, named by the date and time
        long now = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is dispatched; advancing the main looper by one second lets the
        // long-press timeout fire without a matching ACTION_UP.
        shown.findViewById(R.id.photo_view).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(shown.getString(R.string.text_picture_save_success), ShadowToast.getTextOfLatestToast());
        String name = Shadows.shadowOf(shown.getContentResolver()).getInsertStatements().get(0).getContentValues()
                .getAsString(MediaStore.Images.Media.DISPLAY_NAME);
        // The first row inserted into the content resolver must have a display name of 14 digits
        // followed by .png.
        assertTrue(name, name.matches("\\d{14}\\.png"));
    }

    @Test
    public void deviceIsUnbound() {
        // The device is built from JSON with terminal type 4, and its own `isSupportUnbind()`
        // decides the unbind flag passed in.
        ReceiptDeviceEntity device = new Gson().fromJson("{\"terminalNo\":\"SN88000001\",\"terminalType\":4}", ReceiptDeviceEntity.class);
        DeviceDetailActivity detail = open(DeviceDetailActivity.class, new Intent().putExtra("merchant_id", "M30001")
                .putExtra("device_detail", device).putExtra("is_allow_unbind", device.isSupportUnbind()));
        detail.findViewById(R.id.btn_unbind).performClick();
        AppRun.dialogShowing("确定要解绑吗？").findViewById(R.id.btn_dialog_positive).performClick();
        waitFor("the device unbound", detail::isFinishing);
        // After confirming, the screen finishes and the terminal no longer appears in the server's
        // device list.
        assertTrue(AgentFeatureRoutes.current.devices.stream().noneMatch(d -> d.get("terminalNo").getAsString().equals("SN88000001")));
    }

    @Test
    public void unionPayActivityRejectionShowsTheReason() {
        UnionActivityRejectActivity reject = open(UnionActivityRejectActivity.class, new Intent()
                .putExtra("activity_name", "云闪付优惠").putExtra("reject_reason", "门头照片不清晰"));
        assertNotNull(AppRun.find(reject.getWindow().getDecorView(), "门头照片不清晰"));
        // 重新申请 only closes the rejection screen.
        reject.findViewById(R.id.btn_apply_again).performClick();
        assertTrue(reject.isFinishing());
    }
    private Backend.Merchant merchant(String id) {
        // Throws if no merchant has the id, because `Optional.get` is called on an empty result.
        return server.merchants.stream().filter(m -> m.merchantId.equals(id)).findFirst().get();
    }

    /** the store-registration host at a step, as the stores list opens it */
    private JinJianHostActivity storeHost(int step, String merchantId) {
        // The tests pass step 1 for SMS authorisation, 2 for the sub-account and 3 for the store's
        // information; M30001 is always the head merchant.
        return open(JinJianHostActivity.class, new Intent().putExtra("head_merchant_id", "M30001").putExtra("merchant_id", merchantId)
                .putExtra("is_child_merchant_incoming", true).putExtra("current_step", step));
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void storeIsAuthorisedByTheHeadStoresSms() {
        JinJianHostActivity host = storeHost(1, null);
        View page = host.getWindow().getDecorView();
        waitFor("the authorisation form", () -> page.findViewById(R.id.btn_send_sms) != null);
        AppRun.shown(page, "新增门店"); // the title bar
        // The head store's mobile is shown masked. The server keeps the SMS code under the head
        // merchant's id, not under a phone number.
        waitFor("the head store's mobile", () -> "136****0001".contentEquals(((EditText) page.findViewById(R.id.edit_mobile)).getText()));
        AppRun.tap(page, "获取验证码");
        waitFor("the head store's SMS", () -> SigningRoutes.current.smsCodes.containsKey("M30001"));
        EditText code = (EditText) AppRun.shown(page, "请输入验证码");
        code.setText(SigningRoutes.current.smsCodes.get("M30001"));
        // 下一步 becomes enabled once a code is typed, and tapping it must make the server record the
        // authorisation for M30001.
        assertTrue("下一步 enabled", page.findViewById(R.id.btn_next).isEnabled());
        AppRun.tap(page, "下一步");
        waitFor("the store authorised", () -> SigningRoutes.current.authorisedAt.containsKey("M30001"));
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void storeSubAccountIsRegisteredUnderTheHeadMerchant() {
        JinJianHostActivity host = storeHost(2, null);
        View page = host.getWindow().getDecorView();
        waitFor("the account form", () -> page.findViewById(R.id.edit_confirm_password) != null);
        // the fields as their hints name them: the mobile, the password, the login name
        field(page, "请输入手机号").setText("13700001111");
        field(page, "请输入密码").setText("Abc12345");
        TextView name = field(page, "请输入登录名");
        name.setText("mendian2026");
        // The register button's top must be at or below the login field's bottom, so the button
        // cannot overlap the fields.
        assertTrue("注册 stands below the fields", AppRun.shown(page, "注册").getTop() >= name.getBottom());
        pickPolicy(page);
        // affiliated to the head merchant for its channel: it takes payments by WeChat alone
        waitFor("the head merchant's channels", () -> ((ViewGroup) page.findViewById(R.id.channel_type_layout)).getChildCount() > 1);
        AppRun.tap(page, "是");
        waitFor("the channels' title", () -> AppRun.find(page, "请选择渠道类型") != null);
        AppRun.shown(page, "请选择渠道类型");
        // the steps above the form, each with its room
        AppRun.shown(page, "2 认证");
        AppRun.shown(page, "3 门店");
        assertTrue(((CheckBox) AppRun.find(page, "微信")).isChecked());
        assertNull(AppRun.find(page, "支付宝"));
        // 注册 is tapped again on every poll until the backend holds a merchant named mendian2026,
        // so a tap made before the form is ready does not end the test.
        waitFor("the head store's mobile", () -> {
            AppRun.tap(page, "注册");
            return server.merchants.stream().anyMatch(m -> m.name.equals("mendian2026"));
        });
        String store = server.merchants.stream().filter(m -> m.name.equals("mendian2026")).findFirst().get().merchantId;
        // The server links the new store to M30001 and keeps it as affiliated to the head
        // merchant, with channel types exactly ["1"].
        assertEquals("M30001", SigningRoutes.current.headOf.get(store));
        JsonObject kept = SigningRoutes.current.stores.get(store);
        assertTrue(kept.get("affiliateHeadMerchant").getAsBoolean());
        assertEquals("[\"1\"]", kept.get("channelTypes").toString());
    }
    /** the host's screen on top */
    private static Fragment current(JinJianHostActivity host) {
        // The fragment in `navContainerView` hosts the navigation graph, and its child manager's
        // primary navigation fragment is the destination on screen.
        return host.getSupportFragmentManager().findFragmentById(R.id.navContainerView)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** taps the row showing the name, once the server's list is in (a list out of the window is laid out here) */
    private static void tapRow(Supplier<View> page, String name) {
        // The supplier is asked again on each poll, since the list may not exist yet or may be
        // replaced. A RecyclerView is measured with unspecified specs and laid out at 1000×2000,
        // so rows outside the window are created. The wait ends when the text is found, and the
        // row is clicked if `rowOf` gives one.
        waitFor("the row " + name, () -> {
            View list = page.get();
            if (list instanceof RecyclerView) {
                list.measure(0, 0);
                list.layout(0, 0, 1000, 2000);
            }
            TextView row = list == null ? null : AppRun.find(list, name);
            View item = AppRun.rowOf(row);
            if (item != null) {
                item.performClick();
            }
            return row != null;
        });
    }

    @Test
    public void mccPickedInTheIdentityEditorReturnsToIt() {
        // A draft merchant with merchant type 1 and certificate type 1 in its identity info gives
        // the identity editor the data it fills from.
        Backend.Merchant m = new Backend.Merchant();
        m.merchantId = "M39402";
        m.agentId = "A10001";
        m.status = "draft";
        server.merchants.add(m);
        JinjianRoutes.current.detail(m).getAsJsonObject("identityInfo").addProperty("merchantType", 1);
        JinjianRoutes.current.detail(m).getAsJsonObject("identityInfo").addProperty("certificateType", 1);
        FragmentActivity caller = open(FragmentActivity.class, new Intent());
        // `HostRouter` starts the host from a plain FragmentActivity; the started intent is then
        // used to build the host.
        HostRouter.openMerchantHost(caller, m.merchantId);
        JinJianHostActivity host = open(JinJianHostActivity.class, Shadows.shadowOf(caller).getNextStartedActivity());
        waitFor("the overview", () -> current(host) instanceof SaasSignedInformationFragment
                && ((SaasSignedInformationFragment) current(host)).getMerchantDetail() != null);
        host.findViewById(R.id.cilIdentityData).performClick();
        waitFor("the identity editor", () -> current(host) instanceof SaasSignedInfoIdentityFragment);
        SaasSignedInfoIdentityFragment identity = (SaasSignedInfoIdentityFragment) current(host);
        // a user's pause: the editor fills itself from the merchant first
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        identity.getMDatabind().itemMcc.performClick();
        waitFor("the MCC picker", () -> current(host) instanceof MccSelectFragment && current(host).getView() != null);
        View picker = current(host).getView();
        // Each level of the MCC tree is picked in turn, from 餐饮 to 中餐 to 正餐.
        for (String name : new String[]{"餐饮", "中餐", "正餐"}) {
            tapRow(() -> picker, name);
        }
        waitFor("the identity editor again", () -> current(host) == identity);
        waitFor("the picked category shown", () -> AppRun.find(identity.getView(), "正餐") != null);
        // After the last pick, the editor is back on top, shows 正餐 and returns it from
        // `getShopName()`.
        assertEquals("正餐", identity.getShopName());
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void storeInfoWithAreaAndPhotosIsSubmittedForAudit() throws Exception {
        // A draft store linked to head merchant M30001, opened at step 3 of the store host.
        Backend.Merchant store = new Backend.Merchant();
        store.merchantId = "M39401";
        store.agentId = "A10001";
        store.status = "draft";
        server.merchants.add(store);
        SigningRoutes.current.headOf.put(store.merchantId, "M30001");
        JinJianHostActivity host = storeHost(3, store.merchantId);
        waitFor("the store form", () -> infoForm(host) != null);
        StoreRegisterInfoFragment form = infoForm(host);
        StoreFragmentRegisterInfoBinding page = form.getMDatabind();
        View shown = host.getWindow().getDecorView();
        field(shown, "门店名称").setText("街口二店");
        field(shown, "店长姓名").setText("李四");
        field(shown, "详细地址").setText("科技园1号");
        field(shown, "请选择所属区域").performClick();
        // Each area level is a row in the RecyclerView of the AreaSelectDialog, which is found by
        // tag in the form's child manager and may not exist yet.
        for (String area : new String[]{"广东省", "深圳市", "南山区"}) {
            tapRow(() -> {
                Fragment dialog = form.getChildFragmentManager().findFragmentByTag("AreaSelectDialog");
                return dialog == null || dialog.getView() == null ? null : dialog.getView().findViewById(R.id.recycler_view);
            }, area);
        }

        // Camera and storage permissions are granted, and the store-registration flag is set in
        // the preferences named after PermissionDialogHelper, before the first upload tap.
        Shadows.shadowOf(host.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        host.getSharedPreferences(PermissionDialogHelper.class.getName(), Context.MODE_PRIVATE)
                .edit().putBoolean("PERMISSION_REGISTER_STORE", true).commit();
        PartialStoreRegisterPhotoBinding[] photos = {page.layoutDoorPhoto, page.layoutInsidePhoto, page.layoutCashierPhoto};
        for (int i = 0; i < photos.length; i++) {
            // each photo's own 上传, in its row below the photos before it; no 重新上传 before its photo
            assertFalse(photos[i].tvReupload.isShown());
            AppRun.tap(photos[i].getRoot(), "上传");
            AppRun.find(AppRun.dialogShowing("拍照").getWindow().getDecorView(), "拍照").performClick();
            ShadowActivity.IntentForResult camera = Shadows.shadowOf(host).getNextStartedActivityForResult();
            // The camera result carries no data, so a 40×30 JPEG is written to temp.jpg in the
            // first external cache directory before the result is delivered.
            try (FileOutputStream out = new FileOutputStream(new File(ContextCompat.getExternalCacheDirs(host)[0], "temp.jpg"))) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
            Shadows.shadowOf(host).receiveResult(camera.intent, Activity.RESULT_OK, null);
            // After photo i, exactly i+1 of the three photo getters must be non-null; for example,
            // after the second upload the count is 2.
            long saved = i + 1;
            waitFor("photo " + saved, () -> Stream.of(form.getDoorPhoto(), form.getBusinessInsidePhoto(), form.getCashierPhoto())
                    .filter(Objects::nonNull).count() == saved);
        }
        // the photo taken shows in its frame, large enough to be seen
        ImageView door = photos[0].ivPhoto;
        float dp = host.getResources().getDisplayMetrics().density;
        waitFor("the door photo", () -> door.getDrawable() != null);
        // The door photo must be at least 120dp wide and 90dp high, converted to pixels with the
        // screen density.
        assertTrue(door.getWidth() >= 120 * dp && door.getHeight() >= 90 * dp);

        AppRun.shown(shown, "校验");
        // Back on the preview steps back to the form, the host still open
        AppRun.tap(shown, "预览");
        waitFor("the preview", () -> current(host) instanceof SaasSignedInfoPreviewFragment);
        // Back on the preview must return to the store form without finishing the host activity.
        host.onBackPressed();
        waitFor("the store form again", () -> current(host) instanceof NewAddStoreBaseFragment && infoForm(host) != null);
        assertFalse(host.isFinishing());
        AppRun.tap(shown, "提交");
        // After 提交, the dialog must be showing, and the server must have taken the store's name
        // and moved its status to auditing.
        AppRun.dialogShowing("你的门店申请已提交，请耐心等待");
        assertEquals("街口二店", store.name);
        assertEquals("auditing", store.status);

        // the store's detail shows what was submitted, and the state the server keeps for it
        StoreDetailActivity detail = open(StoreDetailActivity.class, new Intent().putExtra("merchant_id", store.merchantId));
        // the page shows its fields once loaded, in place of its loading view
        waitFor("the store's name", () -> detail.findViewById(R.id.text_store_name) != null
                && "街口二店".contentEquals(((TextView) detail.findViewById(R.id.text_store_name)).getText()));
        assertEquals("广东省深圳市南山区", ((TextView) detail.findViewById(R.id.text_store_area)).getText().toString());
        assertEquals("科技园1号", ((TextView) detail.findViewById(R.id.text_store_address)).getText().toString());
        assertEquals("正常", ((TextView) detail.findViewById(R.id.text_store_status)).getText().toString());
        // Setting `shopState` to -1 in the server's store JSON makes a newly opened detail screen
        // show 冻结 instead of 正常.
        SigningRoutes.current.stores.get(store.merchantId).addProperty("shopState", -1);
        StoreDetailActivity frozen = open(StoreDetailActivity.class, new Intent().putExtra("merchant_id", store.merchantId));
        waitFor("the frozen state", () -> frozen.findViewById(R.id.text_store_status) != null
                && "冻结".contentEquals(((TextView) frozen.findViewById(R.id.text_store_status)).getText()));
    }

    /** the visible field whose hint is the given one, which takes room on the screen */
    private static TextView field(View page, String hint) {
        // Asserting a non-zero width and height rejects a field that is present but not laid out
        // on the screen.
        TextView found = hinted(page, hint);
        assertNotNull("no field " + hint, found);
        assertTrue(hint + " has no size on the screen", found.getWidth() > 0 && found.getHeight() > 0);
        return found;
    }

    private static TextView hinted(View view, String hint) {
        // Any view that is not VISIBLE is skipped together with its whole subtree, so hidden
        // fields with the same hint are never returned.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The search is depth first and returns the first TextView whose hint equals the given
        // text.
        if (view instanceof TextView && hint.contentEquals(String.valueOf(((TextView) view).getHint()))) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = hinted(((ViewGroup) view).getChildAt(i), hint);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static StoreRegisterInfoFragment infoForm(JinJianHostActivity host) {
        // Only the host's top-level fragments are searched, and a form whose view is not yet
        // created is passed over.
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof StoreRegisterInfoFragment && f.getView() != null) {
                return (StoreRegisterInfoFragment) f;
            }
        }
        return null;
    }
}
