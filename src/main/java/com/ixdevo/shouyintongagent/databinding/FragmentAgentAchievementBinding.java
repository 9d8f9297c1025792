/*
 * Abstract binding for the agent achievement fragment. It exposes the fragment's texts, images,
 * containers, guidelines, a Group and a Space as final fields, which a subclass fills once through
 * the protected constructor. It also carries one data variable, the achievement presenter, which
 * is set through setPresenter and held in a protected field. The layout's views and its presenter
 * thus meet in one object.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.shouyintongagent.core.achievement.AchievementContract;

/**
 * The views of fragment_agent_achievement.xml that the binding reads.
 */
public abstract class FragmentAgentAchievementBinding extends ViewDataBinding {
  /**
   * This field name starts with a capital letter, unlike the others, and code that reads it must
   * use it exactly as spelled.
   */
  public final TextView SubsidyOverageTitle;

  /**
   * The five Guidelines are ConstraintLayout guides that other views are positioned against.
   * Moving one shifts every view constrained to it.
   */
  public final Guideline guideLineBottom;

  public final Guideline guideLineEnd;

  public final Guideline guideLineInner;

  public final Guideline guideLineStart;

  public final Guideline guideLineTop;

  public final ImageView ivBell;

  public final ImageView ivProfitEye;

  public final ImageView layoutMerchantPropaganda;

  public final FrameLayout layoutAdvertisement;

  public final FrameLayout layoutMessageMore;

  public final LinearLayout layoutTransAmount;

  /**
   * A ConstraintLayout Group: showing or hiding it applies to every view it references at once.
   */
  public final Group layoutCapitalPool;

  /**
   * A Space takes up room in the layout but draws nothing.
   */
  public final Space space;

  public final TextView tvActionPrimary;

  public final TextView tvActiveMerchantCount;

  public final TextView tvNewMerchantCount;

  public final TextView tvChurnMerchantCount;

  public final TextView tvActionSecondary;

  public final TextView tvSlogan;

  public final TextView tvCapitalPoolBalance;

  public final TextView tvUnreadCount;

  public final TextView tvTransAmount;

  public final TextView tvProfitAmount;

  public final TextView tvYesterdayProfitTitle;

  /**
   * Protected, so subclasses can read it directly while callers assign it through setPresenter.
   * Nothing in this class reads it.
   */
  protected AchievementContract.AchievementPresenter presenter;

  /**
   * The local field count and view fields are passed in by the subclass. This class only stores
   * them.
   */
  protected FragmentAgentAchievementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView SubsidyOverageTitle,
      Guideline guideLineBottom,
      Guideline guideLineEnd,
      Guideline guideLineInner,
      Guideline guideLineStart,
      Guideline guideLineTop,
      ImageView ivBell,
      ImageView ivProfitEye,
      ImageView layoutMerchantPropaganda,
      FrameLayout layoutAdvertisement,
      FrameLayout layoutMessageMore,
      LinearLayout layoutTransAmount,
      Group layoutCapitalPool,
      Space space,
      TextView tvActionPrimary,
      TextView tvActiveMerchantCount,
      TextView tvNewMerchantCount,
      TextView tvChurnMerchantCount,
      TextView tvActionSecondary,
      TextView tvSlogan,
      TextView tvCapitalPoolBalance,
      TextView tvUnreadCount,
      TextView tvTransAmount,
      TextView tvProfitAmount,
      TextView tvYesterdayProfitTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SubsidyOverageTitle = SubsidyOverageTitle;
    this.guideLineBottom = guideLineBottom;
    this.guideLineEnd = guideLineEnd;
    this.guideLineInner = guideLineInner;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.ivBell = ivBell;
    this.ivProfitEye = ivProfitEye;
    this.layoutMerchantPropaganda = layoutMerchantPropaganda;
    this.layoutAdvertisement = layoutAdvertisement;
    this.layoutMessageMore = layoutMessageMore;
    this.layoutTransAmount = layoutTransAmount;
    this.layoutCapitalPool = layoutCapitalPool;
    this.space = space;
    this.tvActionPrimary = tvActionPrimary;
    this.tvActiveMerchantCount = tvActiveMerchantCount;
    this.tvNewMerchantCount = tvNewMerchantCount;
    this.tvChurnMerchantCount = tvChurnMerchantCount;
    this.tvActionSecondary = tvActionSecondary;
    this.tvSlogan = tvSlogan;
    this.tvCapitalPoolBalance = tvCapitalPoolBalance;
    this.tvUnreadCount = tvUnreadCount;
    this.tvTransAmount = tvTransAmount;
    this.tvProfitAmount = tvProfitAmount;
    this.tvYesterdayProfitTitle = tvYesterdayProfitTitle;
  }

  /**
   * Declared abstract here, so the subclass decides how the presenter is stored and applied to the
   * views.
   */
  public abstract void setPresenter(AchievementContract.AchievementPresenter presenter);
}
