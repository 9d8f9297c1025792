/*
 * Builds a bottom sheet from a shared layout with a title row, close and confirm buttons, and a
 * content frame that the subclass fills. The constructor inflates the layout, wires both buttons
 * and asks createContentView for the body before it sets the title. Confirm notifies the optional
 * ActionCallback and then dismisses; close only dismisses.
 */
package com.ixdevo.shouyintongagent.query;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.dialog.ActionCallback;

/**
 * Bottom sheet with a title bar, a close and a confirm button; subclasses supply the content view.
 */
public abstract class BaseBottomDialog extends BottomSheetDialog {

    private ActionCallback listener;

    private TextView titleView;

    public BaseBottomDialog(Context context, String title) {
        super(context);
        setContentView(R.layout.bottom_dialog_base);
        // initViews runs inside this constructor and calls createContentView, so a subclass
        // override runs before the subclass's own field initializers and constructor body. Fields
        // it assigns there must not have initializers, or those initializers would overwrite them.
        initViews();
        titleView.setText(title);
        // A null or empty title hides the whole title row, but setText above still runs first.
        if (TextUtils.isEmpty(title)) {
            findViewById(R.id.ll_title).setVisibility(View.GONE);
        }
    }

    private void initViews() {
        titleView = findViewById(R.id.text_dialog_title);
        findViewById(R.id.image_dialog_close).setOnClickListener(this::onCloseClick);
        findViewById(R.id.text_dialog_confirm).setOnClickListener(this::onConfirmClick);

        FrameLayout container = findViewById(R.id.frame_content);

        View contentView = createContentView();
        container.addView(contentView);
    }

    private void onConfirmClick(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);
        if (listener != null)
            listener.onAction();
        dismiss();
    }

    private void onCloseClick(View view) {
        YkAutoTrackHelper.trackViewOnClick(view);
        dismiss();
    }

    protected abstract View createContentView();

    public void setListener(ActionCallback listener) {
        this.listener = listener;
    }
}
