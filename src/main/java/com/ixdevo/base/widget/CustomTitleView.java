/*
 * A Toolbar that replaces the built-in title with an inflated layout holding a clickable title and
 * a subtitle, and adds a right-aligned text view that can show text or an icon. Each constructor
 * runs initViews, then applyAttributes, which styles the right view from XML attributes. Clicks on
 * the title and the right view both go to onClick, which records the click and forwards it to the
 * listener registered for that view id. setTitle and setSubtitle(CharSequence) call initViews
 * themselves, so they also work when the Toolbar superclass constructor calls them first.
 */
package com.ixdevo.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.ixdevo.android.sdk.R;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;

public class CustomTitleView extends Toolbar implements View.OnClickListener{
    /**
     * These view fields have no initializers, so views that initViews creates during the
     * superclass constructor are not reset to null afterwards.
     */
    private TextView titleView;
    private TextView subtitleView;

    /**
     * 右边可以添加自定义item
     */
    private TextView rightView;

    /**
     * Set only when XML attributes are present, with colorPrimary as the default.
     */
    private int rightColor;
    private OnRightClickListener rightClickListener;
    private OnTitleClickListener titleClickListener;

    public CustomTitleView(Context context) {
        this(context, null);
    }

    public CustomTitleView(Context context, AttributeSet attr) {
        this(context, attr, R.attr.toolbarStyle);
    }

    /**
     * initViews must run before applyAttributes, because applyAttributes writes into rightView.
     */
    public CustomTitleView(Context context, AttributeSet attr, int defStyleRes) {
        super(context, attr, defStyleRes);
        initViews();
        applyAttributes(context, attr);
    }

    /**
     * dp转px
     *
     * @param dpValue dp
     * @return px
     */
    private int dpToPx(float dpValue) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        // Adds 0.5 to round to the nearest pixel, e.g. 13dp at density 1.5 gives 19.5 + 0.5, which
        // becomes 20px.
        return (int) (dpValue * scale + 0.5f);
    }

    private void initViews() {
        // The null guard keeps repeated calls from inflating and adding the title layout and right
        // view twice.
        if (titleView == null) {
            View titleLayout = LayoutInflater.from(getContext()).inflate(R.layout.tool_bar_title, this, false);
            titleView =  titleLayout.findViewById(R.id.title_view);
            titleView.setOnClickListener(this);

            subtitleView = titleLayout.findViewById(R.id.text_sub_title);
            rightView = new TextView(getContext());
            rightView.setId(R.id.title_right_view);
            rightView.setTextSize(15);
            // Default colour for views built in code, replaced by applyAttributes when XML
            // attributes are given.
            rightView.setTextColor(Color.parseColor("#FF008CFF"));
            Toolbar.LayoutParams params = new Toolbar.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            // END gravity in Toolbar.LayoutParams pins the view to the trailing edge, 20dp inside
            // it.
            params.gravity = Gravity.END;
            params.rightMargin = dpToPx(20);
            rightView.setLayoutParams(params);
            addView(rightView, params);
            rightView.setOnClickListener(this);
            rightView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
            rightView.setSingleLine(true);
            addView(titleLayout);
        }
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
             // attrs is non-null only when the view is inflated from XML, so views built in code
             // keep the defaults from initViews.
             TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTitleView);
             String rightText = a.getString(R.styleable.CustomTitleView_ctv_rightText);
             float size = a.getDimension(R.styleable.CustomTitleView_ctv_rightSize, SizeUtils.sp2px(15));
             rightColor = a.getColor(R.styleable.CustomTitleView_ctv_rightColor,
                 getResources().getColor(R.color.colorPrimary));

             rightView.setTextColor(rightColor);
             rightView.setText(rightText);
            // 设置除默认size
             rightView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
             a.recycle();
         }
    }

    @Override
    public void onClick(View v) {
        YkAutoTrackHelper.trackViewOnClick(v);
        // Dispatches by id: title_right_view is assigned in initViews, and title_view comes from
        // the inflated layout.
        int id = v.getId();
        if (id == R.id.title_right_view) {
            if (rightClickListener != null) {
                rightClickListener.onRightClick(v);
            }
        } else if (id == R.id.title_view) {
            if (titleClickListener != null) {
                titleClickListener.onTitleClick(v);
            }
        }
    }

    /**
     * use this listener instead of {@link View.OnClickListener}
     *
     * @param listener listener
     */
    public void setOnRightClickListener(OnRightClickListener listener) {
        this.rightClickListener = listener;
    }

    public void setOnTitleClickListener(OnTitleClickListener listener) {
        this.titleClickListener = listener;
    }

    /**
     * Shrinks the right view to a 20dp square and shows the drawable as its background, and any
     * existing text stays in place.
     */
    public void setRightIcon(Drawable drawable) {
        ViewGroup.LayoutParams lp = rightView.getLayoutParams();
        if (lp != null) {
            lp.height = dpToPx(20);
            lp.width = dpToPx(20);
            rightView.setLayoutParams(lp);
        }
        rightView.setBackground(drawable);
    }

    public void setRightText(String text) {
        // Empty or null text also disables the view, so a disabled right view no longer reaches
        // onClick or the right-click listener.
        if (TextUtils.isEmpty(text)) {
            rightView.setEnabled(false);
            rightView.setText("");
        } else {
            rightView.setText(text);
            rightView.setEnabled(true);
        }
    }

    public void setRightTextColor(int color) {
        rightView.setTextColor(color);
    }

    @Override
    public void setSubtitle(int resId) {
        // Makes the subtitle visible on first use, and nothing in this class hides it again.
        if (subtitleView.getVisibility() != View.VISIBLE) {
            subtitleView.setVisibility(View.VISIBLE);
        }
        subtitleView.setText(resId);
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        initViews();
        if (subtitleView.getVisibility() != View.VISIBLE) {
            subtitleView.setVisibility(View.VISIBLE);
        }
        subtitleView.setText(subtitle);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Keeps Toolbar's own title empty so it is not drawn next to the custom titleView.
        super.setTitle("");
        initViews();
        titleView.setText(title);
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    public void setTitleDrawable(@DrawableRes int res) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), res);
        // A missing drawable leaves the title unchanged.
        if (drawable != null) {
            initViews();
            // setCompoundDrawables needs explicit bounds, here 13x8dp placed after the text with
            // 5dp padding.
            drawable.setBounds(0, 0, dpToPx(13), dpToPx(8));
            titleView.setCompoundDrawablePadding(dpToPx(5));
            titleView.setCompoundDrawables(null, null, drawable,null );
        }
    }

    public interface OnRightClickListener {
        /**
         * on right view click
         *
         * @param v view
         */
        void onRightClick(View v);
    }

    public interface OnTitleClickListener {
        /**
         * on title view click
         *
         * @param v view
         */
        void onTitleClick(View v);
    }
}
