/*
 * Shows a progress dialog from a fixed layout and style, catching errors from show and cancel so a
 * call during teardown does not crash the caller.
 */
package com.ixdevo.shouyintongagent.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.business.R;

public class CommonProgressDialog extends Dialog {

    private int layoutId = 0;

    public CommonProgressDialog(Context context) {
        super(context, R.style.commonDialogWithOutBlackGround);
        layoutId = R.layout.common_progress_dialog;
    }

    @Override
    public void cancel() {
        AppMethodBeat.i(46918);
        try {
            // Any exception from cancelling is swallowed without logging, unlike show, which
            // prints it.
            super.cancel();
        } catch (Exception exe) {
        }
        AppMethodBeat.o(46918);
    }

    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(46915);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.common_progress_dialog);

        // A non-zero layoutId replaces the layout just set; the constructor assigns the same
        // layout, so the result is unchanged.
        if (layoutId != 0) {
            this.setContentView(layoutId);
        }
        AppMethodBeat.o(46915);
    }

    public void show() {
        AppMethodBeat.i(46920);
        try {
            super.show();
        } catch (Exception exe) {
            exe.printStackTrace();
        }
        AppMethodBeat.o(46920);
    }

}
