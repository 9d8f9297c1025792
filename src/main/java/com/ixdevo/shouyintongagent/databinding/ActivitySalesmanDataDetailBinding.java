/*
 * Holds typed references to a detail screen's title bar, four text views and web view as final
 * fields, each set once through the constructor by the concrete subclass that finds them in the
 * layout.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.shouyintongagent.web.webview.YkBaseWebView;

public abstract class ActivitySalesmanDataDetailBinding extends ViewDataBinding {
  public final CustomTitleView toolBar;

  public final TextView tvDate;

  public final TextView tvType;

  public final TextView tvUpdateTimeKey;

  public final TextView tvUpdateTimeValue;

  public final YkBaseWebView webView;

  protected ActivitySalesmanDataDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTitleView toolBar, TextView tvDate, TextView tvType,
      TextView tvUpdateTimeKey, TextView tvUpdateTimeValue, YkBaseWebView webView) {
    // The local field count tells the base class how many observable slots to track; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
    this.tvDate = tvDate;
    this.tvType = tvType;
    this.tvUpdateTimeKey = tvUpdateTimeKey;
    this.tvUpdateTimeValue = tvUpdateTimeValue;
    this.webView = webView;
  }
}
