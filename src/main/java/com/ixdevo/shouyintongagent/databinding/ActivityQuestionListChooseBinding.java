/*
 * Holds the two buttons and the list of its layout as final fields, set once in the constructor so
 * callers reach them without lookups.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of activity_question_list_choose.xml that its callers read.
 */
public abstract class ActivityQuestionListChooseBinding extends ViewDataBinding {
  public final Button buttonCancel;

  public final Button buttonConfirm;

  public final RecyclerView recyclerView;

  /**
   * Views arrive in field-name order; a subclass locates them and passes them in.
   */
  protected ActivityQuestionListChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCancel,
      Button buttonConfirm,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.recyclerView = recyclerView;
  }
}
