package com.ixdevo.shouyintongagent.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeBinding extends ViewDataBinding {

    public final ImageView imageLeft;

    public final ImageView imageIcon;

    public final TextView textTitle;

    @Bindable
    protected Drawable iconNormal;

    @Bindable
    protected Drawable iconSelected;

    /**
     * The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
     */
    protected ItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageLeft, ImageView imageIcon, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLeft=  imageLeft;
        this.imageIcon = imageIcon;
        this.textTitle = textTitle;
    }

    public abstract void setIconNormal(@Nullable Drawable iconNormal);

    public abstract void setIconSelected(@Nullable Drawable iconSelected);
}
