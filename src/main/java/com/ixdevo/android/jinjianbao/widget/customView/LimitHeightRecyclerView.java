/*
 * RecyclerView whose height is capped at 300dp, converted to pixels by GeneralUtils.dp2px.
 */
package com.ixdevo.android.jinjianbao.widget.customView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.utils.GeneralUtils;

public class LimitHeightRecyclerView extends RecyclerView {
    public LimitHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        AppMethodBeat.i(5651);
        // The parent's height spec is replaced by AT_MOST the cap, so the list wraps shorter
        // content and scrolls longer content, however much space the parent offered.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(GeneralUtils.dp2px(getContext(), 300.0F), MeasureSpec.AT_MOST));
        AppMethodBeat.o(5651);
    }
}
