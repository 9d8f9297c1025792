/*
 * Chains a privacy agreement dialog and a permission dialog into a first-launch flow and remembers
 * completion in a SharedPreferences flag. show() opens the privacy dialog. Confirming it either
 * ends the flow at once when there are no permissions or opens the permission dialog, and
 * confirming that dialog ends the flow. Ending the flow calls cancelListener with the button code
 * and clears the IS_FIRST_OPEN_APP flag, while either deny calls negativeListener and leaves the
 * flag alone. Both dialogs are built once in the constructor and reused by every show() call.
 */
package com.ixdevo.module.privacydialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;

import java.util.List;

/**
 * 同意隐私政策弹窗
 * 权限申请弹窗管理类
 * 防止重复显示 控制第一次打开应用的申请逻辑
 */
@Deprecated
public class PrivacyAndPermissionHelper {

    private final SharedPreferences prefs;
    /**
     * Called when the flow completes, or from show() when it is skipped; the code it receives
     * tells these two cases apart.
     */
    private DialogInterface.OnClickListener cancelListener;
    private PrivacyRequestDialog privacyDialog;
    private PermissionRequestDialog permissionDialog;

    @Deprecated
    public PrivacyAndPermissionHelper(
            Context context,
            String merchantName,
            @ColorInt int styleColor,
            @ColorInt int linkTextColor,
            List<Pair<String, String>> permissions,
            @Nullable DialogInterface.OnClickListener cancelListener,
            @Nullable DialogInterface.OnClickListener negativeListener,
            @Nullable View.OnClickListener clickLinkMN,
            @Nullable View.OnClickListener clickLinkPP) {
        // Delegates with usePrivacyPolicyMode false, so the dialog shows the two-link merchant
        // agreement text.
        this(context, merchantName, styleColor, linkTextColor, false, permissions, cancelListener, negativeListener, clickLinkMN, clickLinkPP);
    }


    @Deprecated
    public PrivacyAndPermissionHelper(
            Context context,
            String merchantName,
            @ColorInt int themeColor,
            @ColorInt int linkTextColor,
            boolean usePrivacyPolicyMode,
            List<Pair<String, String>> permissions,
            @Nullable DialogInterface.OnClickListener cancelListener,
            @Nullable DialogInterface.OnClickListener negativeListener,
            @Nullable View.OnClickListener clickLinkMN,
            @Nullable View.OnClickListener clickLinkPP) {
        // A privacyVersion of 0 selects the first set of agreement strings in PrivacyRequestDialog.
        this(context, merchantName, themeColor, linkTextColor, usePrivacyPolicyMode, 0, permissions, cancelListener, negativeListener, clickLinkMN, clickLinkPP);
    }

    @Deprecated
    public PrivacyAndPermissionHelper(
            Context context,
            String merchantName,
            @ColorInt int themeColor,
            @ColorInt int linkTextColor,
            boolean usePrivacyPolicyMode,
            int privacyVersion,
            List<Pair<String, String>> permissions,
            @Nullable DialogInterface.OnClickListener cancelListener,
            @Nullable DialogInterface.OnClickListener negativeListener,
            @Nullable View.OnClickListener clickLinkMN,
            @Nullable View.OnClickListener clickLinkPP) {
        AppMethodBeat.i(17196);
        // The context, the name and all listeners are required; on failure the trace bracket is
        // closed before the throw so it stays balanced.
        if (context == null || merchantName == null || cancelListener == null || negativeListener == null
                || clickLinkMN == null || clickLinkPP == null) {
            IllegalArgumentException exception = new IllegalArgumentException("PrivacyAndPermissionHelper 参数异常");
            AppMethodBeat.o(17196);
            throw exception;
        }
        // The preferences file is named after this class, so every instance in the app reads and
        // writes the same first-open flag.
        prefs = context.getSharedPreferences(PrivacyAndPermissionHelper.class.getName(), Context.MODE_PRIVATE);
        this.cancelListener = cancelListener;
        // The confirm lambda reads the permissionDialog field only when it is clicked, so
        // assigning that field further down is in time.
        privacyDialog = new PrivacyRequestDialog(
                context,
                merchantName,
                themeColor,
                linkTextColor,
                privacyVersion,
                clickLinkMN,
                clickLinkPP,
                (dialog, which) -> onFirstOpenConfirm(permissions, cancelListener, dialog, which),
                (dialog, which) -> onDenyWithListener(negativeListener, dialog, which)
        );
        privacyDialog.setPrivacyMode(usePrivacyPolicyMode);
        permissionDialog = new PermissionRequestDialog(
                context,
                merchantName,
                themeColor,
                permissions,
                (dialog, which) -> onAgreeAndSave(cancelListener, dialog, which),
                (dialog, which) -> dispatchAgree(negativeListener, dialog, which)
        );
        AppMethodBeat.o(17196);
    }

