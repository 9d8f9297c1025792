/*
 * Draws one row of up to five month labels, each as "N月" over a circle, and turns a short tap into
 * a Date for the tapped month. setMonthItems supplies the months in column order. Months that
 * carry a calendar, and the last tapped column, get a gradient circle and white text; the rest get
 * a flat light circle and accent text. onLayout stores the size that onDraw and onTouchEvent split
 * into five columns.
 */
package com.ixdevo.shouyintongagent.widget.calender;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ixdevo.shouyintongagent.R;

import java.util.Calendar;
import java.util.List;

public class BaseMonthOfYearView extends View {

    public static final int selectedColor = Color.parseColor("#FF0882FF");
    public static final int unselectedColor = Color.parseColor("#FFE1EFFA");
    public static final int selectedTextColor = Color.parseColor("#FFFFFFFF");
    public static final int textAccentColor = Color.parseColor("#FF008CFF");
    private Context context;
    private Typeface typeface;
    private float textSize;
    private int defaultTextColor = textAccentColor;
    private int circleColor = unselectedColor;
    private float circleRadius = 20;
    /**
     * Zero-based column of the last tap; -1 until the first tap.
     */
    private int selectedIndex = -1;
    private List<MonthItem> monthItems;

    /**
     * Paint objects for creating graphics
     */
    private Paint textPaint;
    private Paint circlePaint;
    private Rect textBounds;
    private DateSelectListener dateCallBack;
    /**
     * Built only on the first layout pass and reused after that, so it keeps the height of that
     * pass.
     */
    private LinearGradient gradient;

    private float viewWidth;
    private float viewHeight;

    public BaseMonthOfYearView(Context context) {
        this(context, null);
    }

    public BaseMonthOfYearView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public BaseMonthOfYearView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        typeface = Typeface.DEFAULT_BOLD;
        textSize = 14;

        initPaints();
    }

    /**
     * Called on every layout pass.
     */
    private void updateSize() {

        viewWidth = getWidth();
        viewHeight = getHeight();
        if (gradient == null) {
            gradient = new LinearGradient(
                    0,
                    0,
                    0, viewHeight,
                    getResources().getColor(R.color.color_FF037BFF), getResources().getColor(R.color.color_FF29B1FF),
                    Shader.TileMode.CLAMP);
        }

    }

    /**
     * Initializes the Paint components upon view creation
     */
    private void initPaints() {
        textPaint = new Paint();
        textPaint.setColor(defaultTextColor);
        textPaint.setTextSize(DpUtil.dpToPx(context, textSize));
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTypeface(typeface);

        circlePaint = new Paint();
        circlePaint.setColor(circleColor);
        circlePaint.setStyle(Paint.Style.FILL);

        textBounds = new Rect();
    }

    /**
     * Sets the months drawn in this row
     *
     * @param monthItems
     */
    public void setMonthItems(List<MonthItem> monthItems) {
        this.monthItems = monthItems;
    }

    /**
     * Draws the various views onto the canvas
     *
     * @param canvas
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Five equal columns, centered the same way as in the week row.
        float monthWidth = viewWidth / 5;
        float monthWidthOffset = monthWidth / 2;
        float centerHeight = viewHeight / 2;

        if (monthItems == null) {
            return;
        }

        // index starts at 1 so that index * monthWidth is the right edge of the item's column.
        // Example: width 500 and index 2 give 200, and half a column back puts the center at 150.
        for (int index = 1, count = monthItems.size() + 1; index < count; index++) {

            float centerWidth = (index % 6) * monthWidth;
            String month = String.format("%s月", monthItems.get(index - 1).getMonth());

            // Measure the size of the text
            textPaint.getTextBounds(month, 0, month.length(), textBounds);
            float xOffset = centerWidth - monthWidthOffset - (textBounds.right - textBounds.exactCenterX());
            float yOffset = centerHeight;

            // A month carries a calendar only when it holds the chosen date, so that month stays
            // highlighted alongside any tapped one.
            boolean isSelected = monthItems.get(index - 1).getCalendar() != null;

            if (index - 1 == selectedIndex || isSelected) {
                // Opaque white lets the gradient shader show unchanged; one paint serves every
                // month, so the other branch has to clear the shader or it would carry over to the
                // next circle.
                circlePaint.setColor(Color.WHITE);
                circlePaint.setShader(gradient);
                textPaint.setColor(selectedTextColor);
            } else {
                circlePaint.setColor(unselectedColor);
                circlePaint.setShader(null);
                textPaint.setColor(textAccentColor);
            }

            // Adding the text bounds' center places the circle on the middle of the glyphs drawn
            // from xOffset on the baseline.
            canvas.drawCircle(xOffset + textBounds.centerX(), centerHeight + textBounds.centerY(), DpUtil.dpToPx(context, circleRadius), circlePaint);

            canvas.drawText(month, xOffset, yOffset, textPaint);
        }
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Size and, on the first pass, the gradient are ready before the next draw.
        updateSize();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    private long lastDownTime = 0;

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastDownTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_MOVE:
                return false;
            case MotionEvent.ACTION_CANCEL:
                break;
            // Every action other than down, move and cancel is treated as the end of a tap.
            default:
                // Reached by an up and by any other action not listed above; only within 120 ms of
                // the down does it count as a tap.
                long up = System.currentTimeMillis();
                if (up - lastDownTime < 120) {

                    if (monthItems == null) {
                        return true;
                    }
                    float widthItem = viewWidth / 5;
                    // Integer division of the rounded values gives a zero-based column. Example:
                    // width 500 and x 320 give 320 / 100 = 3, the fourth month.
                    selectedIndex = Math.round(event.getX()) / Math.round(widthItem);
                    // A tap in an empty column to the right returns before any callback or redraw.
                    if (selectedIndex + 1 > monthItems.size()) {
                        return true;
                    }

                    // click
                    if (dateCallBack != null) {
                        // Day 1 is set so that today's day number, such as the 31st, cannot push a
                        // shorter month into the next one; the time of day stays the current one.
                        Calendar previousTime = Calendar.getInstance();
                        previousTime.set(Calendar.DAY_OF_MONTH, 1);
                        MonthItem selectedItem = monthItems.get(selectedIndex);
                        previousTime.set(Calendar.YEAR, selectedItem.getYear());
                        // MonthItem months are one-based and Calendar.MONTH is zero-based, so
                        // month 3 becomes 2.
                        previousTime.set(Calendar.MONTH, selectedItem.getMonth() - 1);
                        dateCallBack.onSelectedDate(previousTime.getTime());
                    }

                    // Redraws so the tapped column is highlighted, even when no listener is set.
                    invalidate();

                }
                break;
        }
        return true;
    }


    public void setDateCallBack(DateSelectListener dateCallBack) {
        this.dateCallBack = dateCallBack;
    }
}
