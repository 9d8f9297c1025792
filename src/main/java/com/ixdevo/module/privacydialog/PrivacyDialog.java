/*
 * Non-cancelable dialog that shows a message and positive and negative buttons. It builds its
 * views in onCreate from fields set in the constructor and setters. A button tap is logged through
 * YkAutoTrackHelper and passed to the matching DialogInterface.OnClickListener with
 * BUTTON_POSITIVE or BUTTON_NEGATIVE. The dialog never dismisses itself, so each listener must
 * call dismiss. In the message, every occurrence matching the button labels is drawn bold and
 * black. The labels must therefore be set before the first show().
 */
package com.ixdevo.module.privacydialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;

/**
 * <p>
 * 文件名: PrivacyDialog
 */
public class PrivacyDialog extends Dialog {
    /**
     * These views are bound in onCreate, so they are null before the dialog is first shown.
     */
    private TextView messageView;
    private TextView positiveButton;
    private TextView negativeButton;

    private final int color;
    private final String message;
    private final OnClickListener positiveListener;
    private final OnClickListener negativeListener;

    /**
     * The default labels also decide which words in the message get highlighted.
     */
    private String negativeText = "拒绝";
    private String positiveText = "同意";
    /**
     * Stays at -1 here, so onCreate falls back to the bundled permission message layout.
     */
    private int layoutId = -1;

    /**
     * 构造
     *
     * @param context          context
     * @param color            color
     * @param message          message
     * @param positiveListener positiveListener
     * @param negativeListener negativeListener
     */
    public PrivacyDialog(Context context, int color, String message, OnClickListener positiveListener, OnClickListener negativeListener) {
        super(context, R.style.customDialog);
        this.color = color;
        this.message = message;
        this.positiveListener = positiveListener;
        this.negativeListener = negativeListener;
    }

    /**
     * 创建按钮背景
     *
     * @return GradientDrawable
     */
    private GradientDrawable createButtonBackground() {
        // Fills the positive button with the constructor color. The button's corners are rounded
        // by the dimen_6dp resource.
        AppMethodBeat.i(17121);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(color);
        float radius = getContext().getResources().getDimension(R.dimen.dimen_6dp);
        gradientDrawable.setCornerRadius(radius);
        AppMethodBeat.o(17121);
        return gradientDrawable;
    }

    /**
     * 取消按钮点击事件
     *
     * @param view view
     */
    private void onNegativeClick(View view) {
        AppMethodBeat.i(17127);
        YkAutoTrackHelper.trackViewOnClick(view);
        // Passes the dialog itself as the DialogInterface, so the listener can dismiss it.
        negativeListener.onClick(PrivacyDialog.this, Dialog.BUTTON_NEGATIVE);
        AppMethodBeat.o(17127);
    }

    /**
     * 设置message中按钮文字的样式
     */
    private void applyMessageSpans() {
        AppMethodBeat.i(17124);
        try {
            // indexOf finds only the first occurrence. For example, with the message "Tap Agree or
            // Deny" and the label "Agree", the span runs from 4 to 9.
            int positiveSpanStart = message.indexOf(positiveText);
            int positiveSpanEnd = positiveSpanStart + positiveText.length();
            int negativeSpanStart = message.indexOf(negativeText);
            int negativeSpanEnd = negativeSpanStart + negativeText.length();

            SpannableString spannable = new SpannableString(message);
            // If a label is absent, its start is -1 and setSpan throws. The catch below then shows
            // the message without styling.
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), positiveSpanStart, positiveSpanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), negativeSpanStart, negativeSpanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), positiveSpanStart, positiveSpanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), negativeSpanStart, negativeSpanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            messageView.setText(spannable);
        } catch (Exception exception) {
            // Also covers a null message or label, since indexOf or length would throw first.
            messageView.setText(message);
        }
        AppMethodBeat.o(17124);
    }

    /**
     * 同意按钮点击事件
     *
     * @param view view
     */
    private void onPositiveClick(View view) {
        AppMethodBeat.i(17128);
        YkAutoTrackHelper.trackViewOnClick(view);
        positiveListener.onClick(PrivacyDialog.this, Dialog.BUTTON_POSITIVE);
        AppMethodBeat.o(17128);
    }

    /**
     * 同意按钮文字
     *
     * @param positiveText positiveText
     */
    public void setPositiveText(String positiveText) {
        // Read only in onCreate, so a call after the first show changes neither the button text
        // nor the highlight.
        this.positiveText = positiveText;
    }


    /**
     * 设置取消按钮文字
     *
     * @param negativeText negativeText
     */
    public void setNegativeText(String negativeText) {
        this.negativeText = negativeText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(17120);
        super.onCreate(savedInstanceState);
        // A layoutId of zero or less selects the default layout. That layout must provide
        // tvMessage, tvPositive and tvNegative.
        setContentView(layoutId <= 0 ? R.layout.module_permission_dialog_message : layoutId);
        // Back presses and outside taps do not close the dialog, so it ends only through a
        // listener.
        setCancelable(false);

        messageView = findViewById(R.id.tvMessage);

        positiveButton = findViewById(R.id.tvPositive);
        // Only the positive button gets the colored background. The negative button keeps its
        // layout style.
        positiveButton.setBackground(createButtonBackground());
        positiveButton.setOnClickListener(this::onPositiveClick);
        positiveButton.setText(positiveText);

        negativeButton = findViewById(R.id.tvNegative);
        negativeButton.setOnClickListener(this::onNegativeClick);
        negativeButton.setText(negativeText);

        // Runs last because it needs messageView bound and the final label texts.
        applyMessageSpans();
        AppMethodBeat.o(17120);
    }
}
