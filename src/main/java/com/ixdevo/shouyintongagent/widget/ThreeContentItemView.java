/*
 * Inflates view_three_content_item into itself and keeps its four TextViews, one for the title and
 * three for values. The title can come from the contentItemTitle XML attribute. The first two
 * values are set as text, while the third TextView is handed out so callers set its text and look
 * themselves. Only the two-argument constructor exists, so the view is made from XML or with a
 * null attrs.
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
 * A row with a title and three values: a figure, the one it is compared with, and the change.
 */
public class ThreeContentItemView extends FrameLayout {

    private TextView titleView, contentView, content2View, content3View;

    public ThreeContentItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_three_content_item, this);
        this.titleView = this.findViewById(R.id.tv_item_title);
        this.contentView = this.findViewById(R.id.tv_item_content);
        this.content2View = this.findViewById(R.id.tv_item_content2);
        this.content3View = this.findViewById(R.id.tv_item_content3);

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ThreeContentItemView);
        String title = attributes.getString(R.styleable.ThreeContentItemView_contentItemTitle);
        // An absent or empty attribute keeps whatever title the layout file holds.
        if (!TextUtils.isEmpty(title)) {
            this.titleView.setText(title);
        }
        attributes.recycle();
    }

    public TextView getContent3TextView() {
        return this.content3View;
    }

    public void setContent(String content) {
        this.contentView.setText(content);
    }

    public void setContent2(String content2) {
        this.content2View.setText(content2);
    }
}
