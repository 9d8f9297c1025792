/* Stand-in for WeBank's cloud face-verify SDK (com.webank.facelight, vendor AAR, not served): hears the home key
 * through the system's close-system-dialogs broadcast while watching. */
package com.webank.facelight.ui.component;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class HomeKeyWatcher {
    public interface Listener {
        void onHomePressed();

        default void onHomeLongPressed() {
        }
    }

    /** the listener as the reading screen names it */
    public interface KeyListener extends Listener {
    }

    private final Context context;
    private Listener listener;
    private BroadcastReceiver receiver;

    public HomeKeyWatcher(Context context) {
        this.context = context;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setKeyListener(KeyListener listener) {
        setListener(listener);
    }

    public void startWatch() {
        if (receiver != null) {
            return;
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String reason = intent.getStringExtra("reason");
                if (listener == null || reason == null) {
                    return;
                }
                if ("homekey".equals(reason)) {
                    listener.onHomePressed();
                } else if ("recentapps".equals(reason)) {
                    listener.onHomeLongPressed();
                }
            }
        };
        context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }

    public void stopWatch() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
