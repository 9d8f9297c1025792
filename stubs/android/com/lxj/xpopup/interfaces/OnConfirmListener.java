// Stand-in for XPopup (com.github.li-xiaojun:XPopup, not served): confirm-button callback.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
