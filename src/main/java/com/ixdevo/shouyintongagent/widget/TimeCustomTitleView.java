/*
 * Builds a title bar entirely in code: three TextViews share one FrameLayout, pinned by gravity to
 * the start, the centre and the end, each 48 dp tall. Taps on the start and end labels go to
 * whatever ToolBarCallback is set at the moment of the tap, and the centre label shows only what
 * setMonth passes in.
 */
package com.ixdevo.shouyintongagent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Title bar of the time-period picker: back on the left, the month in the middle, close on the
 * right.
 */
public class TimeCustomTitleView extends FrameLayout {

    public interface ToolBarCallback {
        void onBackClick();

        void onCloseClick();
    }

    private final TextView backView;
    private final TextView monthView;
    private final TextView closeView;
    private ToolBarCallback callback;

    public TimeCustomTitleView(Context context) {
        this(context, null);
    }

    public TimeCustomTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both sizes are given in dp and scaled by the display density, e.g. 16 dp becomes 32 px
        // at density 2; the int cast drops any fraction.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        backView = new TextView(context);
        backView.setText("返回");
        backView.setPadding(padding, 0, padding, 0);
        backView.setGravity(Gravity.CENTER);
        addView(backView, new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.START | Gravity.CENTER_VERTICAL));
        monthView = new TextView(context);
        monthView.setGravity(Gravity.CENTER);
        monthView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        // The centre label wraps its text and is centred on the whole bar, not on the space
        // between the other two labels.
        addView(monthView, new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.CENTER));
        closeView = new TextView(context);
        closeView.setText("关闭");
        closeView.setPadding(padding, 0, padding, 0);
        closeView.setGravity(Gravity.CENTER);
        addView(closeView, new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.END | Gravity.CENTER_VERTICAL));
        // The callback field is read when the click happens, so setToolBarCallback may be called
        // before or after the view is built; with none set, taps do nothing.
        backView.setOnClickListener(v -> {
            if (callback != null) {
                callback.onBackClick();
            }
        });
        closeView.setOnClickListener(v -> {
            if (callback != null) {
                callback.onCloseClick();
            }
        });
    }

    /**
     * Replaces any earlier callback; passing null turns both labels into no-ops.
     */
    public void setToolBarCallback(ToolBarCallback callback) {
        this.callback = callback;
    }

    public void setMonth(String month) {
        monthView.setText(month);
    }
}
