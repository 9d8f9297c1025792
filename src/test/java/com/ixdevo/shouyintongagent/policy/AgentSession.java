package com.ixdevo.shouyintongagent.policy;

import stubserver.Backend;

/** the first seeded agent signed in, as a password login leaves the app */
public final class AgentSession {
    private AgentSession() {
    }

    public static Backend.Agent signIn() throws Exception {
        return com.ixdevo.shouyintongagent.support.AppRun.signIn("13800000001");
    }

    /** the text of the last toast, the app's own toast view included */
    public static String lastToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        android.view.View text = toast.getView() == null ? null : toast.getView().findViewById(com.ixdevo.shouyintongagent.R.id.tv_error_msg);
        return text != null ? ((android.widget.TextView) text).getText().toString() : org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** the visible text view whose text holds the given part */
    public static android.widget.TextView findContaining(android.view.View view, String part) {
        if (view.getVisibility() != android.view.View.VISIBLE) {
            return null;
        }
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().contains(part)) {
            return (android.widget.TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.widget.TextView found = findContaining(group.getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
