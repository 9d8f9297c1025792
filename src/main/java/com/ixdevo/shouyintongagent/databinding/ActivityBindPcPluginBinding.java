/*
 * Exposes a confirm Button, an EditText for the bind code and a CustomTitleView toolbar as public
 * final fields. The protected constructor sets each of them once, after ViewDataBinding is
 * initialised.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.base.widget.CustomTitleView;

public abstract class ActivityBindPcPluginBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final EditText editBindCode;
    @NonNull
    public final CustomTitleView toolBar;
    /**
     * Subclasses must pass the views in this order: button, edit text, toolbar.
     */
    protected ActivityBindPcPluginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnConfirm
        , EditText editBindCode
        , CustomTitleView toolBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.editBindCode = editBindCode;
        this.toolBar = toolBar;
    }

}
