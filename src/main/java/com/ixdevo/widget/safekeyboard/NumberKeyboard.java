/*
 * A numeric on-screen keyboard view that types into a set of bound EditText fields, storing each
 * digit only as a MaskSpan behind a mask character and reporting the decoded text to a listener.
 * The constructor inflates the keyboard, wires the key view, and reads a widget layout and a
 * comma-separated list of view id names from XML. Inflating that widget fires the container's
 * hierarchy listener, which binds the listed fields in order and locks them against focus,
 * autofill and text menus. getRealText rebuilds the digits across all fields in binding order.
 */
package com.ixdevo.widget.safekeyboard;

import android.content.Context;
import android.content.res.TypedArray;
import android.inputmethodservice.Keyboard;
import android.os.Build;
import android.text.Editable;
import android.text.Spanned;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.autofill.AutofillValue;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ixdevo.android.log.LogDispatcher;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 安全加密键盘
 */
public class NumberKeyboard extends FrameLayout implements View.OnClickListener, ViewGroup.OnHierarchyChangeListener,
        KeyboardView.OnKeyboardActionListener {

    /**
     * Every typed digit shows in a field as this one character, and the digit itself is held only
     * in the MaskSpan attached to it.
     */
    private final static String maskChar = String.valueOf((char) 0x2022);
    private final List<EditText> editTexts = new ArrayList<>(6); // 待输入的文本输入框（注意：顺序不能乱）
    /**
     * Resource ids of the fields to bind, in typing order; set by inflateWidget and nulled when
     * the widget is removed.
     */
    private int[] widgetIds;
    private KeyboardListener listener;

    public NumberKeyboard(Context context) {
        this(context, null);
    }


    /**
     * The hierarchy listener is set before inflateWidget runs, so adding the widget binds the
     * fields; a missing widget or id list leaves none bound.
     */
    public NumberKeyboard(Context context, AttributeSet attrs) {

        super(context, attrs);

        // load and setup layout
        inflate(getContext(), R.layout.include_number_keyboard, this);
        ViewGroup frame = findViewById(R.id.widget_container);
        frame.setOnHierarchyChangeListener(this);

        // setup keyboard input behaviour
        setupKeyboard();

        // read attributes
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumberKeyboard);
        int widget = a.getResourceId(R.styleable.NumberKeyboard_safe_keyboard_widget, 0);
        String ids = a.getString(R.styleable.NumberKeyboard_safe_keyboard_ids);
        a.recycle();

        // parse widget ids
        int[] idArray = ids != null ? parseIds(ids) : new int[0];

        // inflate
        inflateWidget(widget, idArray);
    }

    /**
     * Rebinds every listed field on each child add, clearing the list first so repeated adds give
     * no duplicates; ids are found anywhere in this view.
     */
    @Override
    public void onChildViewAdded(View parent, View child) {
        if (null == widgetIds || widgetIds.length == 0) {
            return;
        }
        editTexts.clear();
        for (int id : widgetIds) {
            EditText editText = findViewById(id);
            setupEditText(editText);
        }
    }

    /**
     * Removing the widget forgets both the ids and the bound fields, so keys do nothing until a
     * new widget is inflated.
     */
    @Override
    public void onChildViewRemoved(View parent, View child) {
        if (null != widgetIds) {
            widgetIds = null;
        }
        if (null != editTexts && editTexts.size() > 0) {
            editTexts.clear();
        }
    }

    @Override
    public void onClick(View v) {
        YkAutoTrackHelper.trackViewOnClick(v);
        if (v.getId() == R.id.btn_close) {
            if (null != listener) {
                listener.onCloseRequested(true);
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        InputMethodHelper.hideKeyboard(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        InputMethodHelper.hideKeyboard(this);
    }

    /**
     * Always returns true after taking focus and calling InputMethodHelper.hideKeyboard, so each
     * touch is treated as handled here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        requestFocus();
        InputMethodHelper.hideKeyboard(this);
        return true;
    }

    /**
     * Codes 48 to 57, the digits '0' to '9', are inserted and delete removes one character; every
     * other code is ignored.
     */
    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            EditText editText = getActiveEditText();
            if (editText != null) {
                deleteBeforeCursor(editText.getText(), editText.getSelectionStart());
            }
        } else if (primaryCode >= '0' && primaryCode <= '9') {
            EditText editText = getTargetEditText();
            if (editText != null) {
                insertMaskedKey(editText.getText(), editText.getSelectionStart(), primaryCode);
            }
        }
    }

    @Override
    public void onText(CharSequence text) {
    }

    @Override
    public void autofill(SparseArray<AutofillValue> values) {
    }

    @Override
    public void autofill(AutofillValue value) {
    }

    @Override
    public void onPress(int code) {
        if (null != listener) {
            listener.onKeyPressed(code);
        }
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }

    public void setOnKeyboardListener(KeyboardListener listener) {
        this.listener = listener;
    }

    public void inflateWidget(@LayoutRes int id, @IdRes int... widgetIds) {
        if (id == 0) {
            return;
        }
        if (null == widgetIds || widgetIds.length == 0) {
            return;
        }
        ViewGroup frame = findViewById(R.id.widget_container);
        // Removing the old views first fires onChildViewRemoved, which nulls widgetIds; setting
        // the new ids afterwards keeps them for the add that inflate then fires.
        frame.removeAllViews();
        this.widgetIds = widgetIds;
        inflate(this.getContext(), id, frame);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) frame.getChildAt(0).getLayoutParams();
        lp.gravity = Gravity.CENTER;
    }

    /**
     * Names are trimmed and resolved in order, and unresolved ones are dropped: for "a, b, c" with
     * c unknown, k ends at 2 and the array is cut from 3 to 2.
     */
    private int[] parseIds(String ids) {
        String[] split = ids.split(",");
        int[] idArray = new int[split.length];
        int k = 0;
        for (String id : split) {
            int result = lookupViewId(id.trim());
            if (result != 0) {
                idArray[k++] = result;
            }
        }

        if (k != split.length) {
            idArray = Arrays.copyOf(idArray, k);
        }

        return idArray;
    }

    /**
     * Tries a field of that name in this package's R.id by reflection, with any failure leaving 0,
     * then falls back to the app's resource table; 0 means not found.
     */
    private int lookupViewId(String paramSpec) {
        int id = 0;
        try {
            Field field = R.id.class.getField(paramSpec);
            id = field.getInt(null);
        } catch (Exception ignored) {
            // ignored
        }
        if (id == 0) {
            id = getResources().getIdentifier(paramSpec, "id", getContext().getPackageName());
        }
        return id;
    }

    /**
     * Binds the close button to onClick, loads R.xml.safe_keyboard_num_only with key previews off,
     * and makes this view the receiver of every key action.
     */
    private void setupKeyboard() {
        ViewGroup keyboardContainer = findViewById(R.id.ll_keyboard);
        View closeButton = keyboardContainer.findViewById(R.id.btn_close);
        closeButton.setOnClickListener(this);
        KeyboardView keyboardView = (KeyboardView) keyboardContainer.findViewById(R.id.keyboard_view);
        Keyboard keyboard = new Keyboard(this.getContext(), R.xml.safe_keyboard_num_only);
        keyboardView.setKeyboard(keyboard);
        keyboardView.setEnabled(true);
        keyboardView.setPreviewEnabled(false);
        keyboardView.setOnKeyboardActionListener(this);
    }

    /**
     * Deletion target: scanning back from the last field, the first one holding text wins, and the
     * first field is returned even when it is empty.
     */
    @Nullable
    private EditText getActiveEditText() {
        if (editTexts.size() == 0) {
            return null;
        }
        EditText result = null;
        for (int i = editTexts.size() - 1; i >= 0; --i) {
            EditText editText = editTexts.get(i);
            if (editText != null) {
                Editable editable = editText.getText();
                if (i == 0 || (editable != null && editable.length() > 0)) {
                    result = editText;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Typing target: walks back over trailing empty fields and keeps the earliest of them. With A,
     * B and C where only A holds text the result is B, and with none filled it is A. When the last
     * field holds text the result is null, unless it is the only field.
     */
    @Nullable
    private EditText getTargetEditText() {
        if (editTexts.size() == 0) {
            return null;
        }
        EditText result = null;
        for (int i = editTexts.size() - 1; i >= 0; --i) {
            EditText editText = editTexts.get(i);
            if (editText != null) {
                Editable editable = editText.getText();

                // fall back to the first field when no later field was picked
                if (i == 0 && result == null) {
                    result = editText;
                    break;
                }

                // keep walking back over empty fields; stop at the first filled one
                if (editable == null || editable.length() == 0) {
                    result = editText;
                    continue;
                }

                break;
            }
        }
        return result;
    }

    /**
     * Null results from unmatched ids stop here. Each field is emptied, made non-clickable and
     * non-focusable, masked as a password and given a key listener that consumes every key.
     */
    private void setupEditText(EditText editText) {
        if (editText == null) {
            return;
        }
        editText.setText("");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            editText.setImportantForAutofill(IMPORTANT_FOR_AUTOFILL_NO);
            editText.setAutofillHints();
        }
        editText.setClickable(false);
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        editText.setLongClickable(false);

        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        editText.setOnKeyListener(NumberKeyboard::handleKeyEvent);
        editText.setOnFocusChangeListener(NumberKeyboard::handleFocusChange);

        // Disable longclick popup menu
        ActionMode.Callback callback = new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        };

        editText.setCustomSelectionActionModeCallback(callback);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            editText.setCustomInsertionActionModeCallback(callback);
        }

        configureInputType(editText);

        editTexts.add(editText);

        if (null != listener) {
            listener.onEditTextAdded();
        }
    }

    /**
     * Sets a fixed type chosen from the current one: a masked base of 131073 gives 655361, and
     * 262145 gives 524289 | 262144; any other base gives 524289.
     */
    private void configureInputType(EditText editText) {
        int type = editText.getInputType();
        int toSet = 524289;
        int baseType = type & 16773135;
        if (baseType == 131073) {
            toSet = 655361;
        }
        if (baseType == 262145) {
            toSet |= 262144;
        }
        editText.setInputType(toSet);
    }

    private static void handleFocusChange(View passwordEditText, boolean hasFocus) {
    }

    /**
     * Consumes every key event so that keys cannot edit the field directly.
     */
    private static boolean handleKeyEvent(View passwordEditText, int keyCode, KeyEvent event) {
        return true;
    }

    /**
     * Adjusts the parent layout according to the keyboard root view.
     */
    public void adjustParentLayout() {
        ViewParent viewParent = getParent();
        if (viewParent instanceof View) {
            View parentView = (View) viewParent;
            ViewGroup.LayoutParams lp = parentView.getLayoutParams();
            // Only CoordinatorLayout params are changed: the parent gets an empty Behavior and
            // match-parent size, and any other parent is left as it is.
            if (lp instanceof CoordinatorLayout.LayoutParams) {
                CoordinatorLayout.LayoutParams coordLp = (CoordinatorLayout.LayoutParams) lp;
                coordLp.setBehavior(new CoordinatorLayout.Behavior<FrameLayout>() {
                });
                coordLp.width = CoordinatorLayout.LayoutParams.MATCH_PARENT;
                coordLp.height = CoordinatorLayout.LayoutParams.MATCH_PARENT;
            }
        }
    }

    /**
     * An empty field or a cursor at 0 changes nothing; any throwable is logged under the
     * "NumberKeyboard" tag instead of being thrown on.
     */
    private void deleteBeforeCursor(@Nullable Editable editable, int cursorIndex) {
        try {
            if (editable != null && editable.length() > 0 && cursorIndex > 0) {
                editable.delete(cursorIndex - 1, cursorIndex);
                if (null != listener) {
                    listener.onTextChanged(getRealText());
                }
            }
        } catch (Throwable e) {
            LogDispatcher.INSTANCE.warn("NumberKeyboard", e);
        }
    }

    private void insertMaskedKey(@Nullable Editable editable, int cursorIndex, int keyCode) {
        MaskSpan span = MaskSpan.fromCodePoint(keyCode);
        // EditText reports -1 when there is no selection, so that value is clamped to the start.
        cursorIndex = Math.max(cursorIndex, 0);
        int lengthBefore = editable.length();
        editable.insert(cursorIndex, maskChar);
        // An input filter may drop the character, e.g. when the field is at its maximum length.
        if (editable.length() == lengthBefore) {
            return;
        }
        editable.setSpan(span, cursorIndex, cursorIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (null != listener) {
            listener.onTextChanged(getRealText());
        }
    }

    @Nullable
    public EditText getFistEditText() {
        return editTexts.isEmpty() ? null : editTexts.get(0);
    }

    /**
     * Walks each field's text from one MaskSpan boundary to the next and appends what
     * MaskSpan.decodeText returns for the spans in each run; text without a MaskSpan adds nothing.
     */
    public String getRealText() {
        final StringBuilder out = new StringBuilder();
        try {
            for (EditText editText : editTexts) {
                if (editText != null) {
                    Editable editable = editText.getText();
                    int length = editable.length();
                    for (int i = 0; i < editable.length(); i = editable.nextSpanTransition(i, length, MaskSpan.class)) {
                        MaskSpan[] spans = editable.getSpans(i, editable.nextSpanTransition(i, length, MaskSpan.class), MaskSpan.class);
                        for (MaskSpan span : spans) {
                            out.append(MaskSpan.decodeText(span));
                        }
                    }
                }
            }
            return out.toString();
        } finally {
            // Clears the builder once the returned string exists, so the builder keeps no copy of
            // the digits.
            out.setLength(0);
        }
    }

    /**
     * Every callback has an empty default, so listeners override only what they need;
     * onTextChanged receives the full text of all fields, not just the change.
     */
    public interface KeyboardListener {
        default void onKeyPressed(int code) {

        }

        default void onTextChanged(String realText) {

        }

        default void onCloseRequested(boolean isUserEvent) {

        }

        /**
         * 每绑定一个输入框回调一次
         */
        default void onEditTextAdded() {

        }

    }
}
