/*
 * Exposes the device list screen's views: three tab containers, each paired with a count text
 * view, and a ViewPager2. ActivityDeviceListBindingImpl finds these views in the inflated layout
 * and hands them to the protected constructor in a fixed argument order. The constructor stores
 * each one in a final field after the base ViewDataBinding setup.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * The views of activity_device_list.xml that its callers read.
 */
public abstract class ActivityDeviceListBinding extends ViewDataBinding {
  public final LinearLayout tabCashingPos;

  public final LinearLayout tabCloudSound;

  public final LinearLayout tabQrCodeCard;

  public final TextView tvCashingPosCount;

  public final TextView tvCloudSoundCount;

  public final TextView tvQrCodeCardCount;

  public final ViewPager2 viewPager;

  /**
   * Arguments are matched by position, so reordering these parameters silently changes which view
   * lands in which field; the three LinearLayouts and the three TextViews are especially easy to
   * swap.
   */
  protected ActivityDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout tabCashingPos,
      LinearLayout tabCloudSound,
      LinearLayout tabQrCodeCard,
      TextView tvCashingPosCount,
      TextView tvCloudSoundCount,
      TextView tvQrCodeCardCount,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabCashingPos = tabCashingPos;
    this.tabCloudSound = tabCloudSound;
    this.tabQrCodeCard = tabQrCodeCard;
    this.tvCashingPosCount = tvCashingPosCount;
    this.tvCloudSoundCount = tvCloudSoundCount;
    this.tvQrCodeCardCount = tvQrCodeCardCount;
    this.viewPager = viewPager;
  }
}
