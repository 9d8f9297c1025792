/*
 * Builds a two-text row entirely in code: a grey label on the left, a larger dark value on the
 * right, and two bottom divider images of which at most one is shown. The constructor reads the
 * label, value and layout-type attributes and creates and adds the four children. It then fills in
 * the text and picks the divider from the resolved type. Afterwards getTextViewContent gives
 * callers access to the value view.
 */
package com.ixdevo.android.jinjianbao.widget.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.utils.ExceptionLogger;

public class CustomMerchantLevelDetailItem extends RelativeLayout {

    /**
     * The raw attribute value and the type mapped from it; both are used only during construction.
     */
    private int layoutTypeIndex;
    private CustomLayoutType layoutType;
    private String leftTextValue;
    private String rightTextValue;
    private TextView leftTextView;
    private TextView rightTextView;

    public CustomMerchantLevelDetailItem(Context context) {
        this(context, null);
    }

    public CustomMerchantLevelDetailItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomMerchantLevelDetailItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(5631);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomMerchantLevelDetailItem);
        try {
            leftTextValue = a.getString(R.styleable.CustomMerchantLevelDetailItem_merchantLevelC_leftText);
            rightTextValue = a.getString(R.styleable.CustomMerchantLevelDetailItem_merchantLevelB_rightText);
            // The default of 4 maps to MID, and only 5 maps to BOTTOM. Any other value, such as 2,
            // falls to the default branch and also gives MID.
            layoutTypeIndex = a.getInt(R.styleable.CustomMerchantLevelDetailItem_merchantLevelA_layoutType, 4);
            switch (layoutTypeIndex) {
                case 4:
                    layoutType = CustomLayoutType.MID;
                    break;
                case 5:
                    layoutType = CustomLayoutType.BOTTOM;
                    break;
                default:
                    layoutType = CustomLayoutType.MID;
                    break;
            }
        } catch (Exception e) {
            // If reading throws before the switch runs, layoutType stays null and neither divider
            // is made visible below.
            ExceptionLogger.logException(e);
        }
        a.recycle();

        // This runs after the super constructor has applied XML attributes, so this fixed light
        // grey replaces any background set in XML.
        setBackgroundColor(0xffF7F7F7);

        leftTextView = new TextView(context);
        LayoutParams leftTextLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The one-argument addRule is equivalent to passing RelativeLayout.TRUE.
        leftTextLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        // The label is inset from the left edge by commonMargin and drawn in 14sp grey.
        leftTextLayoutParams.setMargins(getResources().getDimensionPixelOffset(com.ixdevo.lib.permission.R.dimen.commonMargin),0,0,0);
        leftTextView.setLayoutParams(leftTextLayoutParams);
        leftTextView.setTextColor(0xFF888888);
        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        rightTextView = new TextView(context);
        LayoutParams rightExplanLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The value stays vertically centred and pinned to the right edge with a commonMargin gap.
        rightExplanLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        rightExplanLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        rightExplanLayoutParams.setMargins(0,0,getResources().getDimensionPixelOffset(com.ixdevo.lib.permission.R.dimen.commonMargin),0);
        rightTextView.setLayoutParams(rightExplanLayoutParams);
        rightTextView.setTextColor(0xFF323232);
        // The value uses 16sp in a darker colour than the 14sp label.
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        ImageView halvingLineMid = new ImageView(context);
        // The mid divider is CommonHalvingLine tall and inset by commonMargin on both sides.
        LayoutParams midHalvingLineLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(com.ixdevo.lib.permission.R.dimen.CommonHalvingLine));
        midHalvingLineLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        midHalvingLineLayoutParams.setMargins(getResources().getDimensionPixelOffset(com.ixdevo.lib.permission.R.dimen.commonMargin),0,getResources().getDimensionPixelOffset(com.ixdevo.lib.permission.R.dimen.commonMargin),0);
        halvingLineMid.setLayoutParams(midHalvingLineLayoutParams);
        halvingLineMid.setBackgroundColor(getResources().getColor(com.ixdevo.lib.permission.R.color.commonNewDividerLine));
        halvingLineMid.setVisibility(View.GONE);

        ImageView halvingLineBottom = new ImageView(context);
        // The bottom divider spans the full width. Both dividers align to the parent bottom and
        // occupy the same strip, which is why at most one is shown.
        LayoutParams bottomHalvingLineLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(com.ixdevo.lib.permission.R.dimen.CommonHalvingLine));
        bottomHalvingLineLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        halvingLineBottom.setLayoutParams(bottomHalvingLineLayoutParams);
        halvingLineBottom.setBackgroundColor(getResources().getColor(com.ixdevo.lib.permission.R.color.commonNewDividerLine));
        halvingLineBottom.setVisibility(View.GONE);

        //设置内容
        addView(leftTextView);
        // Children added later are drawn on top, so the dividers are drawn over the text views
        // wherever they overlap.
        addView(rightTextView);
        addView(halvingLineMid);
        addView(halvingLineBottom);

        //赋值
        if(!TextUtils.isEmpty(leftTextValue)) leftTextView.setText(leftTextValue);
        if(!TextUtils.isEmpty(rightTextValue)) rightTextView.setText(rightTextValue);
        // MID reveals the inset divider and BOTTOM reveals the full-width one; the other divider
        // stays GONE.
        if(layoutType == CustomLayoutType.MID) halvingLineMid.setVisibility(View.VISIBLE);
        else if(layoutType == CustomLayoutType.BOTTOM) halvingLineBottom.setVisibility(View.VISIBLE);

        AppMethodBeat.o(5631);
    }

    /**
     * Returns the right-hand value view, not the left label.
     */
    public TextView getTextViewContent(){
        return rightTextView;
    }

}
