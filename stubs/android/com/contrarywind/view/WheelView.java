// Stand-in for com.contrarywind:wheelview (Android-PickerView, not on Maven Central): a wheel that
// shows its current item with its label; a tap moves to the next item (wrapping when cyclic), and
// the listener hears every change of the current item made by the user.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * The wheel draws only the current item and its label in a box three lines tall. A tap advances
 * one item and reports it to the listener. The library instead scrolls, flings and draws several
 * items, and it reports a selection once the scrolling settles.
 */
public class WheelView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem;
    private boolean cyclic = true;
    private boolean centerLabel = true;
    private String label;
    private float lineSpacingMultiplier = 1.6f;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(18);
        setOnClickListener(v -> {
            int count = adapter == null ? 0 : adapter.getItemsCount();
            if (count == 0) {
                return;
            }
            int next = currentItem + 1;
            if (next >= count) {
                if (!cyclic) {
                    return;
                }
                next = 0;
            }
            currentItem = next;
            invalidate();
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(currentItem);
            }
        });
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (currentItem >= count) {
            currentItem = Math.max(count - 1, 0);
        }
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int currentItem) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        this.currentItem = Math.max(0, Math.min(currentItem, Math.max(count - 1, 0)));
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setTextSize(float size) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        invalidate();
    }

    public void setTextColorCenter(int textColorCenter) {
        paint.setColor(textColorCenter);
        invalidate();
    }

    public void setTypeface(Typeface font) {
        paint.setTypeface(font);
        invalidate();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        requestLayout();
    }

    /**
     * The value is only stored, because this stub draws one item with its label either way. The
     * library uses it to choose between a label at the centre only and a label on every item.
     */
    public void isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    /** The text shown for the current item, with its label. */
    public String getCurrentText() {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return "";
        }
        Object item = adapter.getItem(currentItem);
        String text = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        return label == null ? text : text + label;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (paint.getTextSize() * lineSpacingMultiplier * 3);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        float y = getHeight() / 2f - (fm.ascent + fm.descent) / 2;
        canvas.drawText(getCurrentText(), getWidth() / 2f, y, paint);
    }
}
