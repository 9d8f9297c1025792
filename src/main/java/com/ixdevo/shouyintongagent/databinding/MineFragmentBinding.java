/*
 * Holds typed references to twenty-three views of a screen layout: seventeen TextView entries
 * prefixed item, one LinearLayout container and five TextView labels. The subclass finds the views
 * and passes them in; the constructor forwards binding component, root and observed-field count to
 * ViewDataBinding, then stores each view in a public final field.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of mine_fragment.xml that its callers read.
 */
public abstract class MineFragmentBinding extends ViewDataBinding {
  /**
   * Every item field is typed TextView, so code that treats an entry as a container view will not
   * compile against these fields.
   */
  public final TextView itemAgentManage;

  public final TextView itemAliPayCertification;

  public final TextView itemContactManager;

  public final TextView itemDevFix;

  public final TextView itemDeveloper;

  public final TextView itemDevicePurchase;

  public final TextView itemFlutterBusiness;

  public final TextView itemFlutterSigned;

  public final TextView itemHelp;

  public final TextView itemMineWebLink;

  public final TextView itemNotice;

  public final TextView itemOverdueMerchants;

  public final TextView itemPolicyManage;

  public final TextView itemSaleManManage;

  public final TextView itemSetting;

  public final TextView itemShareProfit;

  public final TextView itemWeChatCertification;

  /**
   * The only field that is not a TextView; as a LinearLayout it is a ViewGroup that callers can
   * add children to, or hide and show as one unit.
   */
  public final LinearLayout layoutExtraEntries;

  /**
   * The five tv fields are TextViews too; this class sets none of their text.
   */
  public final TextView tvAgentId;

  public final TextView tvCertificationStatus;

  public final TextView tvManagerLabel;

  public final TextView tvNickName;

  public final TextView tvPendingCount;

  /**
   * All twenty-three parameters except layoutExtraEntries are TextViews, so the compiler cannot
   * catch a misordered call; the subclass must pass views in exactly this order, or itemHelp, for
   * example, would hold another entry's view.
   */
  protected MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemAgentManage,
      TextView itemAliPayCertification,
      TextView itemContactManager,
      TextView itemDevFix,
      TextView itemDeveloper,
      TextView itemDevicePurchase,
      TextView itemFlutterBusiness,
      TextView itemFlutterSigned,
      TextView itemHelp,
      TextView itemMineWebLink,
      TextView itemNotice,
      TextView itemOverdueMerchants,
      TextView itemPolicyManage,
      TextView itemSaleManManage,
      TextView itemSetting,
      TextView itemShareProfit,
      TextView itemWeChatCertification,
      LinearLayout layoutExtraEntries,
      TextView tvAgentId,
      TextView tvCertificationStatus,
      TextView tvManagerLabel,
      TextView tvNickName,
      TextView tvPendingCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAgentManage = itemAgentManage;
    this.itemAliPayCertification = itemAliPayCertification;
    this.itemContactManager = itemContactManager;
    this.itemDevFix = itemDevFix;
    this.itemDeveloper = itemDeveloper;
    this.itemDevicePurchase = itemDevicePurchase;
    this.itemFlutterBusiness = itemFlutterBusiness;
    this.itemFlutterSigned = itemFlutterSigned;
    this.itemHelp = itemHelp;
    this.itemMineWebLink = itemMineWebLink;
    this.itemNotice = itemNotice;
    this.itemOverdueMerchants = itemOverdueMerchants;
    this.itemPolicyManage = itemPolicyManage;
    this.itemSaleManManage = itemSaleManManage;
    this.itemSetting = itemSetting;
    this.itemShareProfit = itemShareProfit;
    this.itemWeChatCertification = itemWeChatCertification;
    this.layoutExtraEntries = layoutExtraEntries;
    this.tvAgentId = tvAgentId;
    this.tvCertificationStatus = tvCertificationStatus;
    this.tvManagerLabel = tvManagerLabel;
    this.tvNickName = tvNickName;
    this.tvPendingCount = tvPendingCount;
  }
}
