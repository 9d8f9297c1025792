/*
 * Gives callers the views of the store registration form. It holds edit texts for store name,
 * address and contact phone, an area text, a rate row, an open-scan row with a check image and
 * tip, and validate, preview and submit buttons. It also holds six nested bindings for included
 * photo sections. A concrete subclass passes the views and the nested bindings to the constructor,
 * which stores each one as a final field.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of store_fragment_register_info.xml that its callers read.
 */
public abstract class StoreFragmentRegisterInfoBinding extends ViewDataBinding {
  public final Button btnPreview;

  public final Button btnSubmit;

  public final Button btnValidate;

  /**
   * The three et-prefixed fields are the form's only editable inputs.
   */
  public final EditText etContactPhone;

  public final EditText etStoreAddress;

  public final EditText etStoreName;

  public final ImageView ivOpenScanCheck;

  /**
   * A nested binding, not a view; callers reach the included section's own views through it.
   */
  public final PartialStoreRegisterPhotoBinding layoutCashierPhoto;

  /**
   * A nested binding of a different type than layoutCashierPhoto, so the two cashier sections
   * expose different members.
   */
  public final PartialDivideTwoUploadPhotoBinding layoutCashierPicture;

  public final PartialStoreRegisterPhotoBinding layoutDoorPhoto;

  public final PartialDivideTwoUploadPhotoBinding layoutDoorPicture;

  public final PartialStoreRegisterPhotoBinding layoutInsidePhoto;

  public final PartialDivideTwoUploadPhotoBinding layoutInsidePicture;

  /**
   * Contains ivOpenScanCheck and tvOpenScanTip.
   */
  public final LinearLayout layoutOpenScan;

  public final LinearLayout layoutRate;

  public final TextView tvArea;

  public final TextView tvOpenScanTip;

  protected StoreFragmentRegisterInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPreview,
      Button btnSubmit,
      Button btnValidate,
      EditText etContactPhone,
      EditText etStoreAddress,
      EditText etStoreName,
      ImageView ivOpenScanCheck,
      PartialStoreRegisterPhotoBinding layoutCashierPhoto,
      PartialDivideTwoUploadPhotoBinding layoutCashierPicture,
      PartialStoreRegisterPhotoBinding layoutDoorPhoto,
      PartialDivideTwoUploadPhotoBinding layoutDoorPicture,
      PartialStoreRegisterPhotoBinding layoutInsidePhoto,
      PartialDivideTwoUploadPhotoBinding layoutInsidePicture,
      LinearLayout layoutOpenScan,
      LinearLayout layoutRate,
      TextView tvArea,
      TextView tvOpenScanTip) {
    // The parent is set up before the view fields and the six nested bindings are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPreview = btnPreview;
    this.btnSubmit = btnSubmit;
    this.btnValidate = btnValidate;
    this.etContactPhone = etContactPhone;
    this.etStoreAddress = etStoreAddress;
    this.etStoreName = etStoreName;
    this.ivOpenScanCheck = ivOpenScanCheck;
    this.layoutCashierPhoto = layoutCashierPhoto;
    this.layoutCashierPicture = layoutCashierPicture;
    this.layoutDoorPhoto = layoutDoorPhoto;
    this.layoutDoorPicture = layoutDoorPicture;
    this.layoutInsidePhoto = layoutInsidePhoto;
    this.layoutInsidePicture = layoutInsidePicture;
    this.layoutOpenScan = layoutOpenScan;
    this.layoutRate = layoutRate;
    this.tvArea = tvArea;
    this.tvOpenScanTip = tvOpenScanTip;
  }
}
