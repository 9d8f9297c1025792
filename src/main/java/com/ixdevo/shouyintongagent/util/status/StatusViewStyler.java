/*
 * Colors a status header and sets its message, reusing the header's first direct TextView child or
 * adding one. The three StatusStyle factories are the only way to get a style, because its
 * constructor is private.
 */
package com.ixdevo.shouyintongagent.util.status;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Styles a status header (auditing, success, rejected): its background, and its message in the
 * header's text view, which is added when the header has none.
 */
public class StatusViewStyler {

    public static void applyStatusStyle(ViewGroup statusLayout, StatusStyle style, String message) {
        TextView messageView = null;
        // Only direct children are searched, so a TextView nested inside another layout is not
        // found and a new one is added.
        for (int i = 0; i < statusLayout.getChildCount(); i++) {
            if (statusLayout.getChildAt(i) instanceof TextView) {
                messageView = (TextView) statusLayout.getChildAt(i);
                break;
            }
        }
        // Once added, the new view is found on the next call, so repeated calls do not stack extra
        // text views.
        if (messageView == null) {
            messageView = new TextView(statusLayout.getContext());
            // 12 dp converted to pixels, for example 36 px at density 3.
            int padding = (int) (12 * statusLayout.getResources().getDisplayMetrics().density);
            messageView.setPadding(padding, padding, padding, padding);
            statusLayout.addView(messageView);
        }
        statusLayout.setBackgroundColor(style.backgroundColor);
        messageView.setTextColor(style.textColor);
        messageView.setText(message);
    }

    public static class StatusStyle {
        private final int backgroundColor;
        private final int textColor;

        private StatusStyle(int backgroundColor, int textColor) {
            this.backgroundColor = backgroundColor;
            this.textColor = textColor;
        }

        /**
         * Each call returns a new instance and parses the colors again.
         */
        public static StatusStyle statusAuditing() {
            return new StatusStyle(Color.parseColor("#FFF7E6"), Color.parseColor("#FA8C16"));
        }

        public static StatusStyle statusSuccess() {
            return new StatusStyle(Color.parseColor("#F6FFED"), Color.parseColor("#52C41A"));
        }

        public static StatusStyle statusReject() {
            return new StatusStyle(Color.parseColor("#FFF1F0"), Color.parseColor("#F5222D"));
        }
    }
}
