/*
 * Keeps final references to four views of the depend-on layout: a radio group, a channel type
 * title, a channel type ConstraintLayout and a Flow helper. In ConstraintLayout, a Flow arranges
 * the views it references in wrapping rows or columns.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The views of fragment_depend_on.xml that its callers read.
 */
public abstract class FragmentDependOnBinding extends ViewDataBinding {
  public final Flow channelTypeFlow;

  public final ConstraintLayout channelTypeLayout;

  public final TextView channelTypeTitle;

  public final RadioGroup dependOnRadioGroup;

  protected FragmentDependOnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Flow channelTypeFlow,
      ConstraintLayout channelTypeLayout,
      TextView channelTypeTitle,
      RadioGroup dependOnRadioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelTypeFlow = channelTypeFlow;
    this.channelTypeLayout = channelTypeLayout;
    this.channelTypeTitle = channelTypeTitle;
    this.dependOnRadioGroup = dependOnRadioGroup;
  }
}
