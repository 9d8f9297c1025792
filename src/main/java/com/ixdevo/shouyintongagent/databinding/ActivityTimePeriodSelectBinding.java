/*
 * Holds public, final references to nine views of a period selection layout: a title view, a
 * ViewPager, day and night panels each with an icon and a text view, and a CustomTimeSelectView.
 * The constructor forwards the binding component, root and local field count to ViewDataBinding
 * and stores each view as given.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixdevo.shouyintongagent.widget.CustomTimeSelectView;
import com.ixdevo.shouyintongagent.widget.TimeCustomTitleView;

public abstract class ActivityTimePeriodSelectBinding extends ViewDataBinding {
  @NonNull
  public final CustomTimeSelectView ctsTimeSelect;

  @NonNull
  public final ImageView ivIconDay;

  @NonNull
  public final ImageView ivIconNight;

  @NonNull
  public final LinearLayout llDayPanel;

  @NonNull
  public final LinearLayout llNightPanel;

  @NonNull
  public final TimeCustomTitleView timeToolBar;

  @NonNull
  public final TextView tvDaily;

  @NonNull
  public final TextView tvNight;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views arrive in field-name order, and the subclass maps its layout slots onto this sequence.
   */
  protected ActivityTimePeriodSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTimeSelectView ctsTimeSelect, ImageView ivIconDay,
      ImageView ivIconNight, LinearLayout llDayPanel, LinearLayout llNightPanel,
      TimeCustomTitleView timeToolBar, TextView tvDaily, TextView tvNight, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctsTimeSelect = ctsTimeSelect;
    this.ivIconDay = ivIconDay;
    this.ivIconNight = ivIconNight;
    this.llDayPanel = llDayPanel;
    this.llNightPanel = llNightPanel;
    this.timeToolBar = timeToolBar;
    this.tvDaily = tvDaily;
    this.tvNight = tvNight;
    this.viewPager = viewPager;
  }
}
