/*
 * Builds a selectable row by inflating a shared layout into this LinearLayout, filling its title,
 * left text, right text and hint from XML attributes, and choosing which of four divider images
 * are shown. The three-argument constructor reads the attributes and maps the integer layout type
 * to a CustomLayoutType. It then hands everything to initViews, which inflates the layout, caches
 * the child views in fields and applies setStyle. The text, icon, listener and divider methods all
 * act on those cached fields, so they depend on initViews having run. The field setters only swap
 * the cached references and never change the view tree. Each traced method pairs an
 * AppMethodBeat.i call with an AppMethodBeat.o call using the same id.
 */
package com.ixdevo.android.jinjianbao.widget.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.utils.ExceptionLogger;

public class CustomLayoutForSelect extends LinearLayout {

    private LinearLayout rootLayout;
    private RelativeLayout selectLayout;
    private RelativeLayout contentRightLayout;
    /**
     * Divider images; setStyle sets all four of them explicitly for every style, so switching
     * style never leaves an earlier divider showing.
     */
    private ImageView halvingLineTop;
    private ImageView halvingLineBottom;
    private ImageView halvingLineBottomShort;
    private ImageView halvingLineBottomShortLeft;
    private ImageView rightIcon;
    private TextView titleText;
    private TextView contentLeftText;
    private TextView contentRightText;

    /**
     * Code-created instances chain into the three-argument constructor with null attributes and
     * defStyleAttr 0.
     */
    public CustomLayoutForSelect(Context context) {
        this(context, null);
    }

    public CustomLayoutForSelect(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomLayoutForSelect(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(5624);

        // Resolves only the CustomLayoutForSelect styleable set; each getString returns null for
        // an attribute the XML leaves out.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomLayoutForSelect);
        try {
            String title = a.getString(R.styleable.CustomLayoutForSelect_selectF_title);
            String contentRight = a.getString(R.styleable.CustomLayoutForSelect_selectE_contentRight);
            String contentHint = a.getString(R.styleable.CustomLayoutForSelect_selectC_hint);
            String content = a.getString(R.styleable.CustomLayoutForSelect_selectD_content);
            String leftHint = a.getString(R.styleable.CustomLayoutForSelect_selectB_leftHint);
            // A missing attribute reads as 0, which the switch maps to NON. A value with no case
            // keeps the LEFT_MARGIN initial value, so 9 gives LEFT_MARGIN.
            int generalType = a.getInt(R.styleable.CustomLayoutForSelect_selectA_layoutType, 0);
            CustomLayoutType type = CustomLayoutType.LEFT_MARGIN;
            switch (generalType) {
                case 0:
                    type = CustomLayoutType.NON;
                    break;
                case 1:
                    type = CustomLayoutType.TOP;
                    break;
                case 2:
                    type = CustomLayoutType.TOP_LEFT_MARGIN;
                    break;
                case 3:
                    type = CustomLayoutType.LEFT_MARGIN;
                    break;
                case 4:
                    type = CustomLayoutType.MID;
                    break;
                case 5:
                    type = CustomLayoutType.BOTTOM;
                    break;
                case 6:
                    type = CustomLayoutType.SINGLE;
                    break;
            }
            // The TypedArray is recycled once every value has been read and before initViews, so
            // nothing reads from it afterwards.
            a.recycle();

            // The left hint falls back to the generic hint. With leftHint unset and selectC_hint
            // set to "Pick one", the hint becomes "Pick one". If both are missing, initViews sets
            // no hint.
            leftHint = TextUtils.isEmpty(leftHint) ? contentHint : leftHint;
            initViews(context, type, title, content, contentRight, leftHint);
        } catch (Exception e) {
            // Any failure while reading attributes or inflating is logged rather than rethrown, so
            // construction still finishes and the trace exit below still runs.
            ExceptionLogger.logException(e);
        }

        AppMethodBeat.o(5624);
    }

    private void initViews(Context context, CustomLayoutType type, String title, String content,
                           String contentRight, String hint) {
        AppMethodBeat.i(5626);
        final LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot set to true, the inflated children are added under this view, which is
        // why the findViewById calls on this find them.
        inflater.inflate(R.layout.common_layout_for_select, this, true);

        rootLayout = findViewById(com.ixdevo.lib.permission.R.id.layoutRoot);
        selectLayout = findViewById(R.id.layoutSelect);
        contentRightLayout = findViewById(R.id.layoutContentRight);
        halvingLineTop = findViewById(R.id.imageViewHalvingLineTop);
        halvingLineBottom = findViewById(R.id.imageViewHalvingLineBottom);
        halvingLineBottomShort = findViewById(R.id.imageViewHalvingLineBottomShort);
        halvingLineBottomShortLeft = findViewById(R.id.imageViewHalvingLineBottomShortLeft);
        rightIcon = findViewById(R.id.imageViewRightICON);
        titleText = findViewById(com.ixdevo.lib.permission.R.id.textViewTitle);
        contentLeftText = findViewById(R.id.textViewContentLeft);
        contentRightText = findViewById(R.id.textViewContentRight);
        // setStyle runs only after all four divider fields are assigned, because it dereferences
        // each of them.
        setStyle(type);

        // Only non-empty attribute values overwrite the views, so any text declared in the layout
        // itself stays when an attribute is absent.
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            contentLeftText.setText(content);
        }
        if (!TextUtils.isEmpty(contentRight)) {
            contentRightText.setText(contentRight);
        }
        if (!TextUtils.isEmpty(hint)) {
            contentLeftText.setHint(hint);
        }
        AppMethodBeat.o(5626);
    }

