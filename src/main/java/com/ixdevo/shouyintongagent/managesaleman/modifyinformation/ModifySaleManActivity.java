/*
 * Shows an edit form for one salesman, prefilled from the launching intent's extras, and hands the
 * typed values to ModifySaleManPresenterImpl on confirm. start packs the id and current details
 * into extras, and initData reads them back, sets up the inputs and wires the button. The
 * presenter validates and saves, then calls finishPage to close the screen.
 */
package com.ixdevo.shouyintongagent.managesaleman.modifyinformation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.ixdevo.goodbusiness.merchant.widget.SimpleTextWatcher;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.databinding.ActivityModifySaleManBinding;
import com.ixdevo.util.EnableButtonWatcher;

public class ModifySaleManActivity extends BaseBindingActivity<ActivityModifySaleManBinding, ModifySaleManContract.ModifySaleManPresenter> implements ModifySaleManContract.ModifySaleManView {

    private String saleManId;

    /**
     * The extra keys written here must match the ones read back in initData.
     */
    public static void start(Context context, String id, String account, String name, String phone, String note) {
        Intent intent = new Intent(context, ModifySaleManActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("account", account);
        intent.putExtra("name", name);
        intent.putExtra("phone", phone);
        intent.putExtra("note", note);

        ActivityUtils.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Kept in a field because the id is not shown on screen but must be sent back with the
        // save. It is null if the activity was opened without the id extra.
        saleManId = intent.getStringExtra("id");

        String account = intent.getStringExtra("account");
        String name = intent.getStringExtra("name");
        String phone = intent.getStringExtra("phone");
        String note = intent.getStringExtra("note");

        // Only the account, name and phone inputs are watched. The note stays optional, which
        // matches the presenter accepting an empty remark.
        EnableButtonWatcher.create(binding.confirmView, binding.accountLayout.getEditView(), binding.nameLayout.getEditView(), binding.phoneLayout.getEditView());

        binding.noteEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Shows the current length against 50, for example "12/50" after twelve
                // characters.
                binding.noteCountView.setText(String.format("%s/50", binding.noteEditText.getText().length()));
            }
        });

        binding.phoneLayout.setMaxInputLength(11);
        binding.phoneLayout.setInputType(InputType.TYPE_CLASS_PHONE);
        // The 20-character cap matches the upper bound of the account length check in the
        // presenter.
        binding.accountLayout.setMaxInputLength(20);
        binding.nameLayout.setMaxInputLength(20);

        binding.accountLayout.setValueText(account);
        binding.nameLayout.setValueText(name);
        binding.phoneLayout.setValueText(phone);
        // The watcher was added before this line, so setting the prefilled note also fires
        // onTextChanged. The counter therefore starts at the note's length rather than at zero.
        binding.noteEditText.setText(note);

        binding.confirmView.setOnClickListener(this::onSubmitClick);
    }

    /**
     * Passes the untrimmed texts, because trimming and every check happen in the presenter.
     */
    private void onSubmitClick(View view) {
        presenter.saveSaleMan(saleManId,
                binding.accountLayout.getEditText(),
                binding.nameLayout.getEditText(),
                binding.phoneLayout.getEditText(),
                binding.noteEditText.getText().toString()
        );
    }

    @Override
    public ModifySaleManContract.ModifySaleManPresenter createPresenter() {
        return new ModifySaleManPresenterImpl();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_sale_man;
    }

    @Override
    public void finishPage() {
        finish();
    }
}
