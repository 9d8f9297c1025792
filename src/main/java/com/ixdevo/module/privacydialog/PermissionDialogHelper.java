package com.ixdevo.module.privacydialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.util.Pair;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;

import java.util.List;

/**
 * <p>
 * 文件名: PermissionDialogHelper
 */
public class PermissionDialogHelper {

    /**
     * 获取SharedPreferences
     *
     * @param context context
     * @return SharedPreferences
     */
    private static SharedPreferences getPreferences(Context context) {
        AppMethodBeat.i(17154);
        // The preference file is named after this class's full name, so renaming or moving the
        // class starts a new file and earlier saved flags are no longer read.
        SharedPreferences preferences = context.getSharedPreferences(PermissionDialogHelper.class.getName(), Context.MODE_PRIVATE);
        AppMethodBeat.o(17154);
        return preferences;
    }

    /**
     * 去打开点击事件
     *
     * @param context  context
     * @param callback callback
     */
    private static void onSettingsClick(Context context, PermissionCallback callback, DialogInterface di, int which) {
        AppMethodBeat.i(17161);
        YkAutoTrackHelper.trackDialog(di, which);
        // The dialog is dismissed before switching to this package's app details settings screen.
        di.dismiss();
        context.startActivity(new Intent()
                .setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
                .setData(Uri.fromParts("package", context.getPackageName(), null)));
        if (callback != null) {
            callback.getDenyResult();
        }
        AppMethodBeat.o(17161);
    }

    /**
     * 是否已经保存权限
     *
     * @param context            context
     * @param privacySettingsKey privacySettingsKey
     * @return boolean
     */
    public static boolean isPermissionSaved(Context context, String privacySettingsKey) {
        AppMethodBeat.i(17141);
        // A null or empty key is never stored, so it always reads false and the request dialog
        // appears on every call.
        if (TextUtils.isEmpty(privacySettingsKey)) {
            AppMethodBeat.o(17141);
            return false;
        }
        // Returns false when nothing is stored yet. The stored value is whatever the callback
        // returned, so a stored false also brings the dialog back.
        boolean saved = getPreferences(context).getBoolean(privacySettingsKey, false);
        AppMethodBeat.o(17141);
        return saved;
    }

    /**
     * 保存权限
     *
     * @param context            context
     * @param privacySettingsKey privacySettingsKey
     * @param agree              agree
     */
    public static void savePermissionFlag(Context context, String privacySettingsKey, boolean agree) {
        AppMethodBeat.i(17142);
        if (TextUtils.isEmpty(privacySettingsKey)) {
            AppMethodBeat.o(17142);
            return;
        }
        // commit() writes synchronously on the calling thread; an empty key stores nothing.
        getPreferences(context).edit().putBoolean(privacySettingsKey, agree).commit();
        AppMethodBeat.o(17142);
    }

    /**
     * 当前是否已经拥有权限
     *
     * @param context     context
     * @param permissions permissions
     * @return boolean
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        AppMethodBeat.i(17140);
        // Stops at the first permission not granted; an empty argument list returns true.
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                AppMethodBeat.o(17140);
                return false;
            }
        }
        AppMethodBeat.o(17140);
        return true;
    }

    /**
     * 显示dialog
     *
     * @param context            context
     * @param privacySettingsKey privacySettingsKey
     * @param color              color
     * @param permissions        permissions
     * @param headerText         headerText
     * @param footerText         footerText
     * @param callback           callback
     * @return boolean
     */
    public static boolean showPermissionRequestDialog(Context context, String privacySettingsKey, int color, List<Pair<String, String>> permissions, String headerText, String footerText, PermissionCallback callback) {
        AppMethodBeat.i(17145);
        // Returns the saved flag. true means no dialog is shown. false means the dialog is shown,
        // and the choice is stored later from its buttons.
        boolean permissionUse = isPermissionSaved(context, privacySettingsKey);
        if (!permissionUse) {
            // The first handler saves through onDenyAndSave, the second through onAgreeAndSave.
            PermissionRequestDialog permissionRequestDialog = new PermissionRequestDialog(context, null, color, permissions,
                    (di, which) -> {
                        onDenyAndSave(callback, context, privacySettingsKey, di, which);
                    },
                    (di, which) -> {
                        onAgreeAndSave(callback, context, privacySettingsKey, di, which);
                    });
            permissionRequestDialog.setFooterText(footerText);
            permissionRequestDialog.setHeaderText(headerText);

            permissionRequestDialog.show();
        }
        AppMethodBeat.o(17145);
        return permissionUse;
    }

