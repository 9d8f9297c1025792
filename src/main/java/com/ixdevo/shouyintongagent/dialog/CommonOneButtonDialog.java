/*
 * Builds the dialog from a layout id passed in and applies the title, content and button text in
 * onCreate. show is guarded against an Activity that is finishing.
 */
package com.ixdevo.shouyintongagent.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.shouyintongagent.business.R;

/**
 * One-button dialog that reports the button to the Handler with what 1, then dismisses. It is the
 * single-button form of CommonChooseDialog and uses the same view ids.
 */
public class CommonOneButtonDialog extends Dialog {

    /**
     * Kept only for the finishing check in show.
     */
    private Context context;
    private Handler handler;
    private String title;
    private String content;
    private String buttonText;
    /**
     * The layout resource set in onCreate, which decides which of the three views exist.
     */
    private int layoutId;

    public CommonOneButtonDialog(Context context, int layoutId, Handler handler, String title, String content, String buttonText) {
        super(context, R.style.commonDialog);
        this.layoutId = layoutId;
        this.context = context;
        this.handler = handler;
        this.title = title;
        this.content = content;
        this.buttonText = buttonText;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);
        Button okButton = findViewById(R.id.buttonOK);
        TextView titleView = findViewById(R.id.textViewTitle);
        TextView contentView = findViewById(R.id.textViewContent);
        // Views missing from the layout are skipped, as in CommonChooseDialog.
        if (okButton != null) {
            // A null or empty buttonText keeps the label from the layout.
            if (!TextUtils.isEmpty(buttonText)) {
                okButton.setText(buttonText);
            }
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    YkAutoTrackHelper.trackViewOnClick(v);
                    // The dialog still dismisses when no handler was given.
                    if (handler != null) {
                        Message message = handler.obtainMessage();
                        message.what = 1;
                        message.sendToTarget();
                    }
                    dismiss();
                }
            });
        }
        if (titleView != null) {
            // A null or empty title hides the title view, and setText still runs, so the view
            // stays empty.
            titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            titleView.setText(title);
        }
        // An empty content keeps whatever text the layout has, unlike the title, which is hidden.
        if (contentView != null && !TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }
    }

    @Override
    public void show() {
        // Showing on a finishing activity would fail to attach a window, so it is skipped.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        super.show();
    }
}
