/*
 * Bottom sheet offering capture, gallery and cancel actions, reporting the choice to a
 * PickerListener. Each action passes the view to YkAutoTrackHelper. It calls the listener only if
 * one is set and ViewClickUtil.isFastClick returns true for that view. It then dismisses the sheet
 * in every case. Because dismiss does not fire a dialog's cancel listener, the cancel button
 * reaches callers only through PickerListener.onCancel, while a back press or outside tap goes
 * through any OnCancelListener set on the dialog.
 */
package com.ixdevo.shouyintongagent.util.photo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.shouyintongagent.databinding.PhotoPickerDialogBinding;
import com.ixdevo.shouyintongagent.util.ViewClickUtil;

public class PhotoPickerDialog extends BottomSheetDialog {
    private final PhotoPickerDialogBinding binding;
    private PickerListener listener;
    private int mode;

    /**
     * Implemented by PhotoPickerFragment, which registers itself through setListener.
     */
    interface PickerListener {
        void onCamera();

        void onCancel();

        void onGallery();
    }

    public PhotoPickerDialog(Context context, int mode) {
        super(context);
        AppMethodBeat.i(1315);
        // The binding is inflated before init because setContentView and the click wiring both
        // need its views.
        this.binding = PhotoPickerDialogBinding.inflate(LayoutInflater.from(context));
        init(context, mode);
        AppMethodBeat.o(1315);
    }

    private void init(Context context, int mode) {
        AppMethodBeat.i(1318);
        this.mode = mode;
        setContentView(this.binding.getRoot());
        this.binding.tvCancel.setOnClickListener(view -> onCancelClick(view));
        this.binding.tvCapture.setOnClickListener(view -> onCaptureClick(view));
        this.binding.layoutGallery.setOnClickListener(view -> onGalleryClick(view));
        // Mode 1 hides the gallery option.
        this.binding.layoutGallery.setVisibility(this.mode == 1 ? View.GONE : View.VISIBLE);
        AppMethodBeat.o(1318);
    }

    private void onGalleryClick(View v) {
        AppMethodBeat.i(1326);
        YkAutoTrackHelper.trackViewOnClick(v);
        if (this.listener != null && ViewClickUtil.isFastClick(this.binding.layoutGallery)) {
            this.listener.onGallery();
        }
        dismiss();
        AppMethodBeat.o(1326);
    }

    private void onCaptureClick(View v) {
        AppMethodBeat.i(1329);
        YkAutoTrackHelper.trackViewOnClick(v);
        if (this.listener != null && ViewClickUtil.isFastClick(this.binding.tvCapture)) {
            this.listener.onCamera();
        }
        dismiss();
        AppMethodBeat.o(1329);
    }

    private void onCancelClick(View v) {
        AppMethodBeat.i(1332);
        YkAutoTrackHelper.trackViewOnClick(v);
        if (this.listener != null && ViewClickUtil.isFastClick(this.binding.tvCancel)) {
            this.listener.onCancel();
        }
        dismiss();
        AppMethodBeat.o(1332);
    }

    public void setListener(PickerListener l) {
        this.listener = l;
    }

    public void showWithTitle(String title) {
        AppMethodBeat.i(1321);
        // The title becomes the capture button's label, and the gallery tip is shown only for one
        // exact title string; any other title hides it.
        this.binding.tvCapture.setText(title);
        this.binding.tvGalleryTips.setVisibility("智能识别".equals(title) ? View.VISIBLE : View.GONE);
        show();
        AppMethodBeat.o(1321);
    }
}
