/*
 * Stand-in for Aliyun's ZIM face SDK (com.aliyun.aliyunface, vendor AAR, not served): the face
 * screen. No camera here, so the screen ends at once with the outcome in nextCode (1000 passes,
 * anything else fails) and answers the verify callback; the user leaving with back gives 1003.
 */
package com.aliyun.aliyunface.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.aliyun.aliyunface.api.ZIMCallback;
import com.aliyun.aliyunface.api.ZIMResponse;

public class ToygerActivity extends Activity {
    /** The outcome of the next face check (the person in front of the camera). */
    public static int nextCode = 1000;

    private static ZIMCallback callback;
    private static String certifyId;

    private Handler g = new Handler(Looper.getMainLooper());

    public static void start(Context context, String id, ZIMCallback cb) {
        callback = cb;
        certifyId = id;
        Intent intent = new Intent(context, ToygerActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        RoundProgressBar bar = new RoundProgressBar(this);
        int id = getResources().getIdentifier("scan_progress", "id", getPackageName());
        if (id != 0) {
            bar.setId(id);
        }
        root.addView(bar);
        setContentView(root);
        g.post(new Runnable() {
            @Override
            public void run() {
                finishWith(nextCode, nextCode == 1000 ? "" : "认证未通过");
            }
        });
    }

    @Override
    public void onBackPressed() {
        finishWith(1003, "用户取消");
    }

    private void finishWith(int code, String reason) {
        ZIMCallback cb = callback;
        callback = null;
        finish();
        if (cb != null) {
            ZIMResponse response = new ZIMResponse();
            response.code = code;
            response.reason = reason;
            response.msg = reason;
            response.deviceToken = certifyId;
            cb.response(response);
        }
    }
}
