/*
 * Compound widget that inflates a rate layout into itself and exposes three text views for a rate,
 * a discount rate and a tip. The tip text can come from the XML attribute rateLayoutTipsText at
 * inflation time, and setTipsText can replace it later. Callers fill the other texts and set
 * visibilities through the setters, or work on the views directly through the getters.
 */
package com.ixdevo.shouyintongagent.jinjian.component.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.jinjian.R;

public class RateLayout extends ConstraintLayout {
    /**
     * Kept so initViews can inflate and read attributes; both constructors assign it before
     * calling initViews.
     */
    private Context context;
    private View rootView;
    private TextView rateText;
    private TextView discountText;
    private TextView tipsText;

    /**
     * Delegates with null attributes, so no tip text is read and the tip view starts empty.
     */
    public RateLayout(Context context) {
        this(context, null);
    }

    public RateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(36230);
        this.context = context;
        initViews(attrs);
        AppMethodBeat.o(36230);
    }

    public RateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(36233);
        this.context = context;
        initViews(attrs);
        AppMethodBeat.o(36233);
    }

    private void initViews(AttributeSet attrs) {
        AppMethodBeat.i(36238);
        // With attachToRoot true, the inflated views become children of this layout and inflate
        // returns this layout, so the lookups below search its children.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_rate, this, true);
        rateText = rootView.findViewById(R.id.tvRate);
        discountText = rootView.findViewById(R.id.tvDiscountRate);
        tipsText = rootView.findViewById(R.id.tvTips);

        // A missing attribute yields null, which leaves the tip text empty; the TypedArray is
        // recycled right after the single read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RateLayout);
        String tipsValue = a.getString(R.styleable.RateLayout_rateLayoutTipsText);
        tipsText.setText(tipsValue);
        a.recycle();
        AppMethodBeat.o(36238);
    }

    public TextView getTvDiscount() {
        return discountText;
    }

    public TextView getTvRate() {
        return rateText;
    }

    public TextView getTvTips() {
        return tipsText;
    }

    public void setDiscountText(String discountValue) {
        AppMethodBeat.i(36242);
        discountText.setText(discountValue);
        AppMethodBeat.o(36242);
    }

    /**
     * Expects a View visibility constant such as View.GONE.
     */
    public void setDiscountVisibility(int visibility) {
        AppMethodBeat.i(36247);
        discountText.setVisibility(visibility);
        AppMethodBeat.o(36247);
    }

    public void setRateText(String rateValue) {
        AppMethodBeat.i(36240);
        rateText.setText(rateValue);
        AppMethodBeat.o(36240);
    }

    public void setTipsText(String tipsValue) {
        AppMethodBeat.i(36244);
        tipsText.setText(tipsValue);
        AppMethodBeat.o(36244);
    }

    public void setTipsVisibility(int visibility) {
        AppMethodBeat.i(36246);
        tipsText.setVisibility(visibility);
        AppMethodBeat.o(36246);
    }

}
