/*
 * Read-only screen showing one salesman's details, keyed by an id passed in the launching intent.
 * Every resume asks the presenter to load that id again, so edits made on the modify-information,
 * modify-password and working-state screens show up on return. Taps on the title's right button,
 * the working-state text and the modify-password text go to the presenter. The presenter decides
 * whether to call back one of the open methods that start those screens.
 */
package com.ixdevo.shouyintongagent.managesaleman.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.bean.saleman.SaleManDetailWrapper;
import com.ixdevo.shouyintongagent.databinding.ActivitySaleManDetailBinding;
import com.ixdevo.shouyintongagent.managesaleman.modifyinformation.ModifySaleManActivity;
import com.ixdevo.shouyintongagent.managesaleman.modifypassword.ModifyPasswordActivity;
import com.ixdevo.shouyintongagent.managesaleman.workingstate.WorkingStateActivity;

public class SaleManDetailActivity extends BaseBindingActivity<ActivitySaleManDetailBinding, SaleManDetailContract.SaleManDetailPresenter> implements SaleManDetailContract.SaleManDetailView {

    /**
     * Read from the intent extra "id" in initData and reused for every load and for the password
     * screen.
     */
    private String saleManId;

    public static void start(Context context, String saleManId) {
        AppMethodBeat.i(2784);
        Intent intent = new Intent(context, SaleManDetailActivity.class);
        intent.putExtra("id", saleManId);
        // The context argument only builds the intent; the library call starts it.
        ActivityUtils.startActivity(intent);
        AppMethodBeat.o(2784);
    }

    private void onChangePasswordClick(View view) {
        AppMethodBeat.i(2882);
        YkAutoTrackHelper.trackViewOnClick(view);
        presenter.requestPasswordChange();
        AppMethodBeat.o(2882);
    }

    private void onWorkingStateClick(View view) {
        AppMethodBeat.i(2883);
        YkAutoTrackHelper.trackViewOnClick(view);
        presenter.requestWorkingStateChange();
        AppMethodBeat.o(2883);
    }

    private void onEditClick(View view) {
        AppMethodBeat.i(2885);
        // Unlike the other two handlers, this one does not call the click tracker.
        presenter.requestEdit();
        AppMethodBeat.o(2885);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        AppMethodBeat.i(2786);
        // The extra name must match the one written by start.
        saleManId = getIntent().getStringExtra("id");

        titleView.setOnRightClickListener(this::onEditClick);

        binding.workingStateText.setOnClickListener(this::onWorkingStateClick);
        binding.modifyPasswordText.setOnClickListener(this::onChangePasswordClick);
        AppMethodBeat.o(2786);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(2787);
        super.onResume();
        // Reloads on every resume, not only the first, so returning from any editing screen
        // refreshes the fields.
        presenter.loadSaleManDetail(saleManId);
        AppMethodBeat.o(2787);
    }

    @Override
    public void showSaleManDetail(SaleManDetailWrapper.SaleManDetail saleManDetail) {
        AppMethodBeat.i(2792);
        // The agent row shows the parent id, and the number row shows the salesman's own id.
        binding.agentLayout.setValueText(saleManDetail.getParentId());
        binding.nameLayout.setValueText(saleManDetail.getName());
        binding.numberLayout.setValueText(saleManDetail.getId());
        binding.phoneNumberLayout.setValueText(saleManDetail.getPhone());
        binding.stateLayout.setValueText(saleManDetail.getStateText());
        binding.entryDateLayout.setValueText(saleManDetail.getEntryDate());
        binding.departureDateLayout.setValueText(saleManDetail.getDepartureDate());
        binding.noteText.setText(saleManDetail.getNote());
        AppMethodBeat.o(2792);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_man_detail;
    }

    @Override
    public SaleManDetailContract.SaleManDetailPresenter createPresenter() {
        AppMethodBeat.i(2790);
        SaleManDetailContract.SaleManDetailPresenter presenter = new SaleManDetailPresenterImpl();
        AppMethodBeat.o(2790);
        return presenter;
    }

    @Override
    public void openModifyPassword() {
        AppMethodBeat.i(2877);
        // Uses the id from the intent rather than the loaded detail; the presenter still calls
        // this only after a detail has loaded.
        ModifyPasswordActivity.start(this, saleManId);
        AppMethodBeat.o(2877);
    }

    @Override
    public void openModifyInformation(SaleManDetailWrapper.SaleManDetail saleManDetail) {
        AppMethodBeat.i(2795);
        // Hands over the loaded id, account, name, phone and note as separate arguments.
        ModifySaleManActivity.start(this, saleManDetail.getId(), saleManDetail.getAccount(), saleManDetail.getName(), saleManDetail.getPhone(), saleManDetail.getNote());
        AppMethodBeat.o(2795);
    }

    @Override
    public void openWorkingState(SaleManDetailWrapper.SaleManDetail saleManDetail) {
        AppMethodBeat.i(2879);
        // Passes the current state along with the id.
        WorkingStateActivity.start(this, saleManDetail.getId(), saleManDetail.getState());
        AppMethodBeat.o(2879);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
