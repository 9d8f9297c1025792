/*
 * Declares the base type for a home item binding. It keeps the three views a subclass passes to
 * the constructor and two bindable drawables, a normal one and a selected one. The abstract
 * setters are left for the subclass, which must store each drawable and push it to its view.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeBinding extends ViewDataBinding {

    public final ImageView ivImage;

    public final ImageView imageIcon;

    public final TextView countText;

    @Bindable
    protected Drawable iconNormal;

    @Bindable
    protected Drawable iconSelected;

    protected ItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivImage, ImageView imageIcon, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage=  ivImage;
        this.imageIcon = imageIcon;
        this.countText = countText;
    }

    public abstract void setIconNormal(@Nullable Drawable iconNormal);

    public abstract void setIconSelected(@Nullable Drawable iconSelected);
}
