/*
 * A full-width dialog that cannot be cancelled by the user. It shows a verification-code image,
 * loaded by Picasso with its memory cache bypassed, and collects the code the user types.
 * newInstance puts the image URL in the PIC_URL argument, and onViewCreated binds the views, wires
 * the clicks and loads either a URL already given to loadImage or that argument. Taps on the
 * image, Done and Cancel reach the VerifyCodeCallback set through setListener: refresh reloads the
 * image before onRefresh, confirm passes only non-blank trimmed text, and cancel notifies the
 * listener and then dismisses. onStart focuses the input and opens the soft keyboard after 300 ms,
 * and several lifecycle hooks report to the APM tracking helpers.
 */
package com.ixdevo.android.imgverifycode;

import android.app.Activity;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.imgverifycode.callback.VerifyCodeCallback;
import com.ixdevo.apm.useraction.ApmFragmentTrackHelper;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 图片验证码对话框
 */

public class ImageVerifyCodeDialog extends DialogFragment {

    //设定主题（0 通用， 1 hsy）
    private int themeMode = 0;

    /**
     * Optional: every call site checks it for null, so without a listener the clicks are still
     * tracked and Cancel still dismisses.
     */
    private VerifyCodeCallback listener;
    private EditText codeInput;
    private ImageView codeImage;
    private TextView cancelButton;
    private TextView doneButton;
    /**
     * The last URL shown or queued. loadImage compares against it to choose between a forced
     * reload and a new load, and onViewCreated prefers it over the PIC_URL argument.
     */
    private String picUrl;

    /**
     * The URL travels in the arguments bundle rather than a field, so it survives when the
     * fragment is recreated.
     */
    public static ImageVerifyCodeDialog newInstance(String picUrl) {
        AppMethodBeat.i(45513);
        Bundle args = new Bundle();

        args.putString("PIC_URL", picUrl);
        ImageVerifyCodeDialog fragment = new ImageVerifyCodeDialog();
        fragment.setArguments(args);
        AppMethodBeat.o(45513);
        return fragment;
    }

    public void setListener(VerifyCodeCallback listener) {
        this.listener = listener;
    }

    /**
     * 加载图片
     *
     * @param picUrl
     */
    public void loadImage(String picUrl) {
        AppMethodBeat.i(45521);
        // An empty or null URL is ignored, and both the current image and the input stay as they
        // are.
        if (TextUtils.isEmpty(picUrl)) {
            AppMethodBeat.o(45521);
            return;
        }

        // Example: after loadImage("a"), a second loadImage("a") goes through reset(), which drops
        // Picasso's cached copy and reloads it. loadImage("b") falls through, replaces picUrl and
        // loads "b".
        if (!TextUtils.isEmpty(this.picUrl) && this.picUrl.equals(picUrl)) {
            //图片地址没有变化，刷新图片
            reset();
            AppMethodBeat.o(45521);
            return;
        }

        this.picUrl = picUrl;
        // Before onViewCreated the views are null, so only picUrl is stored. onViewCreated then
        // loads this stored value in preference to the PIC_URL argument.
        if (codeImage != null) {
            // NO_CACHE stops Picasso from reading or writing its memory cache for this request, so
            // each load skips the cached copy.
            Picasso.get().load(picUrl).memoryPolicy(MemoryPolicy.NO_CACHE).into(codeImage);
        }

        // Clearing the input discards any code typed for the previous image.
        if (codeInput != null) {
            codeInput.setText("");
        }
        AppMethodBeat.o(45521);

    }


    /**
     * 重置对话框
     */
    public void reset() {
        // Invalidating before the reload removes any cached copy of this URL. With an empty picUrl
        // nothing is loaded, but the input is still cleared, and before onViewCreated only the
        // invalidate runs.
        AppMethodBeat.i(45520);
        if (!TextUtils.isEmpty(this.picUrl)) {
            Picasso.get().invalidate(this.picUrl);
            if (codeImage != null) {
                Picasso.get().load(this.picUrl).memoryPolicy(MemoryPolicy.NO_CACHE).into(codeImage);
            }
        }

        if (codeInput != null) {
            codeInput.setText("");
        }
        AppMethodBeat.o(45520);
    }

