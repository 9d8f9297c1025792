/*
 * An EditText that takes input only from an in-app keyboard panel and never opens the system input
 * method. While masked, the field stores each typed character as a bullet that carries a MaskSpan
 * holding the typed code; getRealText reads those spans back. On attach it finds or inflates one
 * keyboard panel per window, stored as a tag on a decor view so later fields reuse it, and focus
 * changes bind, show and hide that panel. The keyboard layout is chosen once from the input type
 * when the panel is first bound, after which setInputType calls are ignored. Keys arrive through
 * onPress, onKey and onRelease and become inserts, deletes, layout switches or hiding.
 */
package com.ixdevo.widget.safekeyboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.inputmethodservice.Keyboard;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.ixdevo.android.log.LogDispatcher;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;

import java.util.Arrays;

public class EncryptedEditText extends AppCompatEditText implements View.OnClickListener, KeyboardView.OnKeyboardActionListener {

    /**
     * Built once in initKeyboards from XML resources; setAttachInfoKeyboard picks the layout for
     * the primary type and switchKeyboardType swaps to the alternates.
     */
    private Keyboard numberKeyboard;
    private Keyboard englishKeyboard;
    private Keyboard idCardKeyboard;
    private Keyboard letterKeyboard;
    private Keyboard letterNumKeyboard;
    private Keyboard numKeyboard;
    private Keyboard numOnlyKeyboard;
    private Keyboard numSymbolKeyboard;
    private Keyboard symbolKeyboard;

    /**
     * Read from the showKeyPreview attribute in the constructor and applied to the shared keyboard
     * view each time setEditView binds it to this field.
     */
    private boolean showKeyPreview;
    /**
     * When true, the empty action mode callbacks are installed while masked, so no cut, copy or
     * paste toolbar appears; the XML attribute can turn this off.
     */
    private boolean freezeActionMode = true;

    /**
     * Raw screen coordinates of the last touch down and up: position holds x and length holds y.
     * Both are reset after every ACTION_UP.
     */
    private final InputState pressPoint = new InputState();
    private final InputState releasePoint = new InputState();

    /**
     * Supplies getErrorHint; setPasswordStrategy can replace it.
     */
    private HintProvider passwordStrategy = new DefaultHintProvider();

    public EncryptedEditText(Context context) {
        this(context, null);
    }

