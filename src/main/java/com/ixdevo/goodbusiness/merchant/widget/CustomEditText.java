/*
 * An edit text that reports when the back key is released while it holds the input method, by
 * calling an optional OnKeyBoardHideListener after the normal pre-IME handling has run.
 */
package com.ixdevo.goodbusiness.merchant.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class CustomEditText extends AppCompatEditText {
    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        AppMethodBeat.i(71183);
        // Only the release of back is intercepted, so the press goes through the normal path;
        // super runs first so default handling happens before the listener, and false is returned
        // so the event keeps being dispatched.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {

            // 返回键抬起时键盘收起，通知监听者
            super.onKeyPreIme(keyCode, event);

            if (keyBoardHideListener != null)
                keyBoardHideListener.onKeyBoardHide(keyCode, event);

            AppMethodBeat.o(71183);
            return false;
        }

        boolean handled = super.onKeyPreIme(keyCode, event);
        AppMethodBeat.o(71183);
        return handled;
    }

    /**
     * Package-private and null until set; setting it again replaces any earlier listener.
     */
    OnKeyBoardHideListener keyBoardHideListener;

    public void setOnKeyBoardHideListener(OnKeyBoardHideListener keyBoardHideListener) {
        this.keyBoardHideListener = keyBoardHideListener;
    }

    public interface OnKeyBoardHideListener {
        void onKeyBoardHide(int keyCode, KeyEvent event);
    }
}
