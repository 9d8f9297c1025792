/*
 * Converts dp to px and shows short toasts without needing a caller-supplied Context. The toasts
 * use an Application that is found lazily by reflection on android.app.ActivityThread.
 * getApplication reaches the ActivityThread through findApplication, which tries the static
 * sCurrentActivityThread field first and then the currentActivityThread method, and then invokes
 * getApplication on that thread. The result is cached in a static field. A failed lookup leaves
 * the cache null, so the next call tries again.
 */
package com.ixdevo.android.login.util;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

public class DensityUtils {
    /**
     * Filled on the first successful getApplication call; a failed lookup leaves it null.
     */
    private static Application application;

    /**
     * dp值转px值
     * @param context   上下文
     * @param dp        dp值
     * @return          px值
     */
    public static int dp2px(Context context, float dp) {
        AppMethodBeat.i(20020);
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values: 10 dp at
        // density 2.75 is 27.5, plus 0.5 is 28.0, which gives 28.
        int px = (int) ((dp * context.getResources().getDisplayMetrics().density) + 0.5f);
        AppMethodBeat.o(20020);
        return px;
    }

    /**
     * Toast展示
     * @param text    要展示的文本
     */
    public static void showToast(String text) {
        AppMethodBeat.i(20017);
        // The toast uses the reflected Application as its context, so it works only when that
        // lookup succeeds.
        Toast.makeText(getApplication(), text, Toast.LENGTH_SHORT).show();
        AppMethodBeat.o(20017);
    }

    /**
     * 获取Application
     */
    public static Application getApplication() {
        AppMethodBeat.i(20023);
        if (application == null) {
            application = findApplication();
        }
        // This local variable shadows the static field, so the cached value is read by its
        // qualified name.
        Application application;
        application = DensityUtils.application;
        AppMethodBeat.o(20023);
        return application;
    }

    /**
     * 反射查找Application
     */
    private static Application findApplication() {
        AppMethodBeat.i(20024);
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = getActivityThread();
            Application application = (Application) activityThreadClass.getMethod("getApplication", new Class[0]).invoke(activityThread, new Object[0]);
            if (application != null) {
                AppMethodBeat.o(20024);
                return application;
            }
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // Reached when one of the caught reflection errors occurs or when the reflected
        // getApplication returns null.
        AppMethodBeat.o(20024);
        return null;
    }

    private static Object getActivityThread() {
        AppMethodBeat.i(20025);
        // Prefers the static field and falls back to the static method; each helper logs its
        // exception and returns null.
        Object activityThreadFromField = getActivityThreadFromField();
        if (activityThreadFromField != null) {
            AppMethodBeat.o(20025);
            return activityThreadFromField;
        }
        Object activityThreadFromMethod = getActivityThreadFromMethod();
        AppMethodBeat.o(20025);
        return activityThreadFromMethod;
    }

    private static Object getActivityThreadFromField() {
        AppMethodBeat.i(20026);
        try {
            Field declaredField = Class.forName("android.app.ActivityThread").getDeclaredField("sCurrentActivityThread");
            // setAccessible allows the read whatever the field's access modifier is, and get(null)
            // works because the field is static.
            declaredField.setAccessible(true);
            Object activityThread = declaredField.get(null);
            AppMethodBeat.o(20026);
            return activityThread;
        } catch (Exception e) {
            Log.e("UtilsActivityLifecycle", "getActivityThreadInActivityThreadStaticField: " + e.getMessage());
            AppMethodBeat.o(20026);
            return null;
        }
    }

    private static Object getActivityThreadFromMethod() {
        AppMethodBeat.i(20027);
        try {
            // The null receiver in invoke is allowed because currentActivityThread is a static
            // method.
            Object activityThread = Class.forName("android.app.ActivityThread").getMethod("currentActivityThread", new Class[0]).invoke(null, new Object[0]);
            AppMethodBeat.o(20027);
            return activityThread;
        } catch (Exception e) {
            Log.e("UtilsActivityLifecycle", "getActivityThreadInActivityThreadStaticMethod: " + e.getMessage());
            AppMethodBeat.o(20027);
            return null;
        }
    }
}