    /**
     * The getters return the views cached by initViews, or whatever the matching field setter last
     * stored.
     */
    public ImageView getImageViewRightICON() {
        return rightIcon;
    }

    public RelativeLayout getLayoutContentRight() {
        return contentRightLayout;
    }

    public LinearLayout getLayoutRoot() {
        return rootLayout;
    }

    public RelativeLayout getLayoutSelect() {
        return selectLayout;
    }

    public TextView getTextViewContentLeft() {
        return contentLeftText;
    }

    public TextView getTextViewContentRight() {
        return contentRightText;
    }

    public TextView getTextViewTitle() {
        return titleText;
    }

    /**
     * Expects View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public void setImageRightICONVisable(int visibility) {
        AppMethodBeat.i(5632);
        rightIcon.setVisibility(visibility);
        AppMethodBeat.o(5632);
    }

    /**
     * Replaces only the cached reference; the inflated row stays in the layout. Later calls to
     * setSelectListener, setSelectLongClickListener and setSelectTag go to the new view.
     */
    public void setLayoutSelect(RelativeLayout selectLayout) {
        this.selectLayout = selectLayout;
    }

    /**
     * Takes a drawable resource id, not a Drawable.
     */
    public void setRightICON(int resourceId) {
        AppMethodBeat.i(5636);
        rightIcon.setImageResource(resourceId);
        AppMethodBeat.o(5636);
    }

    /**
     * The listener is attached to the inner select layout, not to this whole view, so taps land
     * only inside that area.
     */
    public void setSelectListener(OnClickListener selectListener) {
        AppMethodBeat.i(5627);
        selectLayout.setOnClickListener(selectListener);
        AppMethodBeat.o(5627);
    }

    public void setSelectLongClickListener(OnLongClickListener longClickListener) {
        AppMethodBeat.i(5628);
        selectLayout.setOnLongClickListener(longClickListener);
        AppMethodBeat.o(5628);
    }

    public void setSelectTag(Object tag) {
        AppMethodBeat.i(5629);
        selectLayout.setTag(tag);
        AppMethodBeat.o(5629);
    }

