/*
 * Holds references to this form's views: four CustomUniversalLayout rows, a note field with its
 * counter, an eye icon and a submit button. Every field is final and set once by the protected
 * constructor, so a subclass supplies the views and they stay fixed for the binding's life.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixdevo.shouyintongagent.widget.CustomUniversalLayout;

/**
 * The views of activity_add_sale_man.xml that the binding reads.
 */
public abstract class ActivityAddSaleManBinding extends ViewDataBinding {
  public final CustomUniversalLayout accountLayout;

  public final CustomUniversalLayout nameLayout;

  public final CustomUniversalLayout passwordLayout;

  public final CustomUniversalLayout phoneLayout;

  public final EditText noteText;

  public final ImageView eyeIcon;

  public final TextView noteCountText;

  public final TextView submitButton;

  /**
   * Parameters are positional and the four layout rows share one type, so a swapped pair still
   * compiles and binds the wrong row.
   */
  protected ActivityAddSaleManBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomUniversalLayout accountLayout,
      CustomUniversalLayout nameLayout,
      CustomUniversalLayout passwordLayout,
      CustomUniversalLayout phoneLayout,
      EditText noteText,
      ImageView eyeIcon,
      TextView noteCountText,
      TextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLayout = accountLayout;
    this.nameLayout = nameLayout;
    this.passwordLayout = passwordLayout;
    this.phoneLayout = phoneLayout;
    this.noteText = noteText;
    this.eyeIcon = eyeIcon;
    this.noteCountText = noteCountText;
    this.submitButton = submitButton;
  }
}
