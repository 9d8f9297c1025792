/*
 * Builds and shows a full-width, centred dialog through a fluent Builder. Setters record text,
 * visibility flags, colours and click listeners. Builder.show() inflates the layout, binds each
 * view it finds, and shows a new ManagerDialog with that view as content. Every view lookup
 * tolerates absence, so layouts passed to setLayoutId may leave out any element. A button click
 * goes to the recorded listener, which then owns dismissal, or dismisses the dialog when no
 * listener was set. onCreate runs during the first show and stretches the window to the screen
 * width.
 */
package com.ixdevo.shouyintongagent.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.shouyintongagent.business.R;

import java.io.Serializable;

public class ManagerDialog extends AppCompatDialog {
    public ManagerDialog(Context context) {
        super(context, R.style.commonDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(46964);
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the window's attributes are in place before the dialog
        // first appears.
        setupWindow();
        AppMethodBeat.o(46964);
    }

    private void setupWindow() {
        AppMethodBeat.i(46965);
        Window window = getWindow();
        // The exit marker is recorded before the early return so each entry call stays paired with
        // an exit.
        if (window == null) {
            AppMethodBeat.o(46965);
            return;
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Only width and gravity change; height keeps whatever value the window already had.
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        AppMethodBeat.o(46965);
    }

    public Button getPositiveButton() {
        AppMethodBeat.i(46966);
        // Returns null until content is set, which Builder.show does, or when the layout has no
        // view with this id.
        final Button btn_dialog_positive = findViewById(R.id.btn_dialog_positive);
        AppMethodBeat.o(46966);
        return btn_dialog_positive;
    }

    public static class Builder implements Serializable {
        private Context context;
        /**
         * Default layout; setLayoutId may swap in another one that uses the same view ids.
         */
        private int layoutId = R.layout.dialog_manager_default;
        /**
         * Zero means no icon, and show() then leaves the icon view as the layout defines it.
         */
        private int icon;
        private CharSequence title;
        private CharSequence content;
        /**
         * Defaults to false, so a built dialog ignores back presses and outside taps unless
         * setCancelable(true) is called.
         */
        private boolean cancelable;
        private boolean negativeVisibility = true;
        private boolean showCloseView = true;
        private boolean contentVisibility = true;
        private String negativeText;
        private String positiveText;
        /**
         * Zero means keep the layout's colour, so a fully transparent colour value cannot be
         * applied.
         */
        private int contentColor = 0;
        /**
         * Zero keeps the layout's gravity; Gravity constants such as Gravity.CENTER override it.
         */
        private int contentGravity = 0;
        private CharSequence subContent;
        private int subContentGravity = 0;
        private DialogInterface.OnClickListener onNegativeListener;
        private DialogInterface.OnClickListener onPositiveListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(int resId) {
            AppMethodBeat.i(46926);
            // The resource is resolved through the builder's context at call time and stored as
            // plain text.
            final Builder title = setTitle(context.getString(resId));
            AppMethodBeat.o(46926);
            return title;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setContent(int resId) {
            AppMethodBeat.i(46930);
            final Builder builder = setContent(context.getString(resId));
            AppMethodBeat.o(46930);
            return builder;
        }

        public Builder setContent(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder setSubContent(int resId) {
            AppMethodBeat.i(46932);
            final Builder builder = setSubContent(context.getString(resId));
            AppMethodBeat.o(46932);
            return builder;
        }

        public Builder setSubContent(CharSequence subContent) {
            this.subContent = subContent;
            return this;
        }

        public Builder setNegativeVisibility(boolean negativeVisibility) {
            this.negativeVisibility = negativeVisibility;
            return this;
        }

        public Builder setShowCloseView(boolean showCloseView) {
            this.showCloseView = showCloseView;
            return this;
        }

        public Builder setContentVisibility(boolean contentVisibility) {
            this.contentVisibility = contentVisibility;
            return this;
        }

        public Builder setContentColor(int contentColor) {
            this.contentColor = contentColor;
            return this;
        }

        public Builder setContentGravity(int contentGravity) {
            this.contentGravity = contentGravity;
            return this;
        }

        public Builder setSubContentGravity(int subContentGravity) {
            this.subContentGravity = subContentGravity;
            return this;
        }


        public Builder setNegativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }


        public Builder setNegativeText(int resId) {
            AppMethodBeat.i(46942);
            final Builder builder = setNegativeText(context.getString(resId));
            AppMethodBeat.o(46942);
            return builder;
        }

        public Builder setPositiveText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }


        public Builder setPositiveText(int resId) {
            AppMethodBeat.i(46944);
            final Builder builder = setPositiveText(context.getString(resId));
            AppMethodBeat.o(46944);
            return builder;
        }

        /**
         * When set, the listener receives the dialog and BUTTON_NEGATIVE and must dismiss the
         * dialog itself, because the button no longer closes it.
         */
        public Builder setOnNegativeListener(DialogInterface.OnClickListener onNegativeListener) {
            this.onNegativeListener = onNegativeListener;
            return this;
        }

        public Builder setOnPositiveListener(DialogInterface.OnClickListener onPositiveListener) {
            this.onPositiveListener = onPositiveListener;
            return this;
        }

        public Builder setLayoutId(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public ManagerDialog show() {
            AppMethodBeat.i(46955);
            ManagerDialog dialog = new ManagerDialog(context);
            // Inflated with no parent, so the root element's layout_ attributes are not applied;
            // the window width is set later in onCreate instead.
            View rootView = LayoutInflater.from(context).inflate(layoutId, null);
            TextView tvTitle = rootView.findViewById(R.id.text_dialog_title);
            if (tvTitle != null) {
                // A null title clears the view's text instead of keeping the layout's.
                tvTitle.setText(title);
            }
            // 内容
            TextView tvContent = rootView.findViewById(R.id.text_dialog_message);
            if (tvContent != null) {
                // Hidden content still receives its text, colour and gravity.
                tvContent.setVisibility(contentVisibility ? View.VISIBLE : View.GONE);
                tvContent.setText(content);
                if (contentColor != 0) {
                    tvContent.setTextColor(contentColor);
                }
                if (contentGravity != 0) {
                    tvContent.setGravity(contentGravity);
                }
            }
            // 小提示信息
            TextView subMessage = rootView.findViewById(R.id.text_dialog_sub_message);
            if (subMessage != null) {
                // The sub-message view becomes visible only when there is text; otherwise it keeps
                // the visibility the layout declares.
                if (!TextUtils.isEmpty(subContent)) {
                    subMessage.setVisibility(View.VISIBLE);
                    subMessage.setText(subContent);
                    if (subContentGravity != 0) {
                        subMessage.setGravity(subContentGravity);
                    }
                }
            }
            Button btnNegative = rootView.findViewById(R.id.btn_dialog_negative);
            if (btnNegative != null) {
                if (!TextUtils.isEmpty(negativeText)) {
                    btnNegative.setText(negativeText);
                }
                // Visibility is applied even when the label stays at the layout's default.
                btnNegative.setVisibility(negativeVisibility ? View.VISIBLE : View.GONE);
                btnNegative.setOnClickListener(view -> {
                    AppMethodBeat.i(46961);
                    YkAutoTrackHelper.trackViewOnClick(view);
                    if (onNegativeListener != null) {
                        // Example: a listener that only logs leaves the dialog open after the tap,
                        // while with no listener the else branch dismisses it.
                        onNegativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    } else {
                        dialog.dismiss();
                    }
                    AppMethodBeat.o(46961);
                });
            }
            // The positive button has no visibility setting and keeps the layout's visibility.
            Button btnPositive = rootView.findViewById(R.id.btn_dialog_positive);
            if (btnPositive != null) {
                if (!TextUtils.isEmpty(positiveText)) {
                    btnPositive.setText(positiveText);
                }
                btnPositive.setOnClickListener(view -> {
                    AppMethodBeat.i(46960);
                    YkAutoTrackHelper.trackViewOnClick(view);
                    if (onPositiveListener != null) {
                        onPositiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    } else {
                        dialog.dismiss();
                    }
                    AppMethodBeat.o(46960);
                });
            }

            //关闭按钮，有可能不存在
            ImageView closeView = rootView.findViewById(R.id.image_dialog_close);
            if (closeView != null) {
                closeView.setOnClickListener(view -> {
                    AppMethodBeat.i(46958);
                    YkAutoTrackHelper.trackViewOnClick(view);
                    // Close dismisses without calling either listener, so callers see neither
                    // button code.
                    dialog.dismiss();
                    AppMethodBeat.o(46958);
                });
                closeView.setVisibility(showCloseView ? View.VISIBLE: View.GONE);
            }

            //icon图标，是可以定制的
            ImageView iconView = rootView.findViewById(R.id.image_icon);
            if (iconView != null) {
                // A non-zero icon makes the view visible and loads the resource; zero keeps the
                // layout's visibility and image.
                if (icon != 0) {
                    iconView.setVisibility(View.VISIBLE);
                    iconView.setImageResource(icon);
                }
            }
            // Content, cancelable flag and listeners are all in place before show(), which
            // triggers onCreate and the window sizing.
            dialog.setContentView(rootView);
            dialog.setCancelable(cancelable);
            dialog.show();
            AppMethodBeat.o(46955);
            // The returned dialog is already showing, so getPositiveButton can be used on it.
            return dialog;
        }
    }
}