    @Override
    public void onStart() {
        AppMethodBeat.i(45518);
        super.onStart();
        // codeInput is assigned in onViewCreated, so this block runs only once the views exist.
        if (codeInput != null) {
            codeInput.requestFocus();

            // showSoftInput runs 300 ms later on the Timer's own background thread rather than the
            // main thread. timer.cancel() inside run ends that thread after this single task.
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    AppMethodBeat.i(45205);
                    InputMethodManager imm = (InputMethodManager) codeInput.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(codeInput, 0);//调用搜软键盘
                    timer.cancel();

                    AppMethodBeat.o(45205);
                }
            }, 300);
        }
        AppMethodBeat.o(45518);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(45514);
        super.onCreate(savedInstanceState);
        // The frameless full-window style here is paired with onActivityCreated, which stretches
        // the window width to the screen.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.lib_ivc_commonFullWindowsDialog);
        AppMethodBeat.o(45514);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(45516);
        View rootView = inflater.inflate(R.layout.lib_ivc_dialog_img_verify_code, container, false);
        AppMethodBeat.o(45516);
        return rootView;
    }

    /**
     * Hidden x=true \ show x=false
     *
     * @param x
     */
    @Override
    public void onHiddenChanged(boolean x) {
        // This and the following visibility and resume overrides call super first, then forward
        // the same state to ApmFragmentTrackHelper.
        super.onHiddenChanged(x);
        ApmFragmentTrackHelper.trackOnHiddenChanged(this, x);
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

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        ApmFragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(45517);
        // Tracking is told about the view before super runs and before any child view is bound.
        ApmFragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
        super.onViewCreated(view, savedInstanceState);
        // Back presses and outside touches do not close the dialog, so the Cancel click, which
        // also notifies the listener, is its own way out.
        setCancelable(false);
        codeInput = view.findViewById(R.id.etVerifyCode);
        // Focusable-in-touch-mode is needed for the requestFocus call in onStart to take effect on
        // a touch screen.
        codeInput.setFocusableInTouchMode(true);
        codeImage = view.findViewById(R.id.ivImgCode);
        cancelButton = view.findViewById(R.id.tvCancel);
        doneButton = view.findViewById(R.id.tvDone);

        // This runs after all four views are found, because bindClickListeners dereferences each
        // of them.
        bindClickListeners();

        if (getArguments() != null) {
            // Example: if loadImage("b") ran before the view existed, "b" wins. Otherwise the
            // PIC_URL argument is used and written back to picUrl, so a later loadImage with the
            // same URL takes the reload path.
            String picUrl = TextUtils.isEmpty(this.picUrl) ? getArguments().getString("PIC_URL") : this.picUrl;
            Picasso.get().load(picUrl).memoryPolicy(MemoryPolicy.NO_CACHE).into(codeImage);
            this.picUrl = picUrl;
        }

        // Theme 1 swaps the backgrounds and button colours. Without an Activity the method returns
        // early and the default look stays.
        if (themeMode == 1) {
            if (getActivity() == null) {
                AppMethodBeat.o(45517);
                return;
            }
            View rlRoot = view.findViewById(R.id.rlDialogRoot);
            rlRoot.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.lib_ivc_dialog_backgrand_hsy));
            codeInput.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.lib_ivc_bg_verify_code_input_edittext_hsy));
            codeImage.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.lib_ivc_bg_verify_code_img_bg_hsy));

            cancelButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_them_hsy_negative));
            doneButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_them_hsy));
        }
        AppMethodBeat.o(45517);
    }


    /**
     * 绑定所有点击事件
     */
    private void bindClickListeners() {
        AppMethodBeat.i(45519);
        // The image itself acts as the refresh button, alongside the Cancel and Done text views.
        cancelButton.setOnClickListener(view -> {onCancelClick(view);});

        doneButton.setOnClickListener(view -> {onConfirmClick(view);});

        codeImage.setOnClickListener(view -> {onRefreshClick(view);});
        AppMethodBeat.o(45519);
    }

    private void onCancelClick(View view) {
        AppMethodBeat.i(45526);
        YkAutoTrackHelper.trackViewOnClick(view);
        // The listener hears onCancel before dismiss(), while the dialog is still attached.
        if (listener != null) {
            listener.onCancel();
        }
        dismiss();
        AppMethodBeat.o(45526);
    }

    private void onConfirmClick(View view) {
        AppMethodBeat.i(45525);
        YkAutoTrackHelper.trackViewOnClick(view);
        // Trimming means input made only of spaces counts as empty and shows the toast instead of
        // reaching onConfirm. A valid confirm leaves the dialog open.
        String input = codeInput.getText().toString().trim();
        //检验输入是否有效
        if (TextUtils.isEmpty(input)) {
            Toast.makeText(getContext(), getString(R.string.lib_ivc_please_input_verify_code), Toast.LENGTH_SHORT).show();
            AppMethodBeat.o(45525);
            return;
        }

        if (listener != null) {
            listener.onConfirm(input);
        }
        AppMethodBeat.o(45525);
    }

    private void onRefreshClick(View view) {
        AppMethodBeat.i(45524);
        YkAutoTrackHelper.trackViewOnClick(view);
        // reset() runs first, so by the time onRefresh fires the old cache entry is gone, the same
        // URL is reloading, and the input is empty.
        reset();
        if (listener != null) {
            listener.onRefresh();
        }
        AppMethodBeat.o(45524);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(45515);
        super.onActivityCreated(savedInstanceState);

        // Any exception while sizing the window, for example from getDialog() returning null, is
        // caught and ignored, and the window keeps the theme's width.
        try {
            if (getActivity() == null) {
                AppMethodBeat.o(45515);
                return;
            }
            Display display = getActivity().getWindowManager().getDefaultDisplay();

            if (getDialog().getWindow() == null) {
                AppMethodBeat.o(45515);
                return;
            }

            WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
            // 宽度撑满屏幕
            Point size = new Point();
            display.getSize(size);
            // Only the width is changed, to the display width in pixels (for example 1080 on a
            // 1080x2340 screen); the height keeps its layout value.
            lp.width = size.x;
            getDialog().getWindow().setAttributes(lp);
        } catch (Exception ignored) {
        }
        AppMethodBeat.o(45515);
    }
}
