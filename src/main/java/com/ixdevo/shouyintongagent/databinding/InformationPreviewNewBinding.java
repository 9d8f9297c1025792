package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.android.jinjianbao.widget.customView.CustomLayoutForSelect;
import com.ixdevo.shouyintongagent.component.TopBar;

/**
 * Base binding for the new preview screen. It exposes the submit button, two nested bindings, the
 * top bar and the selector as non-null fields assigned once in the constructor.
 */
public abstract class InformationPreviewNewBinding extends ViewDataBinding {

  @NonNull
  public final Button submitButton;
  @NonNull
  public final InformationPreviewCommissionBinding commissionBinding;
  @NonNull
  public final InformationPreviewNewOtherBinding otherBinding;
  @NonNull
  public final TopBar topBar;
  @NonNull
  public final CustomLayoutForSelect selectLayout;

  protected InformationPreviewNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, InformationPreviewCommissionBinding commissionBinding,
      InformationPreviewNewOtherBinding otherBinding, TopBar topBar,
      CustomLayoutForSelect selectLayout) {
    // The field count passes straight to ViewDataBinding, which uses it to size the slots for
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.commissionBinding = commissionBinding;
    this.otherBinding = otherBinding;
    this.topBar = topBar;
    this.selectLayout = selectLayout;
  }

}
