/*
 * Holds final typed references to nine views of the confirmation template layout: four ImageViews,
 * two LinearLayouts and three TextViews. The constructor takes them in alphabetical order of field
 * name and assigns each field exactly once. The subclass supplies them from mapped slots whose
 * numbering differs, so its argument order must match this signature.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityConfirmationTemplateBinding extends ViewDataBinding {

    protected ActivityConfirmationTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
         ImageView ivContentSample
        , ImageView ivContentStyleCompany
        , ImageView ivMobileGuide
        , ImageView ivWriteStylePrivate
        , LinearLayout llConfirmHandSample
        , LinearLayout llConfirmHandSample1
        , TextView tvConfirmContentCompanyTips
        , TextView tvConfirmContentPrivateTips
        , TextView tvDownloadConfirmationTemplate
    ) {
        // The parent constructor records the component, the root and the observed field count
        // before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);

        this.ivContentSample = ivContentSample;
        this.ivContentStyleCompany = ivContentStyleCompany;
        this.ivMobileGuide = ivMobileGuide;
        this.ivWriteStylePrivate = ivWriteStylePrivate;
        this.llConfirmHandSample = llConfirmHandSample;
        this.llConfirmHandSample1 = llConfirmHandSample1;
        this.tvConfirmContentCompanyTips = tvConfirmContentCompanyTips;
        this.tvConfirmContentPrivateTips = tvConfirmContentPrivateTips;
        this.tvDownloadConfirmationTemplate = tvDownloadConfirmationTemplate;
    }

    public final ImageView ivContentSample;
    public final ImageView ivContentStyleCompany;
    public final ImageView ivMobileGuide;
    public final ImageView ivWriteStylePrivate;
    /**
     * llConfirmHandSample and llConfirmHandSample1 are separate views, each with its own id and
     * slot.
     */
    public final LinearLayout llConfirmHandSample;
    public final LinearLayout llConfirmHandSample1;
    public final TextView tvConfirmContentCompanyTips;
    public final TextView tvConfirmContentPrivateTips;
    public final TextView tvDownloadConfirmationTemplate;
}
