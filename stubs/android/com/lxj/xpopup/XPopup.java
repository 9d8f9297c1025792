// Stand-in for XPopup (com.github.li-xiaojun:XPopup, not served): the builder of the confirm popup and
// the global animation settings the animators (src/main/java/com/lxj/xpopup/animator) read.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class XPopup {

    /**
     * No setters exist here, so these keep their initial values, unlike XPopup's
     * setAnimationDuration and setShadowBgColor.
     */
    private static int animationDuration = 300;
    private static int shadowBgColor = 0x7F000000;

    private XPopup() {
    }

    public static int getAnimationDuration() {
        return animationDuration;
    }

    public static int getShadowBgColor() {
        return shadowBgColor;
    }

    public static class Builder {
        private final Context context;
        private boolean dismissOnBackPressed = true;
        private boolean dismissOnTouchOutside = true;
        private boolean destroyOnDismiss;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnBackPressed(Boolean dismissOnBackPressed) {
            this.dismissOnBackPressed = dismissOnBackPressed;
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean destroyOnDismiss) {
            this.destroyOnDismiss = destroyOnDismiss;
            return this;
        }

        /**
         * A confirm popup on the given layout, which holds tv_title, tv_content, tv_cancel and
         * tv_confirm, as XPopup's own confirm layout does.
         */
        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelBtnText,
                                          CharSequence confirmBtnText, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener, boolean isHideCancel, int bindLayoutId) {
            // A bindLayoutId of 0 is passed on unchanged and fails when inflated, where XPopup
            // falls back to its own confirm layout.
            ConfirmPopupView popupView = new ConfirmPopupView(context, bindLayoutId);
            popupView.setTitleContent(title, content, null);
            popupView.setCancelText(cancelBtnText);
            popupView.setConfirmText(confirmBtnText);
            popupView.setListener(confirmListener, cancelListener);
            popupView.isHideCancel = isHideCancel;
            popupView.setDismissRules(dismissOnBackPressed, dismissOnTouchOutside, destroyOnDismiss);
            return popupView;
        }
    }
}
