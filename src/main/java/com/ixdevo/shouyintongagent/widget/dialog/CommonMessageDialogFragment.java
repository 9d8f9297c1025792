/*
 * Shows a message dialog with a title, plain or HTML content, and one or two buttons. Each
 * newInstance overload picks a mode and calls createInstance, which puts texts and flags in the
 * arguments bundle and keeps the listeners as fields. onCreate reads the bundle back, onCreateView
 * fills the layout and wires the buttons, and onStart stretches the window to screen width. A tap
 * reports to its listener with which set to 1 for positive or 0 for negative, and does not close
 * the dialog itself.
 */
package com.ixdevo.shouyintongagent.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.ApmFragmentTrackHelper;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.databinding.DialogCommonMessageBinding;

public class CommonMessageDialogFragment extends DialogFragment {

    /**
     * Set in onCreateView and used there to fill and wire the views.
     */
    protected DialogCommonMessageBinding binding;

    /**
     * 0 hides the negative button group; 1 shows both buttons.
     */
    protected int type;
    protected String title;
    protected String content;
    protected String negativeText;
    protected String positiveText;
    /**
     * When true, onCreateView parses content as HTML.
     */
    protected boolean htmlContent;
    protected ButtonClickListener negativeListener;
    protected ButtonClickListener positiveListener;

    /**
     * Single-button dialog: mode 0, plain content, no negative text or listener.
     */
    public static CommonMessageDialogFragment newInstance(String title, String content, String positiveText, ButtonClickListener positiveListener) {
        AppMethodBeat.i(1150);
        CommonMessageDialogFragment commonMessageDialogFragment = CommonMessageDialogFragment.createInstance(0, title, content, null, positiveText, false, null, positiveListener);
        AppMethodBeat.o(1150);
        return commonMessageDialogFragment;
    }

    /**
     * Two-button dialog with plain-text content.
     */
    public static CommonMessageDialogFragment newInstance(String title, String content, String negativeText, String positiveText, ButtonClickListener negativeListener, ButtonClickListener positiveListener) {
        AppMethodBeat.i(1151);
        CommonMessageDialogFragment commonMessageDialogFragment = CommonMessageDialogFragment.createInstance(1, title, content, negativeText, positiveText, false, negativeListener, positiveListener);
        AppMethodBeat.o(1151);
        return commonMessageDialogFragment;
    }

    /**
     * Two-button dialog whose content is parsed as HTML when htmlContent is true.
     */
    public static CommonMessageDialogFragment newInstance(String title, String content, String negativeText, String positiveText, boolean htmlContent, ButtonClickListener negativeListener, ButtonClickListener positiveListener) {
        AppMethodBeat.i(1153);
        CommonMessageDialogFragment commonMessageDialogFragment = CommonMessageDialogFragment.createInstance(1, title, content, negativeText, positiveText, htmlContent, negativeListener, positiveListener);
        AppMethodBeat.o(1153);
        return commonMessageDialogFragment;
    }

    /**
     * Listeners are set as fields, not put in the bundle. If the system recreates the fragment
     * they are null, so onCreate closes it.
     */
    private static CommonMessageDialogFragment createInstance(int mode, String title, String content, String negative, String positive, boolean htmlContent, ButtonClickListener negativeListener, ButtonClickListener positiveListener) {
        AppMethodBeat.i(1154);
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        args.putString("negativeText", negative);
        args.putString("positiveText", positive);
        args.putBoolean("isHtmlContent", htmlContent);
        args.putInt("type", mode);
        CommonMessageDialogFragment fragment = new CommonMessageDialogFragment();
        fragment.negativeListener = negativeListener;
        fragment.positiveListener = positiveListener;
        fragment.setArguments(args);
        AppMethodBeat.o(1154);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(1156);
        super.onCreate(savedInstanceState);
        // A recreated dialog has no listeners, so it closes instead of ignoring every tap.
        if (negativeListener == null && positiveListener == null && savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
        // The bundle is the only source of texts and mode, so a recreated fragment still gets
        // them.
        Bundle args = getArguments();
        if (args != null) {
            title = args.getString("title");
            content = args.getString("content");
            negativeText = args.getString("negativeText");
            positiveText = args.getString("positiveText");
            htmlContent = args.getBoolean("isHtmlContent");
            type = args.getInt("type");
        }
        AppMethodBeat.o(1156);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reports the lifecycle event to the fragment tracker; the overrides below do the same for
        // visibility, hidden state, resume and pause.
        ApmFragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        ApmFragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        ApmFragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        ApmFragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        ApmFragmentTrackHelper.trackFragmentPause(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(1161);
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_common_message, container, false);
        binding.tvTitle.setText(title);
        if (htmlContent) {
            // Html.fromHtml turns the markup into styled text; with htmlContent false the string
            // is shown as is.
            binding.tvContent.setText(Html.fromHtml(content));
        } else {
            binding.tvContent.setText(content);
        }
        binding.tvNegative.setText(negativeText);
        binding.tvPositive.setText(positiveText);
        // Taps go through the private handlers, so each click is tracked before the listener runs.
        binding.tvNegative.setOnClickListener(v -> {
            onNegativeClick(v);
        });
        binding.tvPositive.setOnClickListener(v -> {
            onPositiveClick(v);
        });

        // Mode 0 hides the whole negative group, so its text and listener go unused there.
        if (type == 0) {
            binding.groupNegative.setVisibility(View.GONE);
        }

        AppMethodBeat.o(1161);
        return binding.getRoot();
    }


    @Override
    public void onStart() {
        AppMethodBeat.i(1158);
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        // Reads the display size so the next line can set the dialog width to the screen width in
        // pixels while keeping the window's current height.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
        // A transparent window background replaces the default dialog frame, so only the layout's
        // own drawing shows.
        Drawable d = new ColorDrawable(Color.TRANSPARENT);
        getDialog().getWindow().setBackgroundDrawable(d);
        AppMethodBeat.o(1158);
    }

    private void onPositiveClick(View view) {
        AppMethodBeat.i(1164);
        YkAutoTrackHelper.trackViewOnClick(view);
        if (positiveListener != null) {
            // Passes this fragment and 1; the listener decides whether to dismiss.
            positiveListener.onClick(CommonMessageDialogFragment.this, 1);
        }
        AppMethodBeat.o(1164);
    }

    private void onNegativeClick(View view) {
        AppMethodBeat.i(1165);
        YkAutoTrackHelper.trackViewOnClick(view);
        if (negativeListener != null) {
            // Passes this fragment and 0 for the negative button.
            negativeListener.onClick(CommonMessageDialogFragment.this, 0);
        }
        AppMethodBeat.o(1165);
    }

    /**
     * which is 1 for the positive button and 0 for the negative one.
     */
    public interface ButtonClickListener {

        void onClick(DialogFragment dialogFragment, int which);
    }
}
