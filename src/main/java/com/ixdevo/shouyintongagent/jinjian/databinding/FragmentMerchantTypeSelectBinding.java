/*
 * An abstract ViewDataBinding subclass holds final references to the views of
 * fragment_merchant_type_select: five option ConstraintLayouts, icon and action ImageViews, title
 * and description TextViews, and a TopBar. The protected constructor passes the first three
 * arguments to ViewDataBinding and assigns each view to its field. It has no inflate of its own,
 * and being abstract it is instantiated only through a subclass.
 */
package com.ixdevo.shouyintongagent.jinjian.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.shouyintongagent.component.TopBar;

/**
 * The views of fragment_merchant_type_select.xml that the binding reads.
 */
public abstract class FragmentMerchantTypeSelectBinding extends ViewDataBinding {
  /**
   * The options are declared in the order 3, 2, 4, 5, 1, and the constructor takes them in that
   * same order, so a caller that passes option1 first binds it to option3.
   */
  public final ConstraintLayout option3;

  public final ConstraintLayout option2;

  public final ConstraintLayout option4;

  public final ConstraintLayout option5;

  public final ConstraintLayout option1;

  /**
   * Four ImageViews have an ...Action partner declared right after them; imageMerchantPersonA has
   * none.
   */
  public final ImageView imageBusinessInstitution;

  public final ImageView imageBusinessInstitutionAction;

  public final ImageView imageBusinessOther;

  public final ImageView imageBusinessOtherAction;

  public final ImageView imageIndividualBusiness;

  public final ImageView imageIndividualBusinessAction;

  public final ImageView imageMerchantBusiness;

  public final ImageView imageMerchantBusinessAction;

  public final ImageView imageMerchantPersonA;

  /**
   * Five TextView pairs, each title field followed by one with the same name plus Desc.
   */
  public final TextView textBusinessInstitution;

  public final TextView textBusinessInstitutionDesc;

  public final TextView textBusinessOther;

  public final TextView textBusinessOtherDesc;

  public final TextView textIndividualBusiness;

  public final TextView textIndividualBusinessDesc;

  public final TextView textMerchantBusiness;

  public final TextView textMerchantBusinessDesc;

  public final TextView textMerchantPersonA;

  public final TextView textMerchantPersonADesc;

  /**
   * topBar is both the last field and the last constructor parameter.
   */
  public final TopBar topBar;

  /**
   * Parameter order equals field order; views of the same type placed in swapped positions compile
   * without error but bind to the wrong fields.
   */
  protected FragmentMerchantTypeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout option3,
      ConstraintLayout option2,
      ConstraintLayout option4,
      ConstraintLayout option5,
      ConstraintLayout option1,
      ImageView imageBusinessInstitution,
      ImageView imageBusinessInstitutionAction,
      ImageView imageBusinessOther,
      ImageView imageBusinessOtherAction,
      ImageView imageIndividualBusiness,
      ImageView imageIndividualBusinessAction,
      ImageView imageMerchantBusiness,
      ImageView imageMerchantBusinessAction,
      ImageView imageMerchantPersonA,
      TextView textBusinessInstitution,
      TextView textBusinessInstitutionDesc,
      TextView textBusinessOther,
      TextView textBusinessOtherDesc,
      TextView textIndividualBusiness,
      TextView textIndividualBusinessDesc,
      TextView textMerchantBusiness,
      TextView textMerchantBusinessDesc,
      TextView textMerchantPersonA,
      TextView textMerchantPersonADesc,
      TopBar topBar) {
    // Runs before any assignment, as Java requires; ViewDataBinding keeps the root that getRoot()
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.option3 = option3;
    this.option2 = option2;
    this.option4 = option4;
    this.option5 = option5;
    this.option1 = option1;
    this.imageBusinessInstitution = imageBusinessInstitution;
    this.imageBusinessInstitutionAction = imageBusinessInstitutionAction;
    this.imageBusinessOther = imageBusinessOther;
    this.imageBusinessOtherAction = imageBusinessOtherAction;
    this.imageIndividualBusiness = imageIndividualBusiness;
    this.imageIndividualBusinessAction = imageIndividualBusinessAction;
    this.imageMerchantBusiness = imageMerchantBusiness;
    this.imageMerchantBusinessAction = imageMerchantBusinessAction;
    this.imageMerchantPersonA = imageMerchantPersonA;
    this.textBusinessInstitution = textBusinessInstitution;
    this.textBusinessInstitutionDesc = textBusinessInstitutionDesc;
    this.textBusinessOther = textBusinessOther;
    this.textBusinessOtherDesc = textBusinessOtherDesc;
    this.textIndividualBusiness = textIndividualBusiness;
    this.textIndividualBusinessDesc = textIndividualBusinessDesc;
    this.textMerchantBusiness = textMerchantBusiness;
    this.textMerchantBusinessDesc = textMerchantBusinessDesc;
    this.textMerchantPersonA = textMerchantPersonA;
    this.textMerchantPersonADesc = textMerchantPersonADesc;
    this.topBar = topBar;
  }
}
