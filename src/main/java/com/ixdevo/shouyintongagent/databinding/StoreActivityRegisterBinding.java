/*
 * Holds the registration screen's title bar, its fragment frame and the binding of its included
 * step layout, as public final fields set once by the constructor.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.shouyintongagent.jinjian.databinding.PartialSignedStepBinding;

public abstract class StoreActivityRegisterBinding extends ViewDataBinding {
    public final FrameLayout frameFragment;
    public final PartialSignedStepBinding partialSignedStep;
    public final CustomTitleView toolBar;
    protected StoreActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameFragment
        , PartialSignedStepBinding partialSignedStep
        , CustomTitleView toolBar
    ) {
        // _localFieldCount tells the base class how many observed fields to track;
        // StoreActivityRegisterBindingImpl passes 1 for the step binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameFragment = frameFragment;
        this.partialSignedStep = partialSignedStep;
        this.toolBar = toolBar;
    }

}
