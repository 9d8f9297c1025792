/*
 * Edit text that shows a clear icon at its right edge only while it is enabled, focused and holds
 * at least one character, and empties itself when a touch lands on that icon's area. Focus and
 * text changes both go through updateClearIcon, which redraws the right compound drawable. A touch
 * that clears the text triggers onTextChanged, which then hides the icon again.
 */
package com.ixdevo.shouyintongagent.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.ixdevo.shouyintongagent.business.R;

/**
 * 通用输入框，自动在右侧显示/隐藏 清除按钮
 */

public class CommonEditText extends androidx.appcompat.widget.AppCompatEditText {

    private Context context;
    private Drawable clearIcon;

    public CommonEditText(Context context) {
        this(context, null);
    }

    public CommonEditText(Context context, AttributeSet attrs) {
        // Passing the platform editTextStyle attribute keeps the default edit-text look when the
        // view is inflated from XML.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CommonEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        loadClearIcon();
    }

    private void loadClearIcon(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.clearIcon = this.context.getDrawable(R.drawable.icon_common_edittext_del);
        } else {
            this.clearIcon = this.context.getResources().getDrawable(R.drawable.icon_common_edittext_del);
        }

    }

    private void updateClearIcon(){
        if(this.isEnabled() && this.isFocused() && this.length() >= 1){
            // Replaces all four compound drawables, so any left, top or bottom drawable set
            // elsewhere is cleared here.
            this.setCompoundDrawablesWithIntrinsicBounds(null,null,this.clearIcon,null);
        }else{
            this.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        this.updateClearIcon();
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        this.updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(this.isFocused() && this.clearIcon != null && this.isEnabled() && this.clearIcon.isVisible() && event.getAction() == MotionEvent.ACTION_DOWN) {
            int clickX = (int)event.getRawX();
            int clickY = (int)event.getRawY();
            Rect bounds = new Rect();
            this.getGlobalVisibleRect(bounds);
            // The hit area is the rightmost 50 pixels of the visible rectangle. A down press
            // inside it sets the text to empty, and the event still goes to the superclass
            // afterwards for normal cursor and focus handling.
            bounds.left = bounds.right - 50;
            if(bounds.contains(clickX, clickY)){
                this.setText("");
            }
        }
        return super.onTouchEvent(event);
    }
}
