/*
 * Shows and hides the soft input method for a view through the system InputMethodManager. Hiding
 * also stops an EditText from reopening the soft keyboard when it gains focus. It does this by
 * reflectively calling a platform setter chosen by SDK level, or else by setting its input type to
 * TYPE_NULL. Each method wraps its work in AppMethodBeat.i/o calls with a fixed id, and every
 * return path calls o first.
 */
package com.ixdevo.widget.safekeyboard;

import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.log.LogDispatcher;

import java.lang.reflect.Method;

/**
 * 负责管理输入法显示隐藏的辅助类
 */
final class InputMethodHelper {
    static void showKeyboard(View view) {
        AppMethodBeat.i(13520);
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE
        );
        // With no input method service there is nothing to show, so the call only closes the trace
        // bracket and returns.
        if (null == imm) {
            AppMethodBeat.o(13520);
            return;
        }
        imm.showSoftInput(view, 0);
        AppMethodBeat.o(13520);
    }

    static void hideKeyboard(View view) {
        AppMethodBeat.i(13521);
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE
        );
        if (null == imm) {
            AppMethodBeat.o(13521);
            return;
        }
        // Hides only while the input method is active, using the view's window token.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // Views other than EditText only need the keyboard hidden; the focus behaviour below
        // applies to EditText alone.
        if (false == (view instanceof EditText)) {
            AppMethodBeat.o(13521);
            return;
        }
        EditText editText = (EditText) view;
        int sdkVer = Build.VERSION.SDK_INT;
        String methodName = null;
        // API 16 and above use setShowSoftInputOnFocus and API 14–15 use setSoftInputShownOnFocus;
        // below 14 methodName stays null.
        if (sdkVer >= Build.VERSION_CODES.JELLY_BEAN) {
            methodName = "setShowSoftInputOnFocus";
        } else if (sdkVer >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            methodName = "setSoftInputShownOnFocus";
        }
        if (null == methodName) {
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            try {
                Method setShowSoftInputOnFocus = EditText.class.getMethod(
                        methodName, boolean.class
                );
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(editText, false);
            } catch (NoSuchMethodException ignore) {
                // A missing method gets the same TYPE_NULL fallback as old SDKs, while any other
                // failure is only logged and leaves the EditText as it was.
                editText.setInputType(InputType.TYPE_NULL);
                LogDispatcher.INSTANCE.error("InputMethod", ignore);
            } catch (Throwable ex) {
                LogDispatcher.INSTANCE.error("InputMethod", ex);
            }
        }
        AppMethodBeat.o(13521);
    }
}
