// Stand-in for com.contrarywind:Android-PickerView (not on Maven Central): a picker shown as a
// dialog at the bottom of the screen; subclasses inflate their content into contentContainer.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.configure.PickerOptions;

public class BasePickerView {

    protected final Context context;
    protected ViewGroup contentContainer;
    protected PickerOptions mPickerOptions;
    private Dialog dialog;
    private boolean outSideCancelable = true;

    public BasePickerView(Context context) {
        this.context = context;
    }

    protected void initViews() {
        contentContainer = new FrameLayout(context);
        contentContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Empty here, so showing and dismissing have no slide animation, unlike the library.
     */
    protected void initAnim() {
    }

    public void setOutSideCancelable(boolean cancelable) {
        this.outSideCancelable = cancelable;
    }

    /**
     * Always shows a bottom Dialog; the library by default attaches the picker to the activity's
     * decor view instead.
     */
    public void show() {
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(contentContainer);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        dialog.setCancelable(outSideCancelable);
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
