/*
 * Labeled row view built from XML. It inflates the layout named by the civLayout attribute into
 * itself, picks up that layout's title and content text views, and fills them from the optional
 * civTitle and civText attributes. Callers can later replace either text through the setters.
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

public class ContentItemView extends FrameLayout{

    private Context context;
    private TextView titleView, contentView;

    public ContentItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.parseAttributes(attrs);
    }

    private void parseAttributes(AttributeSet attributeSet){
        TypedArray attributes = this.context.obtainStyledAttributes(attributeSet, R.styleable.ContentItemView);
        // A missing civLayout yields -1 and stops construction with an exception.
        int layoutId = attributes.getResourceId(R.styleable.ContentItemView_civLayout, -1);
        if(layoutId == -1){
            throw new IllegalArgumentException("需要设置一个 layout 属性指定使用的布局");
        }

        inflate(this.context, layoutId, this);
        // The chosen layout has to contain views with ids title and content; otherwise these
        // fields stay null and the setters would fail.
        this.titleView = this.findViewById(R.id.title);
        this.contentView = this.findViewById(R.id.content);

        String title = attributes.getString(R.styleable.ContentItemView_civTitle);
        // Empty or missing attribute values are skipped, leaving whatever text the layout itself
        // declares.
        if(!TextUtils.isEmpty(title)){
            this.setTitle(title);
        }

        String content = attributes.getString(R.styleable.ContentItemView_civText);
        if(!TextUtils.isEmpty(content)){
            this.setContent(content);
        }

        attributes.recycle();
    }

    public TextView getContentTextView() {
        return this.contentView;
    }

    public void setContent(int contentRes){
        this.contentView.setText(contentRes);
    }

    public void setContent(String content){
        this.contentView.setText(content);
    }

    public void setTitle(int titleRes){
        this.titleView.setText(titleRes);
    }

    public void setTitle(String title){
        this.titleView.setText(title);
    }
}