    public EncryptedEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public EncryptedEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.EncryptedEditText);
        showKeyPreview = array.getBoolean(R.styleable.EncryptedEditText_showKeyPreview, showKeyPreview);
        freezeActionMode = array.getBoolean(R.styleable.EncryptedEditText_freezeActionMode, freezeActionMode);
        array.recycle();

        initKeyboards();
    }

    /**
     * All callbacks default to no-ops. onHidden gets true for the close button, the Done key and
     * focus loss, and false for the back key.
     */
    public interface OnKeyboardListener {
        default void onShown() {

        }

        default void onHidden(boolean byUser) {

        }

        default void onKeyInput(int keyCode) {

        }
    }

    private OnKeyboardListener keyboardListener;
    /**
     * The internal listener is registered with super in initKeyboards. The
     * setOnFocusChangeListener override only stores the caller's listener in focusListener, so the
     * internal one stays installed and forwards to the caller first.
     */
    private OnFocusChangeListener focusListener, internalFocusListener = new OnFocusChangeListener() {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (focusListener != null) focusListener.onFocusChange(v, hasFocus);

            if (hasFocus) {
                // Several fields can share one panel, so on focus gain the panel is bound to this
                // field again, the system input method is hidden and the custom keyboard is shown.
                // A field with no bound panel falls back to the system keyboard.
                if (keyboardState != null) {
                    setEditView(keyboardState.panel);
                    EncryptedEditText.this.detachKeyboard(v);
                    if (!isKeyboardShowing()) {
                        showKeyboard();
                    }
                } else {
                    InputMethodHelper.showKeyboard(v);
                }
            } else {
                hideKeyboard(true);
            }
        }
    };
    /**
     * Null until setEditView binds a panel, and cleared in onDetachedFromWindow so that the next
     * attach binds again.
     */
    private KeyboardSwitcher keyboardState;
    private Window window;
    /**
     * Captured in attachToWindow and put back by hideKeyboard after showKeyboardNow has painted
     * the navigation bar.
     */
    private int savedNavBarColor;

    /**
     * A negative anchor (no selection) inserts at 0. The result is -1 when the insert leaves the
     * length unchanged, for example when a filter drops the character; otherwise it is the insert
     * position. For length 3 and anchor 3, a kept bullet gives 3 and a dropped one
     * gives -1.
     */
    private int insertCharAt(Editable s, int anchor, String ch) {
        int last = s.length();
        int pos = Math.max(anchor, 0);
        s.insert(pos, ch);
        return s.length() == last ? -1 : pos;
    }

    private void setSpanAt(Editable s, Object what, int pos) {
        setSpanRange(s, what, pos, pos + 1);
    }

    /**
     * Ranges past the end of the text are skipped, and any exception from setSpan is swallowed, so
     * a bad span never aborts the key input that caused it.
     */
    private void setSpanRange(Editable s, Object what, int start, int end) {
        int limit = s.length();
        if (start <= limit && end <= limit) {
            try {
                s.setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Throwable th) {
                // ignore
            }
        }
    }

    /**
     * Hides the system input method for the view; the custom panel is not affected.
     */
    private void detachKeyboard(View view) {
        InputMethodHelper.hideKeyboard(view);
    }

    /**
     * Whether press and release lie close together and the release point is not beyond
     * the right or bottom edge of the view.
     */
    private boolean isTapOnView(InputState pressPoint, InputState releasePoint, EditText view) {
        // The tolerance is under 10 px on each axis. For example, press (100,200) and release
        // (105,208) pass, and the midpoint (102,204) is then compared with the view's right and
        // bottom screen edges.
        if (Math.abs(pressPoint.getPosition() - releasePoint.getPosition()) < 10 && Math.abs(pressPoint.getLength() - releasePoint.getLength()) < 10) {
            int[] currentLoc = new int[2];
            view.getLocationOnScreen(currentLoc);
            int viewWidth = view.getWidth();
            int viewHeight = view.getHeight();
            int avgX = (pressPoint.getPosition() + releasePoint.getPosition()) / 2;
            int avgY = (pressPoint.getLength() + releasePoint.getLength()) / 2;
            if (currentLoc[0] + viewWidth >= avgX && currentLoc[1] + viewHeight >= avgY) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles the two mode keys, -2 and -6. A null secondaryType means the primary layout is
     * showing: the first press moves to an alternate layout and records it, and the next press
     * calls resetKeyboardType to go back. For example, LETTER_NUMBER_SYMBOL with -2 shows
     * numKeyboard; a following -6 resets to letterKeyboard. NUMBER and ID_CARD have no case here,
     * so mode keys do nothing for them.
     */
    private void switchKeyboardType(int primaryCode) {
        if (keyboardState == null || keyboardState.isPanelMissing())
            return;

        boolean isOneNum = primaryCode == -2,
                isOneAlpha = primaryCode == -6;
        switch (keyboardState.primaryType) {
            case NUMBER_LETTER:
            case NUMBER_LETTER2:
                // For these types both mode keys lead to the same alternate layout.
                if (isOneNum || isOneAlpha) {
                    if (keyboardState.secondaryType == null) {
                        keyboardState.secondaryType = KeyboardType.LETTER_NUMBER_SYMBOL;
                        keyboardState.setKeyboard(englishKeyboard);
                    } else
                        resetKeyboardType();
                }
                break;
            case NUMBER_SYMBOL:
                if (isOneAlpha || isOneNum) {
                    if (keyboardState.secondaryType == null) {
                        keyboardState.secondaryType = KeyboardType.SYMBOL_LETTER;
                        keyboardState.setKeyboard(symbolKeyboard);
                    } else
                        resetKeyboardType();
                }
                break;
            case NUMBER_LETTER_SHIFT_SYMBOL:
            case LETTER_NUMBER_SYMBOL:
            case LETTER_NUMBER_SYMBOL2:
                if (keyboardState.secondaryType == null) {
                    if (isOneNum) {
                        keyboardState.secondaryType = KeyboardType.NUMBER_LETTER2;
                        keyboardState.setKeyboard(numKeyboard);
                    } else if (isOneAlpha) {
                        keyboardState.secondaryType = KeyboardType.SYMBOL_LETTER;
                        keyboardState.setKeyboard(symbolKeyboard);
                    }
                } else
                    resetKeyboardType();
                break;
            case SYMBOL_LETTER:
                if (keyboardState.secondaryType == null) {
                    if (isOneNum) {
                        keyboardState.secondaryType = KeyboardType.NUMBER_SYMBOL;
                        keyboardState.setKeyboard(numSymbolKeyboard);
                    } else if (isOneAlpha) {
                        keyboardState.secondaryType = KeyboardType.LETTER_NUMBER_SYMBOL2;
                        keyboardState.setKeyboard(englishKeyboard);
                    }
                } else
                    resetKeyboardType();
                break;
        }
    }

    /**
     * flagType keeps the class and flag bits; variationType keeps the class and variation bits.
     * Flag tests run first, and every test needs exact equality. For example,
     * TYPE_CLASS_TEXT|TYPE_TEXT_VARIATION_PASSWORD gives a flagType of just the text class, which
     * matches no flag test, then matches the password variation and yields LETTER_NUMBER_SYMBOL2.
     * A number type with both the signed and decimal flags matches neither flag test.
     */
    private KeyboardType getInputKeyboardType() {
        int inputTypeValue = getInputType();
        int variationType = inputTypeValue & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);
        int flagType = inputTypeValue & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_FLAGS);
        KeyboardType keyboardType;
        if (flagType == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED)
                || flagType == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)) {
            keyboardType = KeyboardType.NUMBER_SYMBOL;
        } else if (flagType == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS)
                || flagType == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS)
                || flagType == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)) {
            keyboardType = KeyboardType.LETTER_NUMBER_SYMBOL;
        } else if (variationType == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD)
                || variationType == InputType.TYPE_CLASS_NUMBER) {
            keyboardType = KeyboardType.NUMBER;
        } else if (variationType == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            keyboardType = KeyboardType.NUMBER_LETTER;
        } else if (variationType == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                || variationType == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)) {
            keyboardType = KeyboardType.LETTER_NUMBER_SYMBOL2;
        } else if (variationType == (InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE)
                || variationType == (InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_TIME)
                || variationType == InputType.TYPE_CLASS_DATETIME) {
            keyboardType = KeyboardType.NUMBER_LETTER2;
        } else if (variationType == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PHONETIC)
                || inputTypeValue == InputType.TYPE_CLASS_PHONE) {
            keyboardType = KeyboardType.NUMBER_SYMBOL;
        } else if (variationType == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME)) {
            keyboardType = KeyboardType.ID_CARD;
        } else if (variationType == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                || variationType == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI)
                || variationType == InputType.TYPE_CLASS_TEXT) {
            keyboardType = KeyboardType.NUMBER_LETTER_SHIFT_SYMBOL;
        } else if (variationType == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_FILTER)) {
            keyboardType = KeyboardType.SYMBOL_LETTER;
        } else {
            keyboardType = KeyboardType.NUMBER_LETTER_SHIFT_SYMBOL;
        }
        return keyboardType;
    }

    /**
     * Runs from the constructor after the attributes are read, because it depends on
     * freezeActionMode. Fields start masked, the system soft input is kept from opening on focus,
     * and the focus listener goes through super so that the override cannot replace it.
     */
    private void initKeyboards() {
        Context context = getContext();

        numberKeyboard = new Keyboard(context, R.xml.safe_keyboard_number);
        englishKeyboard = new Keyboard(context, R.xml.safe_keyboard_english);
        idCardKeyboard = new Keyboard(context, R.xml.safe_keyboard_id_card_zn);
        letterKeyboard = new Keyboard(context, R.xml.safe_keyboard_letter);
        letterNumKeyboard = new Keyboard(context, R.xml.safe_keyboard_letter_num);
        numKeyboard = new Keyboard(context, R.xml.safe_keyboard_num);
        numOnlyKeyboard = new Keyboard(context, R.xml.safe_keyboard_num_only);
        numSymbolKeyboard = new Keyboard(context, R.xml.safe_keyboard_num_symbol);
        symbolKeyboard = new Keyboard(context, R.xml.safe_keyboard_symbol);

        // setText builds its bullet text with the same factory, so both paths produce the same
        // kind of Editable.
        setEditableFactory(ReflectiveEditableFactory.getInstance());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and above autofill is turned off, and the hint list is cleared with an
            // empty call.
            if (getAutofillType() != AUTOFILL_TYPE_NONE) {
                setImportantForAutofill(IMPORTANT_FOR_AUTOFILL_NO);
                setAutofillHints();
            }
        }

        setFocusable(true);
        setFocusableInTouchMode(true);
        setLongClickable(false);
        setTextIsSelectable(false);
        setShowSoftInputOnFocus(false);
        setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        setTransformationMethod(PasswordTransformationMethod.getInstance());
        super.setOnFocusChangeListener(internalFocusListener);
        if (freezeActionMode)
            installActionModeCallbacks();
    }

    /**
     * Used by showPlainText so that selection and insertion menus behave as usual while the real
     * text is shown.
     */
    private void clearActionModeCallbacks() {
        if (freezeActionMode) {
            setCustomSelectionActionModeCallback(null);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                setCustomInsertionActionModeCallback(null);
        }
    }

    /**
     * Callbacks whose onCreateActionMode returns false cancel the action mode, so no text toolbar
     * opens. The insertion callback exists only from API 23.
     */
    private void installActionModeCallbacks() {
        if (!freezeActionMode) return;

        ActionMode.Callback actionModeCallback = new ActionMode.Callback() {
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

        setCustomSelectionActionModeCallback(actionModeCallback);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            setCustomInsertionActionModeCallback(actionModeCallback);
    }

    /**
     * Replaces the input type with plain text and no suggestions, keeping a multi-line flag only
     * when it was the only flag set. It goes through super because this class's setInputType
     * ignores calls. It runs once from setEditView, after the layout has already been chosen from
     * the original type.
     */
    private void updateInputType() {
        int inputTypeValue = getInputType() & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_FLAGS),
                flags = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
        if (inputTypeValue == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE)) {
            flags |= InputType.TYPE_TEXT_FLAG_MULTI_LINE;
        }
        if (inputTypeValue == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE)) {
            flags |= InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE;
        }
        boolean masked = isPasswordMasked();
        super.setInputType(flags);
        // Leaving a password type makes TextView drop the password transformation; the mask stays.
        if (masked) {
            setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * Callers must have checked that keyboardState is non-null; the primary layout comes back only
     * while a panel exists.
     */
    private void resetKeyboardType() {
        keyboardState.secondaryType = null;
        if (keyboardState.isPanelMissing()) return;

        setAttachInfoKeyboard(keyboardState);
    }

    /**
     * Runs from the delayed post in showKeyboard. The navigation bar takes the keyboard background
     * colour on API 21 and above until hideKeyboard restores it.
     */
    private void showKeyboardNow() {
        keyboardState.show(this);

        if (window != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setNavigationBarColor(getResources().getColor(R.color.keyboardBackground));
        }

        if (keyboardListener != null) {
            keyboardListener.onShown();
        }
    }

    /**
     * Maps the primary type to its layout. The alternates differ: LETTER_NUMBER_SYMBOL shows
     * letterKeyboard here but englishKeyboard when it is reached as an alternate through
     * SYMBOL_LETTER.
     */
    private void setAttachInfoKeyboard(KeyboardSwitcher state) {
        if (state.isPanelMissing() || state.panel == null) return;

        KeyboardView keyboardView = state.panel.keyboardView;
        switch (state.primaryType) {
            case NUMBER_LETTER:
                keyboardView.setKeyboard(numberKeyboard);
                break;
            case LETTER_NUMBER_SYMBOL:
                keyboardView.setKeyboard(letterKeyboard);
                break;
            case NUMBER_LETTER_SHIFT_SYMBOL:
                keyboardView.setKeyboard(letterNumKeyboard);
                break;
            case ID_CARD:
                keyboardView.setKeyboard(idCardKeyboard);
                break;
            case LETTER_NUMBER_SYMBOL2:
                keyboardView.setKeyboard(englishKeyboard);
                break;
            case NUMBER_LETTER2:
                keyboardView.setKeyboard(numKeyboard);
                break;
            case NUMBER_SYMBOL:
                keyboardView.setKeyboard(numSymbolKeyboard);
                break;
            case NUMBER:
                keyboardView.setKeyboard(numOnlyKeyboard);
                break;
            case SYMBOL_LETTER:
                keyboardView.setKeyboard(symbolKeyboard);
                break;
        }
    }

    /**
     * Panels without a keyboard view or container are ignored. State and the input type change
     * happen only on the first binding; later calls, from focus gain, rebind the shared view's
     * layout, preview and listener to this field. The field bound last therefore receives every
     * key event.
     */
    private void setEditView(KeyboardPanel attachInfo) {
        if (attachInfo == null || attachInfo.keyboardView == null || attachInfo.container == null)
            return;

        if (keyboardState == null) {
            keyboardState = new KeyboardSwitcher();
            keyboardState.panel = attachInfo;
            keyboardState.primaryType = getInputKeyboardType();
            updateInputType();
        }

        setAttachInfoKeyboard(keyboardState);

        attachInfo.keyboardView.setEnabled(true);
        attachInfo.keyboardView.setPreviewEnabled(showKeyPreview);
        attachInfo.keyboardView.setOnKeyboardActionListener(this);
    }

    /**
     * The preview is hidden for mode change, delete, shift, done, alt, space and one more listed
     * code, and shown for every other key.
     */
    private void setPreview(int keyCode) {
        if (keyboardState == null || keyboardState.isPanelMissing()) return;

        keyboardState.setVisibleState(!Arrays.asList(Keyboard.KEYCODE_MODE_CHANGE, Keyboard.KEYCODE_DELETE, Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_DONE, Keyboard.KEYCODE_ALT, (int) ' ', 100861).contains(keyCode));
    }

    /**
     * Runs once, on the view's first attach, with the attach listener removing itself. The
     * original padding is recorded, and the bottom system bar inset is added. For example, a
     * bottom padding of 8 and an inset of 48 give 56. The insets listener removes itself once a
     * positive inset arrives, so the inset is not added twice.
     */
    private void setupKeyboardView(KeyboardView view) {
        view.addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);

                final int padLeft = v.getPaddingLeft(), padRight = v.getPaddingRight();
                final int padTop = v.getPaddingTop(), padBottom = v.getPaddingBottom();
                ViewCompat.setOnApplyWindowInsetsListener(v, (view, windowInsets) -> {
                    int navBarBottom = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
                    if (navBarBottom > 0) {
                        ViewCompat.setOnApplyWindowInsetsListener(view, null);
                    }
                    view.setPadding(padLeft, padTop, padRight, padBottom + navBarBottom);
                    return windowInsets;
                });
                v.requestApplyInsets();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                ViewCompat.setOnApplyWindowInsetsListener(v, null);
            }
        });
    }

    /**
     * Shows the real text instead of the mask.
     */
    public void showPlainText() {
        // The real text must be read while the field is still masked, because getRealText decodes
        // spans only then. With the transformation removed first, setText stores the real
        // characters instead of bullets.
        int curPos = getLayout().getOffsetToLeftOf(getSelectionStart());
        String selection = getRealText();
        setTransformationMethod(null);
        setText(selection);
        clearActionModeCallbacks();
        // an empty field has no place after the caret (as in showMaskedText)
        setSelection(Math.min(curPos + 1, length()));
    }

    /**
     * Every key code, function keys included, reaches the listener before any handling.
     */
    @Override
    public void onPress(int primaryCode) {
        if (keyboardListener != null) {
            keyboardListener.onKeyInput(primaryCode);
        }
        // The preview is toggled only when the shared view has previews enabled.
        if (keyboardState != null && keyboardState.panel != null && keyboardState.panel.keyboardView != null
                && keyboardState.panel.keyboardView.isPreviewEnabled()) {
            setPreview(primaryCode);
        }
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        // A start of -1 means there is no selection; insertCharAt then inserts at 0, and the
        // delete branch skips it.
        Editable editable = getText();
        int start = getSelectionStart();
        switch (primaryCode) {
            case -1:
                // Shift.
                if (keyboardState != null)
                    keyboardState.refresh();
                break;
            case -2:
                // Number.
                switchKeyboardType(primaryCode);
                break;
            case -5:
                // Delete
                try {
                    // Only the character before the caret is removed; any selected range beyond
                    // the caret is ignored.
                    if (editable != null && editable.length() > 0 && start > 0) {
                        editable.delete(start - 1, start);
                    }
                } catch (Throwable th) {
                    LogDispatcher.INSTANCE.error("EncryptedEditText", th);
                }
                break;
            case -6:
                switchKeyboardType(primaryCode);
                break;
            case -4:
                // Done, handled in onRelease.
                break;
            default:
                // While masked a bullet is inserted and its span records the typed code. For
                // example, typing 'a' with the caret at 2 in "••" gives "•••", with the 'a' span
                // at index 2. If a filter drops the bullet, insertCharAt returns -1 and no span is
                // set.
                if (editable != null) {
                    boolean masked = isPasswordMasked();
                    String ch = Character.toString(masked ? '\u2022' : (char) primaryCode);
                    int changed = insertCharAt(editable, start, ch);
                    if (changed != -1 && masked) {
                        setSpanAt(editable, MaskSpan.fromCodePoint(primaryCode), changed);
                    }
                }
        }
    }

    @Override
    public void onText(CharSequence text) {

    }

    /**
     * The navigation bar colour is saved before anything else, so hideKeyboard can restore it. The
     * panel's host is found by a fixed path through the decor view's children; a cast or lookup
     * failure falls back to the content view.
     */
    public void attachToWindow(Window window) {
        savedNavBarColor = window.getNavigationBarColor();
        this.window = window;

        ViewGroup decorView;

        try {
            ViewGroup mainContainer = (ViewGroup) window.getDecorView();
            decorView = (FrameLayout) ((ViewGroup) mainContainer.getChildAt(0)).getChildAt(1);
        } catch (Exception ignored) {
            decorView = window.findViewById(android.R.id.content);
        }

        if (decorView == null) return;

        // The tag lets every field in the window share one panel: the first field inflates it,
        // wires the close button to itself, sets up insets and adds it; later fields only bind to
        // it.
        KeyboardPanel attachInfo = (KeyboardPanel) decorView.getTag(R.string.activity_attach_info);
        if (attachInfo == null) {
            ViewGroup activityRoot = (ViewGroup) window.getLayoutInflater().inflate(R.layout.layout_safe_keyboard, null);
            ViewGroup container = (ViewGroup) activityRoot.findViewById(R.id.ll_keyboard);
            container.findViewById(R.id.btn_close).setOnClickListener(this);
            KeyboardView keyboardView = (KeyboardView) container.findViewById(R.id.keyboard_view);

            setupKeyboardView(keyboardView);

            attachInfo = new KeyboardPanel();
            attachInfo.container = container;
            attachInfo.keyboardView = keyboardView;
            decorView.setTag(R.string.activity_attach_info, attachInfo);

            setEditView(attachInfo);

            decorView.addView(activityRoot);
        } else {
            setEditView(attachInfo);
        }
    }

    /**
     * Does nothing until a panel is bound; otherwise it hides the panel, restores the saved
     * navigation bar colour and passes the flag to the listener.
     */
    public void hideKeyboard(boolean userTriggered) {
        if (keyboardState == null || keyboardState.isPanelMissing()) return;

        keyboardState.hide(this);
        if (window != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setNavigationBarColor(savedNavBarColor);
        }

        if (keyboardListener != null) {
            keyboardListener.onHidden(userTriggered);
        }
    }

    public void showMaskedText() {
        // The plain text is read first, then the mask is set back. The setText call then sees the
        // field as masked and rebuilds the text as bullets with spans, so changing this order
        // would store the real characters.
        int curPos = getLayout().getOffsetToLeftOf(getSelectionStart());
        String selection = getRealText();
        setTransformationMethod(PasswordTransformationMethod.getInstance());
        setText(selection);
        installActionModeCallbacks();
        // The caret goes one past the layout offset to its left, capped at the text length; for a
        // caret at 3 in five characters that offset is 2, so it returns to 3.
        setSelection(Math.min(curPos + 1, length()));
    }

    /**
     * Done (-4) acts on release, not in onKey, so the panel hides after the key is let go.
     */
    @Override
    public void onRelease(int primaryCode) {
        if (primaryCode == -4) {
            hideKeyboard(true);
        }
    }

    /**
     * The mask state comes only from the transformation method; onKey, setText, getRealText,
     * isSuggestionsEnabled and onTextContextMenuItem all depend on it.
     */
    public boolean isPasswordMasked() {
        LogDispatcher.INSTANCE.debug("EncryptedEditText", "getTransformationMethod >> " + getTransformationMethod());
        return getTransformationMethod() instanceof PasswordTransformationMethod;
    }

    public void showKeyboard() {
        if (keyboardState == null || keyboardState.isPanelMissing()) return;

        // The panel is shown 50 ms later through the view's message queue.
        postDelayed(() -> {
            showKeyboardNow();
        }, 50);
    }

    public boolean isKeyboardShowing() {
        if (keyboardState == null || keyboardState.isPanelMissing()) return false;

        return keyboardState.isShowing();
    }

    @Override
    public void swipeLeft() {

    }

    @Override
    public void swipeRight() {

    }

    public String getErrorHint() {
        return passwordStrategy.getHint();
    }

    public HintProvider getPasswordStrategy() {
        return passwordStrategy;
    }

    /**
     * While masked, the method walks span transitions and appends the characters decoded from the
     * MaskSpans in each run. If no span gives anything, it returns the stored text as it is, for
     * example bullets set without spans. When unmasked, the stored text is already real.
     */
    public String getRealText() {
        Editable ch = getText();
        if (ch == null) {
            return "";
        }

        String content;
        if (isPasswordMasked()) {
            StringBuilder sb = new StringBuilder();
            try {
                int limit = ch.length();
                for (int i = 0; i < ch.length(); ) {
                    int next = ch.nextSpanTransition(i, limit, MaskSpan.class);
                    MaskSpan[] spans = ch.getSpans(i, next, MaskSpan.class);
                    for (MaskSpan s : spans) {
                        sb.append(MaskSpan.decodeText(s));
                    }
                    i = next;
                }
                if (sb.length() == 0) {
                    sb.append(ch.toString());
                }
                content = sb.toString();
            } finally {
                sb.setLength(0);
            }
        } else {
            content = ch.toString();
        }

        return content;
    }

    @Override
    public void swipeDown() {

    }

    @Override
    public void swipeUp() {

    }

    /**
     * Suggestions are off while masked and follow TextView's rules otherwise.
     */
    @Override
    public boolean isSuggestionsEnabled() {
        return !isPasswordMasked();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        LogDispatcher.INSTANCE.debug("EncryptedEditText", "onAttachedToWindow");
        // The system input method is hidden on every attach. A panel is bound only when none is
        // bound yet, using the window reached through the wrapped context.
        detachKeyboard(this);

        if (keyboardState == null) {
            WindowContextWrapper wrapper = new WindowContextWrapper(getContext());
            final Window window = wrapper.getWindow();

            if (window != null) {
                attachToWindow(window);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the panel's close button acts here; it hides with userTriggered true.
        YkAutoTrackHelper.trackViewOnClick(v);
        if (v.getId() == R.id.btn_close)
            hideKeyboard(true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        detachKeyboard(this);

        // The window and state are dropped so the next attach binds again. The panel stays in the
        // decor under its tag for reuse.
        window = null;
        savedNavBarColor = 0;
        if (keyboardState != null) {
            keyboardState.primaryType = null;
            keyboardState.panel = null;
            keyboardState = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back hides the custom keyboard with userTriggered false and consumes the event; it
        // reaches super only when the keyboard is not showing.
        if (keyCode == KeyEvent.KEYCODE_BACK && keyboardState != null && keyboardState.isShowing()) {
            hideKeyboard(false);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // While masked this short-circuits to true without calling super, so no context menu
        // action runs.
        return isPasswordMasked() || super.onTextContextMenuItem(id); // prevent Paste, Copy
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // super still places the caret, but its result is ignored. The method returns true in
        // every case except a tap while focused with the keyboard already showing, which returns
        // false.
        super.onTouchEvent(event);
        if (isFocused()) {

        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            pressPoint.setPosition((int) event.getRawX());
            pressPoint.setLength((int) event.getRawY());
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            releasePoint.setPosition((int) event.getRawX());
            releasePoint.setLength((int) event.getRawY());

            // A tap that stays within 10 px, in a focused field whose keyboard is hidden, opens
            // the keyboard again.
            if (isTapOnView(pressPoint, releasePoint, EncryptedEditText.this)) {
                if (hasFocus()) {
                    if (isKeyboardShowing()) {
                        return false;
                    } else {
                        showKeyboard();
                    }
                }
            }
            pressPoint.reset();
            releasePoint.reset();
        }

        return true;
    }

    /**
     * Sets the specified filter list for our editable text.
     *
     * @param filters input filters.
     */
    @Override
    public void setFilters(InputFilter[] filters) {
        if (filters == null) {
            super.setFilters(null);
        } else {
            // Remove NumberKeyListener filters.
            InputFilter[] tempFilters = new InputFilter[filters.length];
            int count = 0;
            for (InputFilter inputFilter : filters) {
                if (!(inputFilter instanceof NumberKeyListener)) {
                    tempFilters[count] = inputFilter;
                    count += 1;
                }
            }

            super.setFilters(Arrays.copyOf(tempFilters, count));
        }
    }

    @Override
    public void setInputType(int type) {

    }

    @Override
    public void setKeyListener(KeyListener input) {
        // Every listener is wrapped in a MaskKeyListener; one that is already wrapped is passed
        // through, so it is not wrapped twice.
        if (input instanceof MaskKeyListener) {
            super.setKeyListener(input);
        } else {
            super.setKeyListener(new MaskKeyListener(input));
        }
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        // Only stored; internalFocusListener stays registered and calls this listener first.
        focusListener = l;
    }

    public void setOnKeyboardListener(OnKeyboardListener l) {
        keyboardListener = l;
    }

    public void setPasswordStrategy(HintProvider strategy) {
        passwordStrategy = strategy;
    }

    /**
     * Sets the {@link CharSequence} to text field. While masked, the text is stored as
     * bullets, each carrying its real character in a {@link MaskSpan}.
     *
     * @param text       CharSequence to shown on the textField.
     * @param bufferType the buffer type.
     */
    @Override
    public void setText(CharSequence text, TextView.BufferType bufferType) {
        Editable old = getEditableText();
        // Passing the field's own Editable back in returns early instead of rebuilding the text
        // from itself.
        if (old == text) {
            return;
        }

        if (text != null && text.length() != 0 && isPasswordMasked()) {
            // A MaskedSequence is stored unchanged; other text is rebuilt one UTF-16 unit at a
            // time, so "ab" becomes "••" with 'a' spanned at 0 and 'b' at 1.
            if (text instanceof MaskedSequence) {
                super.setText(text, bufferType);
            } else {
                int len = text.length();
                char[] cs = new char[len];
                Arrays.fill(cs, '\u2022');
                Editable edt = ReflectiveEditableFactory.getInstance().newEditable(new String(cs));
                for (int i = 0; i < len; i++) {
                    setSpanAt(edt, MaskSpan.fromCodePoint(text.charAt(i)), i);
                }
                super.setText(edt, bufferType);
            }
        } else {
            super.setText(text, bufferType);
        }
    }
}
