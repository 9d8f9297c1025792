/*
 * Bottom-sheet dialog for entering a brand name. A filter blocks typed spaces. Confirm passes the
 * current text to a listener, while cancel and every dismiss call hide the soft keyboard first.
 */
package com.ixdevo.shouyintongagent.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.util.filter.EditTextFilters;

public class BuildBrandDialog extends BottomSheetDialog {

    private EditText brandNameInput;

    private OnConfirmListener listener;

    public BuildBrandDialog(final Context context) {
        super(context, R.style.BottomSheetEdit);
        AppMethodBeat.i(2746);
        // The content must be set before the findViewById calls below, which would otherwise find
        // nothing.
        setContentView(R.layout.dialog_build_brand);

        brandNameInput = findViewById(R.id.edit_brand_name);
        EditTextFilters.applyNoSpaceFilter(brandNameInput);

        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
        findViewById(R.id.bt_build_brand_confirm).setOnClickListener(this::onConfirmClick);

        // Taps outside the sheet do not close it.
        setCanceledOnTouchOutside(false);
        AppMethodBeat.o(2746);
    }

    private void onConfirmClick(View view) {
        AppMethodBeat.i(2748);
        YkAutoTrackHelper.trackViewOnClick(view);
        // Confirm does not dismiss the dialog; the listener decides. An empty field is sent as an
        // empty string, and with no listener set the tap does nothing beyond tracking.
        if (listener != null) {
            listener.onConfirm(brandNameInput.getText().toString());
        }
        AppMethodBeat.o(2748);
    }

    private void onCancelClick(View view) {
        AppMethodBeat.i(2749);
        YkAutoTrackHelper.trackViewOnClick(view);
        dismiss();
        AppMethodBeat.o(2749);
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void dismiss() {
        AppMethodBeat.i(2747);
        KeyboardUtils.hideSoftInput(brandNameInput);
        super.dismiss();
        AppMethodBeat.o(2747);
    }

    public interface OnConfirmListener {

        void onConfirm(String name);
    }
}
