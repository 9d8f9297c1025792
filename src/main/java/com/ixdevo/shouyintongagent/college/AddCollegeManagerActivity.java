/*
 * Screen for creating a manager for one college, opened for a result through start. The college
 * name passed in the Intent is shown in a read-only field, and the confirm button runs submit.
 * submit checks the password locally, then posts the name, the phone as userAccount, the college
 * name and the encrypted password as JSON. A failed check or a failed request opens the failure
 * dialog. Success opens a dialog whose button returns RESULT_OK with an empty Intent and finishes
 * the screen, which lets the caller refresh.
 */
package com.ixdevo.shouyintongagent.college;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.Gson;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.bean.response.BaseBean;
import com.ixdevo.shouyintongagent.databinding.ActivityAddCollegeManagerBinding;
import com.ixdevo.shouyintongagent.dialog.ManagerDialog;
import com.ixdevo.shouyintongagent.helper.RequestHelper;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.service.WebServiceProvider;
import com.ixdevo.shouyintongagent.utils.PasswordEncryptor;
import com.ixdevo.shouyintongagent.utils.validation.PasswordValidator;
import com.ixdevo.util.EnableButtonWatcher;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddCollegeManagerActivity extends BaseBindingActivity<ActivityAddCollegeManagerBinding, BasePresenter> {
    String collegeName;

    /**
     * The caller's requestCode comes back in its onActivityResult; CollegeListActivity passes 107
     * and refreshes on that code.
     */
    public static void start(Activity activity, String collegeName, int requestCode) {
        AppMethodBeat.i(4309);
        Intent intent = new Intent(activity, AddCollegeManagerActivity.class);
        intent.putExtra("collegeName", collegeName);
        activity.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(4309);
    }

    private void onSuccessConfirmed(DialogInterface dialog, int which) {
        AppMethodBeat.i(4314);
        YkAutoTrackHelper.trackDialog(dialog, which);
        // An empty Intent is passed instead of null, so callers that require non-null data, such
        // as CollegeListActivity, still react.
        setResult(RESULT_OK, new Intent());
        finish();
        AppMethodBeat.o(4314);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        AppMethodBeat.i(4310);
        collegeName = getIntent().getStringExtra("collegeName");

        // The watcher is given the confirm button together with the name, phone and password
        // fields.
        EnableButtonWatcher.create(binding.btnConfirm, binding.editName, binding.editPhone, binding.editPassword);

        binding.btnConfirm.setOnClickListener(v -> {
            onSubmitClick(v);
        });

        if (!TextUtils.isEmpty(collegeName)) {
            binding.editCollegeName.setText(collegeName);
        }
        // The field is disabled whether or not a name arrived, so the college name can only come
        // from the launching screen.
        binding.editCollegeName.setEnabled(false);
        AppMethodBeat.o(4310);
    }

    private void onSubmitClick(View v) {
        AppMethodBeat.i(4315);
        YkAutoTrackHelper.trackViewOnClick(v);
        submit();
        AppMethodBeat.o(4315);
    }

    private void showScreenshotTip(String errorMsg1) {
        AppMethodBeat.i(4313);
        // Returns early if the failure dialog is already shown, so repeated failures never stack
        // dialogs.
        if (failDialog != null && failDialog.isShowing()) {
            AppMethodBeat.o(4313);
            return;
        }
        ManagerDialog.Builder builder = new ManagerDialog.Builder(this);
        failDialog = builder.setCancelable(false)
                .setLayoutId(R.layout.dialog_college_com_info)
                .setTitle("添加学校管理员失败")
                .setContent(errorMsg1)
                .setPositiveText("知道了")
                .setNegativeVisibility(false)
                .show();
        AppMethodBeat.o(4313);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_college_manager;
    }

    private void submit() {
        AppMethodBeat.i(4311);
        // Validation uses the raw password text without trimming, and when it fails nothing is
        // sent.
        if (!PasswordValidator.isValid(binding.editPassword.getText().toString())) {
            showScreenshotTip(getString(R.string.tip_password_not_match_required));
        } else {
            KeyboardUtils.hideSoftInput(this);
            Map<String, String> params = new HashMap<>();
            // Only the password is encrypted; the other three fields are sent as trimmed plain
            // text.
            params.put("password", PasswordEncryptor.encrypt(binding.editPassword.getText().toString()));
            params.put("userName", binding.editName.getText().toString().trim());
            params.put("collegeName", binding.editCollegeName.getText().toString().trim());
            params.put("userAccount", binding.editPhone.getText().toString().trim());

            // Gson turns the map into a flat JSON object whose key order follows HashMap
            // iteration.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
            RequestHelper.request(WebServiceProvider.getCombinePayService().addCollegeManager(body),
                    new ResultSubscriber<BaseBean>(this) {
                        @Override
                        public void onSuccess(BaseBean baseBean) {
                            AppMethodBeat.i(4305);
                            showSuccessDialog();
                            AppMethodBeat.o(4305);
                        }

                        @Override
                        protected void handleFailure(BaseView baseView, String errorMsg) {
                            AppMethodBeat.i(4306);
                            // Failures reported through ResultSubscriber reuse the same dialog as
                            // a local password failure, showing the message it hands over.
                            showScreenshotTip(errorMsg);
                            AppMethodBeat.o(4306);
                        }
                    });
        }
        AppMethodBeat.o(4311);
    }

    private ManagerDialog successDialog;
    private ManagerDialog failDialog;

    private void showSuccessDialog() {
        AppMethodBeat.i(4312);
        // The same guard as the failure dialog applies: a second success while this dialog is
        // shown is ignored.
        if (successDialog != null && successDialog.isShowing()) {
            AppMethodBeat.o(4312);
            return;
        }
        ManagerDialog.Builder builder = new ManagerDialog.Builder(this);
        // The dialog cannot be cancelled, so only its positive button leads on to
        // onSuccessConfirmed, which closes the screen.
        successDialog = builder.setCancelable(false)
                .setTitle("添加学校管理员成功")
                .setContent("")
                .setPositiveText("知道了")
                .setContentVisibility(false)
                .setLayoutId(R.layout.dialog_college_com_info)
                .setNegativeVisibility(false)
                .setOnPositiveListener((dialog, which) -> {
                    onSuccessConfirmed(dialog, which);
                })
                .show();
        AppMethodBeat.o(4312);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
