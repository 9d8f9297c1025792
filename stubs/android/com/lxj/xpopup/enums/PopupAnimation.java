// Stand-in for XPopup (com.github.li-xiaojun:XPopup, not served): the popup animation kinds.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter,
    TranslateAlphaFromBottom,
    TranslateFromBottom,
    NoAnimation
}
