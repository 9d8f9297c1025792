/*
 * Image view whose measured height follows the drawable's aspect ratio once the normal measure
 * pass has fixed the width.
 */
package com.ixdevo.android.login.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 以宽度为准的图片: 高度按图片的宽高比由宽度算出, 没有图片时按普通 ImageView 测量
 */
public class BaseOnWidthWeightImageView extends AppCompatImageView {

    public BaseOnWidthWeightImageView(Context context) {
        super(context);
    }

    public BaseOnWidthWeightImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseOnWidthWeightImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Drawable drawable = getDrawable();
        // A missing drawable, or one with no intrinsic size such as a plain color, keeps the size
        // from super.onMeasure and avoids a division by zero.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        int width = getMeasuredWidth();
        // Integer division truncates: a 100x50 image shown 301 pixels wide gives 301*50/100 = 150.
        // The height spec is ignored here, so the result can exceed what the parent allowed.
        int height = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
        setMeasuredDimension(width, height);
    }
}
