/* Stand-in for Aliyun's ZIM face SDK (com.aliyun.aliyunface, vendor AAR, not served): the face screen's progress ring. */
package com.aliyun.aliyunface.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RoundProgressBar extends View {
    private Runnable processRunnable = new Runnable() {
        @Override
        public void run() {
        }
    };

    public RoundProgressBar(Context context) {
        super(context);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
