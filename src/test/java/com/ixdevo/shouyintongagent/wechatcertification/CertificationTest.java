/*
 * Drives the WeChat certification screens under Robolectric against the stub server, whose stored
 * certifications (AgentFeatureRoutes.current) and received requests (StubServer backend) the tests
 * read directly to check what was kept or asked for. Each test signs in through AgentSession
 * first, then builds its activities by hand. Robolectric records started activities instead of
 * launching them, so the tests take each recorded intent and build the next screen from it. For
 * the filter screen, the result is also fed back to the list by hand. Text on screen is found by
 * its displayed string, so the assertions depend on those exact strings.
 */
package com.ixdevo.shouyintongagent.wechatcertification;

import static com.ixdevo.shouyintongagent.support.AppRun.find;
import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.policy.AgentSession;
import com.ixdevo.shouyintongagent.support.AppRun;
import com.ixdevo.shouyintongagent.widget.CustomUniversalLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.AgentFeatureRoutes;

/** WeChat merchant certifications: the list and its filter, a row's QR card; one submitted by hand: confirmed, the unbound WeChat acknowledged, kept by the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class CertificationTest {

    @After
    public void end() {
        // Runs after each test, whether it passed or failed.
        AppRun.endProcess();
    }

    /**
     * Returns the first stored certification for the merchant whose verifyStatus is not 9, or null
     * if there is none. For example, an M30002 entry with status 9 is skipped, and a later M30002
     * entry with status 2 is returned.
     */
    private static JsonObject certificationOf(String merchantId) {
        for (JsonObject c : AgentFeatureRoutes.current.certifications) {
            if (merchantId.equals(c.get("merchantId").getAsString()) && c.get("verifyStatus").getAsInt() != 9) {
                return c;
            }
        }
        return null;
    }

    @Test
    public void aManualSubmissionIsKeptOnceOnly() throws Exception {
        // The session must exist before any activity is built.
        AgentSession.signIn();
        // the list's title bar opens the manual submission
        Activity list = Robolectric.buildActivity(WeChatCertificationActivity.class).setup().get();
        AppRun.tap(list.getWindow().getDecorView(), "提交");
        // Builds the manual screen from the intent the list recorded, so it gets whatever extras
        // the list put in.
        Activity screen = Robolectric.buildActivity(ManualSubmitActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        AppRun.shown(screen.getWindow().getDecorView(), "商户编号");
        ((CustomUniversalLayout) screen.findViewById(R.id.merchant_id_input)).getEditView().setText("M30002");
        AppRun.tap(screen.getWindow().getDecorView(), "提交");
        // Submitting first raises a confirmation dialog, found by its message text; its button is
        // then tapped by label.
        Dialog confirm = AppRun.dialogShowing("确认提交该商户的微信商户认证？");
        find(confirm.getWindow().getDecorView(), "重新提交").performClick();
        // M30002's WeChat is not bound: the guide asks once more
        Dialog guide = AppRun.dialogShowing("该商户尚未绑定微信，请先引导商户完成绑定，是否仍要提交？");
        find(guide.getWindow().getDecorView(), "确认提交").performClick();
        // The submission reaches the stub server asynchronously, so the test polls until the entry
        // appears rather than reading it at once.
        waitFor("the certification kept", () -> certificationOf("M30002") != null);
        assertEquals(2, certificationOf("M30002").get("verifyStatus").getAsInt());
        // its id is its own: refreshing, cancelling or showing it acts on no seeded certification
        String id = certificationOf("M30002").get("id").getAsString();
        // Exactly one stored certification carries this id, so it cannot coincide with a seeded
        // one.
        assertEquals(1, AgentFeatureRoutes.current.certifications.stream().filter(c -> id.equals(c.get("id").getAsString())).count());
        // A successful submission closes the screen.
        waitFor("the screen closed", screen::isFinishing);

        // a second submission of the same merchant is refused
        Activity again = Robolectric.buildActivity(ManualSubmitActivity.class).setup().get();
        ((CustomUniversalLayout) again.findViewById(R.id.merchant_id_input)).getEditView().setText("M30002");
        // Tapped by view id here, rather than by text as in the first pass.
        again.findViewById(R.id.submit_button).performClick();
        find(AppRun.dialogShowing("确认提交该商户的微信商户认证？").getWindow().getDecorView(), "重新提交").performClick();
        find(AppRun.dialogShowing("该商户尚未绑定微信，请先引导商户完成绑定，是否仍要提交？").getWindow().getDecorView(), "确认提交").performClick();
        // The refusal is only visible as a toast, so the last toast text is polled.
        waitFor("the refusal", () -> "该商户已提交认证".equals(AgentSession.lastToast()));
    }

    @Test
    public void theListShowsTheServersCertificationsAndFilters() throws Exception {
        AgentSession.signIn();
        Activity list = Robolectric.buildActivity(WeChatCertificationActivity.class).setup().get();
        // Both seeded rows must be present before filtering, or the later disappearance of one
        // would prove nothing.
        waitFor("the list", () -> find(list.getWindow().getDecorView(), "阳光水果店") != null
                && find(list.getWindow().getDecorView(), "便利蜂小卖部") != null);
        AppRun.shown(list.getWindow().getDecorView(), "微信子商户号：");
        AppRun.shown(list.getWindow().getDecorView(), "微信实名认证"); // the title bars
        AppRun.shown(list.getWindow().getDecorView(), "授权状态：");
        // filter: sent back only
        filter(list, "认证状态", "审核退回");
        waitFor("the filtered list", () -> find(list.getWindow().getDecorView(), "便利蜂小卖部") == null
                && find(list.getWindow().getDecorView(), "阳光水果店") != null);
        // authorized only, on a new list
        Activity again = Robolectric.buildActivity(WeChatCertificationActivity.class).setup().get();
        waitFor("the list", () -> find(again.getWindow().getDecorView(), "阳光水果店") != null);
        filter(again, "授权状态", "已授权");
        waitFor("the authorized", () -> find(again.getWindow().getDecorView(), "阳光水果店") == null
                && find(again.getWindow().getDecorView(), "便利蜂小卖部") != null);
    }

    /** chooses the option under its heading on the list's filter screen and confirms */
    private static void filter(Activity list, String heading, String option) {
        AppRun.tap(list.getWindow().getDecorView(), "筛选");
        // The same intent is handed back in receiveResult below, so that the list can match the
        // result to its request.
        Intent opened = shadowOf(list).getNextStartedActivityForResult().intent;
        Activity filter = Robolectric.buildActivity(CertificationFilterActivity.class, opened).setup().get();
        View page = filter.getWindow().getDecorView();
        AppRun.shown(page, "筛选");
        View chosen = AppRun.tap(page, option);
        // the nearest heading above the option is its own
        View own = AppRun.shown(page, heading), other = AppRun.shown(page, "认证状态".equals(heading) ? "授权状态" : "认证状态");
        assertTrue(own.getBottom() <= chosen.getTop() && (other.getTop() > chosen.getTop() || other.getTop() < own.getTop()));
        AppRun.tap(page, "确定");
        // Delivers the filter screen's result code and intent to the list as its activity result.
        shadowOf(list).receiveResult(opened, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
    }

    @Test
    public void aRowsQrCardShowsTheCodeTheServerServes() throws Exception {
        AgentSession.signIn();
        Activity list = Robolectric.buildActivity(WeChatCertificationActivity.class).setup().get();
        waitFor("the list", () -> find(list.getWindow().getDecorView(), "便利蜂小卖部") != null);
        // Taken before the tap, so the check on the image path can count only the requests that
        // follow.
        int before = stubserver.StubServer.get().backend.received.size();
        // the first row is 便利蜂小卖部's
        AppRun.tap(list.getWindow().getDecorView(), "二维码");
        waitFor("the card", () -> card(list) != null);
        View page = card(list).getDialog().getWindow().getDecorView();
        ImageView code = page.findViewById(R.id.ivQrCode);
        // The image loads asynchronously; the card is ready once the ImageView holds a bitmap.
        waitFor("the card's code", () -> code.getDrawable() instanceof BitmapDrawable);
        assertTrue(AppRun.asked(before, "/wechat/code/WC1.png"));
        AppRun.shown(page, "便利蜂小卖部");
        AppRun.shown(page, "保存图片");
    }

    /**
     * Returns the first QR-card fragment whose dialog exists, or null, which keeps the caller's
     * waitFor polling.
     */
    private static DialogFragment card(Activity list) {
        for (Fragment f : ((FragmentActivity) list).getSupportFragmentManager().getFragments()) {
            if (f instanceof QrCodeDialogFragment && ((DialogFragment) f).getDialog() != null) {
                return (DialogFragment) f;
            }
        }
        return null;
    }
}
