/*
 * Draws one week as a row of day-of-month numbers in seven equal columns, each over a filled
 * circle, and turns a short tap into a day selection. setDayItems supplies the days, and each
 * item's day of week (Calendar values 1 to 7) picks its column. onLayout stores the view size and
 * gives circlePaint a vertical gradient; onDraw and onTouchEvent split that stored width into
 * columns. A tap marks the matching item selected, clears the others, hands its date to the
 * listener set through setDateCallBack, and redraws.
 */
package com.ixdevo.shouyintongagent.widget.calender;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.ixdevo.shouyintongagent.R;

import java.util.List;

public class BaseDayOfWeekView extends View {

    /**
     * Color given to a highlighted circle; once updateSize has set a shader on circlePaint, only
     * this color's alpha affects the fill, so the highlight shows the gradient.
     */
    public static final int accentColor = Color.parseColor("#00AEF6");
    private Context context;
    private Typeface typeface;
    private float textSize;
    private int textColor = Color.BLACK;
    private int backgroundColor = Color.TRANSPARENT;
    /**
     * Same kind of unit as textSize, passed through DpUtil.dpToPx on every draw.
     */
    private float circleRadius = 18;
    /**
     * Column of the last tapped day, matching Calendar.DAY_OF_WEEK; -1 means no tap selection, so
     * only items flagged as selected are highlighted.
     */
    private int selectedDay = -1;
    private List<DayItem> dayItems;

    /**
     * Paint objects for creating graphics
     */
    private Paint textPaint;
    private Paint circlePaint;
    private Rect textBounds;
    private DateSelectListener dateCallBack;

    private float viewWidth;
    private float viewHeight;

    public BaseDayOfWeekView(Context context) {
        this(context, null);
    }

    public BaseDayOfWeekView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public BaseDayOfWeekView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        typeface = Typeface.DEFAULT_BOLD;
        textSize = 16;

