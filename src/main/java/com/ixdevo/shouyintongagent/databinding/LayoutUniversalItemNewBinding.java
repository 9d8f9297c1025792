package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.shouyintongagent.widget.NoneStateSwitch;

/**
 * Gives direct access to a general-purpose item's views. This class declares no bindable variables
 * or setters, so callers read and change these views themselves.
 */
public abstract class LayoutUniversalItemNewBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final View viewDividerTop;
    public final View viewDividerBottom;
    public final AppCompatEditText editContent;
    public final ImageView ivLeftIcon;
    public final AppCompatImageView ivRightIcon;
    public final NoneStateSwitch switchRight;
    public final TextView tvTitle;
    public final TextView tvContent;
    /**
     * Each view is assigned once here and the fields are final. A subclass must pass the views in
     * exactly this parameter order, since several share a type and a swap would still compile.
     */
    protected LayoutUniversalItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container, View viewDividerTop, View viewDividerBottom,
        AppCompatEditText editContent, ImageView ivLeftIcon, AppCompatImageView ivRightIcon,
        NoneStateSwitch switchRight, TextView tvTitle, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.viewDividerTop = viewDividerTop;
        this.viewDividerBottom = viewDividerBottom;
        this.editContent = editContent;
        this.ivLeftIcon = ivLeftIcon;
        this.ivRightIcon = ivRightIcon;
        this.switchRight = switchRight;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
    }
}
