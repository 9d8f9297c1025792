/*
 * Declares the information form's views as public final fields for callers to reach by name. These
 * include four buttons, many CommonItemLayout rows, upload images, containers, a top bar, address
 * text and a scroll view. The only constructor is protected, so a concrete subclass maps the
 * inflated views and passes each one in. This class does no binding work itself; it only stores
 * what it is given.
 */
package com.ixdevo.shouyintongagent.jinjian.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.shouyintongagent.component.TopBar;
import com.ixdevo.shouyintongagent.component.widget.CommonItemLayout;

public abstract class FragmentSaasSignedInformationBinding extends ViewDataBinding {

    /**
     * The four buttons are separate fields. Nothing in this class sets their text or visibility.
     */
    @NonNull
    public final Button buttonDoSave;

    @NonNull
    public final Button buttonSecondary;

    @NonNull
    public final Button buttonThird;

    @NonNull
    public final Button buttonFourth;

    /**
     * Many rows use the component package's CommonItemLayout, so reading or setting their content
     * goes through that widget's API rather than a TextView's.
     */
    @NonNull
    public final CommonItemLayout cilLicenseName;

    /**
     * licenseContainer is a LinearLayoutCompat, while containerLicense below is a plain
     * LinearLayout. They are separate fields, each set from its own constructor argument.
     */
    @NonNull
    public final LinearLayoutCompat licenseContainer;

    @NonNull
    public final CommonItemLayout cilLegalCardName;

    @NonNull
    public final CommonItemLayout cilLegalCardNo;

    @NonNull
    public final CommonItemLayout cilLicense;

    @NonNull
    public final CommonItemLayout cilLicenseNo;

    @NonNull
    public final CommonItemLayout cilMerchantCardType;

    @NonNull
    public final CommonItemLayout cilMerchantIndustry;

    @NonNull
    public final CommonItemLayout cilMerchantRegion;

    @NonNull
    public final CommonItemLayout cilMerchantType;

    @NonNull
    public final LinearLayoutCompat layoutDev;

    @NonNull
    public final CommonItemLayout cilStoreName;

    /**
     * layoutWxActivity, tvTitleParticipateWx and tvParticipateWx are all typed CommonItemLayout
     * despite their prefixes. A cast of any of them to TextView would fail at runtime.
     */
    @NonNull
    public final CommonItemLayout layoutWxActivity;

    @NonNull
    public final CommonItemLayout tvTitleParticipateWx;

    @NonNull
    public final CommonItemLayout tvParticipateWx;

    /**
     * clLegalCardValidity (ConstraintLayout) and cilLegalCardValidity (CommonItemLayout) differ by
     * one letter. Pick the right one by type when changing code.
     */
    @NonNull
    public final ConstraintLayout clLegalCardValidity;

    @NonNull
    public final CommonItemLayout cilLegalCardValidity;

    /**
     * These upload ImageViews are exposed directly, so callers can set images or click handlers on
     * them.
     */
    @NonNull
    public final ImageView imageUploadCertificateFront;

    @NonNull
    public final ImageView imageUploadCertificateBack;

    @NonNull
    public final ImageView ivTips;

    /**
     * cardPhoto is typed only as FrameLayout, so code that uses it can rely only on FrameLayout's
     * API.
     */
    @NonNull
    public final FrameLayout cardPhoto;

    /**
     * containerLicense, containerSecond and containerThird are LinearLayouts that callers can
     * show, hide or fill as groups.
     */
    @NonNull
    public final LinearLayout containerLicense;

    @NonNull
    public final LinearLayout containerSecond;

    @NonNull
    public final LinearLayout containerThird;

    /**
     * cilMerchantAddress and cilAddressDetail are rows, while tvAddress below is a plain TextView.
     */
    @NonNull
    public final CommonItemLayout cilMerchantAddress;

    @NonNull
    public final CommonItemLayout cilAddressDetail;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTipsAnchor;

    /**
     * topBar is the app's TopBar component, not a platform toolbar.
     */
    @NonNull
    public final TopBar topBar;

    @NonNull
    public final TextView tvAddress;

    /**
     * scrollView wraps the form, so scrolling to a field is done through it.
     */
    @NonNull
    public final ScrollView scrollView;

    protected FragmentSaasSignedInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   Button buttonDoSave, Button buttonSecondary, Button buttonThird,
                                                   Button buttonFourth,
                                                   CommonItemLayout cilLicenseName, LinearLayoutCompat licenseContainer,
                                                   CommonItemLayout cilLegalCardName, CommonItemLayout cilLegalCardNo,
                                                   CommonItemLayout cilLicense, CommonItemLayout cilLicenseNo,
                                                   CommonItemLayout cilMerchantCardType,
                                                   CommonItemLayout cilMerchantIndustry,
                                                   CommonItemLayout cilMerchantRegion,
                                                   CommonItemLayout cilMerchantType, LinearLayoutCompat layoutDev,
                                                   CommonItemLayout cilStoreName, CommonItemLayout layoutWxActivity,
                                                   CommonItemLayout tvTitleParticipateWx,
                                                   CommonItemLayout tvParticipateWx,
                                                   ConstraintLayout clLegalCardValidity,
                                                   CommonItemLayout cilLegalCardValidity,
                                                   ImageView imageUploadCertificateFront, ImageView imageUploadCertificateBack,
                                                   ImageView ivTips, FrameLayout cardPhoto, LinearLayout containerLicense,
                                                   LinearLayout containerSecond, LinearLayout containerThird,
                                                   CommonItemLayout cilMerchantAddress, CommonItemLayout cilAddressDetail,
                                                   TextView tvTips, TextView tvTipsAnchor, TopBar topBar,
                                                   TextView tvAddress, ScrollView scrollView) {
        // Java requires super to run first. After it, each final field is assigned exactly once
        // from the argument of the same name.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDoSave = buttonDoSave;
        this.buttonSecondary = buttonSecondary;
        this.buttonThird = buttonThird;
        this.buttonFourth = buttonFourth;
        this.cilLicenseName = cilLicenseName;
        this.licenseContainer = licenseContainer;
        this.cilLegalCardName = cilLegalCardName;
        this.cilLegalCardNo = cilLegalCardNo;
        this.cilLicense = cilLicense;
        this.cilLicenseNo = cilLicenseNo;
        this.cilMerchantCardType = cilMerchantCardType;
        this.cilMerchantIndustry = cilMerchantIndustry;
        this.cilMerchantRegion = cilMerchantRegion;
        this.cilMerchantType = cilMerchantType;
        this.layoutDev = layoutDev;
        this.cilStoreName = cilStoreName;
        this.layoutWxActivity = layoutWxActivity;
        this.tvTitleParticipateWx = tvTitleParticipateWx;
        this.tvParticipateWx = tvParticipateWx;
        this.clLegalCardValidity = clLegalCardValidity;
        this.cilLegalCardValidity = cilLegalCardValidity;
        this.imageUploadCertificateFront = imageUploadCertificateFront;
        this.imageUploadCertificateBack = imageUploadCertificateBack;
        this.ivTips = ivTips;
        this.cardPhoto = cardPhoto;
        this.containerLicense = containerLicense;
        this.containerSecond = containerSecond;
        this.containerThird = containerThird;
        this.cilMerchantAddress = cilMerchantAddress;
        this.cilAddressDetail = cilAddressDetail;
        this.tvTips = tvTips;
        this.tvTipsAnchor = tvTipsAnchor;
        this.topBar = topBar;
        this.tvAddress = tvAddress;
        this.scrollView = scrollView;
    }

}
