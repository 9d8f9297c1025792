/*
 * Holds typed references to the views of a rate layout. These are nine plain View fields, six Flow
 * helpers, seven Groups, six images, twenty-five nested LayoutItemRateBinding objects,
 * thirty-three text views and six more View fields. Every field is public final and is set once by
 * the protected constructor, which a subclass calls with the mapped views. Nothing in this class
 * reads or changes the views afterwards, so callers drive all content and visibility through these
 * fields.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMerchantRateBinding extends ViewDataBinding {

    /**
     * Flow is a ConstraintLayout virtual helper that positions the views it references as a chain
     * or wrapping rows. These six fields let code change that arrangement at run time.
     */
    public final androidx.constraintlayout.helper.widget.Flow rateFlow1;

    public final androidx.constraintlayout.helper.widget.Flow rateFlow2;

    public final androidx.constraintlayout.helper.widget.Flow rateFlow3;

    public final androidx.constraintlayout.helper.widget.Flow rateFlow4;

    public final androidx.constraintlayout.helper.widget.Flow rateFlow5;

    public final androidx.constraintlayout.helper.widget.Flow rateFlow6;

    /**
     * Group is a ConstraintLayout helper whose visibility is applied to each view it references.
     * Changing one of these seven fields therefore shows or hides a whole set of views at once.
     */
    public final androidx.constraintlayout.widget.Group rateGroup1;

    public final androidx.constraintlayout.widget.Group rateGroup2;

    public final androidx.constraintlayout.widget.Group rateGroup3;

    public final androidx.constraintlayout.widget.Group rateGroup4;

    public final androidx.constraintlayout.widget.Group rateGroup5;

    public final androidx.constraintlayout.widget.Group rateGroup6;

    public final androidx.constraintlayout.widget.Group rateGroup7;

    /**
     * The six image views receive no content from this class, so any image must be set by the code
     * that uses the binding.
     */
    public final android.widget.ImageView rateImage1;

    public final android.widget.ImageView rateImage2;

    public final android.widget.ImageView rateImage3;

    public final android.widget.ImageView rateImage4;

    public final android.widget.ImageView rateImage5;

    public final android.widget.ImageView rateImage6;

    /**
     * Each rateItem field is the binding object of an included layout, not a view, and its inner
     * views are reached through it. Declarations run in name order (1, 10, 11 and so on), not
     * numeric order.
     */
    public final com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem1;

    public final com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem10;

    public final com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem11;

    public final com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem12;

    public final com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem13;

    public final com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem14;

    public final com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem15;

    public final com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem16;

    public final com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem17;

    public final com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem18;

    public final com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem19;

    public final com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem2;

    public final com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem20;

    public final com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem21;

    public final com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem22;

    public final com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem23;

    public final com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem24;

    public final com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem25;

    public final com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem3;

    public final com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem4;

    public final com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem5;

    public final com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem6;

    public final com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem7;

    public final com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem8;

    public final com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem9;

    /**
     * Declared in name order, so rateText10 to rateText19 sit between rateText1 and rateText2. The
     * constructor takes them in numeric order instead.
     */
    public final android.widget.TextView rateText1;

    public final android.widget.TextView rateText10;

    public final android.widget.TextView rateText11;

    public final android.widget.TextView rateText12;

    public final android.widget.TextView rateText13;

    public final android.widget.TextView rateText14;

    public final android.widget.TextView rateText15;

    public final android.widget.TextView rateText16;

    public final android.widget.TextView rateText17;

    public final android.widget.TextView rateText18;

    public final android.widget.TextView rateText19;

    public final android.widget.TextView rateText2;

    public final android.widget.TextView rateText20;

    public final android.widget.TextView rateText21;

    public final android.widget.TextView rateText22;

    public final android.widget.TextView rateText23;

    public final android.widget.TextView rateText24;

    public final android.widget.TextView rateText25;

    public final android.widget.TextView rateText26;

    public final android.widget.TextView rateText27;

    public final android.widget.TextView rateText28;

    public final android.widget.TextView rateText29;

    public final android.widget.TextView rateText3;

    public final android.widget.TextView rateText30;

    public final android.widget.TextView rateText31;

    public final android.widget.TextView rateText32;

    public final android.widget.TextView rateText33;

    public final android.widget.TextView rateText4;

    public final android.widget.TextView rateText5;

    public final android.widget.TextView rateText6;

    public final android.widget.TextView rateText7;

    public final android.widget.TextView rateText8;

    public final android.widget.TextView rateText9;

    /**
     * Typed only as View, so these nine fields expose no widget-specific methods without a cast.
     */
    public final android.view.View rateView1;

    public final android.view.View rateView2;

    public final android.view.View rateView3;

    public final android.view.View rateView4;

    public final android.view.View rateView5;

    public final android.view.View rateView6;

    public final android.view.View rateView7;

    public final android.view.View rateView8;

    public final android.view.View rateView9;

    /**
     * These six View fields are the last parameters of the constructor.
     */
    public final android.view.View rateExtraView1;

    public final android.view.View rateExtraView2;

    public final android.view.View rateExtraView3;

    public final android.view.View rateExtraView4;

    public final android.view.View rateExtraView5;

    public final android.view.View rateExtraView6;

    /**
     * Receives every view in one fixed order: rateView1 to 9, the six flows, the seven groups, the
     * six images, items 1 to 25, texts 1 to 33 and the six extra views. Long runs share a type:
     * nine View parameters, 25 bindings, 33 text views and six more View parameters. Swapping two
     * arguments of the same type still compiles but stores the wrong view, so callers must keep
     * this exact order.
     */
    protected ActivityMerchantRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.view.View rateView1, android.view.View rateView2, android.view.View rateView3, android.view.View rateView4, android.view.View rateView5, android.view.View rateView6, android.view.View rateView7, android.view.View rateView8, android.view.View rateView9, androidx.constraintlayout.helper.widget.Flow rateFlow1, androidx.constraintlayout.helper.widget.Flow rateFlow2, androidx.constraintlayout.helper.widget.Flow rateFlow3, androidx.constraintlayout.helper.widget.Flow rateFlow4, androidx.constraintlayout.helper.widget.Flow rateFlow5, androidx.constraintlayout.helper.widget.Flow rateFlow6, androidx.constraintlayout.widget.Group rateGroup1, androidx.constraintlayout.widget.Group rateGroup2, androidx.constraintlayout.widget.Group rateGroup3, androidx.constraintlayout.widget.Group rateGroup4, androidx.constraintlayout.widget.Group rateGroup5, androidx.constraintlayout.widget.Group rateGroup6, androidx.constraintlayout.widget.Group rateGroup7, android.widget.ImageView rateImage1, android.widget.ImageView rateImage2, android.widget.ImageView rateImage3, android.widget.ImageView rateImage4, android.widget.ImageView rateImage5, android.widget.ImageView rateImage6, com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem1, com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem2, com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem3, com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem4, com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem5, com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem6, com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem7, com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem8, com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem9, com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem10, com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem11, com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem12, com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem13, com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem14, com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem15, com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem16, com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem17, com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem18, com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem19, com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem20, com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem21, com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem22, com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem23, com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem24, com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding rateItem25, android.widget.TextView rateText1, android.widget.TextView rateText2, android.widget.TextView rateText3, android.widget.TextView rateText4, android.widget.TextView rateText5, android.widget.TextView rateText6, android.widget.TextView rateText7, android.widget.TextView rateText8, android.widget.TextView rateText9, android.widget.TextView rateText10, android.widget.TextView rateText11, android.widget.TextView rateText12, android.widget.TextView rateText13, android.widget.TextView rateText14, android.widget.TextView rateText15, android.widget.TextView rateText16, android.widget.TextView rateText17, android.widget.TextView rateText18, android.widget.TextView rateText19, android.widget.TextView rateText20, android.widget.TextView rateText21, android.widget.TextView rateText22, android.widget.TextView rateText23, android.widget.TextView rateText24, android.widget.TextView rateText25, android.widget.TextView rateText26, android.widget.TextView rateText27, android.widget.TextView rateText28, android.widget.TextView rateText29, android.widget.TextView rateText30, android.widget.TextView rateText31, android.widget.TextView rateText32, android.widget.TextView rateText33, android.view.View rateExtraView1, android.view.View rateExtraView2, android.view.View rateExtraView3, android.view.View rateExtraView4, android.view.View rateExtraView5, android.view.View rateExtraView6) {
        // _localFieldCount is passed on unchanged. It tells the superclass how many observable
        // fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment stores the argument as given, with no null check. Because the fields are
        // final, a null argument leaves its field null for the binding's whole lifetime.
        this.rateView1 = rateView1;
        this.rateView2 = rateView2;
        this.rateView3 = rateView3;
        this.rateView4 = rateView4;
        this.rateView5 = rateView5;
        this.rateView6 = rateView6;
        this.rateView7 = rateView7;
        this.rateView8 = rateView8;
        this.rateView9 = rateView9;
        // The six flows are stored under the same numbers they arrive with.
        this.rateFlow1 = rateFlow1;
        this.rateFlow2 = rateFlow2;
        this.rateFlow3 = rateFlow3;
        this.rateFlow4 = rateFlow4;
        this.rateFlow5 = rateFlow5;
        this.rateFlow6 = rateFlow6;
        // Groups 1 to 7 follow the flows in the parameter list.
        this.rateGroup1 = rateGroup1;
        this.rateGroup2 = rateGroup2;
        this.rateGroup3 = rateGroup3;
        this.rateGroup4 = rateGroup4;
        this.rateGroup5 = rateGroup5;
        this.rateGroup6 = rateGroup6;
        this.rateGroup7 = rateGroup7;
        // The images follow the groups, one parameter per field with no reordering.
        this.rateImage1 = rateImage1;
        this.rateImage2 = rateImage2;
        this.rateImage3 = rateImage3;
        this.rateImage4 = rateImage4;
        this.rateImage5 = rateImage5;
        this.rateImage6 = rateImage6;
        // Items are assigned in numeric order from the parameters, independent of the name-sorted
        // declarations above.
        this.rateItem1 = rateItem1;
        this.rateItem2 = rateItem2;
        this.rateItem3 = rateItem3;
        this.rateItem4 = rateItem4;
        this.rateItem5 = rateItem5;
        this.rateItem6 = rateItem6;
        this.rateItem7 = rateItem7;
        this.rateItem8 = rateItem8;
        this.rateItem9 = rateItem9;
        this.rateItem10 = rateItem10;
        this.rateItem11 = rateItem11;
        this.rateItem12 = rateItem12;
        this.rateItem13 = rateItem13;
        this.rateItem14 = rateItem14;
        this.rateItem15 = rateItem15;
        this.rateItem16 = rateItem16;
        this.rateItem17 = rateItem17;
        this.rateItem18 = rateItem18;
        this.rateItem19 = rateItem19;
        this.rateItem20 = rateItem20;
        this.rateItem21 = rateItem21;
        this.rateItem22 = rateItem22;
        this.rateItem23 = rateItem23;
        this.rateItem24 = rateItem24;
        this.rateItem25 = rateItem25;
        // Texts 1 to 33 come after item 25 in the parameter list, so an off-by-one in a caller
        // would shift every text view.
        this.rateText1 = rateText1;
        this.rateText2 = rateText2;
        this.rateText3 = rateText3;
        this.rateText4 = rateText4;
        this.rateText5 = rateText5;
        this.rateText6 = rateText6;
        this.rateText7 = rateText7;
        this.rateText8 = rateText8;
        this.rateText9 = rateText9;
        this.rateText10 = rateText10;
        this.rateText11 = rateText11;
        this.rateText12 = rateText12;
        this.rateText13 = rateText13;
        this.rateText14 = rateText14;
        this.rateText15 = rateText15;
        this.rateText16 = rateText16;
        this.rateText17 = rateText17;
        this.rateText18 = rateText18;
        this.rateText19 = rateText19;
        this.rateText20 = rateText20;
        this.rateText21 = rateText21;
        this.rateText22 = rateText22;
        this.rateText23 = rateText23;
        this.rateText24 = rateText24;
        this.rateText25 = rateText25;
        this.rateText26 = rateText26;
        this.rateText27 = rateText27;
        this.rateText28 = rateText28;
        this.rateText29 = rateText29;
        this.rateText30 = rateText30;
        this.rateText31 = rateText31;
        this.rateText32 = rateText32;
        this.rateText33 = rateText33;
        // The extra views close the list. A subclass must pass exactly six after rateText33.
        this.rateExtraView1 = rateExtraView1;
        this.rateExtraView2 = rateExtraView2;
        this.rateExtraView3 = rateExtraView3;
        this.rateExtraView4 = rateExtraView4;
        this.rateExtraView5 = rateExtraView5;
        this.rateExtraView6 = rateExtraView6;
    }
}
