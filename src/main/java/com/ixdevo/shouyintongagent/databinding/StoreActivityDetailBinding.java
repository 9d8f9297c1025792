/*
 * Gives callers typed, final references to the views of a store detail screen. These are text
 * views for store, merchant and head-merchant fields, a set of copy buttons beside them, a title
 * bar and a scroll view. It also declares the presenter that the layout is bound to. A concrete
 * subclass passes the views to the constructor and implements setPresenter, which decides how a
 * new presenter is stored and rebound.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixdevo.android.jinjianbao.core.saas.signed.store.detail.StoreDetailContract;
import com.ixdevo.base.widget.CustomTitleView;

/**
 * The views of store_activity_detail.xml that the binding reads.
 */
public abstract class StoreActivityDetailBinding extends ViewDataBinding {
  public final Button btnCopyMobile;

  /**
   * A Button despite its layout-style name; callers use it with the Button API.
   */
  public final Button headMerchantLayout;

  public final Button btnCopyHeadMerchantId;

  public final Button btnCopyMerchantId;

  public final Button btnCopyShopNo;

  public final Button btnCopyShopName;

  public final TextView tvMobile;

  public final TextView tvHeadMerchantId;

  public final TextView tvHeadMerchantName;

  public final TextView tvShopManager;

  public final TextView tvAddress;

  public final TextView tvRegion;

  public final TextView tvCreateDate;

  public final TextView tvShopNo;

  public final TextView tvMerchantId;

  public final TextView tvShopName;

  public final TextView tvShopState;

  public final CustomTitleView toolBar;

  /**
   * A ScrollView that holds the detail content.
   */
  public final ScrollView viewLoading;

  /**
   * Protected, so the concrete subclass can store the presenter handed to setPresenter and read it
   * when it binds.
   */
  protected StoreDetailContract.Presenter mPresenter;

  protected StoreActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCopyMobile,
      Button headMerchantLayout,
      Button btnCopyHeadMerchantId,
      Button btnCopyMerchantId,
      Button btnCopyShopNo,
      Button btnCopyShopName,
      TextView tvMobile,
      TextView tvHeadMerchantId,
      TextView tvHeadMerchantName,
      TextView tvShopManager,
      TextView tvAddress,
      TextView tvRegion,
      TextView tvCreateDate,
      TextView tvShopNo,
      TextView tvMerchantId,
      TextView tvShopName,
      TextView tvShopState,
      CustomTitleView toolBar,
      ScrollView viewLoading) {
    // The parent is set up before the nineteen view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopyMobile = btnCopyMobile;
    this.headMerchantLayout = headMerchantLayout;
    this.btnCopyHeadMerchantId = btnCopyHeadMerchantId;
    this.btnCopyMerchantId = btnCopyMerchantId;
    this.btnCopyShopNo = btnCopyShopNo;
    this.btnCopyShopName = btnCopyShopName;
    this.tvMobile = tvMobile;
    this.tvHeadMerchantId = tvHeadMerchantId;
    this.tvHeadMerchantName = tvHeadMerchantName;
    this.tvShopManager = tvShopManager;
    this.tvAddress = tvAddress;
    this.tvRegion = tvRegion;
    this.tvCreateDate = tvCreateDate;
    this.tvShopNo = tvShopNo;
    this.tvMerchantId = tvMerchantId;
    this.tvShopName = tvShopName;
    this.tvShopState = tvShopState;
    this.toolBar = toolBar;
    this.viewLoading = viewLoading;
  }

  /**
   * Left abstract, so the concrete binding decides how to store the presenter and when to mark
   * itself for rebinding.
   */
  public abstract void setPresenter(StoreDetailContract.Presenter presenter);
}