    /**
     * Visible dividers per style: NON shows none, and TOP shows the top line plus the short bottom
     * line. MID shows only the short bottom line, and BOTTOM shows only the full bottom line.
     * SINGLE shows the top and full bottom lines, LEFT_MARGIN only the short-left bottom line, and
     * TOP_LEFT_MARGIN the top line plus the short-left line.
     */
    public void setStyle(CustomLayoutType type) {
        AppMethodBeat.i(5643);
        // The type must be non-null, because a switch on a null enum throws NullPointerException.
        switch (type) {
            case NON:
                halvingLineTop.setVisibility(View.GONE);
                halvingLineBottomShort.setVisibility(View.GONE);
                halvingLineBottom.setVisibility(View.GONE);
                halvingLineBottomShortLeft.setVisibility(View.GONE);
                break;
            case TOP:
                halvingLineTop.setVisibility(View.VISIBLE);
                halvingLineBottomShort.setVisibility(View.VISIBLE);
                halvingLineBottom.setVisibility(View.GONE);
                halvingLineBottomShortLeft.setVisibility(View.GONE);
                break;
            case MID:
                halvingLineBottomShort.setVisibility(View.VISIBLE);
                halvingLineTop.setVisibility(View.GONE);
                halvingLineBottom.setVisibility(View.GONE);
                halvingLineBottomShortLeft.setVisibility(View.GONE);
                break;
            case BOTTOM:
                halvingLineBottom.setVisibility(View.VISIBLE);
                halvingLineBottomShort.setVisibility(View.GONE);
                halvingLineTop.setVisibility(View.GONE);
                halvingLineBottomShortLeft.setVisibility(View.GONE);
                break;
            case SINGLE:
                halvingLineTop.setVisibility(View.VISIBLE);
                halvingLineBottom.setVisibility(View.VISIBLE);
                halvingLineBottomShort.setVisibility(View.GONE);
                halvingLineBottomShortLeft.setVisibility(View.GONE);
                break;
            case LEFT_MARGIN:
                halvingLineBottomShort.setVisibility(View.GONE);
                halvingLineTop.setVisibility(View.GONE);
                halvingLineBottom.setVisibility(View.GONE);
                halvingLineBottomShortLeft.setVisibility(View.VISIBLE);
                break;
            case TOP_LEFT_MARGIN:
                halvingLineTop.setVisibility(View.VISIBLE);
                halvingLineBottomShort.setVisibility(View.GONE);
                halvingLineBottom.setVisibility(View.GONE);
                halvingLineBottomShortLeft.setVisibility(View.VISIBLE);
                break;
        }
        AppMethodBeat.o(5643);
    }

    public void setTextColorRight(int resourceId) {
        AppMethodBeat.i(5641);
        // The argument is a colour resource id resolved through getResources, not a raw ARGB
        // value.
        contentRightText.setTextColor(getResources().getColor(resourceId));
        AppMethodBeat.o(5641);
    }

    /**
     * Unlike setTextTitle, this passes null or empty text straight through, which clears the left
     * text.
     */
    public void setTextContentLeft(String content) {
        AppMethodBeat.i(5637);
        contentLeftText.setText(content);
        AppMethodBeat.o(5637);
    }

    public void setTextContentLeftHint(String hint) {
        AppMethodBeat.i(5638);
        contentLeftText.setHint(hint);
        AppMethodBeat.o(5638);
    }

    public void setTextContentRight(String contentRight) {
        AppMethodBeat.i(5640);
        contentRightText.setText(contentRight);
        AppMethodBeat.o(5640);
    }

    public void setTextContentRightHint(String hint) {
        AppMethodBeat.i(5642);
        contentRightText.setHint(hint);
        AppMethodBeat.o(5642);
    }

    /**
     * Empty or null titles are ignored, so this method cannot clear the title; use
     * getTextViewTitle for that.
     */
    public void setTextTitle(String title) {
        AppMethodBeat.i(5634);
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }
        AppMethodBeat.o(5634);
    }

    /**
     * Swaps only the cached reference, which redirects later setTextContentLeft and
     * setTextContentLeftHint calls; the view tree is unchanged.
     */
    public void setTextViewContentLeft(TextView textViewContentLeft) {
        this.contentLeftText = textViewContentLeft;
    }

    public void setTextViewContentRight(TextView textViewContentRight) {
        this.contentRightText = textViewContentRight;
    }

    public void setTextViewTitle(TextView textViewTitle) {
        this.titleText = textViewTitle;
    }

}
