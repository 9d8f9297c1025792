/*
 * Declares the binding type for a preview layout with a check button, two included bindings
 * (commission and other), a top bar and a POS install selector. A subclass fills these final
 * fields through the constructor.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.android.jinjianbao.widget.customView.CustomLayoutForSelect;
import com.ixdevo.shouyintongagent.component.TopBar;

public abstract class InformationPreviewNewBinding extends ViewDataBinding {

  @NonNull
  public final Button buttonDoCheck;
  @NonNull
  public final InformationPreviewCommissionBinding includeCommission;
  @NonNull
  public final InformationPreviewNewOtherBinding includeOther;
  @NonNull
  public final TopBar topBar;
  @NonNull
  public final CustomLayoutForSelect viewPosInstall;

  /**
   * Forwards the component, root and observed-field count to ViewDataBinding, then stores the five
   * views, which stay fixed for the life of the binding.
   */
  protected InformationPreviewNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonDoCheck, InformationPreviewCommissionBinding includeCommission,
      InformationPreviewNewOtherBinding includeOther, TopBar topBar,
      CustomLayoutForSelect viewPosInstall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDoCheck = buttonDoCheck;
    this.includeCommission = includeCommission;
    this.includeOther = includeOther;
    this.topBar = topBar;
    this.viewPosInstall = viewPosInstall;
  }

}
