/*
 * Adapts the bridge's procurement request to a native launch: openProcurement starts
 * DevicePurchaseActivity with the stored context and does nothing when that context is null.
 */
package com.ixdevo.shouyintongagent.web.javascript;

import android.content.Context;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.device.purchase.DevicePurchaseActivity;

public class DevicePurchaseCallbackImpl implements JavaScriptImpl.DevicePurchaseCallback {
    private Context context;

    public DevicePurchaseCallbackImpl(Context context) {
        this.context = context;
    }

    @Override
    public void openProcurement() {
        AppMethodBeat.i(2448);
        if (this.context != null) {
            DevicePurchaseActivity.start(this.context);
        }
        AppMethodBeat.o(2448);
    }
}
