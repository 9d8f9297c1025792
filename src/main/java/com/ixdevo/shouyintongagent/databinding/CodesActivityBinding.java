/*
 * Abstract binding that exposes one layout's CustomTitleView as a public final field. The
 * constructor forwards the binding component, root and observed-field count to ViewDataBinding,
 * then stores the title view.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.base.widget.CustomTitleView;

public abstract class CodesActivityBinding extends ViewDataBinding {

  protected CodesActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CustomTitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
      this.titleView = titleView;
  }

    @NonNull
  public final CustomTitleView titleView;
}
