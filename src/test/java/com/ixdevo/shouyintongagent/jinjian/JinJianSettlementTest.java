package com.ixdevo.shouyintongagent.jinjian;

import static com.ixdevo.shouyintongagent.jinjian.JinJianHostTest.current;
import static com.ixdevo.shouyintongagent.jinjian.JinJianHostTest.openHost;
import static com.ixdevo.shouyintongagent.jinjian.JinJianSubmitTest.merchant;
import static com.ixdevo.shouyintongagent.jinjian.JinJianSubmitTest.overview;
import static com.ixdevo.shouyintongagent.jinjian.JinJianSubmitTest.toast;
import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixdevo.shouyintongagent.core.eventbus.EventBusUtils;
import com.ixdevo.shouyintongagent.jinjian.controller.activity.JinJianHostActivity;
import com.ixdevo.shouyintongagent.jinjian.controller.fragment.SelectBankBranchFragment;
import com.ixdevo.shouyintongagent.jinjian.controller.fragment.SelectBankFragment;
import com.ixdevo.shouyintongagent.jinjian.controller.fragment.settlement.SaasSignedInfoSettlementFragment;
import com.ixdevo.shouyintongagent.jinjian.controller.entity.SaasSettlement;
import com.ixdevo.shouyintongagent.jinjian.controller.model.SignContractEvent;
import com.ixdevo.shouyintongagent.jinjian.databinding.FragmentSaasSignedSettleInfoBinding;
import com.ixdevo.shouyintongagent.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.Backend;
import stubserver.JinjianRoutes;

/**
 * The settlement editor, opened from the overview: the card's photo taken in its slot, a card number typed, then a bank
 * from the server's list (searched by name), its area and a branch of that bank there (looked up by name) picked in turn, are saved to the server and show again on reopen;
 * then the rules a save rests on, which depend on the settle type and the merchant type, and the
 * electronic contract the settlement is authorised with.
 */
@RunWith(RobolectricTestRunner.class)
public class JinJianSettlementTest {

    @After
    public void end() throws Exception {
        AppRun.endProcess();
        JinJianSubmitTest.removeTestMerchants();
    }

    static SaasSignedInfoSettlementFragment openSettlement(JinJianHostActivity host, String merchantId) {
        AppRun.tap(overview(host, merchantId).requireView(), "收款资料");
        waitFor("the settlement editor", () -> current(host) instanceof SaasSignedInfoSettlementFragment
                && ((SaasSignedInfoSettlementFragment) current(host)).getMDatabind().editCardHolder.length() > 0);
        return (SaasSignedInfoSettlementFragment) current(host);
    }

