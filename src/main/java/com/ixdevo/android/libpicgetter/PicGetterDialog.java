/*
 * Shows a dialog fragment with up to three buttons and turns each tap into a picture action.
 * Button1 calls takePhoto and button2 calls pickFromGallery. Any other tapped id goes to
 * checkCameraPermissions, which reports a cancel to the callback and dismisses the dialog.
 * onCreate reads an optional "photoSizeLimit" argument into the inherited imageMaxSize.
 * onViewCreated then overrides the layout's default button text, colours, backgrounds, typeface
 * and second-button visibility from the inherited config. Each method body is bracketed by an
 * AppMethodBeat.i/o pair that shares one id.
 */
package com.ixdevo.android.libpicgetter;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;

public class PicGetterDialog extends BasePicGetterDialog implements View.OnClickListener {


    @Override
    public void onCancel(DialogInterface dialog) {
        AppMethodBeat.i(74517);
        // Runs when the dialog is cancelled without a button tap; the callback may be unset, so it
        // is checked before use.
        if (getCallback() != null) {
            getCallback().onCancel();
        }
        AppMethodBeat.o(74517);
    }

    @Override
    public void onClick(View v) {
        AppMethodBeat.i(74521);
        // The click is tracked before dispatch so that all three branches are recorded.
        YkAutoTrackHelper.trackViewOnClick(v);;
        int id = v.getId();
        if (id == R.id.button1) {
            takePhoto();
        } else if (id == R.id.button2) {
            pickFromGallery();
        } else {
            // Every id other than button1 and button2, including buttonCancel, lands here.
            checkCameraPermissions();
        }
        AppMethodBeat.o(74521);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(74508);
        super.onCreate(savedInstanceState);
        // DialogFragment only honours setStyle before its dialog is created, so this must stay in
        // onCreate.
        setStyle(STYLE_NO_FRAME, R.style.PicGetterDialog);
        Bundle bundle = getArguments();
        if(bundle != null){
            // The current imageMaxSize is the fallback, so a missing key leaves it unchanged.
            imageMaxSize = bundle.getInt("photoSizeLimit", imageMaxSize);
        }
        AppMethodBeat.o(74508);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(74510);
        // attachToRoot is false because the fragment machinery adds the returned view to its
        // container.
        View view = inflater.inflate(R.layout.picgetter_dialog_pic_getter_default, container, false);
        AppMethodBeat.o(74510);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(74515);
        super.onViewCreated(view, savedInstanceState);
        Button button1 = view.findViewById(R.id.button1);
        Button button2 = view.findViewById(R.id.button2);
        Button buttonCancel = view.findViewById(R.id.buttonCancel);
        View splitLine = view.findViewById(R.id.splitLine);

        button1.setOnClickListener(this);
        button2.setOnClickListener(this);
        buttonCancel.setOnClickListener(this);

        // With no config, the layout's own texts, colours and backgrounds stay. Each field below
        // is applied only when it is set.
        if (config != null) {
            // -1 means "keep the layout colour", so opaque white (ARGB 0xFFFFFFFF, int value -1)
            // cannot be chosen through these fields.
            if (config.textColor1 != -1) {
                button1.setTextColor(config.textColor1);
            }
            if (config.textColor2 != -1) {
                button2.setTextColor(config.textColor2);
            }
            if (config.textColorCancel != -1) {
                buttonCancel.setTextColor(config.textColorCancel);
            }

            if (config.background1 != null) {
                button1.setBackground(config.background1);
            }
            if (config.background2 != null) {
                button2.setBackground(config.background2);
            }
            if (config.backgroundCancel != null) {
                buttonCancel.setBackground(config.backgroundCancel);
            }

            if (!TextUtils.isEmpty(config.text1)) {
                button1.setText(config.text1);
            }
            if (!TextUtils.isEmpty(config.text2)) {
                button2.setText(config.text2);
            }
            if (!TextUtils.isEmpty(config.textCancel)) {
                buttonCancel.setText(config.textCancel);
            }

            // This runs after the background block, so with one button the rounded drawable
            // replaces any background1 set above.
            if (config.hideSecondButton) {
                button2.setVisibility(View.GONE);
                splitLine.setVisibility(View.GONE);
                // 如果只有一个按钮, 则将第一个按钮改为圆角背景
                button1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.picgetter_bg_common_corner_button_white, null));
            }

            // A single typeface applies to all three buttons together.
            if (config.typeface != null) {
                button1.setTypeface(config.typeface);
                button2.setTypeface(config.typeface);
                buttonCancel.setTypeface(config.typeface);
            }
        }
        AppMethodBeat.o(74515);
    }

    /**
     * The callback is told first, then the dialog is dismissed. Both happen even when no callback
     * is set.
     */
    private void checkCameraPermissions() {
        AppMethodBeat.i(74528);
        if (getCallback() != null) {
            getCallback().onCancel();
        }
        dismiss();
        AppMethodBeat.o(74528);
    }


    /**
     * Holds the styling and behaviour options as package-private fields, so only code in this
     * package can set them. Unset fields keep Java defaults: false, null or 0.
     */
    public static class ButtonStyle {
        boolean hideSecondButton;
        boolean useFrontCamera;
        boolean useExternalCache;
        boolean hideBottomControls;
        String text1;
        String text2;
        String textCancel;
        Drawable background1;
        Drawable background2;
        Drawable backgroundCancel;
        int textColor1;
        int textColor2;
        int textColorCancel;
        Typeface typeface;
        int toolbarColor;
        int statusBarColor;
    }

}
