/*
 * Shows the administrators of one college, whose id arrives as the collegeId intent extra, and
 * lets the user delete one of them. start opens the screen with that id. initData stores the id
 * and asks CollegeManagerPresenter for the list. Tapping a row's status view posts that row's
 * account to the delete endpoint. Success shows a dialog that ends the activity when closed, and
 * failure shows a dialog with the server's message.
 */
package com.ixdevo.shouyintongagent.college;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.ixdevo.android.jinjianbao.bean.response.CollegeManagerInfo;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.recyclerview.MarginItemDivider;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseListActivity;
import com.ixdevo.shouyintongagent.bean.response.BaseBean;
import com.ixdevo.shouyintongagent.helper.RequestHelper;
import com.ixdevo.shouyintongagent.dialog.ManagerDialog;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.service.WebServiceProvider;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CollegeManagerListActivity extends BaseListActivity {
    /**
     * Set from the intent in initData and read only there, to request the list; it is null if the
     * screen was started without the extra.
     */
    String collegeId;
    /**
     * Kept so that a second success or failure does not open another copy of the same dialog while
     * one is already showing.
     */
    private ManagerDialog successDialog;
    private ManagerDialog failDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_college_manager_list;
    }

    public static void start(Context context,String collegeId) {
        Intent intent = new Intent(context, CollegeManagerListActivity.class);
        intent.putExtra("collegeId", collegeId);
        context.startActivity(intent);
    }

    @Override
    public CollegeManagerPresenter createPagedListPresenter() {
        return new CollegeManagerPresenter();
    }

    @Override
    protected BaseQuickAdapter<CollegeManagerInfo, BaseViewHolder> createAdapter() {
        // Each row shows the college name and the user account behind a phone label. The status
        // view and the content area are registered for child clicks, which reach onItemChildClick.
        BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<CollegeManagerInfo, BaseViewHolder>(R.layout.college_manager_list_item) {
            @Override
            protected void convert(BaseViewHolder helper, CollegeManagerInfo item) {
                helper.setText(R.id.tv_name, item.getCollegeName())
                        .setText(R.id.tv_time, "电话  " + item.getUserAccount())
                        .addOnClickListener(R.id.tv_status,R.id.cl_content);
            }
        };

        return baseQuickAdapter;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Read before the base setup and before the request at the end of this method, so the
        // presenter receives the id passed to start.
        collegeId = getIntent().getStringExtra("collegeId");
        super.initData(savedInstanceState);
        recyclerView.addItemDecoration(new MarginItemDivider(1.0F));
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            onItemChildClick(adapter, view, position);
        });

        ((CollegeManagerPresenter) presenter).loadManagerDetail(collegeId);

    }

    private static void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the status view triggers an action; clicks on the content area reach this method
        // but match no case.
        switch (view.getId()) {
            case R.id.tv_status:
                //删除
                this.showScreenshotTip(((CollegeManagerInfo) this.adapter.getItem(position)).getUserAccount());
                break;
        }
    }

    /**
     * Sends the given account as the userAccount field of a JSON body to the delete endpoint. The
     * list is not reloaded here, because closing the success dialog ends the screen.
     */
    private void showScreenshotTip(String userAccount) {

        Map<String, String> params = new HashMap<>();
        params.put("userAccount",userAccount );
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));

        RequestHelper.request(WebServiceProvider.getCombinePayService().deleteCollegeManager(body),
                new ResultSubscriber<BaseBean>(this) {
                    @Override
                    public void onSuccess(BaseBean data) {
                        showDeleteSuccessDialog();
                    }

                    @Override
                    protected void handleFailure(BaseView view, String failure) {
                        // Replaces the default failure handling. super is not called, so the only
                        // feedback is the dialog showing the failure text.
                        showScreenshotDialog(failure);
                    }

                });
    }

    private void showScreenshotDialog(String message) {
        // Returns early while the previous failure dialog is still showing, so repeated failures
        // keep a single dialog on screen and any later message is dropped.
        if (null != failDialog && failDialog.isShowing()) {
            return;
        }
        ManagerDialog.Builder builder = new ManagerDialog.Builder(this);
        builder.setCancelable(false)
                .setLayoutId(R.layout.dialog_college_com_info)
                .setTitle("删除学校管理员失败")
                .setContent(message)
                .setPositiveText("知道了")
                .setNegativeVisibility(false);
        failDialog = builder.show();
    }

    private void showDeleteSuccessDialog() {
        if (null != successDialog && successDialog.isShowing()) {
            return;
        }
        CollegeManagerListActivity activity = this;
        ManagerDialog.Builder builder = new ManagerDialog.Builder(this);
        // The dialog cannot be cancelled and has no negative button, so the positive button is the
        // only close action it offers; its content is empty and hidden.
        builder.setCancelable(false)
                .setTitle("删除学校管理员成功")
                .setContent("")
                .setPositiveText("知道了")
                .setContentVisibility(false)
                .setLayoutId(R.layout.dialog_modify_password_result)
                .setNegativeVisibility(false)
                .setOnPositiveListener((dialog, which) -> activity.onSuccessDialogPositive(dialog, which));
        successDialog = builder.show();
        // Attached after show returns the dialog. Any dismissal finishes the activity, just as the
        // positive listener does.
        successDialog.setOnDismissListener(dialog -> activity.onSuccessDialogDismiss(dialog));

    }

    private void onSuccessDialogDismiss(DialogInterface dialog) {
        finish();
    }

    private void onSuccessDialogPositive(DialogInterface dialog, int which) {
        // Records the button press with the tracking helper before closing the screen.
        YkAutoTrackHelper.trackDialog(dialog, which);
        finish();
    }
}