    /**
     * @param context  context
     * @param color    color
     * @param settings settings
     * @param message  message
     * @return boolean
     */
    public static boolean showPermissionDialog(Context context, int color, String[] settings, String message) {
        AppMethodBeat.i(17146);
        // Uses the button texts 去打开 and 取消 and passes no callback.
        boolean result = showPermissionDialog(context, color, settings, message, "去打开", "取消", null);
        AppMethodBeat.o(17146);
        return result;
    }

    /**
     * 权限弹框
     * @param context    context
     * @param color      color
     * @param permission permission
     * @param message    message
     * @param positive   positive
     * @param negative   negative
     * @param callback   callback
     * @return boolean
     */
    public static boolean showPermissionDialog(Context context, int color, String[] permission, String message, String positive, String negative, PermissionCallback callback) {
        AppMethodBeat.i(17147);
        // Returns true only when every permission is already granted. Otherwise the dialog is
        // shown and false is returned at once, before the user answers.
        boolean permissionUse = true;
        if (!hasPermissions(context, permission)) {
            permissionUse = false;
            PrivacyDialog dialog = new PrivacyDialog(context, color, message,
                    (di, which) -> {
                        onSettingsClick(context, callback, di, which);
                    }, (di, which) -> {
                onNegativeClick(callback, di, which);
            });
            dialog.setPositiveText(positive);
            dialog.setNegativeText(negative);
            dialog.show();
        }
        AppMethodBeat.o(17147);
        return permissionUse;
    }

    /**
     * 点击取消
     *
     * @param callback callback
     * @param di       di
     * @param which    which
     */
    private static void onNegativeClick(PermissionCallback callback, DialogInterface di, int which) {
        AppMethodBeat.i(17160);
        YkAutoTrackHelper.trackDialog(di, which);
        // This handler dismisses the dialog itself, since PrivacyDialog leaves closing to its
        // listeners.
        di.dismiss();
        if (callback != null) {
            callback.getAgreeResult();
        }
        AppMethodBeat.o(17160);
    }

    /**
     * 同意并且保存
     *
     * @param callback           callback
     * @param context            context
     * @param privacySettingsKey privacySettingsKey
     * @param di                 di
     * @param which              which
     */
    private static void onAgreeAndSave(PermissionCallback callback, Context context, String privacySettingsKey, DialogInterface di, int which) {
        AppMethodBeat.i(17162);
        YkAutoTrackHelper.trackDialog(di, which);
        di.dismiss();
        // Without a callback, true is stored; with one, whatever getAgreeResult returns.
        savePermissionFlag(context, privacySettingsKey, callback != null ? callback.getAgreeResult() : true);
        AppMethodBeat.o(17162);
    }

    /**
     * 拒绝并且保存
     *
     * @param callback           callback
     * @param context            context
     * @param privacySettingsKey privacySettingsKey
     * @param di                 di
     * @param which              which
     */
    private static void onDenyAndSave(PermissionCallback callback, Context context, String privacySettingsKey, DialogInterface di, int which) {
        AppMethodBeat.i(17163);
        YkAutoTrackHelper.trackDialog(di, which);
        di.dismiss();
        // Without a callback a refusal also stores true, so the request dialog is not shown again
        // for this key.
        savePermissionFlag(context, privacySettingsKey, callback != null ? callback.getDenyResult() : true);
        AppMethodBeat.o(17163);
    }

    /**
     * 权限回调接口
     */
    public interface PermissionCallback {
        /**
         * @return boolean
         */
        boolean getAgreeResult();

        /**
         * @return boolean
         */
        boolean getDenyResult();
    }
}
