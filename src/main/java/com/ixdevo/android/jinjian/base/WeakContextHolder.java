/*
 * Holds a context weakly, so it does not keep an activity alive, while keeping a strong reference
 * to its application context, which lives as long as the process.
 */
package com.ixdevo.android.jinjian.base;

import android.content.Context;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.ref.WeakReference;

public class WeakContextHolder extends BaseContextHolder {

    // Context 是弱引用
    private WeakReference<Context> contextRef;
    private Context appContext;

    public WeakContextHolder(Context context) {
        // The context must be non-null, since getApplicationContext is called on it right away.
        AppMethodBeat.i(4589);
        this.contextRef = new WeakReference<>(context);
        appContext = context.getApplicationContext();
        AppMethodBeat.o(4589);
    }
}
