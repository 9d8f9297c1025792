/*
 * Callbacks that a popup reports through its lifecycle: creation, showing, dismissal and back
 * presses, plus scroll progress and page changes.
 */
package com.lxj.xpopup.callback;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Description: Popup的生命周期回调
 */
public interface PopupListener {
    void onCreated(BasePopupView v);
    void onShow(BasePopupView v);
    void onShowing(BasePopupView v);
    void onDismiss(BasePopupView v);
    void onDismissWith(BasePopupView v);
    /**
     * This is the only callback that returns a value, so the listener can give the popup a
     * decision about the back press.
     */
    boolean onBackPressed(BasePopupView v);

    void onScrolled(BasePopupView v, int position, float offset, boolean isOpen);

    void onPageChanged(BasePopupView v, int position);
}
