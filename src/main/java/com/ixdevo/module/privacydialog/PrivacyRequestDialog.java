/*
 * Shows a non-cancelable agreement dialog whose body text contains clickable, colored book-name
 * links built with ColorClickableSpan. In privacy mode the body has a single link to the privacy
 * policy. Otherwise agreementType picks between two string sets, and the body links to both the
 * merchant agreement and the privacy policy. Every setting is read in onCreate, so setPrivacyMode
 * must be called before the first show. Button clicks are recorded and passed to the caller's
 * listeners as BUTTON_POSITIVE or BUTTON_NEGATIVE; the dialog never dismisses itself.
 */
package com.ixdevo.module.privacydialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;

/**
 * app商户隐私协议声明弹框
 */
public class PrivacyRequestDialog extends Dialog {

    private final DialogInterface.OnClickListener positiveListener;
    private final DialogInterface.OnClickListener negativeListener;
    /**
     * Called when the merchant agreement link is tapped; used only outside privacy mode.
     */
    private final View.OnClickListener merchantClickListener;
    /**
     * Called when the privacy policy link is tapped, in both modes.
     */
    private final View.OnClickListener privacyClickListener;
    /**
     * Passed as the format argument of the body string.
     */
    private final String merchantName;
    private final int themeColor;
    private final int linkColor;
    /**
     * 0 selects the first agreement text and book name; any other value selects the second set.
     */
    private final int agreementType;

    // 自定义确认按钮文案
    private String positiveText = null;
    // 自定义拒绝按钮文案
    private String negativeText = null;
    // 是否为隐私政策模式
    private boolean privacyMode = false;

    public PrivacyRequestDialog(
            Context context,
            String merchantName,
            @ColorInt int themeColor,
            @ColorInt int linkColor,
            int agreementType,
            View.OnClickListener merchantClickListener,
            View.OnClickListener privacyClickListener,
            DialogInterface.OnClickListener clickOk,
            DialogInterface.OnClickListener clickCancel) {
        super(context, R.style.customDialog);
        this.merchantName = merchantName;
        this.themeColor = themeColor;
        this.linkColor = linkColor;
        this.agreementType = agreementType;
        this.positiveListener = clickOk;
        this.negativeListener = clickCancel;
        this.merchantClickListener = merchantClickListener;
        this.privacyClickListener = privacyClickListener;
    }

    /**
     * The listener must be non-null; it receives this dialog and BUTTON_NEGATIVE, and the dialog
     * is not dismissed here.
     */
    private void onDenyClick(View view) {
        AppMethodBeat.i(17238);
        YkAutoTrackHelper.trackViewOnClick(view);
        negativeListener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
        AppMethodBeat.o(17238);
    }

    private void onConfirmClick(View view) {
        AppMethodBeat.i(17239);
        YkAutoTrackHelper.trackViewOnClick(view);
        positiveListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
        AppMethodBeat.o(17239);
    }

    /**
     * Forwards the same way as onDenyClick but under its own trace id, so privacy-mode clicks are
     * traced separately.
     */
    private void onPrivacyDenyClick(View view) {
        AppMethodBeat.i(17240);
        YkAutoTrackHelper.trackViewOnClick(view);
        negativeListener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
        AppMethodBeat.o(17240);
    }

    private void onPrivacyConfirmClick(View view) {
        AppMethodBeat.i(17241);
        YkAutoTrackHelper.trackViewOnClick(view);
        positiveListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
        AppMethodBeat.o(17241);
    }

    public void setPrivacyMode(boolean privacyMode) {
        this.privacyMode = privacyMode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(17237);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_permission_dialog_privacy_request);
        // Back presses and outside touches don't close the dialog, so only the buttons end it.
        setCancelable(false);

        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvContent = findViewById(R.id.tvContent);
        // Custom labels replace the layout's button text only when non-empty; otherwise the layout
        // text stays.
        if (positiveText != null && !positiveText.isEmpty()) {
            TextView tvConfirm = findViewById(R.id.tvConfirm);
            tvConfirm.setText(positiveText);
        }
        if (negativeText != null && !negativeText.isEmpty()) {
            TextView tvDeny = findViewById(R.id.tvDeny);
            tvDeny.setText(negativeText);
        }
        if (privacyMode) {
            tvTitle.setText(R.string.privacy_policy);
            // The formatted privacy-mode body must contain the privacy book name; indexOf finds it
            // so that the span covers exactly that text.
            String privacy_mn = getContext().getString(R.string.please_read_agreement_and_policy1, merchantName);
            String privacy_pp = getContext().getString(R.string.privacy_policy_book_name);
            // If the name were absent, indexOf would return -1 and setSpan would reject the range,
            // so these two string resources must stay consistent.
            int indexMN = privacy_mn.indexOf(privacy_pp);
            SpannableString s = new SpannableString(privacy_mn);
            s.setSpan(new ColorClickableSpan(linkColor, privacyClickListener), indexMN, indexMN + privacy_pp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvContent.setText(s);
            // LinkMovementMethod is what makes the spans respond to taps; without it the links
            // would only be colored.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            GradientDrawable buttonBg = new GradientDrawable();
            buttonBg.setShape(GradientDrawable.RECTANGLE);
            buttonBg.setColor(themeColor);
            buttonBg.setCornerRadius(getContext().getResources().getDimension(R.dimen.dimen_6dp));
            TextView tvConfirm = findViewById(R.id.tvConfirm);
            tvConfirm.setBackground(buttonBg);
            tvConfirm.setOnClickListener(view -> onPrivacyConfirmClick(view));
            View tvDeny = findViewById(R.id.tvDeny);
            tvDeny.setOnClickListener(view -> onPrivacyDenyClick(view));
            AppMethodBeat.o(17237);
            return;
        }
        tvTitle.setText(R.string.merchant_agreement_and_privacy_policy);
        // For example, agreementType 0 uses please_read_agreement_and_policy with
        // merchant_agreement_book_name, and 1 uses the "2" variants; the privacy book name is the
        // same in both sets.
        String tempStr = getContext().getString(agreementType == 0 ? R.string.please_read_agreement_and_policy : R.string.please_read_agreement_and_policy2, merchantName);
        String mn = getContext().getString(agreementType == 0 ? R.string.merchant_agreement_book_name : R.string.merchant_agreement_book_name2);
        String pp = getContext().getString(R.string.privacy_policy_book_name);
        // Each book name is located separately so that it gets its own span and listener; both
        // must appear in the formatted text.
        int indexMN = tempStr.indexOf(mn);
        int indexPP = tempStr.indexOf(pp);
        SpannableString s = new SpannableString(tempStr);
        s.setSpan(new ColorClickableSpan(linkColor, merchantClickListener), indexMN, indexMN + mn.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new ColorClickableSpan(linkColor, privacyClickListener), indexPP, indexPP + pp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setText(s);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // The background and button wiring repeat the privacy-mode branch and differ only in which
        // click handlers are attached.
        GradientDrawable buttonBg = new GradientDrawable();
        buttonBg.setShape(GradientDrawable.RECTANGLE);
        buttonBg.setColor(themeColor);
        buttonBg.setCornerRadius(getContext().getResources().getDimension(R.dimen.dimen_6dp));
        TextView tvConfirm = findViewById(R.id.tvConfirm);
        tvConfirm.setBackground(buttonBg);
        tvConfirm.setOnClickListener(view -> onConfirmClick(view));
        View tvDeny = findViewById(R.id.tvDeny);
        tvDeny.setOnClickListener(view -> onDenyClick(view));
        AppMethodBeat.o(17237);
    }
}
