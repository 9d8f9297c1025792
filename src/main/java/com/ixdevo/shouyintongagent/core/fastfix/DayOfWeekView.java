/*
 * A custom view that draws up to seven day numbers in one row of equal columns and lets a short
 * tap pick a day. The column comes from each item's day of week, numbered 1 to 7. The highlight
 * circle follows the static selected day held by TimePagerAdapter rather than the selectedItem
 * field, so several rows can share one selection. A tap updates that static value, marks the item
 * as selected and notifies the callback before redrawing.
 */
package com.ixdevo.shouyintongagent.core.fastfix;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.ixdevo.shouyintongagent.widget.calender.DayItem;
import com.ixdevo.shouyintongagent.widget.calender.DayItemSelectListener;
import com.ixdevo.shouyintongagent.widget.calender.DpUtil;

import java.util.List;

public class DayOfWeekView extends View {

    private Paint textPaint, circlePaint;
    /**
     * Filled from getWidth and getHeight in onLayout; both are zero before the first layout, which
     * puts every cell at the left edge.
     */
    private float viewWidth, viewHeight;
    private List<DayItem> dayItems;
    private DayItemSelectListener callback;

    private int textColor = Color.BLACK;
    private float textSize = 16f;
    /**
     * Stored by setData but not read by drawing or touch handling, which rely on
     * TimePagerAdapter's selection.
     */
    private volatile DayItem selectedItem;
    private Rect textBounds;
    private Context context;
    private Typeface typeface = Typeface.DEFAULT_BOLD;
    /**
     * Time of the last ACTION_DOWN, used to tell a short tap from a longer press.
     */
    private long pressTime;

    private int circleColor = 0;

    /**
     * In dp; converted to pixels each time a circle is drawn.
     */
    private float circleRadius = 18.0f;

    public DayOfWeekView(Context context) {
        this(context, null);
    }

    public DayOfWeekView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DayOfWeekView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaints();
    }

    /**
     * Only the width and height are kept; the display size read here is not used.
     */
    private void measureSize() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        wm.getDefaultDisplay().getSize(size);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }


    /**
     * 选择哪一天
     */
    private void updatePaintColors(DayItem curItem) {
        // Compares the item's date with the shared selected day, which needs a non-null item; with
        // no shared selection, every circle is transparent and all text is black.
        if (TimePagerAdapter.getSelectedDay() != null && curItem.getDate() == TimePagerAdapter.getSelectedDay().getDate()) {
            circlePaint.setColor(0xFF32A2FE);
            textPaint.setColor(Color.WHITE);
        } else {
            circlePaint.setColor(Color.TRANSPARENT);
            textPaint.setColor(Color.BLACK);
        }
    }

    /**
     * Holds the tapped column (1 to 7) only while ACTION_UP is handled, and is reset to -1
     * afterwards.
     */
    private int touchedDay = -1; //选择几号

    private void initPaints() {
        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setTextSize(DpUtil.dpToPx(context, textSize));
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTypeface(typeface);

        circlePaint = new Paint();
        circlePaint.setColor(circleColor);
        circlePaint.setStyle(Paint.Style.FILL);

        textBounds = new Rect();
    }

    public void setData(List<DayItem> dayItems, DayItem today) {
        this.dayItems = dayItems;
        this.selectedItem = today;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        // Example: with a width of 700, cells are 100 wide and preWidth is 50, so day-of-week 3
        // starts at x = 300 - 50 = 250, the centre of the third column.
        float singleCellWidth = viewWidth / 7;
        float preWidth = singleCellWidth / 2;
        float y = viewHeight / 2;
        if (dayItems != null && dayItems.size() > 0) {
            int sz = dayItems.size();
            for (int i = 0; i < sz; i++) {
                DayItem di = dayItems.get(i);
                // Values 1 to 7 are unchanged by % 8, so the day of week is used directly as a
                // one-based column.
                float x = singleCellWidth * (di.getDayOfWeek() % 8);
                String day = String.valueOf(di.getDayOfMonth());
                textPaint.getTextBounds(day, 0, day.length(), textBounds);
                // Moving left by the gap between the text's right edge and its centre roughly
                // centres the number on the column centre.
                x = x - preWidth - (textBounds.right - textBounds.exactCenterX());

                updatePaintColors(di);
                // The circle is drawn before the text, so the number stays visible on top of the
                // filled highlight.
                canvas.drawCircle(textBounds.centerX() + x, (textBounds.centerY() + y), DpUtil.dpToPx(context, circleRadius), circlePaint);
                canvas.drawText(day, x, y, textPaint);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        measureSize();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Log.i("BaseDayOfWeekView", "onTouchEvent: ACTION_DOWN");
                pressTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                Log.i("BaseDayOfWeekView", "onTouchEvent: ACTION_UP");
                // Only taps where down and up are less than 120 ms apart select a day; longer
                // presses are ignored.
                if (System.currentTimeMillis() - pressTime < 120) {
                    if (dayItems == null || dayItems.isEmpty()) {
                        return true;
                    }
                    float x = event.getX();
                    float singlewidth = viewWidth / 7;
                    // Both operands are rounded to integers, so this is integer division. Example:
                    // a tap at x = 250 with 100-wide cells gives 2 + 1 = 3, matching the column
                    // where onDraw places day-of-week 3.
                    touchedDay = Math.round(x) / Math.round(singlewidth) + 1;

                    // Expects dayItems to be ordered by day of week. Taps on columns
                    // before the first day or after the last day are ignored.
                    int firstDayOfWeek = dayItems.get(0).getDayOfWeek();
                    int lastDayOfWeek = dayItems.get(dayItems.size() - 1).getDayOfWeek();
                    if (touchedDay < firstDayOfWeek || touchedDay > lastDayOfWeek) {
                        touchedDay = -1;
                        return true;
                    }
                    // Without a callback, the tap changes neither the per-item flags nor the
                    // shared selection.
                    if (callback != null) {
                        for (DayItem di : dayItems) {
                            if (di.getDayOfWeek() == touchedDay) {
                                di.setSelected(true);
                                callback.onSelectedDate(di);
                                // Writes the static selection that updatePaintColors reads, so
                                // other rows highlight this day only after they redraw.
                                TimePagerAdapter.selectedDay = di;
                            } else {
                                di.setSelected(false);
                            }
                        }
                    }
                    touchedDay = -1;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                Log.i("BaseDayOfWeekView", "onTouchEvent: ACTION_MOVE");
                break;
        }
        // Every event is consumed, including ignored taps, so the view keeps receiving the rest of
        // each gesture.
        return true;
    }

    public void setDayItemCallBack(DayItemSelectListener callback) {
        this.callback = callback;
    }
}
