/*
 * Input row that uses layout_for_signed_input through the getLayoutId hook of
 * CustomLayoutForInput. Like InputItemView, it copies its own background onto the input area after
 * inflation.
 */
package com.ixdevo.android.jinjianbao.widget.customView;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class SignedInputItemView extends CustomLayoutForInput{

    public SignedInputItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_for_signed_input;
    }

    @Override
    protected void onFinishInflate() {
        AppMethodBeat.i(5617);
        super.onFinishInflate();
        getLayoutInput().setBackgroundDrawable(getBackground());
        AppMethodBeat.o(5617);
    }

}
