/*
 * Declares the single frame-container view field for its layout, set once by the generated
 * subclass through the constructor.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentAchievementBinding extends ViewDataBinding {

    public final android.widget.FrameLayout fragmentContainer;

    protected FragmentAchievementBinding(Object bindingComponent, View root_, int localFieldCount
        , android.widget.FrameLayout fragmentContainer
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

}
