// Stand-in for XPopup (com.github.li-xiaojun:XPopup, not served): the confirm popup, shown as a
// dialog holding the bound layout (ids tv_title, tv_content, tv_cancel, tv_confirm), faded in by the
// popup animator of src/main/java (com.lxj.xpopup.animator.AlphaAnimator).
package com.lxj.xpopup.impl;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.lxj.xpopup.animator.AlphaAnimator;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView {

    private final Context context;
    private final int bindLayoutId;
    private CharSequence title;
    private CharSequence content;
    private CharSequence cancelText;
    private CharSequence confirmText;
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;
    public boolean isHideCancel;
    private boolean dismissOnBackPressed = true;
    private boolean dismissOnTouchOutside = true;
    private boolean destroyOnDismiss;
    private Dialog dialog;

    public ConfirmPopupView(Context context, int bindLayoutId) {
        this.context = context;
        this.bindLayoutId = bindLayoutId;
    }

    /**
     * The hint is ignored here, while XPopup keeps it.
     */
    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        this.title = title;
        this.content = content;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    public void setDismissRules(boolean onBackPressed, boolean onTouchOutside, boolean destroyOnDismiss) {
        this.dismissOnBackPressed = onBackPressed;
        this.dismissOnTouchOutside = onTouchOutside;
        this.destroyOnDismiss = destroyOnDismiss;
    }

    public ConfirmPopupView show() {
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View root = LayoutInflater.from(context).inflate(bindLayoutId, null, false);
            bindText(root, "tv_title", title);
            bindText(root, "tv_content", content);
            TextView cancel = bindText(root, "tv_cancel", cancelText);
            TextView confirm = bindText(root, "tv_confirm", confirmText);
            if (cancel != null) {
                cancel.setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
                cancel.setOnClickListener(v -> {
                    if (cancelListener != null) {
                        cancelListener.onCancel();
                    }
                    dismiss();
                });
            }
            if (confirm != null) {
                confirm.setOnClickListener(v -> {
                    if (confirmListener != null) {
                        confirmListener.onConfirm();
                    }
                    dismiss();
                });
            }
            dialog.setContentView(root);
            dialog.setCancelable(dismissOnBackPressed);
            dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
            if (destroyOnDismiss) {
                dialog.setOnDismissListener(d -> dialog = null);
            }
        }
        boolean wasShowing = dialog.isShowing();
        dialog.show();
        if (!wasShowing) {
            // Only a fade runs, and only on first showing, while XPopup's centre popups scale and
            // fade by default.
            PopupAnimator animator = new AlphaAnimator(dialog.findViewById(android.R.id.content));
            animator.initialize();
            animator.animateShow();
        }
        return this;
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * Closes at once with no exit animation, unlike XPopup, which animates the dismissal first.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private TextView bindText(View root, String idName, CharSequence text) {
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        TextView view = id == 0 ? null : root.findViewById(id);
        if (view != null && text != null) {
            view.setText(text);
        }
        return view;
    }
}
