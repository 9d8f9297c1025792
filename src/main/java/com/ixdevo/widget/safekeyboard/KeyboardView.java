/*
 * Measures itself from the Keyboard's size plus padding, draws each key's background and its label
 * or icon, and turns one pointer's down, move and up into listener calls. currentKey is the state
 * shared by the touch handler, the repeat runnable and releaseCurrentKey: it is set on press and
 * cleared on every release path, which also cancels pending repeats and hides the preview popup.
 * Until a keyboard is set, the view measures to its padding only, draws no keys and ignores
 * touches.
 */
package com.ixdevo.widget.safekeyboard;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * 安全键盘的按键视图：绘制 {@link Keyboard} 的按键，把触摸转为按键事件交给
 * {@link OnKeyboardActionListener}（按下 onPress，抬起 onKey/onText 后 onRelease）。
 * 可重复的按键（删除）按住时连续发送；开启预览时按下的按键在上方弹出放大显示。
 */
public class KeyboardView extends View {

    public interface OnKeyboardActionListener {
        void onPress(int primaryCode);

        void onRelease(int primaryCode);

        void onKey(int primaryCode, int[] keyCodes);

        void onText(CharSequence text);

        void swipeLeft();

        void swipeRight();

        void swipeDown();

        void swipeUp();
    }

    /**
     * Delay before a held repeatable key starts repeating, then the gap between repeats, in ms;
     * holding delete for one second sends it at press, at 400 ms, then every 50 ms, about 14 times
     * in all.
     */
    private static final int REPEAT_START_DELAY = 400;
    private static final int REPEAT_INTERVAL = 50;

    private Keyboard keyboard;
    private OnKeyboardActionListener listener;
    private boolean previewEnabled = true;

    private Drawable keyBackground;
    private int keyTextColor;
    private float keyTextSize;
    private float labelTextSize;
    /**
     * Added to the touch y before hit testing, so a positive value makes touches land as if lower
     * by that many pixels.
     */
    private int verticalCorrection;
    private float shadowRadius;
    private int shadowColor;
    private int previewLayout;
    private int previewOffset;
    /**
     * 0 makes the preview popup use the pressed key's own height.
     */
    private int previewHeight;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Filled once from the key background's padding in the constructor; labels are centred inside
     * this inset.
     */
    private final Rect padding = new Rect();
    /**
     * Bound to the main looper, so repeatKey always runs on the UI thread alongside the touch
     * handling.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Four times the scaled minimum fling velocity, used in detectSwipe as a distance in pixels.
     */
    private final int swipeThreshold;

    private Keyboard.Key currentKey;
    /**
     * Raw view coordinates of the press, kept apart from the corrected hit-test coordinates so
     * swipes are measured from where the finger really went down.
     */
    private float downX;
    private float downY;
    private PopupWindow previewPopup;
    private TextView previewText;

    /**
     * Reposts itself for as long as a key is held; it stops once currentKey is null or
     * removeCallbacks cancels it.
     */
    private final Runnable repeatKey = new Runnable() {
        @Override
        public void run() {
            if (currentKey != null) {
                sendKey(currentKey);
                handler.postDelayed(this, REPEAT_INTERVAL);
            }
        }
    };

    public KeyboardView(Context context) {
        this(context, null);
    }

