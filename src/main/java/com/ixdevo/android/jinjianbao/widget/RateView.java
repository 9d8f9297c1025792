package com.ixdevo.android.jinjianbao.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.ixdevo.shouyintongagent.R;

/**
 * An editable rate in per mille (3.8 means 3.8‰) with the range it may be adjusted within.
 */
public class RateView extends LinearLayout {

    private EditText rateEdit;
    private float minRate;
    private float maxRate;

    public RateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        inflate(context, R.layout.view_rate, this);
        this.rateEdit = this.findViewById(R.id.et_rate_value);

        // Without bounds in the layout the range is 0 to 10‰, the 1% cap of RateBean.MAX_RATE.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.RateView);
        this.minRate = attributes.getFloat(R.styleable.RateView_rateViewMin, 0f);
        this.maxRate = attributes.getFloat(R.styleable.RateView_rateViewMax, 10f);
        attributes.recycle();
    }

    public void setRate(float rate) {
        this.rateEdit.setText(String.valueOf(rate));
    }

    public float getMinRate() {
        return this.minRate;
    }

    public float getMaxRate() {
        return this.maxRate;
    }

    /**
     * True when the typed rate is a number within [minRate, maxRate].
     */
    public boolean isValid() {
        try {
            float rate = Float.parseFloat(this.rateEdit.getText().toString().trim());
            return rate >= this.minRate && rate <= this.maxRate;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
