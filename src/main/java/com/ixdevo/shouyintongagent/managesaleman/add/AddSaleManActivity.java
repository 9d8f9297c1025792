/*
 * Screen for entering a new salesman's account, password, name, phone and note, acting as the view
 * side of the add contract. initData sets field limits, input types and listeners. Taps on the eye
 * icon and the submit button go to the presenter, which validates and sends the data and calls
 * back updatePasswordVisibility or closePage. The two eye drawables are loaded once in initData
 * and reused on every toggle.
 */
package com.ixdevo.shouyintongagent.managesaleman.add;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.goodbusiness.merchant.widget.SimpleTextWatcher;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.databinding.ActivityAddSaleManBinding;
import com.ixdevo.util.EnableButtonWatcher;

public class AddSaleManActivity extends BaseBindingActivity<ActivityAddSaleManBinding, AddSaleManContract.AddSaleManPresenter> implements AddSaleManContract.AddSaleManView {


    /**
     * Loaded once in initData and swapped in by updatePasswordVisibility.
     */
    private Drawable openEyeDrawable;
    private Drawable closeEyeDrawable;

    private void onSubmitClick(View view) {
        AppMethodBeat.i(2821);
        YkAutoTrackHelper.trackViewOnClick(view);
        // The text from the four layouts goes in untrimmed; trimming and all checks happen in the
        // presenter.
        presenter.addSaleMan(binding.accountLayout.getEditText(), binding.passwordLayout.getEditText(), binding.nameLayout.getEditText(), binding.phoneLayout.getEditText(), binding.noteText.getText().toString());
        AppMethodBeat.o(2821);
    }

    private void onTogglePasswordClick(View view) {
        AppMethodBeat.i(2822);
        YkAutoTrackHelper.trackViewOnClick(view);
        presenter.togglePasswordVisibility();
        AppMethodBeat.o(2822);
    }

    @Override
    public void closePage() {
        AppMethodBeat.i(2817);
        finish();
        AppMethodBeat.o(2817);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        AppMethodBeat.i(2814);
        openEyeDrawable = getResources().getDrawable(R.drawable.ic_eye_open);
        closeEyeDrawable = getResources().getDrawable(R.drawable.ic_eye_close);
        //设置按钮状态
        EnableButtonWatcher.create(binding.submitButton, binding.accountLayout.getEditView(), binding.passwordLayout.getEditView(), binding.nameLayout.getEditView(), binding.phoneLayout.getEditView());
        //绑字数显示
        binding.noteText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                AppMethodBeat.i(2823);
                // Reads the field's full length rather than the callback's arguments, so typing 12
                // characters shows 12/50.
                binding.noteCountText.setText(String.format("%s/50", binding.noteText.getText().length()));
                AppMethodBeat.o(2823);
            }
        });
        // These limits match the presenter's upper bound of 20 for account, password and name;
        // phone is capped at 11.
        binding.accountLayout.setMaxInputLength(20);
        binding.passwordLayout.setMaxInputLength(20);
        // Starts masked, matching the presenter's initial hidden state of true.
        binding.passwordLayout.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        binding.nameLayout.setMaxInputLength(20);
        binding.phoneLayout.setMaxInputLength(11);
        binding.phoneLayout.setInputType(InputType.TYPE_CLASS_PHONE);

        binding.eyeIcon.setOnClickListener(this::onTogglePasswordClick);
        binding.submitButton.setOnClickListener(this::onSubmitClick);
        AppMethodBeat.o(2814);
    }

    @Override
    public void updatePasswordVisibility(boolean hidden) {
        AppMethodBeat.i(2819);
        if (hidden) {
            binding.eyeIcon.setImageDrawable(closeEyeDrawable);
            binding.passwordLayout.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        } else {
            binding.eyeIcon.setImageDrawable(openEyeDrawable);
            // With Android's constants, the variation bits OR to 0x80 | 0x90 = 0x90, which is the
            // visible-password variation, so the text shows in plain form.
            binding.passwordLayout.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        AppMethodBeat.o(2819);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_sale_man;
    }

    @Override
    public AddSaleManContract.AddSaleManPresenter createPresenter() {
        AppMethodBeat.i(2815);
        AddSaleManContract.AddSaleManPresenter presenter = new AddSaleManPresenterImpl();
        AppMethodBeat.o(2815);
        return presenter;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