    /**
     * Permission-dialog deny: dismisses the dialog, then calls the listener with 1 whatever which
     * is, so callers can tell it apart from a privacy deny, which passes 0.
     */
    private static void dispatchAgree(DialogInterface.OnClickListener listener, DialogInterface dialog, int which) {
        AppMethodBeat.i(17200);
        YkAutoTrackHelper.trackDialog(dialog, which);
        dialog.dismiss();
        listener.onClick(dialog, 1);
        AppMethodBeat.o(17200);
    }

    /**
     * Privacy-dialog confirm. With no permissions the flow ends here: the listener gets which
     * (BUTTON_POSITIVE, -1) and first open is marked done. Otherwise the permission dialog takes
     * over and the flag stays set until that dialog is confirmed.
     */
    private void onFirstOpenConfirm(List permissions, DialogInterface.OnClickListener listener, DialogInterface dialog, int which) {
        AppMethodBeat.i(17203);
        YkAutoTrackHelper.trackDialog(dialog, which);
        dialog.dismiss();
        if (permissions == null || permissions.isEmpty()) {
            listener.onClick(dialog, which);
            markFirstOpenDone();
        } else {
            permissionDialog.show();
        }
        AppMethodBeat.o(17203);
    }


    /**
     * Permission-dialog confirm: the listener runs before the flag is cleared, so it still sees
     * isFirstOpen() return true.
     */
    private void onAgreeAndSave(DialogInterface.OnClickListener listener, DialogInterface dialog, int which) {
        AppMethodBeat.i(17201);
        YkAutoTrackHelper.trackDialog(dialog, which);
        dialog.dismiss();
        listener.onClick(dialog, which);
        markFirstOpenDone();
        AppMethodBeat.o(17201);
    }

    /**
     * Privacy-dialog deny: passes 0 and leaves the flag set, so a later show(true) opens the
     * dialog again.
     */
    private static void onDenyWithListener(DialogInterface.OnClickListener listener, DialogInterface dialog, int which) {
        AppMethodBeat.i(17202);
        YkAutoTrackHelper.trackDialog(dialog, which);
        dialog.dismiss();
        listener.onClick(dialog, 0);
        AppMethodBeat.o(17202);
    }

    @Deprecated
    public void show(boolean onlyFirstOpen) {
        AppMethodBeat.i(17199);
        // With onlyFirstOpen false the dialog shows every time; with true it shows only while the
        // flag is still set.
        if (!onlyFirstOpen || isFirstOpen()) {
            privacyDialog.show();
        } else if (cancelListener != null) {
            // When the flow is skipped there is no dialog, so null is passed with -3 (the
            // BUTTON_NEUTRAL value), distinct from the -1 that a confirmed flow passes.
            cancelListener.onClick(null, -3);
        }
        AppMethodBeat.o(17199);
    }

    public boolean isFirstOpen() {
        AppMethodBeat.i(17190);
        // Defaults to true when the key has never been written, as on a fresh install or after the
        // app's data is cleared.
        boolean firstOpen = prefs.getBoolean("IS_FIRST_OPEN_APP", true);
        AppMethodBeat.o(17190);
        return firstOpen;
    }

    public void markFirstOpenDone() {
        AppMethodBeat.i(17192);
        // apply() writes to disk asynchronously, but isFirstOpen() sees the new value immediately.
        prefs.edit().putBoolean("IS_FIRST_OPEN_APP", false).apply();
        AppMethodBeat.o(17192);
    }
}
