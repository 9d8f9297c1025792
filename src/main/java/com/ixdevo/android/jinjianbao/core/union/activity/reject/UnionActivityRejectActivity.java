/*
 * Shows why a union activity application was rejected. initData reads the activity name and the
 * reject reason from the launching intent, formats the name into the status line and puts the
 * reason text underneath. The apply-again button only closes this screen, which returns the user
 * to whatever screen launched it.
 */
package com.ixdevo.android.jinjianbao.core.union.activity.reject;

import android.os.Bundle;
import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.lib.permission.R;
import com.ixdevo.shouyintongagent.base.BaseBindingActivity;
import com.ixdevo.shouyintongagent.databinding.ActivityUnionActivityRejectBinding;

public class UnionActivityRejectActivity extends BaseBindingActivity<ActivityUnionActivityRejectBinding, BasePresenter> {

    @Override
    protected int getLayoutId() {
        // Fully qualified because the imported R belongs to the permission library, which is where
        // the format string used in initData comes from.
        return com.ixdevo.shouyintongagent.R.layout.activity_union_activity_reject;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        AppMethodBeat.i(4848);
        // If the "activity_name" extra is missing, null is passed as the format argument.
        binding.statusTypeText.setText(getString(R.string.union_activity_reject_type_format, getIntent().getStringExtra("activity_name")));
        // A missing "reject_reason" extra leaves the reason text empty.
        binding.reasonText.setText(getIntent().getStringExtra("reject_reason"));
        binding.applyAgainButton.setOnClickListener(this::onBackClick);
        AppMethodBeat.o(4848);
    }

    private void onBackClick(View v) {
        AppMethodBeat.i(4850);
        YkAutoTrackHelper.trackViewOnClick(v);
        // Closes the screen without setting a result, so the caller learns nothing about the tap.
        finish();
        AppMethodBeat.o(4850);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Passes the focus change to the Matrix tracer after the superclass has handled it.
        AppMethodBeat.at(this, hasFocus);
    }
}
