/*
 * Shows a password-reset form for the salesman whose id arrives in the launching intent, and hands
 * both typed entries to ModifyPasswordPresenterImpl on submit. The presenter validates, encrypts
 * and sends the new password, then calls finishPage once the server accepts it.
 */
package com.ixdevo.shouyintongagent.managesaleman.modifypassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.databinding.ActivityModifyPasswordBinding;
import com.ixdevo.util.EnableButtonWatcher;

public class ModifyPasswordActivity extends BaseBindingActivity<ActivityModifyPasswordBinding, ModifyPasswordContract.ModifyPasswordPresenter> implements ModifyPasswordContract.ModifyPasswordView {

    private String saleManId;

    public static void start(Context context, String saleManId) {
        Intent intent = new Intent(context, ModifyPasswordActivity.class);
        intent.putExtra("id", saleManId);

        ActivityUtils.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Stored for the submit handler. It is null if the activity was opened without the id
        // extra.
        saleManId = intent.getStringExtra("id");

        // The submit button is linked to both inputs, but the presenter still rechecks for
        // emptiness after trimming.
        EnableButtonWatcher.create(binding.submitButton, binding.passwordLayout.getEditView(), binding.confirmPasswordLayout.getEditView());

        // The 20-character cap matches the upper bound passed to the strength check in the
        // presenter.
        binding.passwordLayout.setMaxInputLength(20);
        binding.confirmPasswordLayout.setMaxInputLength(20);
        // The password variation masks the typed characters in both fields.
        binding.passwordLayout.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.confirmPasswordLayout.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        binding.submitButton.setOnClickListener(this::onSubmitClick);
    }

    private void onSubmitClick(View view) {
        presenter.changePassword(saleManId, binding.passwordLayout.getEditText(), binding.confirmPasswordLayout.getEditText());
    }

    @Override
    public ModifyPasswordContract.ModifyPasswordPresenter createPresenter() {
        return new ModifyPasswordPresenterImpl();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_password;
    }

    /**
     * The presenter calls this only from its success callback, so the page stays open after a
     * validation error.
     */
    @Override
    public void finishPage() {

        finish();
    }
}
