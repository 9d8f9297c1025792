/*
 * Holds the billing screen's copy button and six TextViews for company name, tax number,
 * registered address, contact number, registered bank and bank account. Every field is final and
 * set once by the protected constructor.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_billing_information.xml that the binding reads.
 */
public abstract class ActivityBillingInformationBinding extends ViewDataBinding {
  public final Button btCopy;

  public final TextView tvBankAccount;

  public final TextView tvCompanyName;

  public final TextView tvContactNumber;

  public final TextView tvRegisteredAddress;

  public final TextView tvRegisteredBank;

  public final TextView tvTaxNumber;

  /**
   * The six TextView parameters in a row are positional, so swapping two still compiles and shows
   * a value in the wrong row.
   */
  protected ActivityBillingInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btCopy,
      TextView tvBankAccount,
      TextView tvCompanyName,
      TextView tvContactNumber,
      TextView tvRegisteredAddress,
      TextView tvRegisteredBank,
      TextView tvTaxNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCopy = btCopy;
    this.tvBankAccount = tvBankAccount;
    this.tvCompanyName = tvCompanyName;
    this.tvContactNumber = tvContactNumber;
    this.tvRegisteredAddress = tvRegisteredAddress;
    this.tvRegisteredBank = tvRegisteredBank;
    this.tvTaxNumber = tvTaxNumber;
  }
}
