/*
 * Holds final references to nine views of one layout: a container, two dividers, an edit field,
 * left and right images, a NoneStateSwitch and two TextViews. It declares no bindable variables. A
 * subclass finds the views and passes them to the constructor, which assigns each once, and
 * callers then read the public fields directly.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.shouyintongagent.widget.NoneStateSwitch;

public abstract class LayoutUniversalItemNewBinding extends ViewDataBinding {
    public final ConstraintLayout layoutContainer;
    public final View viewDividerTop;
    public final View viewDividerBottom;
    public final AppCompatEditText etValue;
    public final ImageView ivLeft;
    public final AppCompatImageView ivRight;
    public final NoneStateSwitch switchButton;
    public final TextView tvKey;
    public final TextView tvRightButton;
    /**
     * Each parameter is stored in the field of the same name, so a subclass must pass the views in
     * this exact order. The root and the local field count go to ViewDataBinding.
     */
    protected LayoutUniversalItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout layoutContainer, View viewDividerTop, View viewDividerBottom,
        AppCompatEditText etValue, ImageView ivLeft, AppCompatImageView ivRight,
        NoneStateSwitch switchButton, TextView tvKey, TextView tvRightButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContainer = layoutContainer;
        this.viewDividerTop = viewDividerTop;
        this.viewDividerBottom = viewDividerBottom;
        this.etValue = etValue;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.switchButton = switchButton;
        this.tvKey = tvKey;
        this.tvRightButton = tvRightButton;
    }
}
