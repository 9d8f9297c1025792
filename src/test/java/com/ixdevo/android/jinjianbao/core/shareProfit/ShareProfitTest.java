/*
 * Robolectric tests that drive the profit-sharing screens against the Backend held by StubServer:
 * the account page, a withdrawal from amount entry through invoice upload to the status and record
 * pages, the monthly confirmation, a paged list, and read-only record pages. Each test first calls
 * signIn, which keeps the signed-in agent and its starting balance, and end() writes that balance
 * back after the test. Screens open each other through intents, so next() takes the last started
 * intent and builds the target activity from it. Server replies arrive asynchronously, so results
 * are polled with waitFor rather than read right after a tap.
 */
package com.ixdevo.android.jinjianbao.core.shareProfit;

import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import stubserver.Backend;
import stubserver.StubServer;

/**
 * Profit sharing against the server stand-in: the account, a withdrawal (its amount rules, the
 * invoice and the submit that lowers the balance), the monthly confirmation that raises it, and
 * the pages that only show the server's data.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareProfitTest {

    /**
     * The signed-in agent's backend record; tests write its balance directly, in hundredths, so
     * 50000 is shown by the app as 500.0.
     */
    private Backend.Agent agent;

    /**
     * The balance at sign-in, taken before any test changes it.
     */
    private long seedBalance;

    @After
    public void end() {
        // the seed's balance again for the other tests in this JVM
        agent.balance = seedBalance;
        AppRun.endProcess();
    }

    /**
     * Must run first in every test: it sets agent, which the tests and end() read.
     */
    private void signIn() throws Exception {
        agent = AppRun.signIn("13800000001");
        seedBalance = agent.balance;
    }

    /**
     * getNextStartedActivity removes the intent from the shadow's queue, so each call sees the
     * next launch in order. Building with that intent passes its extras to the new screen, and
     * setup() creates, starts and resumes it.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** the first EditText in the view */
    public static EditText editText(View v) {
        // Searches depth first and returns the first match; a leaf that is not an EditText ends
        // the loop at once, giving null.
        if (v instanceof EditText) {
            return (EditText) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = editText(((ViewGroup) v).getChildAt(i));
            if (e != null) {
                return e;
            }
        }
        return null;
    }

    private static void type(Activity a, int id, String text) {
        // The id may name a wrapping layout rather than the field itself, so the inner EditText is
        // looked up.
        EditText v = editText(a.findViewById(id));
        // cleared first: the amount fields' input filters judge new text against the old
        v.setText("");
        v.setText(text);
    }

    /** the app's toasts carry their own view */
    private static void toastShows(String text) {
        // The expected text doubles as the failure message.
        assertNotNull(text, AppRun.find(ShadowToast.getLatestToast().getView(), text));
    }

    /**
     * A null amount keeps the field's current text; a null toast skips the toast checks.
     */
    private static void submitAmount(WithdrawalActivity w, String amount, String toast) {
        if (amount != null) {
            type(w, R.id.et_withdrawal, amount);
        }
        // Counted before the tap so the check below proves this tap showed exactly one new toast,
        // not an earlier one.
        int shown = ShadowToast.shownToastCount();
        AppRun.tap(w.getWindow().getDecorView(), "下一步");
        if (toast != null) {
            assertEquals(shown + 1, ShadowToast.shownToastCount());
            toastShows(toast);
        }
    }

    @Test
    public void theNetGrowthQuestionMarkExplainsIt() throws Exception {
        signIn();
        ShareProfitAccountActivity account = Robolectric.buildActivity(ShareProfitAccountActivity.class).setup().get();
        // The question mark opens the tips page, whose heading is then looked for.
        account.findViewById(R.id.tv_doubt_symbol).performClick();
        Activity tips = next(account, ShareProfitTipsActivity.class);
        assertNotNull(AppRun.find(tips.getWindow().getDecorView(), "本月净增说明"));
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void withdrawalWithinTheBalanceIsSubmittedAndLowersIt() throws Exception {
        signIn();
        // 50000 hundredths is 500.0, the figure expected in the label below and in the extra
        // passed to the withdrawal page.
        agent.balance = 50000;
        ShareProfitAccountActivity account = Robolectric.buildActivity(ShareProfitAccountActivity.class).setup().get();
        TextView growth = account.findViewById(R.id.tv_current_month_net_growth_num);
        // The growth figure filling in marks the account data as loaded, so the balance label is
        // checked only after that.
        waitFor("the account", () -> growth.length() > 0);
        AppRun.shown(account.getWindow().getDecorView(), "可提现金额500.0元");
        AppRun.tap(account.getWindow().getDecorView(), "提现");
        WithdrawalActivity withdrawal = next(account, WithdrawalActivity.class);
        assertEquals(500.0, withdrawal.getIntent().getDoubleExtra("can_withdrawal_num", 0), 0);
        AppRun.tap(withdrawal.getWindow().getDecorView(), "开票信息");
        // The billing intent is taken here without opening its page, so the later next() call gets
        // the invoice page's intent.
        assertEquals(BillingInformationActivity.class.getName(), shadowOf(withdrawal).getNextStartedActivity().getComponent().getClassName());

        // the amount: more than 0, at most the balance; "." alone is no amount
        type(withdrawal, R.id.et_withdrawal, "0.");
        ((EditText) withdrawal.findViewById(R.id.et_withdrawal)).getText().delete(0, 1);
        // Typing "0." and deleting its first character leaves ".", which is submitted as is and
        // rejected like zero.
        submitAmount(withdrawal, null, "提现金额必须大于0");
        submitAmount(withdrawal, "0", "提现金额必须大于0");
        // One hundredth over 500.0 gives the limit toast.
        submitAmount(withdrawal, "500.01", "最多可提现500.0元");
        // A valid amount gives no toast and opens the invoice page.
        submitAmount(withdrawal, "120.5", null);
        UploadInvoiceInfoActivity invoice = next(withdrawal, UploadInvoiceInfoActivity.class);

        type(invoice, R.id.et_invoice_amount, "120.5");
        type(invoice, R.id.et_invoice_number, "No001");
        type(invoice, R.id.et_invoice_code, "C001");
        type(invoice, R.id.cet_invoice_content, "信息服务费");
        type(invoice, R.id.et_express_number, "SF100");
        type(invoice, R.id.et_express_company, "顺丰");
        // The date field opens a picker dialog, confirmed with its default choice.
        invoice.findViewById(R.id.tv_time).performClick();
        AppRun.find(AppRun.dialogShowing("确定").getWindow().getDecorView(), "确定").performClick();
        View form = invoice.getWindow().getDecorView();
        AppRun.tap(form, "提交审核");
        // With every text field filled, a missing photo is still refused.
        toastShows("请上传发票照片");
        // the photo's card: taken by the camera, watermarked and uploaded
        shadowOf(invoice.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Alongside the granted permissions, the upload permission is marked as handled in that
        // preferences file.
        invoice.getSharedPreferences("com.ixdevo.module.privacydialog.PermissionDialogHelper", Context.MODE_PRIVATE)
                .edit().putBoolean("PERMISSION_UPLOAD_INVOICE", true).commit();
        AppRun.tap(form, "请上传发票照片");
        AppRun.find(AppRun.dialogShowing("拍照").getWindow().getDecorView(), "拍照").performClick();
        ShadowActivity.IntentForResult camera = shadowOf(invoice).getNextStartedActivityForResult();
        // A 40 by 30 JPEG is written as temp.jpg in the first external cache directory before the
        // camera result is delivered, to serve as the taken photo.
        try (FileOutputStream out = new FileOutputStream(new File(ContextCompat.getExternalCacheDirs(invoice)[0], "temp.jpg"))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        shadowOf(invoice).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // The image view gets its url tag once the upload finishes.
        waitFor("the uploaded photo", () -> invoice.findViewById(R.id.image_photo).getTag(R.id.tag_image_url) != null);
        AppRun.tap(form, "提交审核");
        AppRun.find(AppRun.dialogShowing("请确认发票信息准确无误").getWindow().getDecorView(), "确认").performClick();
        // 120.5 is 12050 hundredths, so the balance drops from 50000 to 37950.
        waitFor("the withdrawal", () -> agent.balance == 50000 - 12050);
        waitFor("the status page", () -> invoice.isFinishing());
        WithdrawalStatusActivity status = next(invoice, WithdrawalStatusActivity.class);

        AppRun.tap(status.getWindow().getDecorView(), "提现记录");
        RecyclerView records = next(status, WithdrawalRecordActivity.class).findViewById(R.id.recycler_view);
        // At least one, as the records may hold other withdrawals besides this one.
        waitFor("the withdrawal in the records", () -> records.getAdapter().getItemCount() >= 1);
    }

    @Test
    public void anAmountEditedInsideReplacesTheSelectionAndKeepsTheLimit() throws Exception {
        signIn();
        WithdrawalActivity withdrawal = Robolectric.buildActivity(WithdrawalActivity.class).setup().get();
        EditText amount = editText(withdrawal.findViewById(R.id.et_withdrawal));
        amount.setText("120.5");
        // Replacing "120" in "120.5" with "3" yields "3.5": an edit in the middle replaces the
        // selection instead of being refused.
        amount.getText().replace(0, 3, "3");
        assertEquals("3.5", amount.getText().toString());
        amount.setText("1000000.5");
        // A leading 9 would make "91000000.5"; the text stays unchanged, so the field refuses an
        // amount that large.
        amount.getText().insert(0, "9");
        assertEquals("1000000.5", amount.getText().toString());
    }

    /**
     * Joins the text of every TextView depth first, one per line, so a search can match text
     * spread over sibling views.
     */
    private static String texts(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            all.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return all.toString();
    }

    private static void showsText(Activity a, String text) {
        waitFor(text, () -> texts(a.getWindow().getDecorView()).contains(text));
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void confirmingAMonthsProfitMovesItIntoTheBalance() throws Exception {
        signIn();
        long before = agent.balance;
        // The channel manager's name and mobile, stored before the detail page reads them.
        SPUtils.getInstance().put("channel_name", "张经理");
        SPUtils.getInstance().put("channel_mobile", "13700000000");
        ShareProfitConfirmActivity confirms = Robolectric.buildActivity(ShareProfitConfirmActivity.class).setup().get();
        showsText(confirms, "2026年12月");
        RecyclerView list = confirms.findViewById(R.id.recycler_view);
        // The first row is the month awaited above.
        list.getChildAt(0).performClick();
        ShareProfitConfirmDetailsActivity detail = next(confirms, ShareProfitConfirmDetailsActivity.class);
        // The month's profit; confirming it below adds 2424 hundredths to the balance.
        showsText(detail, "24.24");

        // the channel manager's call dialog, once built, is shown again with the name it was built with
        View page = detail.getWindow().getDecorView();
        AppRun.tap(page, "您的渠道经理");
        // A dialog showing the stored mobile proves the first tap built it from the stored values.
        AppRun.dialogShowing("13700000000").dismiss();
        SPUtils.getInstance().put("channel_name", "李经理");
        AppRun.tap(page, "您的渠道经理");
        AppRun.dialogShowing("您的渠道经理\n张经理").dismiss();
        // the withdrawable balance's tips lead to the invoice's title and address
        AppRun.tap(page, "可提现余额");
        Activity tips = next(detail, WithdrawalProfitTipsActivity.class);
        AppRun.tap(tips.getWindow().getDecorView(), "发票抬头");
        // Each tap's intent is taken in turn without opening its page.
        assertEquals(BillingInformationActivity.class.getName(), shadowOf(tips).getNextStartedActivity().getComponent().getClassName());
        AppRun.tap(tips.getWindow().getDecorView(), "快递地址");
        assertEquals(ExpressAddressActivity.class.getName(), shadowOf(tips).getNextStartedActivity().getComponent().getClassName());

        AppRun.tap(page, "分润确认");
        AppRun.find(AppRun.dialogShowing("该月分润确认无误").getWindow().getDecorView(), "确认").performClick();
        waitFor("the confirmation", () -> agent.balance == before + 2424);
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void pullingDownAfterLoadingMoreShowsPageOneAgain() throws Exception {
        signIn();
        // Trades added here are seen by every later request during this test.
        Backend server = StubServer.get().backend;
        // 24 more months of profit: one confirmation each, more than the first page's 20
        List<Backend.Trade> added = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            Backend.Trade t = new Backend.Trade();
            t.merchantId = "M30001";
            // Month i gives year 2023 + i / 12 and month i % 12 + 1; i = 13 gives the second month
            // of the following year.
            t.date = String.format("%d-%02d-01", 2023 + i / 12, i % 12 + 1);
            t.profit = 100;
            added.add(t);
        }
        server.trades.addAll(added);
        // The finally removes the added trades even on failure, leaving the shared list as it was
        // for the other tests.
        try {
            ShareProfitConfirmActivity confirms = Robolectric.buildActivity(ShareProfitConfirmActivity.class).setup().get();
            RecyclerView list = confirms.findViewById(R.id.recycler_view);
            BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
            SwipeRefreshLayout pull = confirms.findViewById(R.id.swipe_refresh_layout);
            // scrolled to the end until the load-more footer is gone: page two, then the empty page after it
            waitFor("the last page", () -> {
                // Scrolling to the last row triggers load-more; the list is done when it holds
                // over 20 rows, its item count equals its data (so no footer row) and no refresh
                // is running.
                list.scrollToPosition(Math.max(0, rows.getItemCount() - 1));
                return rows.getData().size() > 20 && rows.getItemCount() == rows.getData().size() && !pull.isRefreshing();
            });
            // a pull starts at the top of the list: the spinner shows and the list reloads
            list.scrollToPosition(0);
            // setRefreshing only shows the spinner and does not call the listener, so onRefresh is
            // called directly.
            pull.setRefreshing(true);
            confirms.onRefresh();
            waitFor("the refresh", () -> !pull.isRefreshing());
            // The reload replaces the loaded pages with page one alone.
            assertEquals(20, rows.getData().size());
        } finally {
            server.trades.removeAll(added);
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void theRecordAndInvoicePagesShowTheServersData() throws Exception {
        signIn();
        // the withdrawable amount's tips open both; the first is taken before the second screen is on top
        ShareProfitAccountActivity account = Robolectric.buildActivity(ShareProfitAccountActivity.class).setup().get();
        // Built the way Java prints a double, e.g. 50000 becomes "500.0".
        String amount = "可提现金额" + agent.balance / 100.0 + "元";
        waitFor("the withdrawable amount", () -> AppRun.find(account.getWindow().getDecorView(), amount) != null);
        AppRun.tap(account.getWindow().getDecorView(), amount);
        Activity tips = next(account, CanWithdrawalTipsActivity.class);
        AppRun.tap(tips.getWindow().getDecorView(), "发票快递地址");
        // Taken now, before the billing tap adds another intent; the address page is built from it
        // later.
        Intent address = shadowOf(tips).getNextStartedActivity();
        AppRun.tap(tips.getWindow().getDecorView(), "开票信息");
        Activity billing = next(tips, BillingInformationActivity.class);
        showsText(billing, "示例支付科技有限公司");
        AppRun.tap(billing.getWindow().getDecorView(), "复制");
        // The copy button reports its success by toast.
        assertEquals("开票信息复制成功", ShadowToast.getTextOfLatestToast());
        showsText(Robolectric.buildActivity(ExpressAddressActivity.class, address).setup().get(), "上海市浦东新区示例路1号8楼");
        // the month's two days of profit under its sticky header; six months of net-added merchants
        RecyclerView records = Robolectric.buildActivity(ShareProfitRecordActivity.class).setup().get()
                .findViewById(R.id.recyclerView);
        // The profit records list settles at two items.
        waitFor("the profit records", () -> records.getAdapter().getItemCount() == 2);
        RecyclerView months = Robolectric.buildActivity(NetAddedEffectiveRecordActivity.class).setup().get()
                .findViewById(R.id.recyclerView);
        // One item for each of six months.
        waitFor("the net-added months", () -> months.getAdapter().getItemCount() == 6);
    }
}
