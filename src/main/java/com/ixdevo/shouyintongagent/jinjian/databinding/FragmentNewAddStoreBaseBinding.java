/*
 * Holds the add-store screen's view pager, its title view and the nested binding of the
 * signed-step partial layout as public final fields. Each field is set once, from the constructor
 * a concrete subclass calls after mapping the views.
 */
package com.ixdevo.shouyintongagent.jinjian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixdevo.base.widget.CustomTitleView;

public abstract class FragmentNewAddStoreBaseBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager2 viewPager;

    protected FragmentNewAddStoreBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             ViewPager2 viewPager, PartialSignedStepBinding partialSignedStep,
                                             CustomTitleView titleView) {
        // _localFieldCount goes to ViewDataBinding. FragmentNewAddStoreBaseBindingImpl passes 1 so
        // that the nested step binding can be observed as local field 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.partialSignedStep = partialSignedStep;
        this.titleView = titleView;
    }

    /**
     * These fields are declared after the constructor but are still assigned in it. Being final,
     * each must be set exactly once there.
     */
    @NonNull
    public final PartialSignedStepBinding partialSignedStep;
    @NonNull
    public final CustomTitleView titleView;
}