        initPaints();
    }

    /**
     * Called on every layout pass.
     * Updates the view size and the gradient of the circles.
     */
    private void updateSize() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        wm.getDefaultDisplay().getSize(size);

        viewWidth = getWidth();
        viewHeight = getHeight();
        // The gradient spans the view from top to bottom and is clamped beyond it; rebuilding it
        // on each layout keeps it matched to the current height.
        LinearGradient shader = new LinearGradient(
                0,
                0,
                0, viewHeight,
                getResources().getColor(R.color.color_FF037BFF), getResources().getColor(R.color.color_FF29B1FF),
                Shader.TileMode.CLAMP);

        circlePaint.setShader(shader);
    }


    /**
     * Highlights the day if it was tapped or is marked as selected.
     *
     * @param dayOfWeek
     * @param selected
     */
    private void updateColors(int dayOfWeek, boolean selected) {
        // A day is highlighted when its column matches the last tap or its item is flagged
        // selected; otherwise the circle becomes transparent and only the black number shows.
        if (dayOfWeek != selectedDay && !selected) {
            circlePaint.setColor(Color.TRANSPARENT);
            textPaint.setColor(Color.BLACK);
        } else {
            circlePaint.setColor(accentColor);
            textPaint.setColor(Color.WHITE);
        }

    }

    /**
     * Initializes the Paint components upon view creation
     */
    private void initPaints() {
        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setTextSize(DpUtil.dpToPx(context, textSize));
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTypeface(typeface);

        circlePaint = new Paint();
        circlePaint.setColor(accentColor);
        circlePaint.setStyle(Paint.Style.FILL);

        textBounds = new Rect();
    }

    /**
     * Sets the days drawn in this row
     *
     * @param goalItems
     */
    public void setDayItems(List<DayItem> goalItems) {
        dayItems = goalItems;
    }

    /**
     * Draws the various views onto the canvas
     *
     * @param canvas
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Seven equal columns; dayWidthOffset is half a column and is used to step back from a
        // column's right edge to its center.
        float dayWidth = viewWidth / 7;
        float dayWidthOffset = dayWidth / 2;
        float centerHeight = viewHeight / 2;

        if (dayItems != null && dayItems.size() > 0) {

            for (int index = 0, count = dayItems.size(); index < count; index++) {

                DayItem dayItem = dayItems.get(index);
                int dayOfWeek = dayItem.getDayOfWeek();

                // Column n ends at n * dayWidth; with values 1 to 7 the modulo leaves the number
                // unchanged. Example: width 700 and Tuesday (3) give 300, and stepping back half a
                // column puts the center at 250.
                float centerWidth = (dayOfWeek % 8) * dayWidth;
                String day = String.valueOf(dayItem.getDayOfMonth());

                // Measure the size of the text
                textPaint.getTextBounds(day, 0, day.length(), textBounds);
                // right minus exactCenterX is about half the text width, so starting the text that
                // far left of the column center centers it there.
                float xOffset = centerWidth - dayWidthOffset - (textBounds.right - textBounds.exactCenterX());

                // The baseline sits at mid height, so the glyphs stand above the middle line.
                float yOffset = centerHeight;

                // Both paints are reset per item, so each day's colors depend only on selectedDay
                // and its own flag.
                updateColors(dayOfWeek, dayItem.isSelected());

                // textBounds is measured relative to the text start and baseline, so adding its
                // center puts the circle on the middle of the drawn glyphs; centerY is negative
                // because the glyphs lie above the baseline.
                canvas.drawCircle(xOffset + textBounds.centerX(), centerHeight + textBounds.centerY(), DpUtil.dpToPx(context, circleRadius), circlePaint);

                canvas.drawText(day, xOffset, yOffset, textPaint);
            }
        }
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Size and gradient are refreshed after each layout, before the next draw reads them.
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
                Log.i("BaseDayOfWeekView", "onTouchEvent: ACTION_DOWN");
                // The down time is kept so the up event can tell a tap from a longer press.
                lastDownTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                Log.i("BaseDayOfWeekView", "onTouchEvent: ACTION_UP");
                long up = System.currentTimeMillis();
                // Only an up within 120 ms of the down counts as a tap; longer presses change
                // nothing.
                if (up - lastDownTime < 120) {
                    // click: a tap outside the days of this week is ignored
                    if (dayItems == null || dayItems.isEmpty()) {
                        return true;
                    }
                    float widthItem = viewWidth / 7;
                    // Both values are rounded and divided as integers, then shifted to the 1-based
                    // weekday. Example: width 700 and x 250 give 250 / 100 + 1 = 3, the Tuesday
                    // column.
                    selectedDay = Math.round(event.getX()) / Math.round(widthItem) + 1;

                    // Items are taken to be in day-of-week order, so the first and last bound the
                    // columns that hold days.
                    int startDay = dayItems.get(0).getDayOfWeek();
                    int lastDay = dayItems.get(dayItems.size() - 1).getDayOfWeek();

                    if (selectedDay >= startDay && selectedDay <= lastDay) {
                        // Item flags are updated only when a listener is set; selectedDay alone
                        // still drives the highlight on the next draw.
                        if (dateCallBack != null) {
                            for (DayItem dayItem : dayItems) {
                                if (dayItem.getDayOfWeek() == selectedDay) {
                                    dayItem.setSelected(true);
                                    dateCallBack.onSelectedDate(dayItem.getDate());
                                } else {
                                    dayItem.setSelected(false);
                                }
                            }
                        }
                    } else {
                        // A tap on a column without a day clears the tap selection and returns
                        // without a redraw.
                        selectedDay = -1;
                        return true;
                    }

                    invalidate();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                Log.i("BaseDayOfWeekView", "onTouchEvent: ACTION_MOVE");
                break;
        }
        // Every event is reported as handled, so the view keeps receiving the gesture up to the up
        // that ends a tap.
        return true;
    }


    public void setDateCallBack(DateSelectListener dateCallBack) {
        this.dateCallBack = dateCallBack;
    }
}
