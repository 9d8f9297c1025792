/*
 * Inflates a row layout into itself and keeps its three text views; the title can come from the
 * contentItemTitle XML attribute, while both values are set from code.
 */
package com.ixdevo.shouyintongagent.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixdevo.shouyintongagent.R;

/**
 * A row with a title and two values side by side, e.g. two periods of the same figure.
 */
public class TwoContentItemView extends FrameLayout {

    private TextView titleView, contentView, content2View;

    public TwoContentItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the root attaches the inflated views as children, which is why the
        // findViewById calls below can find them.
        inflate(context, R.layout.view_two_content_item, this);
        this.titleView = this.findViewById(R.id.tv_item_title);
        this.contentView = this.findViewById(R.id.tv_item_content);
        this.content2View = this.findViewById(R.id.tv_item_content2);

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.TwoContentItemView);
        String title = attributes.getString(R.styleable.TwoContentItemView_contentItemTitle);
        // A missing or empty attribute leaves whatever title the layout itself supplies.
        if (!TextUtils.isEmpty(title)) {
            this.titleView.setText(title);
        }
        // Recycled only after the title has been read, since a recycled TypedArray must not be
        // used again.
        attributes.recycle();
    }

    /**
     * Exposes only the first value view for direct styling; the second is reached only through
     * setContents and setTextContent2Color.
     */
    public TextView getContentTextView() {
        return this.contentView;
    }

    /**
     * Changes the first value only and leaves the second as it was.
     */
    public void setContent(String content) {
        this.contentView.setText(content);
    }

    public void setContents(String content, String content2) {
        this.contentView.setText(content);
        this.content2View.setText(content2);
    }

    /**
     * Takes a packed ARGB colour value, not a colour resource id.
     */
    public void setTextContent2Color(int color) {
        this.content2View.setTextColor(color);
    }
}
