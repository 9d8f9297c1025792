/*
 * Holds fixed references to the device detail screen's views: an unbind button, text views for the
 * device type, ID, name, status, owning store and activation time, and a title bar. A subclass
 * finds these views and passes them to the protected constructor. The constructor first runs the
 * base ViewDataBinding setup with the binding component, root and local field count, then stores
 * each view.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixdevo.base.widget.CustomTitleView;

/**
 * The views of activity_device_detail.xml that the binding reads.
 */
public abstract class ActivityDeviceDetailBinding extends ViewDataBinding {
  public final Button btnUnbind;

  public final TextView tvActivatedTime;

  public final TextView tvDeviceId;

  public final TextView tvDeviceName;

  public final TextView tvOwnerStore;

  public final TextView tvStatus;

  public final TextView tvDeviceType;

  public final CustomTitleView toolBar;

  /**
   * Views are matched to fields by position only, so a caller that swaps two TextView arguments
   * gets no error, just the wrong view in each field; the final fields then keep those views for
   * the binding's life.
   */
  protected ActivityDeviceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUnbind,
      TextView tvActivatedTime,
      TextView tvDeviceId,
      TextView tvDeviceName,
      TextView tvOwnerStore,
      TextView tvStatus,
      TextView tvDeviceType,
      CustomTitleView toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUnbind = btnUnbind;
    this.tvActivatedTime = tvActivatedTime;
    this.tvDeviceId = tvDeviceId;
    this.tvDeviceName = tvDeviceName;
    this.tvOwnerStore = tvOwnerStore;
    this.tvStatus = tvStatus;
    this.tvDeviceType = tvDeviceType;
    this.toolBar = toolBar;
  }
}
