/*
 * Shows centred short toasts with a custom layout from any caller, using an application context
 * that init stores once; init must run before any showToast call.
 */
package com.ixdevo.shouyintongagent.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.business.R;

public class ToastHelper
{
    /**
     * Holds the application context, not an Activity, so the static field doesn't keep a screen
     * alive.
     */
    private static Context appContext;

    public static void init(Context context)
    {
        AppMethodBeat.i(47574);
        appContext = context.getApplicationContext();
        AppMethodBeat.o(47574);
    }

    public static void showToast(Integer resId)
    {
        AppMethodBeat.i(47577);
        // Resolves the string from the stored context and hands it to the String overload.
        showToast(appContext.getResources().getString(resId));
        AppMethodBeat.o(47577);
    }

    public static void showToast(String msg)
    {
        AppMethodBeat.i(47579);
        View view = LayoutInflater.from(appContext).inflate(R.layout.toast_layout, null);
        TextView viewById = (TextView) view.findViewById(R.id.textViewToastText);
        // A null or empty message shows a fixed fallback text instead.
        viewById.setText(StringUtils.defaultIfEmpty(msg, "错误，请重试"));
        Toast toast = new Toast(appContext);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
        AppMethodBeat.o(47579);
    }
}
