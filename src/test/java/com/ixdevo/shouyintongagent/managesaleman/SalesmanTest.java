/*
 * Exercises salesman management against the stub backend: add, checks made before sending, the
 * paged list, edit and password change, working state and the invitation QR code. Tests seed
 * salesmen with hire, open screens directly or follow the intent the previous screen started
 * through next, type into form rows with type and tap visible text through AppRun. start copies
 * the stub's salesman list. end removes every salesman added since, with its info entry, so the
 * shared stub returns to its starting set.
 */
package com.ixdevo.shouyintongagent.managesaleman;

import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.managea_agent_saleman.ManageSaleManOrAgentActivity;
import com.ixdevo.shouyintongagent.managesaleman.add.AddSaleManActivity;
import com.ixdevo.shouyintongagent.managesaleman.detail.SaleManDetailActivity;
import com.ixdevo.shouyintongagent.policy.AgentSession;
import com.ixdevo.shouyintongagent.support.AppRun;
import com.ixdevo.shouyintongagent.widget.CustomUniversalLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubserver.AgentFeatureRoutes;
import stubserver.Backend;
import stubserver.StubServer;

/** Salesmen: the list, add, detail, edit, working state and invitation, against what the server keeps. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class SalesmanTest {
    /**
     * Snapshot of the stub's salesmen as each test starts.
     */
    private List<Backend.Salesman> before;

    @org.junit.Before
    public void start() throws Exception {
        // A copy, so salesmen added during the test do not appear in the snapshot.
        before = new ArrayList<>(StubServer.get().backend.salesmen);
    }

    /** the salesmen a test added are dropped again */
    @After
    public void end() throws Exception {
        for (Backend.Salesman s : StubServer.get().backend.salesmen) {
            if (!before.contains(s)) {
                StubServer.get().backend.salesmen.remove(s);
                // The info entry keyed by salesman id is dropped too, so later salesmanInfo or
                // infoOf lookups do not find it.
                AgentFeatureRoutes.current.salesmanInfo.remove(s.salesmanId);
            }
        }
        AppRun.endProcess();
    }

    private static Backend.Salesman hire(String name) {
        // The account is "acct" plus nanoTime modulo 100000000, at most eight digits; nanoTime
        // 123456789012 gives acct56789012. Each hire belongs to agent A10001.
        return AgentFeatureRoutes.current.hire("A10001", "acct" + System.nanoTime() % 100000000, "", "", name, "13900009999");
    }

    /** the activity the app started last, created and shown */
    private static <T extends Activity> ActivityController<T> next(Class<T> type) {
        // The shadow application records starts from every activity, so this finds the intent
        // whichever screen started it.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Checks the class before building, so a wrong screen fails here instead of later.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Built with the recorded intent, so its extras reach the new screen.
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** types into the form row, which a user can type into */
    private static void type(Activity a, int id, String text) {
        EditText field = ((CustomUniversalLayout) a.findViewById(id)).getEditView();
        // Fails if the row is disabled, so a test cannot fill a field a user could not.
        assertTrue(field.isEnabled());
        field.setText(text);
    }

    private static String md5(String text) {
        // StringCipher.encrypt gives the value the server keeps for a password, which the
        // assertions compare against.
        return com.ixdevo.android.login.util.StringCipher.encrypt(text);
    }

    @Test
    public void addingASalesmanSavesItOnTheServer() throws Exception {
        Backend server = StubServer.get().backend;
        AgentSession.signIn();
        // Count before adding. The new salesman is appended, so it sits at this index afterwards.
        int salesmen = server.salesmen.size();
        Activity add = Robolectric.buildActivity(AddSaleManActivity.class).setup().get();
        // the title its layout gives, then the rows
        for (String key : new String[]{"添加业务员", "账号", "密码", "姓名", "手机号"}) {
            AppRun.shown(root(add), key);
        }
        type(add, R.id.cuAccount, "wangxiaoer01");
        type(add, R.id.cuPassword, "Sales2027");
        type(add, R.id.cuName, "王小二");
        type(add, R.id.cuPhoneNumber, "13911112222");
        ((EditText) add.findViewById(R.id.etNote)).setText("城东");
        AppRun.tap(root(add), "提交");

        waitFor("the salesman saved", () -> server.salesmen.size() == salesmen + 1);
        Backend.Salesman s = server.salesmen.get(salesmen);
        assertEquals("王小二", s.name);
        // the password went encrypted: the server keeps its MD5
        assertEquals(md5("Sales2027"), AgentFeatureRoutes.current.salesmanInfo.get(s.salesmanId).get("password").getAsString());
        waitFor("the screen closed", add::isFinishing);
    }

    @Test
    public void fieldsAreCheckedBeforeAnythingIsSent() throws Exception {
        AgentSession.signIn();
        Activity add = Robolectric.buildActivity(AddSaleManActivity.class).setup().get();
        // Request count before any tap, used to prove that no add request is sent.
        int before = StubServer.get().backend.received.size();
        type(add, R.id.cuAccount, "wangxiaoer01");
        type(add, R.id.cuName, "王小二");
        String weak = "密码须为8-20位，且同时包含字母和数字";
        // Each row is password, phone and expected toast. An empty password is reported missing,
        // digits only and a five-character mix are too weak, and a ten-digit phone starting with 2
        // is refused.
        String[][] cases = {{"", "13911112222", "必填信息不能为空"}, {"12345678", "13911112222", weak}, {"abc12", "13911112222", weak},
                {"Sales2027", "2391111222", "请输入正确的手机号"}};
        for (String[] c : cases) {
            type(add, R.id.cuPassword, c[0]);
            type(add, R.id.cuPhoneNumber, c[1]);
            AppRun.tap(root(add), "提交");
            // Checked right after the tap, with no wait, because the checks run before anything is
            // sent.
            assertEquals(c[2], AgentSession.lastToast());
        }
        // No add request was sent after the count taken above.
        assertFalse(AppRun.asked(before, "/manager/v2/bd/add"));
    }

    @Test
    public void theListPagesThroughTheAgentsSalesmenAndARowOpensItsPage() throws Exception {
        AgentSession.signIn();
        Backend.Salesman last = null;
        // Twenty salesmen are added here; the list then reaches 20 rows on its first page and 22
        // after the second.
        for (int i = 0; i < 20; i++) {
            last = hire("翻页" + i);
        }
        // the "mine" tab opens salesman management (type 1); its query entry opens the list
        Activity manage = Robolectric.buildActivity(ManageSaleManOrAgentActivity.class, new Intent().putExtra("EXTRA_TYPE", 1)).setup().get();
        AppRun.tap(root(manage), "业务员查询");
        ManageSaleManActivity list = next(ManageSaleManActivity.class).get();
        // The first page fills with 20 rows.
        waitFor("the first page", () -> list.getItemCount() == 20);
        assertTrue(AppRun.find(root(list), "编号：S20001") != null);
        RecyclerView rows = list.getRecyclerView();
        // the footer below the last row asks for the next page
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        // Scrolling to the footer loads the second page, which brings the count to 22.
        waitFor("the second page", () -> list.getItemCount() == 22);
        // Scrolls again so the newly added last row is bound and can be found.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        waitFor("the last row", () -> AppRun.find(root(list), "翻页19") != null);

        AppRun.tap(root(list), "翻页19");
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The row opens a web page whose extras carry the salesman id and type 1. The extras' text
        // is the failure message.
        assertTrue(String.valueOf(web.getExtras()), String.valueOf(web.getExtras()).contains("?agentId=" + last.salesmanId + "&type=1"));
    }

    @Test
    public void anEditAndANewPasswordAreKeptAndTheDetailShowsTheEdit() throws Exception {
        AgentSession.signIn();
        Backend.Salesman s = hire("钱七");
        // as the salesman's data page opens it
        SaleManDetailActivity.start(RuntimeEnvironment.getApplication(), s.salesmanId);
        ActivityController<SaleManDetailActivity> detail = next(SaleManDetailActivity.class);
        // The detail loads from the server, so the test waits for the name.
        waitFor("the detail", () -> AppRun.find(root(detail.get()), "钱七") != null);
        assertTrue(AppRun.find(root(detail.get()), "在职") != null);
        AppRun.shown(root(detail.get()), "业务员详情"); // the title bar

        AppRun.tap(root(detail.get()), "编辑");
        Activity edit = next(com.ixdevo.shouyintongagent.managesaleman.modifyinformation.ModifySaleManActivity.class).get();
        AppRun.shown(root(edit), "修改信息");
        // The name is typed with surrounding spaces, and the saved name must come back trimmed.
        type(edit, R.id.cuName, " 钱小七 ");
        ((EditText) edit.findViewById(R.id.etNote)).setText("调往城西");
        AppRun.tap(root(edit), "确定");
        waitFor("the edit kept", () -> "钱小七".equals(s.name));
        // The note is sent and kept as the salesman's remark.
        assertEquals("调往城西", AgentFeatureRoutes.current.salesmanInfo.get(s.salesmanId).get("remark").getAsString());
        waitFor("the edit screen closed", edit::isFinishing);

        // Pause then resume makes the detail load again, so it shows the edited name and note.
        detail.pause().resume();
        waitFor("the detail again", () -> AppRun.find(root(detail.get()), "钱小七") != null && AppRun.find(root(detail.get()), "调往城西") != null);

        AppRun.tap(root(detail.get()), "修改密码");
        Activity password = next(com.ixdevo.shouyintongagent.managesaleman.modifypassword.ModifyPasswordActivity.class).get();
        AppRun.shown(root(password), "修改密码");
        type(password, R.id.cuPassword, "NewPass2027");
        // A confirmation that differs from the password must be refused with a toast and nothing
        // kept.
        type(password, R.id.cuPasswordConform, "NewPass2028");
        AppRun.tap(root(password), "提交");
        assertEquals("两次输入的密码不一致", AgentSession.lastToast());
        type(password, R.id.cuPasswordConform, "NewPass2027");
        AppRun.tap(root(password), "提交");
        // The stub stores the new password in its encrypted form.
        waitFor("the new password kept", () -> md5("NewPass2027").equals(AgentFeatureRoutes.current.infoOf(s.salesmanId).get("password").getAsString()));
        waitFor("the password screen closed", password::isFinishing);
    }

    @Test
    public void anEditIsCheckedHereAndOnTheServer() throws Exception {
        AgentSession.signIn();
        Backend.Salesman s = hire("孙八");
        // These extras prefill the edit form the way the detail screen would.
        Intent intent = new Intent().putExtra("id", s.salesmanId).putExtra("account", "sunba0001").putExtra("name", "孙八")
                .putExtra("phone", "13900009999").putExtra("note", "");
        Activity edit = Robolectric.buildActivity(com.ixdevo.shouyintongagent.managesaleman.modifyinformation.ModifySaleManActivity.class, intent).setup().get();
        int sent = StubServer.get().backend.received.size();
        // Each row is account, name and expected toast: the first row's account and the second
        // row's one-character name are refused before sending.
        String[][] cases = {{"sunba01", "孙八", "账号格式不正确"}, {"sunba0001", "孙", "请输入正确的姓名"}};
        for (String[] c : cases) {
            type(edit, R.id.cuAccount, c[0]);
            type(edit, R.id.cuName, c[1]);
            AppRun.tap(root(edit), "确定");
            assertEquals(c[2], AgentSession.lastToast());
        }
        // Neither case sent an update request.
        assertFalse(AppRun.asked(sent, "/manager/v2/bd/updateBdBaseInfo"));
        // another salesman's account: the server refuses, the name stays and the screen stays open
        type(edit, R.id.cuAccount, AgentFeatureRoutes.current.infoOf("S20001").get("account").getAsString());
        // The name changes too, to show that a refused account keeps the whole edit from being
        // applied.
        type(edit, R.id.cuName, "孙小八");
        AppRun.tap(root(edit), "确定");
        waitFor("the refusal", () -> "账号已存在".equals(AgentSession.lastToast()));
        // The server refused, so the stub's name for the salesman is unchanged.
        assertEquals("孙八", s.name);
        assertFalse(edit.isFinishing());
    }

    @Test
    public void aSalesmanWhoLeftStaysLeft() throws Exception {
        AgentSession.signIn();
        Backend.Salesman s = hire("周九");
        // as the salesman's data page opens it
        SaleManDetailActivity.start(RuntimeEnvironment.getApplication(), s.salesmanId);
        ActivityController<SaleManDetailActivity> detail = next(SaleManDetailActivity.class);
        waitFor("the detail", () -> AppRun.find(root(detail.get()), "周九") != null);
        AppRun.tap(root(detail.get()), "修改在职状态");
        Activity state = next(com.ixdevo.shouyintongagent.managesaleman.workingstate.WorkingStateActivity.class).get();
        // A newly hired salesman opens with the working state already selected.
        assertTrue(((RadioButton) AppRun.find(root(state), "在职")).isChecked());
        AppRun.tap(root(state), "离职");
        AppRun.tap(root(state), "保存");
        // Choosing the left state and saving stores state 2 for the salesman.
        waitFor("the state kept", () -> AgentFeatureRoutes.current.salesmanInfo.get(s.salesmanId).get("state").getAsInt() == 2);
        waitFor("the state screen closed", state::isFinishing);

        // Reloading the detail must show the left state.
        detail.pause().resume();
        waitFor("the detail again", () -> AppRun.find(root(detail.get()), "离职") != null);
        AppRun.tap(root(detail.get()), "修改在职状态");
        // Tapping the state entry again only shows a toast.
        assertEquals("离职的业务员不能修改在职状态", AgentSession.lastToast());
        // No state screen was started, so the left state cannot be changed back.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void anInvitationCarriesTheServersShareCode() throws Exception {
        AgentSession.signIn();
        // EXTRA_TYPE 1 opens the screen for salesmen rather than agents.
        Activity manage = Robolectric.buildActivity(ManageSaleManOrAgentActivity.class, new Intent().putExtra("EXTRA_TYPE", 1)).setup().get();
        AppRun.tap(root(manage), "邀请业务员");
        Activity invite = next(com.ixdevo.shouyintongagent.managea_agent_saleman.invite.InviteActivity.class).get();
        // the title the screen sets stays, in place of the app's name
        AppRun.shown(root(invite), "邀请业务员");
        // a second invitation shows its own code, not the first one's
        for (String phone : new String[]{"13912345678", "13987654321"}) {
            ((EditText) invite.findViewById(R.id.etMobile)).setText(phone);
            AppRun.tap(root(invite), "确定");
            View dialog = AppRun.dialogShowing("扫码成为业务员").getWindow().getDecorView();
            AppRun.shown(dialog, "保存图片");

            // The stub appends each issued share code, so the last one belongs to this invitation.
            com.google.gson.JsonObject code = AgentFeatureRoutes.current.shareCodes.get(AgentFeatureRoutes.current.shareCodes.size() - 1);
            assertEquals(phone, code.get("phone").getAsString());
            // Type "1" is the invitation's type as the stub recorded it.
            assertEquals("1", code.get("type").getAsString());
            Bitmap qr = ((BitmapDrawable) ((ImageView) dialog.findViewById(R.id.ivQrCode)).getDrawable()).getBitmap();
            int[] pixels = new int[qr.getWidth() * qr.getHeight()];
            // The bitmap's pixels feed ZXing's QRCodeReader. PURE_BARCODE applies because the
            // image holds only the code.
            qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
            java.util.Map<com.google.zxing.DecodeHintType, Object> hints = new java.util.HashMap<>();
            hints.put(com.google.zxing.DecodeHintType.PURE_BARCODE, true);
            String text = new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                    new com.google.zxing.RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels))), hints).getText();
            // The decoded address must end with this invitation's share code, so a stale code from
            // the first round would fail.
            assertTrue(text, text.endsWith("?shareCode=" + code.get("shareCode").getAsString()));
            // the close icon shows with its picture
            View close = dialog.findViewById(R.id.ivClose);
            assertTrue(close.getWidth() > 0 && ((ImageView) close).getDrawable() != null);
            // Closing the dialog lets the next round's dialog be the new one.
            close.performClick();
        }
    }
}
