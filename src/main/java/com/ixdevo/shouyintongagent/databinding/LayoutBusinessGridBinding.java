/*
 * Holds the four view handles of a layout: a ConstraintLayout root, an ImageView and two
 * TextViews. The fields are final, so an instance stays tied to the one inflated hierarchy it was
 * built from.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBusinessGridBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView ivControllableGrid;
    public final TextView tvControllableGridTips;
    public final TextView tvControllableGridTitle;

    /**
     * Arguments are positional, and the tips TextView comes before the title, so callers must not
     * swap these two arguments of the same type.
     */
    protected LayoutBusinessGridBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ImageView ivControllableGrid, TextView tvControllableGridTips, TextView tvControllableGridTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ivControllableGrid = ivControllableGrid;
        this.tvControllableGridTips = tvControllableGridTips;
        this.tvControllableGridTitle = tvControllableGridTitle;
    }
}
