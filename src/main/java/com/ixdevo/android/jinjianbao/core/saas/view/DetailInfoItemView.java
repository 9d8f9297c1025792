/*
 * Builds a labelled row from XML. The constructor inflates a layout into the view itself, binds
 * its four child views through ButterKnife, then styles the title, content, action icon and
 * divider from the DetailInfoItemView styleable attributes. After construction, the content text,
 * its color and the divider margins can be changed through the public methods.
 */
package com.ixdevo.android.jinjianbao.core.saas.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class DetailInfoItemView extends RelativeLayout {

    @BindView(R.id.image_action)
    ImageView imageAction;
    @BindView(com.ixdevo.lib.scan.R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_content)
    TextView textContent;
    @BindView(com.ixdevo.lib.permission.R.id.view_divider)
    View viewDivider;

    private Context context;

    /**
     * Only the two-argument constructor exists, matching the one LayoutInflater calls for views
     * declared in XML.
     */
    public DetailInfoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(5465);
        initView(context, attrs);
        AppMethodBeat.o(5465);
    }

    private void initView(Context context, AttributeSet attrs) {
        AppMethodBeat.i(5468);
        this.context = context;

        // Attaches the inflated layout directly to this RelativeLayout. ButterKnife.bind must come
        // after it, since the child views do not exist before this call.
        LayoutInflater.from(context).inflate(R.layout.view_agent_detail_info, this, true);

        ButterKnife.bind(this);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DetailInfoItemView);

        textTitle.setText(typedArray.getString(R.styleable.DetailInfoItemView_detailH_title));
        textTitle.setTextColor(typedArray.getColor(R.styleable.DetailInfoItemView_detailI_titleColor, Color.WHITE));
        // Sizes are read as pixels and applied with COMPLEX_UNIT_PX, so the fallback 15 means 15
        // raw pixels, not 15sp.
        textTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                typedArray.getDimensionPixelSize(R.styleable.DetailInfoItemView_detailJ_titleSize, 15));
        textContent.setText(typedArray.getString(R.styleable.DetailInfoItemView_detailB_content));
        textContent.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                typedArray.getDimensionPixelSize(R.styleable.DetailInfoItemView_detailD_contentSize, 15));
        textContent.setTextColor(typedArray.getColor(R.styleable.DetailInfoItemView_detailC_contentColor, Color.WHITE));
        textContent.setGravity(typedArray.getInt(R.styleable.DetailInfoItemView_detailA_contentGravity, -1));
        // Without the attribute the action icon is GONE and takes no space in the row.
        boolean hasAction = typedArray.getBoolean(R.styleable.DetailInfoItemView_detailG_showAction, false);
        imageAction.setVisibility(hasAction ? VISIBLE : GONE);
        int dividerMarginLeft = typedArray.getDimensionPixelSize(R.styleable.DetailInfoItemView_detailE_dividerMarginLeft, 0);
        int dividerMarginRight = typedArray.getDimensionPixelSize(R.styleable.DetailInfoItemView_detailF_dividerMarginRight, 0);
        setDividerMargins(dividerMarginLeft, dividerMarginRight);

        // The TypedArray must be recycled after the last read, so every attribute is read above
        // this line.
        typedArray.recycle();
        AppMethodBeat.o(5468);
    }

    /**
     * Casts the divider's params to RelativeLayout.LayoutParams, so the divider must be a direct
     * child of a RelativeLayout. setLayoutParams applies the new margins and requests a new
     * layout.
     */
    public void setDividerMargins(int marginLeft, int marginRight) {
        AppMethodBeat.i(5472);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewDivider.getLayoutParams();
        params.leftMargin = marginLeft;
        params.rightMargin = marginRight;
        viewDivider.setLayoutParams(params);
        AppMethodBeat.o(5472);
    }

    public String getContent() {
        AppMethodBeat.i(5471);
        // Null or empty text both yield an empty string, so callers never get null.
        if (TextUtils.isEmpty(textContent.getText())) {
            AppMethodBeat.o(5471);
            return "";
        }
        String content = textContent.getText().toString();
        AppMethodBeat.o(5471);
        return content;
    }

    public void setContent(CharSequence content) {
        AppMethodBeat.i(5469);
        textContent.setText(content);
        AppMethodBeat.o(5469);
    }

    /**
     * Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
     * IllegalArgumentException for any string it cannot parse.
     */
    public void setContextColor(String color){
        AppMethodBeat.i(5470);
        textContent.setTextColor(Color.parseColor(color));
        AppMethodBeat.o(5470);
    }
}
