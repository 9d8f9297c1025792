/*
 * An abstract ViewDataBinding subclass keeps final references to the views of dialog_merchant_type
 * and offers a static inflate. inflate hands the layout to DataBindingUtil and returns the binding
 * it gives back. The protected constructor, reachable only from subclasses, receives every view,
 * passes the first three arguments to ViewDataBinding and stores the rest, after which callers
 * reach views through the public fields and the root through getRoot().
 */
package com.ixdevo.shouyintongagent.jinjian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.shouyintongagent.jinjian.R;

/**
 * The views of dialog_merchant_type.xml that the binding reads.
 */
public abstract class DialogMerchantTypeBinding extends ViewDataBinding {
  /**
   * Five CheckBoxes; this class ties them to no other field and enforces no rule about how many
   * are checked at once.
   */
  public final CheckBox checkCompany;

  public final CheckBox checkInstitution;

  public final CheckBox checkOther;

  public final CheckBox checkIndividualBusiness;

  public final CheckBox checkPerson;

  /**
   * Five ConstraintLayouts, the same count as the CheckBoxes, though nothing in this class pairs
   * one with another.
   */
  public final ConstraintLayout layoutCompany;

  public final ConstraintLayout layoutInstitution;

  public final ConstraintLayout layoutOther;

  public final ConstraintLayout layoutIndividualBusiness;

  public final ConstraintLayout layoutPerson;

  /**
   * Five ImageViews; like every field here they are final and set exactly once, in the
   * constructor.
   */
  public final ImageView imageBusinessInstitution;

  public final ImageView imageBusinessOther;

  public final ImageView imageMerchantBusiness;

  public final ImageView imageMerchantPersonA;

  public final ImageView imageMerchantTypeIndividualBusiness;

  /**
   * The only LinearLayout field in this binding.
   */
  public final LinearLayout llMerchantNormalPanel;

  /**
   * Ten TextViews in five pairs, each title field followed by one with the same name plus Desc.
   */
  public final TextView textBusinessInstitution;

  public final TextView textBusinessInstitutionDesc;

  public final TextView textBusinessOther;

  public final TextView textBusinessOtherDesc;

  public final TextView textMerchantBusiness;

  public final TextView textMerchantBusinessDesc;

  public final TextView textMerchantPersonA;

  public final TextView textMerchantPersonADesc;

  public final TextView textMerchantTypeIndividualBusiness;

  public final TextView textMerchantTypeIndividualBusinessDesc;

  /**
   * Parameters come in the same order as the fields; two CheckBoxes or two TextViews swapped in a
   * call still compile but land in each other's fields.
   */
  protected DialogMerchantTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkCompany,
      CheckBox checkInstitution,
      CheckBox checkOther,
      CheckBox checkIndividualBusiness,
      CheckBox checkPerson,
      ConstraintLayout layoutCompany,
      ConstraintLayout layoutInstitution,
      ConstraintLayout layoutOther,
      ConstraintLayout layoutIndividualBusiness,
      ConstraintLayout layoutPerson,
      ImageView imageBusinessInstitution,
      ImageView imageBusinessOther,
      ImageView imageMerchantBusiness,
      ImageView imageMerchantPersonA,
      ImageView imageMerchantTypeIndividualBusiness,
      LinearLayout llMerchantNormalPanel,
      TextView textBusinessInstitution,
      TextView textBusinessInstitutionDesc,
      TextView textBusinessOther,
      TextView textBusinessOtherDesc,
      TextView textMerchantBusiness,
      TextView textMerchantBusinessDesc,
      TextView textMerchantPersonA,
      TextView textMerchantPersonADesc,
      TextView textMerchantTypeIndividualBusiness,
      TextView textMerchantTypeIndividualBusinessDesc) {
    // Runs before any assignment, as Java requires; ViewDataBinding keeps the root view that
    // getRoot() later returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkCompany = checkCompany;
    this.checkInstitution = checkInstitution;
    this.checkOther = checkOther;
    this.checkIndividualBusiness = checkIndividualBusiness;
    this.checkPerson = checkPerson;
    this.layoutCompany = layoutCompany;
    this.layoutInstitution = layoutInstitution;
    this.layoutOther = layoutOther;
    this.layoutIndividualBusiness = layoutIndividualBusiness;
    this.layoutPerson = layoutPerson;
    this.imageBusinessInstitution = imageBusinessInstitution;
    this.imageBusinessOther = imageBusinessOther;
    this.imageMerchantBusiness = imageMerchantBusiness;
    this.imageMerchantPersonA = imageMerchantPersonA;
    this.imageMerchantTypeIndividualBusiness = imageMerchantTypeIndividualBusiness;
    this.llMerchantNormalPanel = llMerchantNormalPanel;
    this.textBusinessInstitution = textBusinessInstitution;
    this.textBusinessInstitutionDesc = textBusinessInstitutionDesc;
    this.textBusinessOther = textBusinessOther;
    this.textBusinessOtherDesc = textBusinessOtherDesc;
    this.textMerchantBusiness = textMerchantBusiness;
    this.textMerchantBusinessDesc = textMerchantBusinessDesc;
    this.textMerchantPersonA = textMerchantPersonA;
    this.textMerchantPersonADesc = textMerchantPersonADesc;
    this.textMerchantTypeIndividualBusiness = textMerchantTypeIndividualBusiness;
    this.textMerchantTypeIndividualBusinessDesc = textMerchantTypeIndividualBusinessDesc;
  }

  public static DialogMerchantTypeBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToParent false the returned root sits in no hierarchy, so the
    // caller must add it, for example as a dialog's content; without a parent, the root's own
    // layout_ attributes are not turned into layout params.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_merchant_type, null, false);
  }
}
