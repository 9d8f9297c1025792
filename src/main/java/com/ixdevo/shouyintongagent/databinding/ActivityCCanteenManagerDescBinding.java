/*
 * Holds four TextViews in public final fields. The protected constructor sets them in order after
 * passing the binding component, the root and the local field count to ViewDataBinding.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCCanteenManagerDescBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    /**
     * Subclasses pass the texts first to fourth in this order; all four share one type, so a swap
     * would still compile.
     */
    protected ActivityCCanteenManagerDescBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstText
        , TextView secondText
        , TextView thirdText
        , TextView fourthText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

}
