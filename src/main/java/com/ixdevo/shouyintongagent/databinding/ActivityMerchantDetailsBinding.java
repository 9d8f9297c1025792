/*
 * Abstract binding for activity_merchant_details that exposes four buttons, several containers and
 * many TextViews to callers. It also declares two protected slots, a CopyClickHandler and a
 * MerchantDetailsInfo, plus abstract setters for each, so a concrete subclass decides how those
 * values reach the views. Callers obtain the views through the public fields and hand data in
 * through setMerchantInfo and setClickHandler.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.android.jinjianbao.bean.response.MerchantDetailsInfo;
import com.ixdevo.android.jinjianbao.core.saas.signed.information.MerchantDetailsActivity;

/**
 * The views of activity_merchant_details.xml that the binding reads.
 */
public abstract class ActivityMerchantDetailsBinding extends ViewDataBinding {
  /**
   * button1 to button4 are assigned from the constructor arguments of the same number, in that
   * order.
   */
  public final Button button1;

  public final Button button2;

  public final Button button3;

  public final Button button4;

  /**
   * Named as it stands; it is the LinearLayoutCompat passed as layoutXshf.
   */
  public final LinearLayoutCompat layoutXshf;

  /**
   * A FrameLayout that callers can place other views into.
   */
  public final FrameLayout policyContainer;

  public final LinearLayout llBDTeam;

  public final TextView textApplicant;

  public final TextView tvMerchantNo;

  public final TextView textMerchantName;

  public final TextView textMerchantType;

  public final TextView tvContactPhone;

  public final TextView textOperator;

  public final TextView textPassTime;

  public final TextView textKeeperAgent;

  public final TextView textKeeperTeam;

  public final TextView tvMerchantAddress;

  public final TextView layoutDevice;

  public final TextView layoutMerchantInfo;

  public final TextView tvXshfName;

  /**
   * Nothing in this class assigns it; only a subclass can set it.
   */
  protected MerchantDetailsActivity.CopyClickHandler copyHandler;

  /**
   * Like copyHandler, left for a subclass to assign; this class never reads it.
   */
  protected MerchantDetailsInfo detailsInfo;

  /**
   * Each parameter is stored in the field of the same name; the order here must match the order
   * the subclass passes them.
   */
  protected ActivityMerchantDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button1,
      Button button2,
      Button button3,
      Button button4,
      LinearLayoutCompat layoutXshf,
      FrameLayout policyContainer,
      LinearLayout llBDTeam,
      TextView textApplicant,
      TextView tvMerchantNo,
      TextView textMerchantName,
      TextView textMerchantType,
      TextView tvContactPhone,
      TextView textOperator,
      TextView textPassTime,
      TextView textKeeperAgent,
      TextView textKeeperTeam,
      TextView tvMerchantAddress,
      TextView layoutDevice,
      TextView layoutMerchantInfo,
      TextView tvXshfName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.layoutXshf = layoutXshf;
    this.policyContainer = policyContainer;
    this.llBDTeam = llBDTeam;
    this.textApplicant = textApplicant;
    this.tvMerchantNo = tvMerchantNo;
    this.textMerchantName = textMerchantName;
    this.textMerchantType = textMerchantType;
    this.tvContactPhone = tvContactPhone;
    this.textOperator = textOperator;
    this.textPassTime = textPassTime;
    this.textKeeperAgent = textKeeperAgent;
    this.textKeeperTeam = textKeeperTeam;
    this.tvMerchantAddress = tvMerchantAddress;
    this.layoutDevice = layoutDevice;
    this.layoutMerchantInfo = layoutMerchantInfo;
    this.tvXshfName = tvXshfName;
  }

  /**
   * Abstract, so the effect of setting the handler depends entirely on the subclass.
   */
  public abstract void setClickHandler(MerchantDetailsActivity.CopyClickHandler copyHandler);

  /**
   * Abstract; the subclass decides how the MerchantDetailsInfo is shown.
   */
  public abstract void setMerchantInfo(MerchantDetailsInfo detailsInfo);
}
