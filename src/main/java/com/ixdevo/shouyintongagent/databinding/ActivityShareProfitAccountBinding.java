/*
 * Exposes the share-profit account screen's buttons, row layouts and TextViews as public final
 * fields and declares one layout variable, a ShareProfitAccountBean. Callers hand the bean to
 * setBean, which the subclass implements to store it in mBean and schedule a rebind; getBean reads
 * it back.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.android.jinjianbao.bean.shareProfit.ShareProfitAccountBean;

/**
 * The views of activity_share_profit_account.xml that its callers read.
 */
public abstract class ActivityShareProfitAccountBinding extends ViewDataBinding {
  public final Button btnWithdrawal;

  public final Button btnWithdrawalRecord;

  public final LinearLayout netAddedEffectiveRecordLayout;

  public final LinearLayout shareProfitConfirmLayout;

  public final LinearLayout shareProfitRecordLayout;

  public final TextView tvCanWithdrawal;

  public final TextView tvCurrentMonthNetGrowthNum;

  public final TextView tvDoubtSymbol;

  /**
   * Holds the bean most recently passed to setBean; it is null until one is set or after null is
   * passed, in which case the subclass shows a zero amount.
   */
  @Nullable
  protected ShareProfitAccountBean mBean;

  protected ActivityShareProfitAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnWithdrawal,
      Button btnWithdrawalRecord,
      LinearLayout netAddedEffectiveRecordLayout,
      LinearLayout shareProfitConfirmLayout,
      LinearLayout shareProfitRecordLayout,
      TextView tvCanWithdrawal,
      TextView tvCurrentMonthNetGrowthNum,
      TextView tvDoubtSymbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWithdrawal = btnWithdrawal;
    this.btnWithdrawalRecord = btnWithdrawalRecord;
    this.netAddedEffectiveRecordLayout = netAddedEffectiveRecordLayout;
    this.shareProfitConfirmLayout = shareProfitConfirmLayout;
    this.shareProfitRecordLayout = shareProfitRecordLayout;
    this.tvCanWithdrawal = tvCanWithdrawal;
    this.tvCurrentMonthNetGrowthNum = tvCurrentMonthNetGrowthNum;
    this.tvDoubtSymbol = tvDoubtSymbol;
  }

  /**
   * Abstract so the subclass can raise its dirty flag and notify listeners along with storing the
   * value.
   */
  public abstract void setBean(@Nullable ShareProfitAccountBean bean);

  /**
   * Returns the field as it stands, so the result can be null.
   */
  @Nullable
  public ShareProfitAccountBean getBean() {
    return mBean;
  }
}
