/*
 * A search bar with two states: collapsed, where only the tip text shows, and expanded, where the
 * edit field, the search icon and either the hint or the clear button show. Tapping the input area
 * expands it, focuses the field, opens the keyboard and calls onExpand. Releasing back in the
 * field calls collapse, which hides the views only when the text is empty but always calls
 * onCollapse. Typing non-empty text also expands the bar, and the IME search action or the search
 * icon sends the trimmed text to onSearch.
 */
package com.ixdevo.goodbusiness.merchant.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.sdk.R;

public class SearchLayout extends FrameLayout {

    @BindView(R.id.et_search)
    CustomEditText etSearch;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.iv_clear_input)
    ImageView ivClearInput;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_input_tip)
    TextView tvInputTip;
    @BindView(R.id.rl_input)
    RelativeLayout rlInput;
    private OnSearchListener listener;

    public SearchLayout(@NonNull Context context) {
        this(context, null);
    }

    public SearchLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(71205);
        // Inflating with attachToRoot true makes the layout's views children of this FrameLayout,
        // and the bind call must follow so the view fields are set before anything below uses
        // them.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_search, this, true);
        ButterKnife.bind(this, view);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SearchLayout);
            String searchHint = typedArray.getString(R.styleable.SearchLayout_searchHint);

            if (!TextUtils.isEmpty(searchHint)) {
                tvHint.setText(searchHint);
                // The tip shows the same hint followed by three spaces; with no searchHint
                // attribute both views are left untouched.
                tvInputTip.setText(searchHint + "   ");
            }
            typedArray.recycle();
        }
        etSearch.setOnKeyBoardHideListener(new CustomEditText.OnKeyBoardHideListener() {
            @Override
            public void onKeyBoardHide(int keyCode, KeyEvent event) {
                AppMethodBeat.i(71187);
                collapse();
                AppMethodBeat.o(71187);
            }
        });

        etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                AppMethodBeat.i(71191);
                super.onTextChanged(s, start, before, count);
                // Changes are ignored while the field is hidden, so text set while collapsed does
                // not change the views here.
                if (etSearch.getVisibility() == VISIBLE) {
                    if (TextUtils.isEmpty(s)) {
                        tvHint.setVisibility(VISIBLE);
                        ivClearInput.setVisibility(View.GONE);
                    } else {
                        // showSearchState judges content on the trimmed text, but the next two
                        // lines go by the raw text: for "  " it first shows the hint and hides the
                        // clear button, then these lines hide the hint and show the clear button.
                        showSearchState();
                        tvHint.setVisibility(View.GONE);
                        ivClearInput.setVisibility(View.VISIBLE);
                    }
                }
                AppMethodBeat.o(71191);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                AppMethodBeat.i(71195);
                // Returning true consumes only the search action; any other action returns false
                // and gets the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (listener != null) {
                        listener.onSearch(etSearch.getText().toString().trim());
                    }
                    AppMethodBeat.o(71195);
                    return true;
                }
                AppMethodBeat.o(71195);
                return false;
            }
        });
        AppMethodBeat.o(71205);
    }

    /**
     * Expanded state: the hint and the clear button are mutually exclusive, chosen by whether the
     * trimmed text is non-empty.
     */
    private void showSearchState() {
        AppMethodBeat.i(71211);
        tvInputTip.setVisibility(GONE);
        ivSearch.setVisibility(VISIBLE);
        boolean hasContent = !TextUtils.isEmpty(etSearch.getText().toString().trim());
        ivClearInput.setVisibility(hasContent ? VISIBLE : GONE);
        tvHint.setVisibility(hasContent ? GONE : VISIBLE);
        etSearch.setVisibility(VISIBLE);
        AppMethodBeat.o(71211);
    }

    void collapse() {
        AppMethodBeat.i(71208);
        // The check uses the untrimmed text, so whitespace-only input keeps the bar expanded.
        if (TextUtils.isEmpty(etSearch.getText())) {
            tvInputTip.setVisibility(VISIBLE);
            tvHint.setVisibility(GONE);
            ivSearch.setVisibility(GONE);
            ivClearInput.setVisibility(GONE);
            etSearch.setVisibility(GONE);
        }
        if (listener != null) {
            listener.onCollapse();
        }
        AppMethodBeat.o(71208);
    }

    public CustomEditText getEtSearch() {
        return etSearch;
    }

    public String getSearchText() {
        AppMethodBeat.i(71203);
        String text = etSearch.getText().toString().trim();
        AppMethodBeat.o(71203);
        return text;
    }

    @OnClick({R.id.iv_search, R.id.rl_input,R.id.iv_clear_input})
    public void onViewClicked(View view) {
        AppMethodBeat.i(71213);
        int id = view.getId();
        if (id == R.id.iv_clear_input) {
            // Clearing fires the text watcher, which, while the field is visible, shows the hint
            // and hides the clear button.
            etSearch.setText("");
        } else if (id == R.id.iv_search) {
            if (listener != null) {
                listener.onSearch(etSearch.getText().toString().trim());
            }
        } else if (id == R.id.rl_input) {
            // The field is made visible first because a view that is GONE cannot take focus, so
            // requestFocus and the keyboard would have nothing to act on.
            showSearchState();
            etSearch.requestFocus();
            KeyboardUtils.showSoftInput(etSearch);
            if (listener != null) {
                listener.onExpand();
            }
        }
        AppMethodBeat.o(71213);
    }

    public void setOnSearchListener(OnSearchListener listener) {
        this.listener = listener;
    }

    public interface OnSearchListener {
        void onSearch(String content);

        void onExpand();

        void onCollapse();
    }

    /**
     * The argument must not be null because its length is read; the cursor goes to the end of the
     * text, and empty text does not collapse the bar.
     */
    public void setSearchText(CharSequence text) {
        AppMethodBeat.i(71204);
        etSearch.setText(text);
        etSearch.setSelection(text.length());
        if (!TextUtils.isEmpty(text)) {
            showSearchState();
        }
        AppMethodBeat.o(71204);
    }
}
