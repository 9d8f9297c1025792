/*
 * Sets a blurred, and optionally tinted, copy of a bitmap as the target view's background during
 * initialize. animateShow and animateDismiss do nothing, so the blur appears at once and stays
 * until something else replaces the background.
 */
package com.lxj.xpopup.animator;

import android.animation.FloatEvaluator;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Description: 模糊动画器
 */
public class BlurAnimator extends PopupAnimator {
    /**
     * Source image for the blur; assign it before initialize, which hands it to the blur helper.
     */
    public Bitmap bitmap;
    public BlurAnimator(){AppMethodBeat.i(12314);AppMethodBeat.o(12314);}
    public BlurAnimator(View target) {
        super(target);
        AppMethodBeat.i(12298);
        AppMethodBeat.o(12298);
    }
    private FloatEvaluator evaluator = new FloatEvaluator();
    /**
     * When true, the shadow color is drawn over the blurred image.
     */
    public boolean tinted = false;
    @Override
    public void initialize() {
        AppMethodBeat.i(12315);
        Bitmap tmp = XPopupUtils.renderScriptBlur(targetView.getContext(), bitmap, 25,true);
        BitmapDrawable drawable =  new BitmapDrawable(targetView.getResources(), tmp);
        if(tinted) {
            // SRC_OVER paints the filter color on top of the image, so a translucent shadow color
            // darkens the blur but leaves it visible.
            drawable.setColorFilter(XPopup.getShadowBgColor(), PorterDuff.Mode.SRC_OVER);
        }
        targetView.setBackground(drawable);
        AppMethodBeat.o(12315);
    }

    @Override
    public void animateShow() {
    }

    @Override
    public void animateDismiss() {
    }
}
