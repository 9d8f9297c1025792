/*
 * Wraps a Context and finds the Activity window behind it by walking the chain of base contexts.
 * The walk returns null at a null context, an Application, a Service, or any context that is not a
 * ContextWrapper.
 */
package com.ixdevo.widget.safekeyboard;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Window;

import com.tencent.matrix.trace.core.AppMethodBeat;

class WindowContextWrapper extends ContextWrapper {
    Window getWindow() {
        AppMethodBeat.i(14239);
        // The walk starts from the wrapped base context and yields null when no Activity is
        // reached.
        Window window = WindowContextWrapper.this.findWindow(this.getBaseContext());
        AppMethodBeat.o(14239);
        return window;
    }

    WindowContextWrapper(Context base) {
        super(base);
    }

    /**
     * 递归寻找{@link ContextWrapper}内包含的{@link Activity}，取出{@link Window}返回
     *
     * @param from 起点{@link Context}
     * @return {@link Activity}的{@link Window}
     */
    private Window findWindow(Context from) {
        AppMethodBeat.i(14240);
        Window window;
        if (null == from) {
            window = null;
        } else if (from instanceof Activity) {
            window = ((Activity) from).getWindow();
        } else if (from instanceof Application || from instanceof Service) {
            window = null;
        } else if (from instanceof ContextWrapper) {
            window = findWindow(((ContextWrapper) from).getBaseContext());
        } else {
            window = null;
        }
        AppMethodBeat.o(14240);
        return window;
    }
}
