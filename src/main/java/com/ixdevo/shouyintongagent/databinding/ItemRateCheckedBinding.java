package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.shouyintongagent.widget.CheckableGroup;
import com.ixdevo.shouyintongagent.widget.ModifyRateLayout;

public abstract class ItemRateCheckedBinding extends ViewDataBinding {

    public final CheckableGroup cgCaps;

    public final CheckedTextView ctvCaps;

    public final CheckedTextView ctvNotCaps;

    @Bindable
    protected String titleText;

    public final ModifyRateLayout modifyRateLayout;

    public final TextView tvCapsTips;

    public final TextView textTitle;

    public final TextView textValue;

    @Bindable
    protected String valueText;

    public final TextView textNote;

    @Bindable
    protected String hintText;

    /**
     * Two CheckedTextViews and four TextViews are passed by position. The subclass must keep this
     * order, since swapping views of the same type compiles but binds text to the wrong view.
     */
    protected ItemRateCheckedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckableGroup cgCaps, CheckedTextView ctvCaps, CheckedTextView ctvNotCaps
        , ModifyRateLayout modifyRateLayout, TextView tvCapsTips, TextView textTitle, TextView textValue
        , TextView textNote) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cgCaps = cgCaps;
        this.ctvCaps = ctvCaps;
        this.ctvNotCaps = ctvNotCaps;
        this.modifyRateLayout = modifyRateLayout;
        this.tvCapsTips = tvCapsTips;
        this.textTitle = textTitle;
        this.textValue = textValue;
        this.textNote = textNote;
    }

    public abstract void setTitleText(@Nullable String titleText);

    public abstract void setHintText(@Nullable String hintText);
}
