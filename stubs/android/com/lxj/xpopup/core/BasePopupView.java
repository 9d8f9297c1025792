// Stand-in for XPopup (com.github.li-xiaojun:XPopup, not served): the base of popup views.
package com.lxj.xpopup.core;

import android.content.Context;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {
    public BasePopupView(Context context) {
        super(context);
    }
}
