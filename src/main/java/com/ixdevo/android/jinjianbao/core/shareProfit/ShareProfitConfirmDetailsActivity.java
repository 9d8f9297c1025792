/*
 * Shows one month's share-profit amount and lets the agent confirm it, call their channel manager,
 * or open the withdrawal tips screen. launch packs the amount and month title into the intent, and
 * initData reads them back to fill the title and amount views and makes this activity the click
 * listener for three views. onClick sends the confirm button to a choose dialog whose positive
 * choice posts the agent id and title to the server and closes the screen on success. The phone
 * button builds a second dialog from stored channel contact data. Both dialogs are kept in fields
 * so that onDestroy can dismiss them.
 */
package com.ixdevo.android.jinjianbao.core.shareProfit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.ixdevo.android.jinjian.api.CombinePayRepository;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.bean.response.BaseBean;
import com.ixdevo.shouyintongagent.databinding.ActivityShareProfitConfirmDetailsBinding;
import com.ixdevo.shouyintongagent.dialog.CommonChooseDialog;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.session.UserInfoCache;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShareProfitConfirmDetailsActivity extends BaseBindingActivity<ActivityShareProfitConfirmDetailsBinding, BasePresenter> implements View.OnClickListener {

    /**
     * Kept across clicks so the same dialog is shown again while it is not on screen; onDestroy
     * reads it to dismiss a visible one.
     */
    private CommonChooseDialog confirmDialog;
    private CommonChooseDialog callDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_profit_confirm_details;
    }

    /**
     * Both extras keys must match the names read back in initData and uploadProfitConfirm; a
     * mismatch silently yields an empty title and 0.0.
     */
    public static void launch(Context context, double ProfitNum,String profitTitle){
        Intent intent = new Intent(context, ShareProfitConfirmDetailsActivity.class);
        intent.putExtra("profit_confirm_num", ProfitNum);
        intent.putExtra("profit_confirm_title", profitTitle);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("profit_confirm_title");
        if (title == null) {
            title = "";
        }
        // Each "-" in the title becomes the year label and the month label is appended, so a title
        // "A-B" turns into A + year label + B + month label; an empty title gives just the month
        // label.
        String date = title.replace("-", getString(R.string.text_year))+getString(R.string.text_month);
          binding.ctvTitle.setTitle(date+getString(R.string.text_share_profit));
        // The amount is shown through String.valueOf with no fixed decimals, so a missing extra
        // displays "0.0" and 12.5 displays "12.5".
        binding.tvProfitConfirmNum.setText(String.valueOf(getIntent().getDoubleExtra("profit_confirm_num", 0.00)));
        binding.tvProfitConfirmTitle.setText(String.format("%s%s", date, this.getResources().getString(R.string.text_share_profit_money)));
        binding.btnConfirm.setOnClickListener(this);
        binding.btnTel.setOnClickListener(this);
        binding.tvWithdrawalProfit.setOnClickListener(this);
    }


    private void showConfirmDialog(){
        // A new dialog is built when none exists yet or when the current one is already showing;
        // otherwise the earlier instance is shown again with its original handler.
        if (confirmDialog == null || confirmDialog.isShowing()) {
            confirmDialog = new CommonChooseDialog(this, R.layout.dialog_common_choose, new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // Only a message whose what is 1 starts the upload; any other value is
                    // ignored.
                    switch (msg.what) {
                        case 1:
                            uploadProfitConfirm();
                            break;
                        default:
                            break;
                    }
                }
            }, "该月分润确认无误", "\n该月分润确认无误，分润\n将计入“可提现余额”\n","确认","取消");
        }
        confirmDialog.show();
    }

    private void showCallDialog(String name,String phone) {
        // A reused dialog keeps the name and phone captured when it was first built, because the
        // handler closes over those arguments.
        if (callDialog == null || callDialog.isShowing()) {
            callDialog = new CommonChooseDialog(this, R.layout.dialog_common_choose, new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case 1:
                            // ACTION_DIAL only opens the dialer with the number filled in and does
                            // not place the call.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+phone));
                            startActivity(intent);
                            break;

                        default:
                            break;
                    }
                }
            }, "您的渠道经理\n" + name, phone, "呼叫", "取消");
        }
        callDialog.show();
    }


    private void uploadProfitConfirm() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("agentId", UserInfoCache.getInstance().getAgentId());
        // The raw title extra is sent, not the formatted date, so the server gets the same string
        // that was passed to launch.
        params.put("title", getIntent().getStringExtra("profit_confirm_title"));
        // The body is a JSON object with the keys agentId and title.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        CombinePayRepository.getInstance().getPayService().uploadProfitConfirm(body)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultSubscriber<BaseBean>(this, "正在确认分润") {
                    @Override
                    public void onSuccess(BaseBean data) {
                        // On success a message is shown and the activity finishes, returning the
                        // user to the previous screen.
                        showText("确认分润成功");
                        finish();
                    }
                });
    }


    @Override
    public void onClick(View v) {
        // Tracking runs before the switch, so every click is recorded, including views whose id
        // matches no case.
        YkAutoTrackHelper.trackViewOnClick(v);
        switch (v.getId()) {
            case R.id.btn_confirm:
                showConfirmDialog();
                break;
            case R.id.btn_tel:
                // The channel manager's name and mobile come from the default SPUtils store, under
                // the keys channel_name and channel_mobile.
                showCallDialog(SPUtils.getInstance().getString("channel_name"),SPUtils.getInstance().getString("channel_mobile"));
                break;
            case R.id.tv_withdrawal_profit:
                ActivityUtils.startActivity(WithdrawalProfitTipsActivity.class);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog is dismissed and its field cleared only while it is showing; a hidden dialog
        // keeps its reference.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
        if (callDialog != null && callDialog.isShowing()) {
            callDialog.dismiss();
            callDialog = null;
        }
    }
}
