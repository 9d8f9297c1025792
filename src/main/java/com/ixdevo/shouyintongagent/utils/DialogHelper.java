package com.ixdevo.shouyintongagent.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;

import com.ixdevo.shouyintongagent.dialog.CommonChooseDialog;

/**
 * One app-wide loading dialog: showLoading puts it up over the given screen, dismissLoading takes
 * it down (from any screen). showConfirmDialog asks a two-button question.
 */
public class DialogHelper {

    private static ProgressDialog loadingDialog;

    private DialogHelper() {
    }

    public static void showLoading(Context context) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        loadingDialog = new ProgressDialog(context);
        loadingDialog.setIndeterminate(true);
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage("加载中...");
        loadingDialog.show();
    }

    public static void dismissLoading() {
        if (loadingDialog != null) {
            try {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                // The window of a screen that is already gone.
            }
            loadingDialog = null;
        }
    }

    /**
     * A two-button confirm dialog; the choice goes to the handler: what 1 confirm, 2 cancel.
     */
    public static CommonChooseDialog showConfirmDialog(Context context, Handler handler, String title, String desc,
                                                       String sureTips, String unSureTips) {
        CommonChooseDialog dialog = new CommonChooseDialog(context, handler, title, desc, sureTips, unSureTips);
        dialog.show();
        return dialog;
    }
}
