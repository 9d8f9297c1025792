/*
 * Shows a bottom sheet offering camera, album and cancel, and reports the choice through
 * PhotoSelectCallback. A tap on any of the four wired views closes the dialog, after calling the
 * callback for camera or album. dismiss clears context and show checks it, so an instance cannot
 * be shown again after it is dismissed; create a new one each time.
 */
package com.ixdevo.shouyintongagent.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.shouyintongagent.R;

public class PhotoSelectDialog extends BottomSheetDialog implements View.OnClickListener {

    private TextView cameraText;
    private TextView albumText;
    private TextView cancelText;
    private RelativeLayout rootLayout;
    private PhotoSelectCallback callback;
    /**
     * Non-null until dismiss; show uses it as the flag that the dialog may still appear.
     */
    private Context context;

    public interface PhotoSelectCallback {
        void onCameraClick();
        void onAlbumClick();
    }

    public PhotoSelectDialog(Context context, PhotoSelectCallback callback) {
        super(context, R.style.dialog_photo_select);
        AppMethodBeat.i(1143);
        this.callback = callback;
        this.context = context;
        AppMethodBeat.o(1143);
    }

    @Override
    public void show() {
        AppMethodBeat.i(1144);
        // Ignores calls while already showing or after dismiss.
        if (this.context != null && !isShowing()) {
            super.show();
        }
        AppMethodBeat.o(1144);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(1145);
        super.onCreate(savedInstanceState);
        // Requested before setContentView, which Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_photo_select);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        initViews();
        setCancelable(true);
        setOnKeyListener(keyListener);
        AppMethodBeat.o(1145);
    }

    private void initViews() {
        AppMethodBeat.i(1146);
        cameraText = findViewById(R.id.tv_camera);
        albumText = findViewById(R.id.tv_choose_from_Album);
        cancelText = findViewById(R.id.tv_cancel);
        rootLayout = findViewById(R.id.rl_dialog);
        cameraText.setOnClickListener(this);
        albumText.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        // rl_dialog is wired like the buttons, so tapping it also closes the dialog.
        rootLayout.setOnClickListener(this);
        AppMethodBeat.o(1146);
    }

    @Override
    public void dismiss() {
        AppMethodBeat.i(1148);
        context = null;//置空context后，show()不再显示
        super.dismiss();
        AppMethodBeat.o(1148);
    }

    private DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            AppMethodBeat.i(1152);
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    //back键，dialog回退
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        PhotoSelectDialog.this.dismiss();
                    }
                    break;
                default:
                    break;
            }
            AppMethodBeat.o(1152);
            // Returning false lets the default key handling run after the dismiss.
            return false;
        }
    };

    @Override
    public void onClick(View v) {
        AppMethodBeat.i(1149);
        YkAutoTrackHelper.trackViewOnClick(v);
        // The callback runs before dismiss, while the dialog is still showing.
        if (v.getId() == R.id.tv_camera) {
            if (null != callback) {
                callback.onCameraClick();
            }
            dismiss();
        } else if (v.getId() == R.id.tv_choose_from_Album) {
            if (callback != null) {
                callback.onAlbumClick();
            }
            dismiss();
        } else if (v.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (v.getId() == R.id.rl_dialog) {
            dismiss();
        }
        AppMethodBeat.o(1149);
    }
}
