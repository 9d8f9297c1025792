/*
 * Declares the view references and bindable state for a rough-statistics screen made of eight
 * included item bindings. statisticsItem5 and statisticsItem6 use
 * LayoutRoughStatisticsItem2Binding, and the other six use LayoutRoughStatisticsItemBinding. The
 * constructor passes the binding component, root and observed-field count to ViewDataBinding and
 * stores each included binding as given.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.android.jinjianbao.bean.StatisticsHomePageBean;

abstract public class FragmentRoughStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutRoughStatisticsItemBinding statisticsItem1;

  @NonNull
  public final LayoutRoughStatisticsItemBinding statisticsItem2;

  @NonNull
  public final LayoutRoughStatisticsItemBinding statisticsItem3;

  @NonNull
  public final LayoutRoughStatisticsItemBinding statisticsItem4;

  @NonNull
  public final LayoutRoughStatisticsItem2Binding statisticsItem5;

  @NonNull
  public final LayoutRoughStatisticsItem2Binding statisticsItem6;

  @NonNull
  public final LayoutRoughStatisticsItemBinding statisticsItem7;

  @NonNull
  public final LayoutRoughStatisticsItemBinding statisticsItem8;

  /**
   * Bindable holder for the statistics item bean; it is protected so a subclass can read it while
   * binding, and this class only declares it.
   */
  @Bindable
  protected StatisticsHomePageBean.RoughStatisticsItemBean mRoughStatisticsItem;

  /**
   * Bindable flag that stays false, the Java default, until a subclass assigns it.
   */
  @Bindable
  protected boolean mDisplayEnabled;

  /**
   * Arguments follow the field order, so the fifth and sixth item parameters must be of the Item2
   * binding type.
   */
  protected FragmentRoughStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutRoughStatisticsItemBinding statisticsItem1,
      LayoutRoughStatisticsItemBinding statisticsItem2,
      LayoutRoughStatisticsItemBinding statisticsItem3,
      LayoutRoughStatisticsItemBinding statisticsItem4,
      LayoutRoughStatisticsItem2Binding statisticsItem5,
      LayoutRoughStatisticsItem2Binding statisticsItem6,
      LayoutRoughStatisticsItemBinding statisticsItem7,
      LayoutRoughStatisticsItemBinding statisticsItem8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statisticsItem1 = statisticsItem1;
    this.statisticsItem2 = statisticsItem2;
    this.statisticsItem3 = statisticsItem3;
    this.statisticsItem4 = statisticsItem4;
    this.statisticsItem5 = statisticsItem5;
    this.statisticsItem6 = statisticsItem6;
    this.statisticsItem7 = statisticsItem7;
    this.statisticsItem8 = statisticsItem8;
  }
}
