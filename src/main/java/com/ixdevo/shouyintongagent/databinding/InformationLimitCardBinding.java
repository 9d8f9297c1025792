/*
 * Keeps final references to views that a subclass hands in once at construction, so the subclass
 * decides which inflated views become buttonOK and topBar. The card state sits in protected fields
 * that subclasses read when binding.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.android.jinjianbao.bean.MyLimit;
import com.ixdevo.shouyintongagent.component.TopBar;

/**
 * Exposes the buttonOK and top bar, plus mCard, the bindable card value that implementations bind
 * from.
 */
public abstract class InformationLimitCardBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button buttonOK;
    @NonNull
    public final TopBar topBar;

    @Bindable
    protected MyLimit.CardBean mCard;
  protected com.ixdevo.android.jinjianbao.bean.MyLimit.CardBean card;


    protected InformationLimitCardBinding(Object _bindingComponent, View _root, int _localFieldCount
                                         , android.widget.Button buttonOK
                                         , TopBar topBar
                                         ) {
        // _localFieldCount is passed straight to ViewDataBinding, which sizes its observer slots
        // from it; the two views are stored only after that call.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonOK = buttonOK;
        this.topBar = topBar;
    }
}
