/*
 * TextView wrapper that clips text to maxLines and shows a toggle label for expanding and
 * collapsing it. setText measures the laid-out line count just before drawing, and only then
 * decides whether the toggle is needed and which state to show from the expanded flag. A click on
 * the toggle switches between full and clipped text based on the label's current wording, updates
 * the flag and notifies an optional ExpandStatusListener.
 */
package com.ixdevo.android.jinjianbao.widget.textView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.shouyintongagent.R;

/**
 *
 * 可以展开全文/收起的TextView
 *
 */
public class ExpandTextView extends LinearLayout {

    private TextView contentView;
    private TextView toggleView;
    /**
     * Kept across setText calls; setExpand only changes this flag, and the view reflects it at the
     * next setText.
     */
    private boolean expanded;
    /**
     * Collapsed line limit: 3 when the XML attribute is absent, and 0 with the one-argument
     * constructor, which skips readAttributes.
     */
    private int maxLines;
    private ExpandStatusListener statusListener;


    public ExpandTextView(Context context) {
        super(context);
        initView();
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
        initView();
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
        initView();
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs,
                R.styleable.ExpandTextView, 0, 0);
        try {
            maxLines = a.getInt(R.styleable.ExpandTextView_expandA_maxLines, 3);
        } finally {
            a.recycle();
        }
    }

    private void initView() {
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_expand_text, this);
        contentView = findViewById(R.id.contentText);
        // With maxLines 0 no limit is applied here, and setText keeps the toggle hidden.
        if (maxLines > 0) {
            contentView.setMaxLines(maxLines);
        }
        toggleView = findViewById(R.id.textPlus);
        toggleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YkAutoTrackHelper.trackViewOnClick(v);
                // State is read from the label text rather than from expanded, so the label and
                // the flag have to be kept in step.
                if ("全文".equals(toggleView.getText().toString().trim())) {
                    contentView.setMaxLines(Integer.MAX_VALUE);
                    toggleView.setText("收起");
                    setExpand(true);
                } else {
                    contentView.setMaxLines(maxLines);
                    toggleView.setText("全文");
                    setExpand(false);
                }
                // Fires only on clicks, not when setExpand or setText change the state.
                if (statusListener != null) statusListener.onExpandStatusChanged(isExpand());
            }
        });
    }

    public boolean isExpand() {
        return expanded;
    }

    public void setExpand(boolean b) {
        expanded = b;
    }

    public void setExpandStatusListener(ExpandStatusListener listener) {
        statusListener = listener;
    }

    public void setText(CharSequence text) {
        // Registered before the new text is set so the line count is read after layout; it removes
        // itself to run once per setText, and returning true lets that draw go ahead.
        contentView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                contentView.getViewTreeObserver().removeOnPreDrawListener(this);
                // Example: with maxLines 3 and text wrapping to 5 lines while collapsed, 3 lines
                // show with the label 全文; text of 3 lines or fewer hides the toggle.
                if (maxLines > 0 && contentView.getLineCount() > maxLines) {
                    if (expanded) {
                        contentView.setMaxLines(Integer.MAX_VALUE);
                        toggleView.setText("收起");
                    } else {
                        contentView.setMaxLines(maxLines);
                        toggleView.setText("全文");
                    }
                    toggleView.setVisibility(VISIBLE);
                } else {
                    toggleView.setVisibility(GONE);
                }
                return true;
            }
        });
        contentView.setText(text);
    }

    public interface ExpandStatusListener {
        void onExpandStatusChanged(boolean expand);
    }
}
