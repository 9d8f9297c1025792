/*
 * Declares the banner view field for its layout, set once by the generated subclass through the
 * constructor.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentAdvertisementBinding extends ViewDataBinding {

    public final com.youth.banner.Banner banner;

    protected FragmentAdvertisementBinding(Object bindingComponent, View root_, int localFieldCount
        , com.youth.banner.Banner banner
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.banner = banner;
    }

}
