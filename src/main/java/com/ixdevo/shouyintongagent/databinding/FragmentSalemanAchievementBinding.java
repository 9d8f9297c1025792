/*
 * Holds final references to the views of the saleman achievement layout. These are five
 * ConstraintLayout guidelines and a Space, which draw nothing and only position other views; a
 * divider; a bell image, a notification frame and a notification count label; a merchant
 * propaganda image; advertisement and merchant frames; detail, cost and summary rows; and labels
 * for merchant counts, AliPay and Weixin counts, yesterday's activity and a slogan. It also keeps
 * the presenter the layout works with.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.shouyintongagent.core.achievement.AchievementContract;

/**
 * The views of fragment_saleman_achievement.xml that the binding reads.
 */
public abstract class FragmentSalemanAchievementBinding extends ViewDataBinding {
  public final View dividingLine;

  public final Guideline guideLineBottom;

  public final Guideline guideLineEnd;

  public final Guideline guideLineInner;

  public final Guideline guideLineStart;

  public final Guideline guideLineTop;

  public final ImageView ivBell;

  public final ImageView btnMerchantPropaganda;

  public final FrameLayout layoutAdvertisement;

  public final FrameLayout layoutMerchant;

  /**
   * Named as a button but typed as a FrameLayout, while btnMerchantPropaganda is an ImageView.
   */
  public final FrameLayout btnNotification;

  public final LinearLayout layoutDetail;

  public final LinearLayout layoutCost;

  public final LinearLayout layoutSummary;

  public final Space space;

  public final TextView tvActiveMerchantCount;

  public final TextView tvAliPayCount;

  public final TextView tvAllMerchantCount;

  public final TextView tvAddMerchantCount;

  public final TextView tvChurnMerchantCount;

  public final TextView tvWeixinCount;

  public final TextView tvSlogan;

  public final TextView tvNotificationCount;

  public final TextView tvYesterdayActive;

  /**
   * This constructor does not set the presenter, so it holds null until a subclass assigns it.
   */
  protected AchievementContract.Presenter presenter;

  /**
   * Takes the 24 views in declaration order and stores each; the presenter is the one field left
   * out.
   */
  protected FragmentSalemanAchievementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividingLine,
      Guideline guideLineBottom,
      Guideline guideLineEnd,
      Guideline guideLineInner,
      Guideline guideLineStart,
      Guideline guideLineTop,
      ImageView ivBell,
      ImageView btnMerchantPropaganda,
      FrameLayout layoutAdvertisement,
      FrameLayout layoutMerchant,
      FrameLayout btnNotification,
      LinearLayout layoutDetail,
      LinearLayout layoutCost,
      LinearLayout layoutSummary,
      Space space,
      TextView tvActiveMerchantCount,
      TextView tvAliPayCount,
      TextView tvAllMerchantCount,
      TextView tvAddMerchantCount,
      TextView tvChurnMerchantCount,
      TextView tvWeixinCount,
      TextView tvSlogan,
      TextView tvNotificationCount,
      TextView tvYesterdayActive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividingLine = dividingLine;
    this.guideLineBottom = guideLineBottom;
    this.guideLineEnd = guideLineEnd;
    this.guideLineInner = guideLineInner;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.ivBell = ivBell;
    this.btnMerchantPropaganda = btnMerchantPropaganda;
    this.layoutAdvertisement = layoutAdvertisement;
    this.layoutMerchant = layoutMerchant;
    this.btnNotification = btnNotification;
    this.layoutDetail = layoutDetail;
    this.layoutCost = layoutCost;
    this.layoutSummary = layoutSummary;
    this.space = space;
    this.tvActiveMerchantCount = tvActiveMerchantCount;
    this.tvAliPayCount = tvAliPayCount;
    this.tvAllMerchantCount = tvAllMerchantCount;
    this.tvAddMerchantCount = tvAddMerchantCount;
    this.tvChurnMerchantCount = tvChurnMerchantCount;
    this.tvWeixinCount = tvWeixinCount;
    this.tvSlogan = tvSlogan;
    this.tvNotificationCount = tvNotificationCount;
    this.tvYesterdayActive = tvYesterdayActive;
  }

  /**
   * Abstract, so the concrete binding decides how the new presenter is stored and when the views
   * are bound again.
   */
  public abstract void setPresenter(AchievementContract.Presenter presenter);
}
