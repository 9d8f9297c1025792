/*
 * Declares the abstract binding for a salesperson edit form: account, name and phone rows, a note
 * EditText with a count TextView, and a confirm TextView. A subclass supplies the views, and the
 * constructor stores them as public final fields.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixdevo.shouyintongagent.widget.CustomUniversalLayout;

public abstract class ActivityModifySaleManBinding extends ViewDataBinding {

    public final CustomUniversalLayout accountLayout;
    public final TextView confirmView;
    public final CustomUniversalLayout nameLayout;
    public final EditText noteEditText;
    public final TextView noteCountView;
    public final CustomUniversalLayout phoneLayout;

    /**
     * The parameters run account, name, phone, note text, confirm, then note count. The three
     * layouts share a type, and so do the two TextViews, so passing them in another order compiles
     * but swaps the fields.
     */
    protected ActivityModifySaleManBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomUniversalLayout accountLayout
        , CustomUniversalLayout nameLayout
        , CustomUniversalLayout phoneLayout
        , EditText noteEditText
        , TextView confirmView
        , TextView noteCountView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountLayout = accountLayout;
        this.nameLayout = nameLayout;
        this.phoneLayout = phoneLayout;
        this.noteEditText = noteEditText;
        this.confirmView = confirmView;
        this.noteCountView = noteCountView;
    }


}
