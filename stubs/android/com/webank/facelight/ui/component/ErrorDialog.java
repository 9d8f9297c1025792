/* Stand-in for WeBank's cloud face-verify SDK (com.webank.facelight, vendor AAR, not served): the dialog of a failed check: title, message, retry and give-up buttons. */
package com.webank.facelight.ui.component;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class ErrorDialog {
    public interface ButtonListener {
        void onPositiveClick();

        void onNegativeClick();
    }

    /** the button listener as the record screen names it: retry and exit */
    public interface Listener extends ButtonListener {
        void onRetry();

        void onExit();

        default void onPositiveClick() {
            onRetry();
        }

        default void onNegativeClick() {
            onExit();
        }
    }

    private final Context context;
    private String title;
    private String message;
    private String positiveText;
    private String negativeText;
    private ButtonListener listener;
    private AlertDialog dialog;

    public ErrorDialog(Context context) {
        this.context = context;
    }

    public ErrorDialog setTitleText(String title) {
        this.title = title;
        return this;
    }

    public ErrorDialog setMessageText(String message) {
        this.message = message;
        return this;
    }

    /** setTitleText under the record screen's name */
    public ErrorDialog setTitle(String title) {
        return setTitleText(title);
    }

    /** setMessageText under the record screen's name */
    public ErrorDialog setMessage(String message) {
        return setMessageText(message);
    }

    public ErrorDialog setPositiveText(String positiveText) {
        this.positiveText = positiveText;
        return this;
    }

    public ErrorDialog setNegativeText(String negativeText) {
        this.negativeText = negativeText;
        return this;
    }

    public void setButtonListener(ButtonListener listener) {
        this.listener = listener;
    }

    public void setListener(Listener listener) {
        setButtonListener(listener);
    }

    public void show() {
        if (dialog == null) {
            dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(false)
                    .setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int which) {
                            if (listener != null) {
                                listener.onPositiveClick();
                            }
                        }
                    })
                    .setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int which) {
                            if (listener != null) {
                                listener.onNegativeClick();
                            }
                        }
                    })
                    .create();
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
