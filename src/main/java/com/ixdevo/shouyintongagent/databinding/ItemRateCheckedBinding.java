/*
 * Declares the base type for a rate item with a caps choice. It keeps eight views handed in by a
 * subclass: a checkable group with two checked text views, a cap fee layout and four text views.
 * It also holds three bindable strings for title, value and hint.
 */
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

    public final CheckableGroup checkGroup;

    public final CheckedTextView ctvCaps;

    public final CheckedTextView ctvNotCaps;

    @Bindable
    protected String titleText;

    public final ModifyRateLayout capFeeLayout;

    public final TextView capsTipText;

    public final TextView textTitle;

    public final TextView textValue;

    /**
     * valueText has no abstract setter here, so through this type it can be set only by id with
     * setVariable or by a subclass.
     */
    @Bindable
    protected String valueText;

    public final TextView textNote;

    @Bindable
    protected String hintText;

    /**
     * Stores each view exactly as given. Four TextView parameters share one type, so a subclass
     * that passes them in the wrong order still compiles and binds text to the wrong view.
     */
    protected ItemRateCheckedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckableGroup checkGroup, CheckedTextView ctvCaps, CheckedTextView ctvNotCaps
        , ModifyRateLayout capFeeLayout, TextView capsTipText, TextView textTitle, TextView textValue
        , TextView textNote) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkGroup = checkGroup;
        this.ctvCaps = ctvCaps;
        this.ctvNotCaps = ctvNotCaps;
        this.capFeeLayout = capFeeLayout;
        this.capsTipText = capsTipText;
        this.textTitle = textTitle;
        this.textValue = textValue;
        this.textNote = textNote;
    }

    public abstract void setTitleText(@Nullable String titleText);

    public abstract void setHintText(@Nullable String hintText);
}
