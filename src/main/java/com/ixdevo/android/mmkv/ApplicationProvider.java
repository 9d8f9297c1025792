/*
 * Finds the running Application through reflection on the framework's ActivityThread class. It
 * first reads the static field sCurrentActivityThread and, if that is null, calls
 * currentActivityThread(), then asks the thread object for getApplication. Any reflection failure,
 * or a result that is not an Application, gives null.
 */
package com.ixdevo.android.mmkv;

import android.app.Application;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.reflect.Field;

import kotlin.Metadata;

@Metadata
public final class ApplicationProvider {
    public static final Application getCurrentApplication() {
        Object activityThread;
        AppMethodBeat.i(17136);
        try {
            Class<?> cls = Class.forName("android.app.ActivityThread");
            Field declaredField = cls.getDeclaredField("sCurrentActivityThread");
            declaredField.setAccessible(true);
            activityThread = declaredField.get(null);
            if (activityThread == null) {
                activityThread = cls.getDeclaredMethod("currentActivityThread", new Class[0]).invoke(null, new Object[0]);
            }
            if (activityThread != null) {
                Object result = cls.getMethod("getApplication", new Class[0]).invoke(activityThread, new Object[0]);
                // The instanceof check makes an unexpected result type return null instead of
                // throwing ClassCastException.
                Application application = (Application) (result instanceof Application ? result : null);
                AppMethodBeat.o(17136);
                return application;
            }
        } catch (Throwable th) {
            // reflection failed, fall through and return null
        }
        // Every exit path closes the trace marker opened at the start with the same id, including
        // the fall-through after a caught Throwable.
        AppMethodBeat.o(17136);
        return null;
    }
}
