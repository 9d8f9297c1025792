/*
 * Abstract data-binding base that exposes one layout's save button, CommonEditText input and error
 * row (a LinearLayout holding a TextView) as public final fields. A subclass finds the views and
 * passes them in. The constructor hands the binding component, root and observed-field count to
 * ViewDataBinding, then stores each reference.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.shouyintongagent.widget.CommonEditText;

public abstract class BindCodeFragmentManualBinding extends ViewDataBinding {

  protected BindCodeFragmentManualBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button btnSave, CommonEditText editTextInput, LinearLayout llInputError
      , TextView textInputError) {
    super(_bindingComponent, _root, _localFieldCount);
      this.btnSave = btnSave;
      this.editTextInput = editTextInput;
      this.llInputError = llInputError;
      this.textInputError = textInputError;
  }

    @NonNull
    public final Button btnSave;

    @NonNull
    public final CommonEditText editTextInput;

    @NonNull
    public final LinearLayout llInputError;

    @NonNull
  public final TextView textInputError;
}
