/*
 * Static helpers for debug-only logging and for validating RequiredField-annotated fields by
 * reflection. The log, debug and error methods write to Logcat only when the
 * YkSettings.ST_SETTINGS debug flag is on. checkRequiredFields reports invalid fields through
 * reportError, which goes through logError, so in non-debug builds a failed check leaves no trace
 * and nothing is thrown. Each method is wrapped in AppMethodBeat i/o enter and exit calls.
 */
package com.ixdevo.module.base;

import android.util.Log;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.module.base.annotation.RequiredField;
import com.ixdevo.module.base.setting.YkSettings;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

public class BaseUtils {

    /**
     * validate if has attribute anotated.
     *
     * @param instance instance
     */
    public static <T> void checkRequiredFields(T instance) {
        AppMethodBeat.i(11463);
        try {

            logInfo("", "checkFieldRequired");
            //读取申明的变量
            Field[] fields = instance.getClass().getDeclaredFields();
            for (Field field : fields) {
                // Needed so private fields can be read by field.get.
                field.setAccessible(true);
                //取出属性中带RequiredField的属性
                Annotation annotation = field.getAnnotation(RequiredField.class);
                //读取属性值
                Object fieldValue = field.get(instance);
                if (annotation != null) {
                    boolean invalid = false;
                    String errorMessage = "";
                    // Primitive int fields arrive boxed as Integer. For example, a SettingsValues
                    // with port 0 yields "port can not be 0".
                    if (fieldValue instanceof Integer) {
                        if ((Integer) fieldValue == 0) {
                            invalid = true;
                            errorMessage = String.format("%s can not be 0", field.getName());
                        }
                    } else {
                        // Any other type is invalid when null or when its toString() is empty. A
                        // boolean false or a non-empty string passes.
                        if (fieldValue == null || fieldValue.toString().equalsIgnoreCase("")) {
                            invalid = true;
                            errorMessage = String.format("%s can not be empty", field.getName());
                        }
                    }
                    // Each invalid field is logged separately and scanning continues. The caller
                    // gets no result value.
                    if (invalid) {
                        reportError("checkFieldRequired", errorMessage);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(11463);
    }

    /**
     * print info
     *
     * @param tag tag
     * @param msg msg
     */
    public static void logInfo(String tag, String msg) {
        AppMethodBeat.i(11454);
        if (YkSettings.ST_SETTINGS.isDebug()) {
            Log.i(tag, msg);
        }
        AppMethodBeat.o(11454);
    }

    /**
     * print debug log
     *
     * @param tag tag
     * @param msg msg
     */
    public static void logDebug(String tag, String msg) {
        AppMethodBeat.i(11456);
        if (YkSettings.ST_SETTINGS.isDebug()) {
            Log.d(tag, msg);
        }
        AppMethodBeat.o(11456);
    }

    /**
     * log error
     *
     * @param tag       tag
     * @param errorText errorText
     */
    public static void reportError(String tag, String errorText) {
        AppMethodBeat.i(11459);
        logError(tag, errorText);
        AppMethodBeat.o(11459);
    }

    /**
     * log error
     *
     * @param tag      tag
     * @param errorMsg errorMsg
     */
    public static void logError(String tag, String errorMsg) {
        AppMethodBeat.i(11460);
        if (YkSettings.ST_SETTINGS.isDebug()) {
            Log.e(tag, errorMsg);
        }
        AppMethodBeat.o(11460);
    }
}