    public KeyboardView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.keyboardViewStyle);
    }

    public KeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // scaledDensity includes the user's font scale, so the default text sizes act like sp,
        // e.g. 20 at density 2 and font scale 1.15 gives 46 px.
        float density = getResources().getDisplayMetrics().scaledDensity;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.KeyboardView, defStyleAttr, 0);
        keyBackground = a.getDrawable(R.styleable.KeyboardView_keyBackground);
        keyTextColor = a.getColor(R.styleable.KeyboardView_keyTextColor, 0xFF000000);
        keyTextSize = a.getDimension(R.styleable.KeyboardView_keyTextSize, 20 * density);
        labelTextSize = a.getDimension(R.styleable.KeyboardView_labelTextSize, 14 * density);
        verticalCorrection = a.getDimensionPixelOffset(R.styleable.KeyboardView_verticalCorrection, 0);
        shadowRadius = a.getFloat(R.styleable.KeyboardView_shadowRadius, 0f);
        shadowColor = a.getColor(R.styleable.KeyboardView_shadowColor, 0);
        previewLayout = a.getResourceId(R.styleable.KeyboardView_keyPreviewLayout, R.layout.layout_keyboard_item_preview);
        previewOffset = a.getDimensionPixelOffset(R.styleable.KeyboardView_keyPreviewOffset, 0);
        previewHeight = a.getDimensionPixelSize(R.styleable.KeyboardView_keyPreviewHeight, 0);
        a.recycle();

        paint.setTextAlign(Paint.Align.CENTER);
        if (keyBackground != null) {
            // Read only here, so a background swapped in later would not update the inset.
            keyBackground.getPadding(padding);
        }
        // Computed once per view from the current context's configuration.
        swipeThreshold = ViewConfiguration.get(context).getScaledMinimumFlingVelocity() * 4;
    }

    public void setKeyboard(Keyboard keyboard) {
        this.keyboard = keyboard;
        // Drops any held key without onRelease, since that key belongs to the keyboard being
        // replaced.
        releaseCurrentKey(false);
        // The measured size depends on the keyboard, so a new one needs a fresh layout pass as
        // well as a redraw.
        requestLayout();
        invalidate();
    }

    public Keyboard getKeyboard() {
        return keyboard;
    }

    public void setOnKeyboardActionListener(OnKeyboardActionListener listener) {
        this.listener = listener;
    }

    public OnKeyboardActionListener getOnKeyboardActionListener() {
        return listener;
    }

    public void setPreviewEnabled(boolean previewEnabled) {
        this.previewEnabled = previewEnabled;
        if (!previewEnabled) {
            dismissPreview();
        }
    }

    public boolean isPreviewEnabled() {
        return previewEnabled;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (keyboard == null) {
            setMeasuredDimension(getPaddingLeft() + getPaddingRight(), getPaddingTop() + getPaddingBottom());
            return;
        }
        int width = keyboard.getMinWidth() + getPaddingLeft() + getPaddingRight();
        // Under AT_MOST or EXACTLY the width is clamped to the offered size, e.g. minimum width
        // 1100 plus padding 20 in a 1080 spec gives 1080; the height ignores the spec.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            width = Math.min(width, MeasureSpec.getSize(widthMeasureSpec));
        }
        setMeasuredDimension(width, keyboard.getHeight() + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (keyboard == null) {
            return;
        }
        int left = getPaddingLeft();
        int top = getPaddingTop();
        paint.setColor(keyTextColor);
        // The shadow set here applies to every label drawn in the loop and is cleared after it, so
        // it does not stay on the shared paint.
        paint.setShadowLayer(shadowRadius, 0, 0, shadowColor);
        for (Keyboard.Key key : keyboard.getKeys()) {
            int x = left + key.x;
            int y = top + key.y;
            if (keyBackground != null) {
                // Gives the shared background the key's pressed or checked state before drawing,
                // so one drawable serves every key.
                keyBackground.setState(key.getCurrentDrawableState());
                keyBackground.setBounds(x, y, x + key.width, y + key.height);
                keyBackground.draw(canvas);
            }
            if (key.label != null) {
                String label = key.label.toString();
                // A label of several characters on a key with one code is drawn at the smaller
                // bold label size; one-character labels, or keys with several codes, use the key
                // text size.
                if (label.length() > 1 && key.codes.length < 2) {
                    paint.setTextSize(labelTextSize);
                    paint.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    paint.setTextSize(keyTextSize);
                    paint.setTypeface(Typeface.DEFAULT);
                }
                // Centres the text in the area inside the background padding; cy then moves down
                // by half of text size minus descent, e.g. size 40 and descent 9 move it 15.5 px.
                float cx = x + padding.left + (key.width - padding.left - padding.right) / 2f;
                float cy = y + padding.top + (key.height - padding.top - padding.bottom) / 2f
                        + (paint.getTextSize() - paint.descent()) / 2f;
                canvas.drawText(label, cx, cy, paint);
            } else if (key.icon != null) {
                int iw = key.icon.getIntrinsicWidth();
                int ih = key.icon.getIntrinsicHeight();
                int ix = x + (key.width - iw) / 2;
                int iy = y + (key.height - ih) / 2;
                key.icon.setBounds(ix, iy, ix + iw, iy + ih);
                key.icon.draw(canvas);
            }
        }
        paint.clearShadowLayer();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the event go to views beneath; otherwise every action returns true
        // so the whole gesture stays with this view.
        if (keyboard == null || !isEnabled()) {
            return false;
        }
        // Key-space coordinates: padding removed and verticalCorrection added before any key
        // lookup.
        int x = (int) event.getX() - getPaddingLeft();
        int y = (int) event.getY() - getPaddingTop() + verticalCorrection;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                currentKey = findKey(x, y);
                if (currentKey != null) {
                    currentKey.onPressed();
                    if (listener != null) {
                        // Listeners receive only the key's first code on press and release.
                        listener.onPress(currentKey.codes[0]);
                    }
                    showPreview(currentKey);
                    if (currentKey.repeatable) {
                        // A repeatable key fires at once on press and afterwards only through
                        // repeatKey; ACTION_UP never sends it.
                        sendKey(currentKey);
                        handler.postDelayed(repeatKey, REPEAT_START_DELAY);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Sliding off the held key stops the repeat but keeps the key pressed until UP or
                // CANCEL, and sliding back does not restart it.
                if (currentKey != null && findKey(x, y) != currentKey) {
                    handler.removeCallbacks(repeatKey);
                }
                return true;
            case MotionEvent.ACTION_UP:
                Keyboard.Key key = currentKey;
                // A non-repeatable key is sent only when the motion was no swipe and the pointer
                // ends on that same key; detectSwipe runs only for such a key, so swipes that
                // start off any key or on a repeatable one are never reported.
                if (key != null && !key.repeatable && !detectSwipe(event) && findKey(x, y) == key) {
                    sendKey(key);
                }
                // Release follows any sendKey above, so the listener sees onKey or onText before
                // onRelease.
                releaseCurrentKey(true);
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture releases the key without sending it and without onRelease.
                releaseCurrentKey(false);
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels pending repeats and hides the popup so neither outlives the window the view
        // left.
        releaseCurrentKey(false);
        dismissPreview();
    }

    private boolean detectSwipe(MotionEvent event) {
        if (listener == null) {
            return false;
        }
        float dx = event.getX() - downX;
        float dy = event.getY() - downY;
        // A swipe must pass swipeThreshold and be more than twice as long as the other axis, e.g.
        // threshold 200 with dx -300 and dy 100 calls swipeLeft, while dx 300 and dy 160 matches
        // neither direction.
        if (Math.abs(dx) > swipeThreshold && Math.abs(dx) > Math.abs(dy) * 2) {
            if (dx > 0) {
                listener.swipeRight();
            } else {
                listener.swipeLeft();
            }
            return true;
        }
        if (Math.abs(dy) > swipeThreshold && Math.abs(dy) > Math.abs(dx) * 2) {
            if (dy > 0) {
                listener.swipeDown();
            } else {
                listener.swipeUp();
            }
            return true;
        }
        return false;
    }

    private void sendKey(Keyboard.Key key) {
        if (listener == null) {
            return;
        }
        // Keys that carry text send it through onText instead of their codes.
        if (key.text != null) {
            listener.onText(key.text);
        } else {
            listener.onKey(key.codes[0], key.codes);
        }
    }

    private void releaseCurrentKey(boolean notify) {
        // Repeats are cancelled and currentKey cleared before anything else, so repeatKey cannot
        // send the key again once release has begun.
        handler.removeCallbacks(repeatKey);
        Keyboard.Key key = currentKey;
        currentKey = null;
        dismissPreview();
        if (key != null) {
            key.onReleased(true);
            if (notify && listener != null) {
                listener.onRelease(key.codes[0]);
            }
            invalidate();
        }
    }

    /**
     * Returns the first key in list order that isInside accepts and whose right and bottom edges
     * lie beyond the point; isInside alone may also accept points outside keys on the keyboard's
     * edges.
     */
    private Keyboard.Key findKey(int x, int y) {
        List<Keyboard.Key> keys = keyboard.getKeys();
        for (Keyboard.Key key : keys) {
            if (key.isInside(x, y) && x < key.x + key.width && y < key.y + key.height) {
                return key;
            }
        }
        return null;
    }

    private void showPreview(Keyboard.Key key) {
        // Only labelled keys get a preview, and only while the view is in a window the popup can
        // attach to.
        if (!previewEnabled || key.label == null || !isAttachedToWindow()) {
            return;
        }
        if (previewPopup == null) {
            // Inflated once and reused; when the layout's root is not a TextView, previewText
            // stays null and no preview is ever shown.
            View view = LayoutInflater.from(getContext()).inflate(previewLayout, null);
            previewText = view instanceof TextView ? (TextView) view : null;
            previewPopup = new PopupWindow(view);
            // Not touchable, so touches keep reaching the keyboard; unclipped, so the popup may
            // extend above the window's edge.
            previewPopup.setTouchable(false);
            previewPopup.setClippingEnabled(false);
        }
        if (previewText == null) {
            return;
        }
        previewText.setText(key.label);
        previewText.setTextSize(TypedValue.COMPLEX_UNIT_PX, keyTextSize);
        int height = previewHeight > 0 ? previewHeight : key.height;
        previewPopup.setWidth(key.width);
        previewPopup.setHeight(height);
        int[] location = new int[2];
        getLocationInWindow(location);
        int px = location[0] + getPaddingLeft() + key.x;
        // The popup's bottom sits at the key's top, moved down by previewOffset, e.g. view at
        // window y 1500, key.y 100, height 120 and offset 10 give py 1490 with no padding.
        int py = location[1] + getPaddingTop() + key.y - height + previewOffset;
        // An open popup is moved and resized in place, so sliding between keys does not reopen it.
        if (previewPopup.isShowing()) {
            previewPopup.update(px, py, key.width, height);
        } else {
            previewPopup.showAtLocation(this, Gravity.NO_GRAVITY, px, py);
        }
    }

    private void dismissPreview() {
        if (previewPopup != null && previewPopup.isShowing()) {
            previewPopup.dismiss();
        }
    }
}
