/*
 * Same date filter, but using the view_signed_data_filter layout, which must supply the ids that
 * DateFilterView looks up.
 */
package com.ixdevo.android.jinjianbao.widget.customView;

import android.content.Context;
import android.util.AttributeSet;

import com.ixdevo.shouyintongagent.R;

public class SignedDateFilterView extends DateFilterView {

    public SignedDateFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_signed_data_filter;
    }
}
