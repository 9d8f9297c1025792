/*
 * Makes a switch that ignores touch for toggling: every touch event is consumed here and never
 * reaches SwitchButton, and on each finger lift, drags included, it calls the click listener
 * stored by setOnClickListener, which keeps it instead of passing it up.
 */
package com.ixdevo.shouyintongagent.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.kyleduo.switchbutton.SwitchButton;

public class NoneStateSwitch extends SwitchButton {

    public NoneStateSwitch(Context context) {
        super(context);
    }

    public NoneStateSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoneStateSwitch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private View.OnClickListener clickListener;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (null != clickListener) clickListener.onClick(this);
        }
        return true;
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        clickListener = l;
    }

}
