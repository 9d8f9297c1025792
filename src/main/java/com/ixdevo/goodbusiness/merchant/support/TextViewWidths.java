/*
 * Sets every given TextView to the largest measured width among them.
 */
package com.ixdevo.goodbusiness.merchant.support;

import android.widget.TextView;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class TextViewWidths {
    public static void equalizeWidths(final TextView... views) {
        AppMethodBeat.i(71179);
        // Posted to the first view so it runs after layout has measured the views; views must not
        // be empty, or views[0] throws.
        views[0].post(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(71174);
                // Starts from the first view's width and keeps the larger width as each other view
                // is checked.
                int maxWidth = views[0].getMeasuredWidth();
                for (int i = 1; i < views.length; ++i) {
                    maxWidth = Math.max(maxWidth, views[i].getMeasuredWidth());
                }

                for (int i = 0; i < views.length; ++i) {
                    views[i].setWidth(maxWidth);
                }
                AppMethodBeat.o(71174);
            }
        });
        AppMethodBeat.o(71179);
    }
}