    /** taps the row of the list that shows the name, once the server's rows are in */
    static void tap(RecyclerView list, String name) {
        waitFor("the row " + name, () -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            TextView row = AppRun.find(list, name);
            if (row != null) {
                list.findContainingItemView(row).performClick();
            }
            return row != null;
        });
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void aCardNumberTypedAndTheBankAreaAndBranchPickedAreSavedAndShowOnReopen() throws Exception {
        Backend.Merchant m = merchant("M39201", 1, true, true, false);
        JsonObject detail = JinjianRoutes.current.detail(m);
        JsonObject saved = detail.getAsJsonObject("settlementInfo");
        saved.remove("bankCardAccount");
        String[][] before = {{"bankCode", "0308"}, {"bankName", "招商银行"}, {"bankProvince", "33"},
                {"bankProvinceName", "浙江省"}, {"bankCity", "3301"}, {"bankCityName", "杭州市"}};
        for (String[] f : before) {
            saved.addProperty(f[0], f[1]);
        }
        JinJianHostActivity host = openHost(m.merchantId);
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        host.getSharedPreferences("com.ixdevo.module.privacydialog.PermissionDialogHelper", Context.MODE_PRIVATE)
                .edit().putBoolean("PERMISSION_REGISTER_SETTLE_BAND_CARD", true).commit();
        SaasSignedInfoSettlementFragment settle = openSettlement(host, m.merchantId);
        FragmentSaasSignedSettleInfoBinding editor = settle.getMDatabind();
        // a sole trader is paid to the legal person's own card, in the name the identity holds
        assertEquals(View.GONE, editor.settleTypeSelector.getVisibility());
        assertEquals("张三", text(editor.editCardHolder));
        // what only another person's settlement asks for stays hidden
        for (String other : new String[]{"变更结算信息", "授权书", "电子签约", "上传银行卡"}) {
            assertNull(other, AppRun.find(settle.requireView(), other));
        }
        // as does the head store's settlement, which only a store being upgraded may take
        assertFalse(editor.cbConsistent.isShown());

        // the card's photo, which a save asks for, taken through its empty slot (a picture with no word)
        View slot = settle.requireView().findViewById(R.id.imageUploadBankCardFront);
        assertTrue("a slot a user can tap", slot.isShown() && slot.getWidth() > 0 && slot.getHeight() > 0);
        slot.performClick();
        JinJianIdentityTest.pickFromGallery(host, Color.GRAY);
        List<String> uploaded = JinjianRoutes.current.uploaded;
        // the photo is uploaded, then read: what is read fills the card number, so a user types after it
        JinJianSubmitTest.toast("图片上传成功");
        assertEquals(uploaded.get(uploaded.size() - 1), settle.getLegalBankCardFront());
        // and shows at once in the photo's card, in place of the empty slot
        assertTrue("the photo's card", editor.layoutBankCardPreview.isShown() && !editor.layoutBankCardUpload.isShown());

        // the card number typed stays while the pickers come and go; the bank list is the server's, searched by name
        editor.editBankCardNo.setText("6222021234567890123");
        AppRun.tap(settle.requireView(), "开户银行");
        waitFor("the bank list", () -> current(host) instanceof SelectBankFragment
                && AppRun.find(current(host).requireView(), "招商银行") != null);
        SelectBankFragment bankPicker = (SelectBankFragment) current(host);
        RecyclerView banks = bankPicker.getMDatabind().recyclerView;
        assertEquals(3, banks.getAdapter().getItemCount());
        bankPicker.getMDatabind().etSearch.setText("工商");
        AppRun.tap(bankPicker.requireView(), "搜索");
        waitFor("the bank found", () -> banks.getAdapter().getItemCount() == 1);
        AppRun.tap(bankPicker.requireView(), "中国工商银行");
        waitFor("the editor again", () -> current(host) == settle && settle.getView() != null);
        AppRun.tap(settle.requireView(), "开户地区");
        for (String area : new String[]{"广东省", "深圳市", "南山区"}) {
            JinJianIdentityTest.pick(settle, area);
        }
        // the branches listed are the picked bank's in the picked city, then the one looked up by name
        AppRun.tap(settle.requireView(), "开户支行");
        waitFor("the branch list", () -> current(host) instanceof SelectBankBranchFragment && current(host).getView() != null);
        SelectBankBranchFragment picker = (SelectBankBranchFragment) current(host);
        RecyclerView branches = picker.getMDatabind().recyclerView;
        waitFor("the bank's branches in the city", () -> branches.getAdapter().getItemCount() == 2);
        picker.getMDatabind().editTextInputKeyWord.setText("南山");
        AppRun.tap(picker.requireView(), "查询");
        waitFor("the branch found", () -> branches.getAdapter().getItemCount() == 1);
        tap(branches, "中国工商银行深圳南山支行");
        waitFor("the editor again", () -> current(host) == settle && settle.getView() != null);
        AppRun.tap(settle.requireView(), "保存");
        waitFor("the settlement saved", () -> saved.has("bankCardAccount"));
        String[][] after = {{"bankCardAccount", "6222021234567890123"}, {"bankCode", "0102"}, {"bankName", "中国工商银行"},
                {"bankProvince", "44"}, {"bankCity", "4403"}, {"bankSite", "中国工商银行深圳南山支行"},
                {"unionpayCode", "102584000002"}, {"bankCardHolder", "张三"}, {"settleType", "0"}};
        for (String[] f : after) {
            assertEquals(f[0], f[1], saved.get(f[0]).getAsString());
        }
        assertEquals(settle.getLegalBankCardFront(), detail.getAsJsonObject("merchantPic").get("bankcardFront").getAsString());

        // shown again on reopen, the card number grouped, and the card's photo in its place of the empty slot
        FragmentSaasSignedSettleInfoBinding reopened = openSettlement(openHost(m.merchantId), m.merchantId).getMDatabind();
        assertFalse(reopened.layoutBankCardUpload.isShown());
        assertTrue("the photo's card", reopened.layoutBankCardPreview.isShown() && reopened.layoutBankCardPreview.getHeight() > 0);
        assertEquals("6222 0212 3456 7890 123", text(reopened.editBankCardNo));
        assertEquals("中国工商银行", text(reopened.textBankName));
        assertEquals("广东省深圳市", text(reopened.textBankArea));
        assertEquals("中国工商银行深圳南山支行", text(reopened.textBankSite));
    }

