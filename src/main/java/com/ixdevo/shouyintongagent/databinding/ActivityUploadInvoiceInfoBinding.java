/*
 * Holds one final reference to each view of the invoice upload screen that code may reach, so
 * callers read views as fields rather than looking them up by id. A subclass hands every view to
 * the protected constructor. The constructor passes the binding component, root and local field
 * count up to ViewDataBinding and then stores each view once, so the fields never change after
 * that.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.android.jinjianbao.widget.editText.CountableEditText;

/**
 * The views of activity_upload_invoice_info.xml that the binding reads.
 */
public abstract class ActivityUploadInvoiceInfoBinding extends ViewDataBinding {
  public final Button btnSubmit;

  /**
   * Typed as CardView, so the view handed in for it must be a CardView or a subclass of it.
   */
  public final CardView layoutUploadScreenshot;

  /**
   * etContent and edtRemark use the project's CountableEditText widget rather than a plain
   * EditText.
   */
  public final CountableEditText etContent;

  public final CountableEditText edtRemark;

  public final EditText edtTrackingCompany;

  public final EditText edtTrackingNumber;

  public final EditText edtInvoiceAmount;

  public final EditText edtInvoiceCode;

  public final EditText edtInvoiceId;

  public final ImageView ivShowScreenshot;

  public final ImageView ivAddScreenshot;

  /**
   * Named with an iv prefix but declared as TextView, so callers get TextView methods on it, not
   * ImageView ones.
   */
  public final TextView ivScreenshotTip;

  public final TextView tvInvoiceTime;

  public final TextView tvAmount;

  /**
   * Each argument is stored straight into the field of the same name, so a subclass must pass the
   * views in exactly this order.
   */
  protected ActivityUploadInvoiceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit,
      CardView layoutUploadScreenshot,
      CountableEditText etContent,
      CountableEditText edtRemark,
      EditText edtTrackingCompany,
      EditText edtTrackingNumber,
      EditText edtInvoiceAmount,
      EditText edtInvoiceCode,
      EditText edtInvoiceId,
      ImageView ivShowScreenshot,
      ImageView ivAddScreenshot,
      TextView ivScreenshotTip,
      TextView tvInvoiceTime,
      TextView tvAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.layoutUploadScreenshot = layoutUploadScreenshot;
    this.etContent = etContent;
    this.edtRemark = edtRemark;
    this.edtTrackingCompany = edtTrackingCompany;
    this.edtTrackingNumber = edtTrackingNumber;
    this.edtInvoiceAmount = edtInvoiceAmount;
    this.edtInvoiceCode = edtInvoiceCode;
    this.edtInvoiceId = edtInvoiceId;
    this.ivShowScreenshot = ivShowScreenshot;
    this.ivAddScreenshot = ivAddScreenshot;
    this.ivScreenshotTip = ivScreenshotTip;
    this.tvInvoiceTime = tvInvoiceTime;
    this.tvAmount = tvAmount;
  }
}
