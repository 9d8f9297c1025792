/*
 * Shows a styled confirm dialog whose title, message and button labels are given at construction
 * and bound to the layout in onCreate. Each user choice goes to an optional Handler as a Message
 * code rather than through listeners. Every view is looked up by id and skipped when the layout
 * lacks it, so custom layouts may leave any of them out. Button clicks post their code and then
 * dismiss, back dismisses only while the dialog is cancelable, and show() will not open over a
 * finishing Activity.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.shouyintongagent.business.R;

public class CommonChooseDialog extends Dialog {

    private Context context;
    private Handler handler;
    private String title = null;
    private String content = null;
    private String positiveText = null;
    private String negativeText = null;
    private TextView titleView;
    private TextView contentView;
    private Button okButton;
    private Button cancelButton;
    private CheckBox checkBox;
    /**
     * Read only in onCreate: true shows the check box and reports its changes, false hides it.
     */
    private boolean showCheckBox = false;
    /**
     * Mirrors the platform cancelable flag because onBackPressed replaces the framework's back
     * handling and reads this field instead.
     */
    private boolean cancelable = true;
    private int layoutId;

    /**
     * Leaves negativeText null, so the cancel button keeps whatever label the layout gives it.
     */
    public CommonChooseDialog(Context context, int layoutId, Handler handler, String title, String content, String positiveText) {
        super(context, R.style.commonDialog);
        this.layoutId = layoutId;
        this.context = context;
        this.handler = handler;
        this.title = title;
        this.content = content;
        this.positiveText = positiveText;
    }

    public CommonChooseDialog(Context context, int layoutId, Handler handler, String title, String content, String positiveText, String negativeText) {
        super(context, R.style.commonDialog);
        this.layoutId = layoutId;
        this.context = context;
        this.handler = handler;
        this.title = title;
        this.content = content;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
    }

    /**
     * Uses the default choose-dialog layout; the other constructors take a caller's layout, which
     * needs the same view ids to be bound.
     */
    public CommonChooseDialog(Context context, Handler handler, String title, String content, String positiveText, String negativeText) {
        super(context, R.style.commonDialog);
        this.layoutId = R.layout.common_choose_dialog;
        this.context = context;
        this.handler = handler;
        this.title = title;
        this.content = content;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
    }

    @Override
    public void onBackPressed() {
        AppMethodBeat.i(46901);
        // Back dismisses rather than cancels, so a registered cancel listener is not called by a
        // back press.
        if(cancelable){
            this.dismiss();
        }
        AppMethodBeat.o(46901);
    }

    @Override
    public void setCancelable(boolean flag) {
        // Keeps the framework flag, which also governs outside taps, and the local copy in step;
        // changing only one would let back and outside taps disagree.
        super.setCancelable(flag);
        this.cancelable = flag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(46900);
        super.onCreate(savedInstanceState);
        setContentView(layoutId);
        okButton = findViewById(R.id.buttonOK);
        cancelButton = findViewById(R.id.buttonCancel);
        titleView = findViewById(R.id.textViewTitle);
        contentView = findViewById(R.id.textViewContent);
        checkBox = findViewById(R.id.checkBoxNeedShow);
        if (this.okButton != null) {
            // A null or empty label keeps the layout's default button text.
            if (!TextUtils.isEmpty(this.positiveText)) {
                this.okButton.setText(positiveText);
            }
            this.okButton.setOnClickListener(new android.view.View.OnClickListener() {

                public void onClick(View v) {
                    AppMethodBeat.i(46883);
                    YkAutoTrackHelper.trackViewOnClick(v);
                    if (CommonChooseDialog.this.handler != null) {
                        Message message = CommonChooseDialog.this.handler.obtainMessage();
                        // Code 1 marks the positive button; the cancel button sends 2 and the
                        // check box sends 3.
                        message.what = 1;
                        message.sendToTarget();
                    }
                    // The message is only queued here, so the handler runs after this click
                    // returns, on its own looper.
                    CommonChooseDialog.this.dismiss();
                    AppMethodBeat.o(46883);
                }
            });
        }

        if (this.cancelButton != null) {
            if (!TextUtils.isEmpty(this.negativeText)) {
                this.cancelButton.setText(negativeText);
            }
            this.cancelButton.setOnClickListener(new android.view.View.OnClickListener() {
                public void onClick(View v) {
                    AppMethodBeat.i(46887);
                    YkAutoTrackHelper.trackViewOnClick(v);
                    if (CommonChooseDialog.this.handler != null) {
                        Message message = CommonChooseDialog.this.handler.obtainMessage();
                        message.what = 2;
                        message.sendToTarget();
                    }
                    CommonChooseDialog.this.dismiss();
                    AppMethodBeat.o(46887);
                }
            });
        }

        if (this.titleView != null) {
            // An empty title removes the title view from the layout instead of leaving a blank
            // line.
            this.titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            this.titleView.setText(title);
        }

        if (this.contentView != null) {
            // Content is replaced only when non-empty; otherwise the layout's own text remains.
            if (!TextUtils.isEmpty(content)) {
                this.contentView.setText(content);
            }
        }


        if (this.checkBox != null) {
            if (showCheckBox) {
                this.checkBox.setVisibility(View.VISIBLE);
                this.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        AppMethodBeat.i(46888);
                        YkAutoTrackHelper.trackViewOnClick(buttonView);
                        if (CommonChooseDialog.this.handler != null) {
                            Message message = CommonChooseDialog.this.handler.obtainMessage();
                            message.what = 3;
                            // The new checked state travels as a Boolean in obj, so a handler that
                            // sees code 3 can read it.
                            message.obj = Boolean.valueOf(isChecked);
                            message.sendToTarget();
                        }
                        AppMethodBeat.o(46888);
                    }
                });
            } else {
                this.checkBox.setVisibility(View.GONE);
            }
        }
        AppMethodBeat.o(46900);
    }

    public void show() {
        AppMethodBeat.i(46902);
        try {
            // A context that is not an Activity throws ClassCastException here. The catch logs it
            // and the dialog is not shown, just as when the Activity is finishing; errors from
            // super.show() are caught the same way.
            Activity activity = (Activity) context;
            if (activity != null && !activity.isFinishing()) {
                super.show();
            }
        } catch (Exception exe) {
            exe.printStackTrace();
        }
        AppMethodBeat.o(46902);
    }
}