    /** the merchant's detail made a company's, with its licence */
    static void asCompany(JsonObject detail) {
        detail.getAsJsonObject("identityInfo").addProperty("merchantType", 2);
        detail.getAsJsonObject("identityInfo").addProperty("businessLicenseName", "深圳街角贸易有限公司");
        detail.getAsJsonObject("identityInfo").addProperty("businessLicenseNo", "91440300MA5EXAMPLE");
        detail.getAsJsonObject("merchantPic").addProperty("businessLicense", "https://h5.example/p/licence.jpg");
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void settleTypesOfACompanyAndTheChecksASaveMakes() throws Exception {
        Backend.Merchant m = merchant("M39202", 1, true, false, false);
        JsonObject detail = JinjianRoutes.current.detail(m);
        asCompany(detail);
        String[][] fields = {{"bankCardAccount", "12345"}, {"bankCode", "0102"}, {"bankName", "中国工商银行"},
                {"bankProvince", "44"}, {"bankProvinceName", "广东省"}, {"bankCity", "4403"}, {"bankCityName", "深圳市"}};
        for (String[] f : fields) {
            detail.getAsJsonObject("settlementInfo").addProperty(f[0], f[1]);
        }
        // the electronic contracts the signing page made: the one the settlement was authorised with, and a new one
        for (String id : new String[]{"HT39202", "HT39203"}) {
            JsonObject contract = new JsonObject();
            contract.addProperty("contractId", id);
            contract.addProperty("merchantId", m.merchantId);
            contract.addProperty("statusStr", id.equals("HT39202") ? "已生效" : "待签署");
            JinjianRoutes.current.contracts.put(id, contract);
        }
        detail.getAsJsonObject("settlementInfo").addProperty("accountAuthNo", "HT39202");
        JinJianHostActivity host = openHost(m.merchantId);
        SaasSignedInfoSettlementFragment settle = openSettlement(host, m.merchantId);
        assertEquals("已生效", host.getMViewModel().getCurrentElectronicContract().getStatusStr());

        // a company may be paid to the legal person, to its public account or to another person
        RecyclerView types = settle.getMDatabind().settleTypeSelector.findViewById(R.id.rvSettlement);
        types.measure(0, 0);
        types.layout(0, 0, 1000, 2000);
        assertEquals(3, types.getAdapter().getItemCount());

        // to the legal person's card: the server checks the card is a debit card
        settle.getMDatabind().buttonDoSave.performClick();
        toast("请输入正确的借记卡号");

        // to the public account: the holder is the licensed company, the card check is skipped,
        // and a company names its branch
        tap(types, "打款至对公账户");
        assertEquals("深圳街角贸易有限公司", text(settle.getMDatabind().editCardHolder));
        assertEquals("对公账号", text(settle.getMDatabind().textBankCardNoLabel));
        settle.getMDatabind().buttonDoSave.performClick();
        toast("请选择银行网点");
        assertFalse(detail.getAsJsonObject("settlementInfo").has("settleType"));

        // the page reports the new contract signed: it shows as the server has it
        EventBusUtils.post(new SignContractEvent("HT39203"));
        waitFor("the new contract", () -> "待签署".equals(text(settle.getMDatabind().include.textContractStatus)));

        // to another person: the payee's rows take the place of the legal card's
        assertTrue(settle.getMDatabind().editBankCardNo.isShown());
        tap(types, "打款至指定银行账号");
        assertFalse(settle.getMDatabind().editBankCardNo.isShown());
        assertTrue(settle.getMDatabind().include.textBankCardNo.isShown());
        // its bank, asked for before the payee's card number, names that number
        AppRun.tap(settle.requireView(), "开户银行");
        toast("请填写他人银行卡号");
        // the payee's certificate, under the photos: its type is picked by the word shown
        AppRun.tap(settle.requireView(), "身份证");
        AppRun.tap(AppRun.dialogShowing("护照").getWindow().getDecorView(), "护照");
        AppRun.shown(settle.requireView(), "护照");
        // the payee's boxes, the card's under its label and the others found by their words, are what a save is built from
        View page = settle.requireView();
        settle.getMDatabind().include.textBankCardNo.setText("6222021234567890123");
        AppRun.shown(page, "他人姓名").setText("李四");
        AppRun.shown(page, "他人证件号").setText("E12345678");
        AppRun.tap(page, "证件有效期起始时间");
        AppRun.tap(AppRun.dialogShowing("确定").getWindow().getDecorView(), "确定");
        AppRun.tap(page, "证件有效期结束时间");
        AppRun.tap(AppRun.dialogShowing("长期有效").getWindow().getDecorView(), "长期有效");
        SaasSettlement payee = settle.buildSettlement();
        assertEquals("6222021234567890123", payee.getBankCardAccount());
        assertEquals("李四", payee.getBankCardHolder());
        assertEquals("E12345678", payee.getNonLegalPersonCertificateNo());
        assertTrue(payee.getNonLegalPersonCertificateStartDate().matches("\\d{4}-\\d{2}-\\d{2}"));
        assertEquals("2099-12-30", payee.getNonLegalPersonCertificateEndDate());
    }
}
